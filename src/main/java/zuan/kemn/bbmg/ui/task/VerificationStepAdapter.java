package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.task.CheckPics;

public class VerificationStepAdapter extends BaseQuickAdapter<CheckPics, BaseViewHolder> {

    protected VerificationStepAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPics item) {
        // Step numbers are one-based: the row at adapter position 0 shows "1", position 2 shows
        // "3".
        helper.setText(2131232191, "" + (helper.getAdapterPosition() + 1));
        helper.setText(2131232385, item.getTitle());

        ImageView imageView = (ImageView) helper.getView(2131232386);
        Glide.with(mContext).load(item.getUrl()).into(imageView);

    }
}
