/*
 * Shows each MenuInfo as a square cell in the me_menu_layout item: it sets the name, loads the
 * icon with Glide, and toggles two badge views from the item's flags. The cell size is computed on
 * the first bind and shared by all cells.
 */
package zuan.kemn.bbmg.change;

import app.R;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.MenuInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class MenuAdapter extends BaseQuickAdapter<MenuInfo, BaseViewHolder> {
    int itemWidth =0;
    LinearLayout.LayoutParams itemLayoutParams;

    public MenuAdapter() {
        super(R.layout.me_menu_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MenuInfo menuInfo) {

        // Computed once per adapter. For example, a 1080 px screen with 156 px of margin gives
        // (1080 - 156) / 3 = 308 px, and every cell reuses this one LayoutParams object.
        if (itemWidth == 0) {
            // three square items per row
            itemWidth = (AppUtils.getScreenWidth(mContext) - AppUtils.dp2px(mContext, 52.0F)) / 3;
            itemLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        }
        baseViewHolder.getView(R.id.ll_menu).setLayoutParams(itemLayoutParams);
        baseViewHolder.setText(R.id.tv_menu_name, menuInfo.getName());
        // Items with the message code use a bundled icon instead of their own icon.
        if ("message".equals(menuInfo.getCode())) {
            Glide.with(mContext).load(Integer.valueOf(R.mipmap.zkbk_me_message)).into((ImageView) baseViewHolder.getView(R.id.img_menu_ico));
        } else {

        Glide.with(mContext).load(menuInfo.getIco()).into((ImageView) baseViewHolder.getView(R.id.img_menu_ico));
        }
        // A flag value of 1 passes true and any other value passes false.
        if (menuInfo.getIsRed() == 1) {
            baseViewHolder.setGone(R.id.tv_menu_red, true);
        } else {
            baseViewHolder.setGone(R.id.tv_menu_red, false);
        }
        if (menuInfo.getFnew() == 1) {
            baseViewHolder.setGone(R.id.img_menu_new, true);
        } else {
            baseViewHolder.setGone(R.id.img_menu_new, false);
        }
    }
}
