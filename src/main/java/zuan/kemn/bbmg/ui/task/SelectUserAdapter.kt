/*
 * Binds each row of the user search list: alias as the name, userId after an "ID:" prefix, and ico
 * loaded into the avatar view through AppUtils.loadImage.
 */
package zuan.kemn.bbmg.ui.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import zuan.kemn.bbmg.info.message.AppealMemberInfo
import zuan.kemn.bbmg.util.AppUtils

class SelectUserAdapter : BaseQuickAdapter<AppealMemberInfo, BaseViewHolder>(R.layout.task_apply_item) {

    override fun convert(helper: BaseViewHolder, item: AppealMemberInfo) {
        helper.setText(R.id.task_apply_name_tv, item.alias)
                .setText(R.id.task_apply_id_tv, "ID:" + item.userId)

        AppUtils.loadImage(mContext, item.ico, helper.getView(R.id.task_apply_ico_iv))
    }
}
