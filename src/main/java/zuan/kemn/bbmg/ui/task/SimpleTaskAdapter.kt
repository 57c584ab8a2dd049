/*
 * Binds RecordInfo task cards. Each card's width is half the screen width minus 80dp. A card shows
 * the title, completed and remaining counts, a "+"-prefixed price, a type label and an optional
 * hour badge.
 */
package zuan.kemn.bbmg.ui.task

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import app.info.task.RecordInfo
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.PriceUtil

class SimpleTaskAdapter : BaseQuickAdapter<RecordInfo, BaseViewHolder>(R.layout.task_item_layout) {
    /**
     * Card width in px. Zero means not yet measured, so the first convert computes it once and
     * later bindings reuse it.
     */
    var width: Int = 0
    var rootLayout: RelativeLayout.LayoutParams? = null

    override fun convert(helper: BaseViewHolder, item: RecordInfo) {
        if (width == 0) {
            // For example, on a 1080px screen where 80dp is 240px, the width is (1080 - 240) / 2 =
            // 420px.
            width = (AppUtils.getScreenWidth(mContext) - AppUtils.dp2px(mContext, 80.0f)) / 2
            rootLayout = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Every card is given the same LayoutParams instance.
        helper.getView<RelativeLayout>(R.id.task_item_root_layout).layoutParams = rootLayout

        AppUtils.loadImage(mContext, item.userIco, helper.getView(R.id.task_item_logo_iv))

        helper.setText(R.id.task_item_title_tv, item.title)
                .setText(R.id.task_item_want_count_tv, item.completeCount.toString() + "人已赚，剩余数: " + item.remainderCount)
                .setText(R.id.task_item_price_tv, "+" + PriceUtil.fenToYuanLong(item.amount.toLong()))
                .setText(R.id.task_item_type_tv, if (!TextUtils.isEmpty(item.tagName)) item.typeName + " | " + item.tagName else item.typeName)

        // The hour badge is visible only when oneHour is above zero and gone otherwise.
        helper.setGone(R.id.include_task_item_hour_tv, item.oneHour > 0)
    }
}
