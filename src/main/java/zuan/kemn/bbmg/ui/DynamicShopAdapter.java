package zuan.kemn.bbmg.ui;

import app.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.ShopInfo;
import zuan.kemn.bbmg.util.ImageLoadUtil;

/**
 * Header row of the dynamic feed: one shop per item, its round icon and its name.
 */
public class DynamicShopAdapter extends BaseQuickAdapter<ShopInfo, BaseViewHolder> {

    public DynamicShopAdapter() {
        super(R.layout.zkbk_item_dynamic_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfo item) {
        ImageLoadUtil.loadImage(mContext, item.getIco(), (ImageView) helper.getView(R.id.img_user_header));
        helper.setText(R.id.tv_user_name, item.getAlias());
    }

    /**
     * The shop icons are not animated, so there is nothing to stop.
     */
    public void clearAnimations() {
    }
}
