/*
 * Binds WzInfoBean items into grid cells. Each cell's root gets a fixed width of half the usable
 * screen width, the title goes into a text view, and the image loads with a gray placeholder.
 */
package zuan.kemn.bbmg.wz.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import zuan.kemn.bbmg.util.DeviceUtils
import zuan.kemn.bbmg.util.ImageLoadUtil
import zuan.kemn.bbmg.wz.WzInfoBean

class WzFindAdapter : BaseQuickAdapter<WzInfoBean, BaseViewHolder>(R.layout.item_find_layout) {
	/**
	 * Built on the first bind and reused by every later bind, so all cells share this single
	 * params instance.
	 */
	var layoutParams: LinearLayoutCompat.LayoutParams? = null
	override fun convert(helper: BaseViewHolder, item: WzInfoBean) {
		if (layoutParams == null) {
			// Two columns sharing the screen width minus 40dp of spacing
			val width = (DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(40f)) / 2
			// For example, on a 1080px screen where 40dp is 120px, each cell is (1080 - 120) / 2 =
			// 480px wide, and its height follows the content.
			layoutParams = LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
		}
		helper.getView<android.view.View>(R.id.root).layoutParams = layoutParams
		helper.setText(R.id.actionbar_title, item.title)
		ImageLoadUtil.loadImageWithPlaceholder(
			mContext,
			item.imgUrl,
			helper.getView(R.id.abs_img) as ImageView,
			R.drawable.shape_gray_bg
		)
	}
}
