/*
 * Shows TaskTimeModel labels in a list and marks as selected the row whose value equals selValue.
 */
package zuan.kemn.bbmg.wz.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import zuan.kemn.bbmg.model.task.TaskTimeModel

class WzPbTypeAdapter : BaseQuickAdapter<TaskTimeModel, BaseViewHolder>(R.layout.item_pb_type_layout) {
	/**
	 * Assigning this does not redraw anything; the new selection appears only on rows bound
	 * afterwards.
	 */
	var selValue: TaskTimeModel? = null
	
	override fun convert(helper: BaseViewHolder, item: TaskTimeModel) {
		helper.setText(R.id.actionbar_title, item.label)
		val title: TextView = helper.getView(R.id.actionbar_title) as TextView
		// A null selValue leaves every row unselected. Matching is by value, so items that share a
		// value all show as selected.
		val isSelected = if (null != selValue) selValue!!.value == item.value else false
		title.isSelected = isSelected
	}
}
