/*
 * Renders each MyTask row of the task picker: an icon loaded with Glide, the number and title, the
 * amount in 元, and the tag.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.PriceUtil;

public class BidSelTaskAdapter extends BaseQuickAdapter<MyTask, BaseViewHolder> {
    public BidSelTaskAdapter() {
        super(R.layout.item_my_task_change);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTask item) {
        ((RequestBuilder) Glide.with(mContext).load(item.getTypeIcon()).error(R.drawable.pe_1283)).into((ImageView) helper.getView(R.id.ivIcon));
        // The title reads as task number, a dash, then the title; the second tag view is hidden
        // for every row.
        helper.setText(R.id.task_vm_title, item.getTaskNo() + "-" + item.getTitle())
                .setText(R.id.task_vm_price, PriceUtil.fenToYuanBoxed(item.getAmount()) + "元")
                .setText(R.id.task_vm_tag, item.getTagName())
                .setGone(R.id.task_vm_tag2, false);
    }
}
