/*
 * Binds each MenuInfo to an item_laboratory row by loading the ico URL into img_ico through
 * ImageLoadUtil.loadImageWithHolder and putting name and simpleDetail into the title and
 * description text views.
 */
package zuan.kemn.bbmg.ui.task

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.R
import app.info.MenuInfo
import zuan.kemn.bbmg.util.ImageLoadUtil

class LaboratoryAdapter : BaseQuickAdapter<MenuInfo, BaseViewHolder>(R.layout.item_laboratory) {
    override fun convert(helper: BaseViewHolder, item: MenuInfo) {
        ImageLoadUtil.loadImageWithHolder(
            mContext,
            item.ico,
            helper.getView<View>(R.id.img_ico) as ImageView
        )
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_centent,item.simpleDetail)
    }

}
