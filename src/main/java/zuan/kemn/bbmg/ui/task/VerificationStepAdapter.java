/*
 * Binds each CheckPics step to a numbered row showing a 1-based index, the step title, and an
 * image that Glide loads from the item's URL.
 */
package zuan.kemn.bbmg.ui.task;

import app.R;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.task.CheckPics;

public class VerificationStepAdapter extends BaseQuickAdapter<CheckPics, BaseViewHolder> {

    protected VerificationStepAdapter() {
        super(R.layout.item_verification_step);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPics item) {
        // The adapter position starts at zero, so the first step shows "1".
        helper.setText(R.id.tv_index_no, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_step_title, item.getTitle());

        ImageView imageView = (ImageView) helper.getView(R.id.tv_step_url);
        Glide.with(mContext).load(item.getUrl()).into(imageView);

    }
}
