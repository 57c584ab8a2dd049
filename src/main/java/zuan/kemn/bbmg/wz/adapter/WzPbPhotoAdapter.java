package zuan.kemn.bbmg.wz.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;

/**
 * Photo grid of WzPbActivity. Real items show the photo and a delete button (btn_del); an
 * optional last item "default_add" shows the add-photo placeholder.
 */
public class WzPbPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /** Cap on the item count, placeholder included (WzPbActivity.maxCount). */
    public int maxCount = 3;

    public WzPbPhotoAdapter() {
        super(R.layout.item_wz_pb_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (!"default_add".equals(item)) {
            Glide.with(mContext).load(item).centerCrop().into((ImageView) helper.getView(R.id.iv_image));
            helper.setGone(R.id.btn_del, true);
            helper.addOnClickListener(R.id.btn_del);
        } else {
            helper.setGone(R.id.btn_del, false);
            helper.setImageResource(R.id.iv_image, R.mipmap.promotion_add_img);
        }
    }

    /**
     * Appends the placeholder only when it is not already last and the count is below maxCount.
     */
    public void refresh() {
        if (getItemCount() == 0
                || (getItemCount() < maxCount && !"default_add".equals(getItem(getItemCount() - 1)))) {
            addData("default_add");
        }
    }
}
