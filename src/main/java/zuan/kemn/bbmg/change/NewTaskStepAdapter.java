/*
 * Binds task step rows, each drawn with one of seven layouts registered for view types 0 to 6, and
 * decides which controls a row shows. Three values set from outside, stepState, uploadEnabled and
 * taskStatus, drive these choices in convert(). They decide whether the type 6 text input is
 * editable and whether the type 5 add button, preview and ll_load are shown. They also decide
 * whether type 1 rows show a blocking overlay. Child taps are only registered here via
 * addOnClickListener, for an item-child click listener on the adapter to handle, and the setters
 * refresh no rows.
 */
package zuan.kemn.bbmg.change;

import app.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.ImageLoadUtil;

public class NewTaskStepAdapter extends BaseMultiItemQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {

    /**
     * Starts at -2, which matches none of the states tested in convert(). Until setStepState is
     * called, text input is read-only but the upload button is still allowed.
     */
    private int stepState = -2;
    private boolean uploadEnabled;
    private String taskStatus;

    /**
     * Passes no initial list; each addItemType pairs a view type from 0 to 6 with the layout
     * inflated for it.
     */
    public NewTaskStepAdapter() {
        super(null);
        addItemType(0, R.layout.item_new_task_step_empty);
        addItemType(1, R.layout.item_new_task_step_qr_code);
        addItemType(2, R.layout.item_new_task_step_link);
        addItemType(3, R.layout.item_new_task_step_sample_image);
        addItemType(4, R.layout.item_new_task_step_copy_text);
        addItemType(5, R.layout.item_new_task_step_upload_image);
        addItemType(6, R.layout.item_new_task_step_text_input);
    }

    /**
     * Shows the text only when it is non-empty; null or "" hides the view with GONE so it takes no
     * space.
     */
    private void bindOptionalText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Text input is editable only in step state 0 and only while taskStatus is not "60"; a null
     * taskStatus counts as not "60".
     */
    private boolean isEditable() {
        return stepState == 0 && !"60".equals(taskStatus);
    }

    /**
     * Upload is allowed for any step state outside 1 to 4, so -2, -1 and 0 all pass; taskStatus
     * "60" blocks it whatever the state.
     */
    private boolean isUploadAllowed() {
        return stepState != 1 && stepState != 2 && stepState != 3 && stepState != 4
                && !"60".equals(taskStatus);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskStepDetailsInfo item) {
        // Read once; case 5 stores it as a tag on ll_load so a later tap can map that view back to
        // its row.
        final int adapterPosition = helper.getAdapterPosition();
        // view type 0 and unknown types bind nothing
        switch (helper.getItemViewType()) {
            case 1:
                // Step numbers count from 1: the row at adapter position 0 shows "1".
                helper.setText(R.id.tv_step_number, String.valueOf(helper.getAdapterPosition() + 1))
                        .addOnClickListener(R.id.btn_save_qcode).addOnClickListener(R.id.btn_real_qcode).addOnClickListener(R.id.btn_save_wx)
                        .addOnClickListener(R.id.img_qcode);
                bindOptionalText(helper.getView(R.id.tv_step_title), item.getTitle());
                // The overlay appears only in step state -1 with uploads disabled; setGone(id,
                // true) makes it visible, and its clicks are registered only then.
                if (stepState == -1 && !uploadEnabled) {
                    helper.setGone(R.id.img_qcode_block, true).addOnClickListener(R.id.img_qcode_block);
                } else {
                    helper.setGone(R.id.img_qcode_block, false);
                }
                ImageLoadUtil.loadImageWithPlaceholder(mContext, item.getRawUrl(), (ImageView) helper.getView(R.id.img_qcode), R.mipmap.default_icon);

                break;

            case 2: {
                helper.setText(R.id.tv_step_number, String.valueOf(helper.getAdapterPosition() + 1))
                        .addOnClickListener(R.id.btn_open_link).addOnClickListener(R.id.btn_copy_link);
                bindOptionalText(helper.getView(R.id.tv_step_title), item.getTitle());
                break;
            }

            case 3: {
                helper.setText(R.id.tv_step_number, String.valueOf(helper.getAdapterPosition() + 1))
                        .addOnClickListener(R.id.img_sample);
                bindOptionalText(helper.getView(R.id.tv_step_title), item.getTitle());
                ImageLoadUtil.loadImageWithPlaceholder(mContext, item.getRawUrl(), (ImageView) helper.getView(R.id.img_sample), R.mipmap.default_icon);
                break;
            }

            case 4: {
                helper.setText(R.id.tv_step_number, String.valueOf(helper.getAdapterPosition() + 1))
                        .setText(R.id.tv_copy_content, item.getValue()).addOnClickListener(R.id.btn_copy_link);
                bindOptionalText(helper.getView(R.id.tv_step_title), item.getTitle());
                break;
            }

            case 5:
                helper.setText(R.id.tv_step_number, String.valueOf(helper.getAdapterPosition() + 1))
                        .addOnClickListener(R.id.img_add_verification).addOnClickListener(R.id.btn_add_img)
                        .addOnClickListener(R.id.btn_close_photo).addOnClickListener(R.id.img_verification).setTag(R.id.ll_load, adapterPosition);
                bindOptionalText(helper.getView(R.id.tv_step_title), item.getTitle());
                ImageLoadUtil.loadImageWithPlaceholder(mContext, item.getRawUrl(), (ImageView) helper.getView(R.id.img_verification), R.mipmap.default_icon);

                // Example: in stepState 0 with a selected image, the add button hides because the
                // preview below takes its place. In stepState -1 it shows whatever is selected.
                // States 1 to 4, or taskStatus "60", always hide it.
                if (isUploadAllowed() && (stepState != 0 || TextUtils.isEmpty(item.getSelImgUrl()))) {
                    helper.getView(R.id.btn_add_img).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.btn_add_img).setVisibility(View.GONE);
                }

                if (stepState == 0 && !TextUtils.isEmpty(item.getSelImgUrl())) {
                    helper.getView(R.id.ll_add_verification).setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImageWithPlaceholder(mContext, item.getSelImgUrl(), (ImageView) helper.getView(R.id.img_add_verification), R.mipmap.zkbk_default_image_big);
                } else {
                    helper.getView(R.id.ll_add_verification).setVisibility(View.GONE);
                }
                // setVisible switches between VISIBLE and INVISIBLE rather than GONE, so ll_load
                // keeps its space when hidden once an upload URL exists in state 0.
                if (stepState == 0 && !TextUtils.isEmpty(item.getUploadUrl())) {
                    helper.setVisible(R.id.ll_load, false);
                } else {
                    helper.setVisible(R.id.ll_load, true);
                }
                break;

            case 6: {
                helper.setText(R.id.tv_step_number, String.valueOf(helper.getAdapterPosition() + 1));
                bindOptionalText(helper.getView(R.id.tv_step_title), item.getTitle());
                EditText editText = helper.getView(R.id.ed_content);
                // Rows are recycled, so the EditText may still carry the watcher from the item it
                // showed before. Removing it first stops the setText below, or later typing, from
                // writing into that other item.
                if (editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                    editText.setTag(null);
                }
                if (isEditable()) {
                    helper.setGone(R.id.tv_content, false);
                    editText.setVisibility(View.VISIBLE);
                    editText.setEnabled(true);
                    // The text is set before the new watcher is attached, so filling in the saved
                    // value does not call setValue.
                    editText.setText(item.getValue());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Stores the trimmed text, so "  ab " becomes "ab" in the item while
                            // the field still shows the spaces.
                            String toStr = editText.getText().toString().trim();
                            item.setValue(toStr);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    };
                    editText.addTextChangedListener(watcher);
                    // The watcher is kept as the tag so the next bind of this view can find and
                    // remove it.
                    editText.setTag(watcher);
                } else {
                    helper.setGone(R.id.tv_content, true)
                            .addOnClickListener(R.id.tv_content);
                    // Runs after the old watcher was removed, so it wipes leftover text from a
                    // recycled row without touching any item's value.
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                }

                break;
            }

            default:
                break;
        }

    }

    public int getStepState() {
        return stepState;
    }

    /**
     * Takes effect only on rows bound afterwards; rows already on screen keep their old controls
     * until the adapter is notified.
     */
    public void setStepState(int stepState) {
        this.stepState = stepState;
    }

    /**
     * Read only by type 1 rows, where it hides the overlay in step state -1.
     */
    public void setUploadEnabled(boolean enabled) {
        this.uploadEnabled = enabled;
    }

    /**
     * Compared with "60" in isEditable and isUploadAllowed; any other value, including null,
     * leaves both decisions to stepState.
     */
    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
