/*
 * Renders each task activity record as a single line in tv_desc, built from the type name, the
 * operation time formatted with minutePattern, and the remark.
 */
package zuan.kemn.bbmg.ui.task

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import app.info.task.MangerTaskDynamicInfo
import zuan.kemn.bbmg.util.TimeUtils

class MangerTaskDynamicAdapter : BaseQuickAdapter<MangerTaskDynamicInfo, BaseViewHolder>(R.layout.item_task_dynamic) {
    override fun convert(helper: BaseViewHolder, item: MangerTaskDynamicInfo) {
        // In the default form, typeName "X", a formatted time "T" and remarker "R" give "X:T对R".
        var mStr = "${item.typeName}:${TimeUtils.formatTimestamp(item.opTime, TimeUtils.minutePattern)}对${item.remarker}"
        // automatic-check entries are shown without the remark
        if(!TextUtils.isEmpty(item.typeName) && item.typeName.indexOf("自动检测") > -1){
            mStr = "${item.typeName}:${TimeUtils.formatTimestamp(item.opTime, TimeUtils.minutePattern)}"
        }
        helper.setText(R.id.tv_desc, mStr)
    }

}
