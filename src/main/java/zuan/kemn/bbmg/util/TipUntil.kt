/*
 * Loads tip texts from the tip.json asset into a cached TipInfo the first time one is needed. It
 * then returns a single text by reading the TipInfo field whose name equals the given key.
 */
package zuan.kemn.bbmg.util

import android.content.res.AssetManager
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import app.MainApplication
import app.info.TipInfo

class TipUntil {
    companion object{
        /**
         * Holds the parsed result. It stays null while the asset yields no text, so every such
         * call reads the asset again.
         */
        var tipInfo:TipInfo?=null

        /**
         * Lines are joined without newlines. An IOException returns whatever was read before it,
         * which may be an empty string.
         */
        fun getJson(): String? {
            val stringBuilder = java.lang.StringBuilder()
            try {
                val assetManager: AssetManager = MainApplication.getAppContext().assets
                val bf = BufferedReader(InputStreamReader(assetManager.open("tip.json")))
                bf.use {
                    var line: String?=null
                    while (bf.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }
        fun getKeyString(key:String):String{
            var content = ""
            if (tipInfo == null){
                val json = getJson()
                if (!TextUtils.isEmpty(json)) {
                    val type = object : TypeToken<TipInfo>() {}.getType()
                    tipInfo = Gson().fromJson(json, type)
                }
            }
            try {
                val tip = tipInfo!!
                // Reflection on a declared field means the key must equal the field name exactly.
                // A NoSuchFieldException leaves content empty.
                val field = tip.javaClass.getDeclaredField(key)
                field.isAccessible = true
                val obj = field.get(tipInfo)
                content = obj as String
                // Logs each successful lookup together with its text.
                Analytics.track("getKeyString","getKeyString===$content")
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
          return content
        }
    }
}
