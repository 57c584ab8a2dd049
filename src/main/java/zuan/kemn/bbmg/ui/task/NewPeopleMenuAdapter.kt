/*
 * Binds each MenuInfo to an item_laboratory_new row the same way LaboratoryAdapter does, with name
 * and simpleDetail in the title and description views, but loads the icon through
 * ImageLoadUtil.loadImageSimple instead of loadImageWithHolder.
 */
package zuan.kemn.bbmg.ui.task

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import app.info.MenuInfo
import zuan.kemn.bbmg.util.ImageLoadUtil

class NewPeopleMenuAdapter : BaseQuickAdapter<MenuInfo, BaseViewHolder>(R.layout.item_laboratory_new) {
    override fun convert(helper: BaseViewHolder, item: MenuInfo) {
        ImageLoadUtil.loadImageSimple(
            mContext,
            item.ico,
            helper.getView<View>(R.id.img_ico) as ImageView
        )
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_centent,item.simpleDetail)
    }

}
