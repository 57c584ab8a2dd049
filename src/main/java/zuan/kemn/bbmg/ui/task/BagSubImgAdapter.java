/*
 * Shows each picture step as a centre-cropped image that Glide loads from the step's raw URL, with
 * the bbmg_placeholder drawable shown when the load fails.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskStepDetailsInfo;

public class BagSubImgAdapter extends BaseQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {

    public BagSubImgAdapter() {
        super(R.layout.item_bag_sub_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStepDetailsInfo item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // mContext is the context BaseQuickAdapter keeps for binding items.
        Glide.with(mContext)
                .load(item.getRawUrl())
                .error(R.mipmap.bbmg_placeholder)
                .centerCrop()
                .into(imageView);
    }
}
