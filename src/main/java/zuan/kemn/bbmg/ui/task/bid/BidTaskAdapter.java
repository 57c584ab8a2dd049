/*
 * Renders each BidCurrentVoInfo row of the bidding list: user icon, title, amount, tag and type
 * names, and the formatted last time. Whether ll_task_item shows depends on highlightSelf and on
 * whether the row's userId matches the current user.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.BidCurrentVoInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class BidTaskAdapter extends BaseQuickAdapter<BidCurrentVoInfo, BaseViewHolder> {
    /**
     * False by default; only setHighlightSelf changes it.
     */
    private boolean highlightSelf; // 是否标记自己的任务

    public BidTaskAdapter() {
        super(R.layout.item_bid_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidCurrentVoInfo item) {
        ImageLoadUtil.loadImageWithHolder(mContext, item.getUserIco(), (ImageView) helper.getView(R.id.ivIcon));
        helper.setText(R.id.task_vm_title, item.getTitle())
                .setText(R.id.task_vm_price, PriceUtil.fenToYuanLong(item.getAmout()) + "元")
                .setText(R.id.task_vm_tag, item.getTagName())
                .setText(R.id.task_vm_tag2, item.getTypeName())
                .addOnClickListener(R.id.ll_task_item)
                .setText(R.id.tvTime, TimeUtils.formatTimestamp(item.getLastTime(), TimeUtils.shortDateTimePattern))
        ;

        // 判断是否是自己的任务
        String userId = String.valueOf(AppUtils.getUserId()); // 获取用户ID
        // An empty row userId never matches. With highlightSelf true and equal ids, ll_task_item
        // is shown. In every other case, including the default highlightSelf false, it is gone.
        if (highlightSelf && !TextUtils.isEmpty(item.getUserId()) && item.getUserId().equals(userId)) {
            helper.setGone(R.id.ll_task_item, true);
        } else {
            helper.setGone(R.id.ll_task_item, false);
        }
    }

    // 设置是否标记自己的任务
    public void setHighlightSelf(boolean highlightSelf) {
        this.highlightSelf = highlightSelf;
    }
}
