/*
 * Shows each menu entry as a square tile with its name and icon. The tile side is computed on the
 * first bind and the same layout params object is reused for every later row.
 */
package zuan.kemn.bbmg.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.MenuInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 更多福利
 */
public class MoreWelfareAdapter extends BaseQuickAdapter<MenuInfo, BaseViewHolder> {
    LinearLayout.LayoutParams layoutParams;
    int itemWidth = 0;

    public MoreWelfareAdapter() {
        super(R.layout.item_more_welfare);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuInfo item) {
        if (itemWidth == 0) {
            // The side is a third of the screen width left after 52dp is taken off, using integer
            // division. For example, a 1080px screen at density 3 loses 156px, and (1080 − 156) /
            // 3 gives 308px.
            itemWidth = (AppUtils.getScreenWidth(mContext) - AppUtils.dp2px(mContext, 52)) / 3;
            layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        }
        helper.getView(R.id.ll_item).setLayoutParams(layoutParams);
        helper.setText(R.id.tv_more_name, item.getName());
        // Glide shows the default menu icon until the image arrives.
        Glide.with(mContext).load(item.getIco()).placeholder(R.mipmap.icon_default_menu).into((ImageView) helper.getView(R.id.iv_more_icon));
    }
}
