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
    /**
     * There are three cases. The add tile has the path "default_add", a sample picture has
     * isSimple set and is labelled 样例, and any other picture is a user picture labelled 上传图片.
     */
    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        helper.c(R.id.iv_del);
        // path must not be null, or equals throws.
        if (!item.path.equals("default_add")) {
            Glide.with(mContext).u(item.path).c().V(R.mipmap.ic_default).i(R.mipmap.ic_default).w0((ImageView) helper.h(R.id.iv_pic));
            // Only user pictures pass true for iv_del, so samples and the add tile get false.
            if (!item.isSimple) {
                helper.l(R.id.iv_del, true).o(R.id.tv_pic_info, "上传图片").k(R.id.tv_pic_info, 0).p(R.id.tv_pic_info, mContext.getResources().getColor(R.color.basic_text_ff333333)).c(R.id.iv_del);
            } else {
                helper.o(R.id.tv_pic_info, "样例").k(R.id.tv_pic_info, R.drawable.shape_0dp_corner_half_alpha).p(R.id.tv_pic_info, mContext.getResources().getColor(R.color.basic_text_ffffffff)).l(R.id.iv_del, false);
            }
        } else {
            helper.l(R.id.iv_del, false).k(R.id.tv_pic_info, 0).p(R.id.tv_pic_info, mContext.getResources().getColor(R.color.basic_text_ff333333)).o(R.id.tv_pic_info, "上传图片").m(R.id.iv_pic, R.mipmap.ic_mins_page_tab_edit_task_upload_task_add_pic);
        }
    }

    protected UploadTaskCheckPicsAdapter() {
        super(0);
    }
}
