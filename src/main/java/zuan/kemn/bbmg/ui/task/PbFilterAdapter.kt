/*
 * Shows filter names and marks one as selected. A row is selected when its adapter position equals
 * position. selIndex stores the new index and rebinds every row, so the old row loses its
 * selection.
 */
package zuan.kemn.bbmg.ui.task

import android.widget.TextView
import app.R
import app.info.PbFilterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PbFilterAdapter : BaseQuickAdapter<PbFilterBean, BaseViewHolder>(R.layout.item_pb_filter) {
    /**
     * -1 matches no row, so nothing is selected until selIndex is called.
     */
    var position = -1

    override fun convert(helper: BaseViewHolder, item: PbFilterBean) {
        helper.setText(R.id.name,item.name)
        helper.getView<TextView>(R.id.name).isSelected = helper.adapterPosition == position
    }
    fun selIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }

}
