/*
 * Binds each MenuInfo into a row with its name, its short detail and an icon that Glide loads
 * centre-cropped, using one default drawable both while loading and on failure.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.MenuInfo;

public class DailyTaskAdapter extends BaseQuickAdapter<MenuInfo, BaseViewHolder> {

    public DailyTaskAdapter() {
        super(R.layout.item_daily_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuInfo menuInfo) {
        helper.setText(R.id.tv_title, menuInfo.getName())
                .setText(R.id.tx_detail, menuInfo.getSimpleDetail());

        // With a placeholder set, a recycled row drops its old icon at once instead of showing it
        // until the new load finishes.
        Glide.with(mContext).load(menuInfo.getIco()).centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into((ImageView) helper.getView(R.id.iv_menu));

    }
}
