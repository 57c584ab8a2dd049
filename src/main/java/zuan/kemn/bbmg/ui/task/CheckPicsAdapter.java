/*
 * Shows a list of CheckPics as centre-cropped images that Glide loads from each item's URL, with a
 * default drawable shown when a load fails.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import app.info.task.CheckPics;

public class CheckPicsAdapter extends BaseQuickAdapter<CheckPics, BaseViewHolder> {

    public CheckPicsAdapter(List<CheckPics> list) {
        super(R.layout.item_pics, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPics checkPics) {
        Glide.with(mContext).load(checkPics.getUrl()).error(R.drawable.ico_default_head).centerCrop().into((ImageView) helper.getView(R.id.iv_pic));
    }
}
