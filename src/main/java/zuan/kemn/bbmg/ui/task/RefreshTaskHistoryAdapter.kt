/*
 * Shows one row per refresh record, with the time formatted by TimeUtils using datePattern and the
 * count followed by 次. For example, rtimes 3 shows "3次".
 */
package zuan.kemn.bbmg.ui.task

import app.R
import app.info.RefreshTaskHistoryBean
import zuan.kemn.bbmg.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RefreshTaskHistoryAdapter :
    BaseQuickAdapter<RefreshTaskHistoryBean, BaseViewHolder>(R.layout.item_refresh_task_history) {
    override fun convert(helper: BaseViewHolder, item: RefreshTaskHistoryBean) {
        helper.setText(R.id.tv_time, TimeUtils.formatTimestamp(item.rdate, TimeUtils.datePattern))
        helper.setText(R.id.tv_pknum, "${item.rtimes}次")
    }
}
