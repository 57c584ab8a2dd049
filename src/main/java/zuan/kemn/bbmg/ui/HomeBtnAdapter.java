/*
 * Binds each menu entry of the home icon strip to a fixed-width cell with a remote icon, a name
 * and a new badge; every cell shares one LayoutParams sized once from the screen width.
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
 * 顶部 应用
 */
public class HomeBtnAdapter extends BaseQuickAdapter<MenuInfo, BaseViewHolder> {

    /**
     * Created lazily in convert because it needs mContext; later binds reuse the same instance.
     */
    LinearLayout.LayoutParams layoutParams;

    public HomeBtnAdapter() {
        super(R.layout.layout_home_btn_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuInfo item) {
        // 首次执行
        if (layoutParams == null) {
            // 每一个图标位置的宽度
            int width = ((AppUtils.getScreenWidth(mContext) - AppUtils.dp2px(mContext, 32)) * 2 ) / 9;
            layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        holder.getView(R.id.ll_root).setLayoutParams(layoutParams);
        Glide
                .with(mContext)
                .load(item.getIco())
                .placeholder(R.mipmap.wlhs_tb_empty)
                .error(R.mipmap.wlhs_tb_empty)
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, item.getName());
        // setGone(true) shows the badge and false removes it from layout, so only fnew == 1 shows
        // it.
        if (item.getFnew() == 1) {  //是新
            holder.setGone(R.id.iv_new, true);
        } else {
            holder.setGone(R.id.iv_new, false);
        }
    }
}
