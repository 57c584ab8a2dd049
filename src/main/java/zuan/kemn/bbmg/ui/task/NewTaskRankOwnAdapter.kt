/*
 * Binds each RecordInfo into a row of the "my new tasks" list. Each row shows the title, the
 * amount converted by PriceUtil.fenToYuanLong, the tag name, the completed and remaining counts,
 * and the type icon. Registering tv_sxdh as a child-click view is what lets
 * NewTaskRankOwnActivity's child listener open the refresh dialog.
 */
package zuan.kemn.bbmg.ui.task

import android.widget.ImageView
import app.R
import app.info.task.RecordInfo
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.PriceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewTaskRankOwnAdapter : BaseQuickAdapter<RecordInfo, BaseViewHolder>(R.layout.item_new_task_rank_own) {
    override fun convert(helper: BaseViewHolder, item: RecordInfo) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_money, PriceUtil.fenToYuanLong(item.amount.toLong()))
            .setText(R.id.tv_vip, item.tagName)
            .setText(
                R.id.tv_js,
                "${item?.completeCount}人已赚 | 剩余数: ${item?.remainderCount}"
            )
            .addOnClickListener(R.id.tv_sxdh)
        AppUtils.loadImage(mContext, item.typeIcon, helper.getView<ImageView>(R.id.iv_head))
    }

}
