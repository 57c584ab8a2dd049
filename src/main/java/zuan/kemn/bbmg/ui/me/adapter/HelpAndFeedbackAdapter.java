/*
 * Shows feedback images followed by an add tile, which is an ImageItem whose path is default_add.
 * Real images get a delete button. refresh keeps the add tile at the end while fewer than maxCount
 * items are listed.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.info.ImageItem;

public class HelpAndFeedbackAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    private int maxCount;

    public HelpAndFeedbackAdapter(List<ImageItem> data, int maxCount) {
        super(R.layout.item_feedback_image, data);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        // path must be non-null, since equals is called on it.
        if (!item.path.equals("default_add")){
            Glide.with(mContext)
                    .load(item.path)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_pic));

            helper.setGone(R.id.ll_del, true)
                    .addOnClickListener(R.id.ll_del);
        }else {
            helper.setGone(R.id.ll_del, false);
            Glide.with(mContext)
                    .load(R.mipmap.zkbk_reject_add)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_pic));
        }
    }

    public void refresh() {
        // With maxCount 3, the list [a,b,c,add] has 4 items and ends in the tile, so the tile is
        // dropped. The list [a] has 1 item, so a tile is appended to give [a,add], and an empty
        // list becomes [add].
        if (getItemCount() > maxCount && getData().get(getItemCount() - 1).path.equals("default_add")) {
            getData().remove(getItemCount() - 1);
        }
        if (getItemCount() < maxCount) {
            if (getItemCount() == 0 || !getData().get(getItemCount() - 1).path.equals("default_add")) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = "default_add";
                getData().add(imageItem);
            }
        }
        notifyDataSetChanged();
    }
}
