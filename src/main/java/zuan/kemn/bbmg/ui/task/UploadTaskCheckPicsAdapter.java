/*
 * Binds image items for an upload grid, choosing among three layouts. An item whose path is
 * "default_add" shows the add icon with "上传图片" and no delete button. A sample item shows its image
 * labelled "样例" on a translucent background, also without delete. Any other item shows its image
 * with a visible delete button, whose clicks reach the adapter's child click listener.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.ImageItem;

/**
 * UploadTaskCheckPicsAdapter: 上传图片
 */
public class UploadTaskCheckPicsAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        helper.addOnClickListener(R.id.iv_del);
        // equals is called on path, so every item must have a non-null path.
        if (!item.path.equals("default_add")) {
            Glide.with(mContext).load(item.path).centerCrop().placeholder(R.mipmap.ic_default).error(R.mipmap.ic_default).into((ImageView) helper.getView(R.id.iv_pic));
            if (!item.isSimple) {
                // Passing true to setGone makes iv_del visible for images the user uploaded, which
                // allows them to be removed.
                helper.setGone(R.id.iv_del, true).setText(R.id.tv_pic_info, "上传图片").setBackgroundRes(R.id.tv_pic_info, 0).setTextColor(R.id.tv_pic_info, mContext.getResources().getColor(R.color.basic_text_ff333333)).addOnClickListener(R.id.iv_del);
            } else {
                helper.setText(R.id.tv_pic_info, "样例").setBackgroundRes(R.id.tv_pic_info, R.drawable.shape_0dp_corner_half_alpha).setTextColor(R.id.tv_pic_info, mContext.getResources().getColor(R.color.basic_text_ffffffff)).setGone(R.id.iv_del, false);
            }
        } else {
            helper.setGone(R.id.iv_del, false).setBackgroundRes(R.id.tv_pic_info, 0).setTextColor(R.id.tv_pic_info, mContext.getResources().getColor(R.color.basic_text_ff333333)).setText(R.id.tv_pic_info, "上传图片").setImageResource(R.id.iv_pic, R.mipmap.ic_mins_page_tab_edit_task_upload_task_add_pic);
        }
    }

    protected UploadTaskCheckPicsAdapter() {
        super(0);
    }
}
