/*
 * Binds one check record to each row of item_bag_check_batch: the icon is loaded with
 * AppUtils.loadImage, and the text views get the alias, user id, counts and two times.
 */
package zuan.kemn.bbmg.ui.task

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.R
import app.info.task.BagBatchCheckInfo
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.TimeUtils

/**
@description  :众包审核
 */
class BagBatchCheckAdapter : BaseQuickAdapter<BagBatchCheckInfo, BaseViewHolder>(R.layout.item_bag_check_batch) {

    override fun convert(helper: BaseViewHolder?, item: BagBatchCheckInfo?) {
        // Both item and helper are assumed non-null; a null from the adapter throws here.
        val path = item!!.ico
        AppUtils.loadImage(mContext,path,helper!!.getView<ImageView>(R.id.img_icon))
        helper.setText(R.id.tv_title,item.alias)
            .setText(R.id.tv_ID,"ID："+item.userId)
            .setText(R.id.tv_base_num,"任务基数："+item.totalCount+"/已完成："+item.cmpCount+"/此次提交："+item.subCount)
            .setText(R.id.tv_start_time,"报名时间："+item.applyTime?.let { TimeUtils.formatTimestamp(it.toLong(), TimeUtils.minutePattern) })
            .setText(R.id.tv_end_time,"提交时间："+item.subTime?.let { TimeUtils.formatTimestamp(it.toLong(), TimeUtils.minutePattern) })
    }
}
