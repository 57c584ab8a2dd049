/*
 * Binds store background templates into grid cells that show the name and a rounded thumbnail. The
 * cell size is computed once, on the first bind: half of the screen width minus 32dp, by 240dp
 * high. That single LayoutParams object is then reused for every cell.
 */
package zuan.kemn.bbmg.ui.me.store

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import zuan.kemn.bbmg.info.me.StoreBgBean
import zuan.kemn.bbmg.util.AppUtils
import zuan.kemn.bbmg.util.DeviceUtils
import zuan.kemn.bbmg.util.ImageLoadUtil

class StoreBgListAdapter :
    BaseQuickAdapter<StoreBgBean, BaseViewHolder>(R.layout.item_store_bg) {
    var layoutParams: LinearLayout.LayoutParams? = null
    override fun convert(helper: BaseViewHolder, item: StoreBgBean) {
        if (layoutParams == null) {
            val width =
                (AppUtils.getScreenWidth(mContext) - DeviceUtils.dpToPx(32.0f)) / 2
            val height = DeviceUtils.dpToPx(240.0f)
            layoutParams = LinearLayout.LayoutParams(width, height)
        }
        // Assigning the shared params to every recycled cell keeps all cells the same size.
        helper.getView<View>(R.id.icBg).layoutParams = layoutParams
        helper.setText(R.id.tvName, item.name)
        ImageLoadUtil.loadRoundedImage(mContext, item.thumb, helper.getView(R.id.ivImg), 13)
    }
}
