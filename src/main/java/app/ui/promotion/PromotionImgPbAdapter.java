/*
 * Feeds an image grid in the publish form, where each string item is loaded with Glide and the
 * sentinel "default_add" is drawn as an add button. refresh appends that sentinel when the list is
 * empty, or below maxCount and not already ending with it. Delete button clicks are reported
 * through the adapter's child click listener.
 */
package app.ui.promotion;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;

public class PromotionImgPbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Upper bound on item count, sentinel included, checked by refresh; 9 unless changed.
     */
    public int maxCount = 9;
    /**
     * -1 means no placeholder was set, and convert then substitutes promotion_add_img on first
     * use.
     */
    int placeholderRes = -1;

    public PromotionImgPbAdapter() {
        super(R.layout.promotion_publish_img_item);
    }

    public void setPlaceholderRes(int _r) {
        this.placeholderRes = _r;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // "default_add" marks the trailing add-image placeholder item
        if (!"default_add".equals(item)) {
            ((RequestBuilder) Glide.with(mContext).load(item).centerCrop()).into((ImageView) helper.getView(R.id.iv_image));
            // Real images show their delete button and register it for child click callbacks.
            helper.setGone(R.id.iv_delete, true);
            helper.addOnClickListener(R.id.iv_delete);
        } else {
            helper.setGone(R.id.iv_delete, false);
            // Fills in the default placeholder once; after that the field keeps it.
            if (placeholderRes == -1) {
                placeholderRes = R.mipmap.promotion_add_img;
            }
            helper.setImageResource(R.id.iv_image, placeholderRes)
                    .setBackgroundColor(R.id.iv_image, mContext.getResources().getColor(R.color.white));
        }
    }

    public void refresh() {
        // With maxCount 9: 3 images and no sentinel gets one appended, 9 items gets none, and a
        // list already ending in the sentinel gets no second one.
        if (getItemCount() == 0
                || (getItemCount() > 0 && getItemCount() < maxCount && !"default_add".equals(getItem(getItemCount() - 1)))) {
            addData("default_add");
        }
    }

    /**
     * Only affects later refresh calls; items already present are not removed.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
