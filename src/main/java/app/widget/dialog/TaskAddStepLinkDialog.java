/*
 * Edits the title and web address of a link-type task step. Unless autoSubmit is set, onCreate
 * prefills both fields and remembers the starting address in originalUrl. An upload callback can
 * replace the address and record an id in timestamp. Submit trims both fields, requires them
 * non-empty and the address to start with http, writes them into the step and dismisses. It then
 * calls onStepSaved and, when an id or a changed address calls for it, onIdChanged. The open_link
 * button starts a web page activity for a result.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.SaveListener;
import app.CommonCustomWebActivity;
import app.R;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class TaskAddStepLinkDialog extends ImageUploadDialog {
    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.edContent)
    EditText edContent;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Holds the address loaded from the step when editing, and submit compares against it to
     * decide whether onIdChanged runs. It stays empty when autoSubmit is set.
     */
    String originalUrl = "";
    public TaskAddStepLinkDialog(Context context, TaskStepDetailsInfo stepInfo, boolean autoSubmit, int position) {
        super(context);
        this.context = context;
        this.stepInfo = stepInfo;
        this.autoSubmit = autoSubmit;
        this.position = position;
    }


    @Override
    public void onUploadStatus(final String imgPath, String path, long id) {
        edContent.setText(path);
        timestamp = id;
    }

    @Override
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_add_step_link_dialog);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        if (!autoSubmit) {
            edTitle.setText(stepInfo.getTitle());
            tvCount.setText(edTitle.getText().toString().length() + "");
            edContent.setText(stepInfo.getValue());
            originalUrl = stepInfo.getValue();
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

    @OnClick({R.id.iv_close, R.id.tv_cencal, R.id.tv_submit,R.id.open_link})
    public void toClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cencal:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // Both fields are trimmed, so leading or trailing spaces neither count as input
                // nor reach the step.
                String title = edTitle.getText().toString().trim();
                String content = edContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    AppUtils.showToast("请输入步骤说明");
                    return;
                }
                if(TextUtils.isEmpty(content)){
                    AppUtils.showToast("请填写网址");
                    return;
                }
                // This is a prefix check only: https addresses pass, while an address that starts
                // with www is rejected.
                if(!content.startsWith("http")){
                    AppUtils.showToast("填写的网址格式有误");
                    return;
                }
                stepInfo.setTitle(title);
                stepInfo.setValue(content);
                AppUtils.hideKeyboard(context, edTitle);
                // The dialog is dismissed before the listener runs, so listener code sees it
                // already closed.
                dismiss();
                if (saveListener != null) {
                    saveListener.onStepSaved(stepInfo, autoSubmit, position);
                    // onIdChanged fires only if an upload gave timestamp > 0 or the URL
                    // differs from originalUrl. An unchanged URL with no upload skips it.
                    if( !(timestamp > 0 || !content.equals(originalUrl))) return;
                    saveListener.onIdChanged(timestamp);
                }
                break;
            case R.id.open_link:
                // context must be an Activity for the cast below, and the page's result comes back
                // to that Activity under request code 1095.
                Intent intent = new Intent(context, CommonCustomWebActivity.class);
                intent.putExtra(AppConstants.intentTypeKey, CommonCustomWebActivity.REQUEST_PICK_IMAGE);
                ((Activity)context).startActivityForResult(intent,1095);
                break;
        }


    }


}
