/*
 * Edits the title and QR-code image of a task step, using state shared with the image-upload
 * dialog it extends. onCreate points the base fields at this layout's views, prefills from the
 * step unless autoSubmit is set, and picks a preview image. A tap on the image hands the dialog to
 * the save listener, and onUploadStatus stores the uploaded address and id. Submit needs a title
 * and an image. An image that has been picked but has no uploaded address goes to resultListener,
 * and the method returns without submitting.
 */
package app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import app.CommonCustomWebActivity;
import app.R;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class TaskAddStepQCodeDialog extends ImageUploadDialog {
    @BindView(R.id.iv_image_view)
    ImageView imageView;
    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public TaskAddStepQCodeDialog(Context context, TaskStepDetailsInfo stepInfo, boolean autoSubmit, int position) {
        super(context);
        this.stepInfo = stepInfo;
        this.autoSubmit = autoSubmit;
        this.position = position;
    }

    @Override
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onUploadStatus(String uploadResult, String imgPath, long id) {
        if (!TextUtils.isEmpty(uploadResult)) {
            this.selImgPath = uploadResult;
            this.imageUrl = uploadResult;
            this.timestamp = id;
            Glide.with(context).load(selImgPath).into(previewView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_add_step_qcode_dialog);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // The base-class fields are pointed at this layout's views, which must follow
        // setContentView, or the lookups return null.
        progressBar = findViewById(R.id.progressBar);
        progressLayout = findViewById(R.id.progress_layout);
        progressText = findViewById(R.id.progress_text);
        previewView = imageView;
        nameEdit = edTitle;
        // With autoSubmit true nothing is loaded from the step.
        if (!autoSubmit) {
            edTitle.setText(stepInfo.getTitle());
            tvCount.setText(edTitle.getText().toString().length() + "");
            selImgPath = stepInfo.getSelImgUrl();
            imageUrl = stepInfo.getUrl();
        }
        // The preview uses the picked image first, then the uploaded address, then a default QR
        // drawable.
        if (!TextUtils.isEmpty(selImgPath)) {
            Glide.with(context).load(selImgPath).into(previewView);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(previewView);
        } else {
            Glide.with(context).load(R.drawable.ic_default_qr_code).into(previewView);
        }
        edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = edTitle.getText().toString();
                tvCount.setText(text.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_cencal, R.id.tv_submit, R.id.iv_image_view,R.id.open_link})
    public void toClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cencal:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                String title = edTitle.getText().toString();
                // title is set before validation, so it holds the text even when submit stops
                // on an empty title.
                this.title = title;
                if (TextUtils.isEmpty(title)) {
                    AppUtils.showToast("请输入步骤说明");
                    return;
                }
                if (TextUtils.isEmpty(selImgPath) && TextUtils.isEmpty(imageUrl)) {
                    AppUtils.showToast("请选择二维码");
                    return;
                }
                // For a picked image that is not yet uploaded, only a toast shows while an upload
                // runs; otherwise resultListener gets the path with true. Either way nothing is
                // submitted this time.
                if (!TextUtils.isEmpty(selImgPath) && TextUtils.isEmpty(imageUrl)) {
                    if (uploading) {
                        AppUtils.showToast("图片正在上传");
                    } else if (resultListener != null) {
                        resultListener.onResult(selImgPath, true);
                    }
                    return;
                }
                // onIdChanged runs before submit when an upload id exists or hasFile is set.
                if(timestamp > 0 || hasFile){
                    saveListener.onIdChanged(timestamp);
                }
                submit();
                break;
            case R.id.iv_image_view:
                // Without a listener the image tap does nothing.
                if (saveListener != null) {
                    saveListener.onDialogCreated(this);
                }
                break;
            case R.id.open_link:
                // context must be an Activity for the cast below, and the result returns to it
                // under request code 1095.
                Intent intent = new Intent(context, CommonCustomWebActivity.class);
                intent.putExtra(AppConstants.intentTypeKey, CommonCustomWebActivity.REQUEST_PICK_IMAGE);
                ((Activity)context).startActivityForResult(intent,1095);
                break;
        }


    }


}
