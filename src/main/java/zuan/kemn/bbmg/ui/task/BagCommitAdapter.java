/*
 * Binds task step rows by view type: type 5 is a screenshot row with a sample image, the picked
 * image and an upload progress frame, and type 6 is a text-input row. A layout is also registered
 * for type 0, but convert leaves such rows unbound. Clicks on screenshot children are reported
 * through the child-click listener that the activity installs. Text edits are written straight
 * into the bound item.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskStepDetailsInfo;

public class BagCommitAdapter extends BaseMultiItemQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {
    public BagCommitAdapter() {
        // Starts with no data; the activity supplies the list later through setNewData.
        super(null);
        addItemType(0, R.layout.item_img_info);
        addItemType(5, R.layout.item_img_camera);
        addItemType(6, R.layout.item_task_count_info);
    }

    /**
     * Hides the view entirely when the text is null or empty.
     */
    private void setTextOrHide(TextView tv, String content) {
        if (!TextUtils.isEmpty(content)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(content);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskStepDetailsInfo item) {

        // This position is stored as the progress frame's tag, so the activity can skip holders
        // recycled for another row.
        final int itemPosition = helper.getAdapterPosition();
        final int itemType = helper.getItemViewType();
        switch (itemType) {
            case 5:
                // The step number shown is 1-based. Each listed child's clicks reach the
                // activity's OnItemChildClickListener with this row's position.
                helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1)).addOnClickListener(R.id.iv_selimg_show)
                        .addOnClickListener(R.id.fl_add_img).addOnClickListener(R.id.iv_del).addOnClickListener(R.id.iv_img).setTag(R.id.fl_progress, itemPosition);
                setTextOrHide((TextView) helper.getView(R.id.tv_info_title), item.getTitle());
                //加载示例图
                Glide.with(mContext)
                        .load(item.getRawUrl())
                        .placeholder(R.mipmap.iconfont_shengcheng)
                        .into((ImageView) helper.getView(R.id.iv_img));
                // The add frame and the preview are mutually exclusive, and both follow whether
                // SelImgUrl is empty.
                if (!TextUtils.isEmpty(item.getSelImgUrl())) {
                    helper.getView(R.id.fl_add_img).setVisibility(View.GONE);
                } else {
                    //未选择图片时显示加号
                    helper.getView(R.id.fl_add_img).setVisibility(View.VISIBLE);
                }
                //显示已选择的图片
                if (!TextUtils.isEmpty(item.getSelImgUrl())) {
                    helper.getView(R.id.fl_selimg_show).setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(item.getSelImgUrl())
                            .placeholder(R.mipmap.pic_moren_jiazai)
                            .into((ImageView) helper.getView(R.id.iv_selimg_show));
                } else {
                    helper.getView(R.id.fl_selimg_show).setVisibility(View.GONE);
                }
                //图片已上传，进度条不显示
                if (!TextUtils.isEmpty(item.getUploadUrl())) {
                    helper.setVisible(R.id.fl_progress, false);
                } else {
                    helper.setVisible(R.id.fl_progress, true);
                }
                break;
            case 6:
                helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1));
                //设置标题信息
                setTextOrHide((TextView) helper.getView(R.id.tv_info_title), item.getTitle());
                //输入框设置
                final EditText ed = helper.getView(R.id.ed_info);
                // 复用的输入框先移除上次绑定的监听，避免写入其他步骤
                Object oldWatcher = ed.getTag(R.id.ed_info);
                if (oldWatcher instanceof TextWatcher) {
                    ed.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // This must run after the old watcher is removed; otherwise setText would fire
                // that watcher and write this item's value into the step it was bound to before.
                ed.setText(item.getValue());
                ed.setVisibility(View.VISIBLE);
                helper.setGone(R.id.rel_info, false);
                ed.setEnabled(true);
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The value is stored trimmed, so a whitespace-only entry still fails
                        // validateSteps as empty.
                        String content = ed.getText().toString().trim();
                        item.setValue(content);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                ed.addTextChangedListener(watcher);
                // Keyed by the EditText's own id so the next bind of this recycled view can find
                // and remove the watcher.
                ed.setTag(R.id.ed_info, watcher);
                break;
            default:
                break;
        }
    }

}
