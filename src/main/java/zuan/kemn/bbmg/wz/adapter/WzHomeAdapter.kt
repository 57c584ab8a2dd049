/*
 * Binds WzInfoBean items into list rows: the title and description go into text views, and the
 * image from imgUrl loads over a gray shape placeholder.
 */
package zuan.kemn.bbmg.wz.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import zuan.kemn.bbmg.util.ImageLoadUtil
import zuan.kemn.bbmg.wz.WzInfoBean

class WzHomeAdapter : BaseQuickAdapter<WzInfoBean, BaseViewHolder>(R.layout.item_main_layout) {
	override fun convert(helper: BaseViewHolder, item: WzInfoBean) {
		helper.setText(R.id.actionbar_title, item.title)
			.setText(R.id.abs_des, item.des)
		ImageLoadUtil.loadImageWithPlaceholder(
			mContext,
			item.imgUrl,
			helper.getView(R.id.abs_img) as ImageView,
			R.drawable.shape_gray_bg
		)
	}
}
