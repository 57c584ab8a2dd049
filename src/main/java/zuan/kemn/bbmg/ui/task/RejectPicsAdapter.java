/*
 * Shows each string in the list as an image in an item_reject_pic row, loaded with Glide,
 * center-cropped to fill the view, and replaced by a placeholder if loading fails.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;

public class RejectPicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public RejectPicsAdapter(List<String> data) {
    super(R.layout.item_reject_pic, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    Glide.with(mContext)
        .load(item)
        .error(R.mipmap.ic_placeholder)
        .centerCrop()
        .into((ImageView) helper.getView(R.id.item_ver));
  }
}
