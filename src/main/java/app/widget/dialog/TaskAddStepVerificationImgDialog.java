/*
 * Edits a task step made of a title and a verification image, using the image-upload fields
 * inherited from the base class. onCreate inflates the layout and binds the views, then wires the
 * progress views, preview and title field into inherited fields. When autoSubmit is false it
 * pre-fills them from stepInfo. Clicking the image hands the dialog to saveListener, and closing
 * dismisses and cancels any uploadTask. Confirm validates, then either defers to resultListener
 * for a pending local image or calls submit.
 */
package app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import callback.SaveListener;
import app.R;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class TaskAddStepVerificationImgDialog extends ImageUploadDialog {


    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.iv_upload)
    ImageView sampleImg;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Stores the arguments in inherited fields; the views are created later, in onCreate.
     */
    public TaskAddStepVerificationImgDialog(Context context, TaskStepDetailsInfo info, boolean autoSubmit, int position) {
        super(context);
        this.stepInfo = info;
        this.autoSubmit = autoSubmit;
        this.position = position;
    }

    @Override
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, whose lookups throw on a missing id.
        setContentView(R.layout.dialog_task_add_step_var_img_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Assigned after bind so the inherited fields get non-null views.
        progressBar = findViewById(R.id.progress_bar);
        progressLayout = findViewById(R.id.progress_layout);
        progressText = findViewById(R.id.progress_text);
        previewView = sampleImg;
        nameEdit = edTitle;
        // autoSubmit false means an existing step is being edited, so the title, counter and both
        // image sources come from stepInfo. Otherwise the image fields keep their inherited
        // values.
        if (!autoSubmit) {
            edTitle.setText(stepInfo.getTitle());
            tvCount.setText(edTitle.getText().toString().length() + "");
            selImgPath = stepInfo.getSelImgUrl();
            imageUrl = stepInfo.getUrl();
        }
        // The preview uses the local path first, then the remote URL, then the default image. With
        // both paths set, the local file is shown.
        if (!TextUtils.isEmpty(selImgPath)) {
            Glide.with(context).load(selImgPath).into(previewView);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(previewView);
        } else {
            Glide.with(context).load(R.mipmap.key_work_img_default).into(previewView);

        }

        edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on each edit; typing 8 characters shows "8".
                String str = edTitle.getText().toString();

                tvCount.setText(str.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_confirm, R.id.iv_upload})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.iv_upload:
                // Without a saveListener, tapping the image has no effect.
                if (saveListener != null) {
                    saveListener.onDialogCreated(this);
                }
                break;

            case R.id.iv_close:
            case R.id.tv_cancel:
                // The dialog is dismissed first, and then any non-null uploadTask is cancelled.
                dismiss();
                if (uploadTask != null) {
                    uploadTask.cancel();
                }
                break;
            case R.id.tv_confirm:

                // The text is stored in the inherited title field before the checks; empty text
                // ends with a prompt.
                title = edTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    AppUtils.showToast("请输入步骤说明");
                    return;
                }
                // Continues only if a local path or a remote URL exists.
                if (TextUtils.isEmpty(selImgPath) && TextUtils.isEmpty(imageUrl)) {
                    AppUtils.showToast("请选择验证图片");
                    return;
                }
                // A local image that has not been uploaded yet must finish uploading first
                if (!TextUtils.isEmpty(selImgPath) && TextUtils.isEmpty(imageUrl)) {

                    // While uploading, confirm only shows a prompt; otherwise resultListener gets
                    // the local path and true. Either way, confirm returns without calling submit.
                    if (uploading){
                       AppUtils.showToast("图片正在上传");
                    }else {
                        if (resultListener!=null){
                            resultListener.onResult(selImgPath,true);
                        }
                    }
                    return;
                }
                // Reached only with a non-empty title and a non-empty imageUrl.
                submit();
                break;
        }
    }
}
