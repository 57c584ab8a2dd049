/*
 * Binds each history record to one row of the item layout: an avatar image from its icon URL, the
 * name, a labelled creation time, a labelled user id, the reason and the release time.
 */
package zuan.kemn.bbmg.customer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

public class BlackOrFrozenHistoryAdapter extends BaseQuickAdapter<FrozenHistoryInfo, BaseViewHolder> {
    public BlackOrFrozenHistoryAdapter() {
        super(R.layout.black_or_frozen_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrozenHistoryInfo item) {

        ImageView avatar = helper.getView(R.id.ivHead);
        String urlPath = item.getIco();

        AppUtils.loadImage(mContext, urlPath, avatar);

        // Both timestamps are formatted with TimeUtils.dateTimePattern; only the creation time and
        // the user id get a fixed text prefix.
        helper.setText(R.id.tvName, item.getAlias())
                .setText(R.id.tvTime, "封号时间：" + TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.dateTimePattern))
                .setText(R.id.tvUserId, "ID：" + item.getUserId())
                .setText(R.id.tvReason, item.getReason())
                .setText(R.id.tvCancellationTime, TimeUtils.formatTimestamp(item.getReleaseTime(), TimeUtils.dateTimePattern));
    }
}
