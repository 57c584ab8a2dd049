/*
 * Edits the title and text value of a copy-type task step. onCreate fills both fields from the
 * step unless autoSubmit is set, and a character counter follows the title. On submit both fields
 * must be non-empty. The step object is then updated in place, the keyboard hidden and the dialog
 * dismissed, and the save listener receives the autoSubmit flag and position given to the
 * constructor.
 */
package app.widget.dialog;

import android.content.Context;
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
import app.R;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class TaskAddStepCopyDialog extends ImageUploadDialog {
    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.edContent)
    EditText edContent;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public TaskAddStepCopyDialog(Context context, TaskStepDetailsInfo stepInfo, boolean autoSubmit, int position) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_add_step_copy_dialog);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        // With autoSubmit true the fields start empty instead of showing the step's current title
        // and value.
        if (!autoSubmit) {
            edTitle.setText(stepInfo.getTitle());
            // The watcher is added only after this, so the counter is set by hand for the
            // prefilled title.
            tvCount.setText(edTitle.getText().toString().length() + "");
            edContent.setText(stepInfo.getValue());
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

    @OnClick({R.id.iv_close, R.id.tv_cencal, R.id.tv_submit})
    public void toClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cencal:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                String title = edTitle.getText().toString();
                String content = edContent.getText().toString();
                // Fields are not trimmed, so text made only of spaces passes these checks.
                if (TextUtils.isEmpty(title)) {
                    AppUtils.showToast("请输入步骤说明");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    AppUtils.showToast("请填写数据");
                    return;
                }
                // stepInfo is changed in place, so the caller's object already holds the new text
                // when onStepSaved runs; without a listener the change lives only there.
                stepInfo.setTitle(title);
                stepInfo.setValue(content);
                AppUtils.hideKeyboard(context, edTitle);
                dismiss();
                if (saveListener != null) {
                    saveListener.onStepSaved(stepInfo, autoSubmit, position);
                }
                break;
        }


    }


}
