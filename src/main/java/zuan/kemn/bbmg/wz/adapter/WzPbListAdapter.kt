/*
 * Puts each WzPbBean's content text into the abs_time view of its row; no other field is bound.
 */
package zuan.kemn.bbmg.wz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import zuan.kemn.bbmg.wz.WzPbBean

class WzPbListAdapter : BaseQuickAdapter<WzPbBean, BaseViewHolder>(R.layout.item_pb_list_layout) {
	
	override fun convert(helper: BaseViewHolder, item: WzPbBean) {
		helper.setText(R.id.abs_time, item.content)
	}
}
