/*
 * Grid adapter that shows each TaskStepDetailsInfo as one cell, loading its url into img_pic with
 * center cropping. The restart-upload icon is shown while the image loads and when loading fails.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskStepDetailsInfo;

public class RestartUploadAdapter extends BaseQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {

    public RestartUploadAdapter() {
        super(R.layout.item_rejectreason);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStepDetailsInfo item) {
        ImageView imgView = helper.getView(R.id.img_pic);
        Glide.with(mContext).load(item.getUrl())
                .placeholder(R.mipmap.icon_restart_upload)
                .error(R.mipmap.icon_restart_upload)
                .centerCrop()
                .into(imgView);
    }
}
