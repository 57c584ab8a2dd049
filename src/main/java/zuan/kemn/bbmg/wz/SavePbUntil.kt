/*
 * Keeps a per-user list of WzPbBean as JSON in a string preference keyed by "save_wz_list" plus
 * the user id. getSaveList parses it and saveList overwrites it whole, so callers read, change and
 * write back the full list.
 */
package zuan.kemn.bbmg.wz

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import zuan.kemn.bbmg.util.AppUtils

class SavePbUntil {

    companion object{

        fun getSaveList() : ArrayList<WzPbBean>{
            var collectList = ArrayList<WzPbBean>()
            val collectListJson = AppUtils.getStringPref("save_wz_list" + AppUtils.getUserId(), "")
            // If nothing has been saved yet, a new empty list is returned.
            if (!TextUtils.isEmpty(collectListJson)) {
                collectList = Gson().fromJson(
                    collectListJson,
                    object : TypeToken<ArrayList<WzPbBean>>() {

                    }.type
                )
            }
            return collectList
        }

        fun saveList(itemList: ArrayList<WzPbBean>) {
            val userId = AppUtils.getUserId()
            val collectListJson = Gson().toJson(itemList)
            AppUtils.putStringPref("save_wz_list" + userId, collectListJson)
        }

    }

}
