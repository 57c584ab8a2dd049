/*
 * Edits a text-only verification step. onCreate binds the single input and, when autoSubmit is
 * false, pre-fills it from stepInfo's title. Confirm writes non-empty text back into stepInfo,
 * hides the keyboard and dismisses. It then reports the step to saveListener together with
 * autoSubmit and position. None of the inherited image fields are used here.
 */
package app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.SaveListener;
import app.R;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class TaskAddStepVerificationTextDialog extends ImageUploadDialog {


    @BindView(R.id.ed_title)
    EditText edContent;


    /**
     * The arguments go into inherited fields that onCreate and toClick read later.
     */
    public TaskAddStepVerificationTextDialog(Context context, TaskStepDetailsInfo info, boolean autoSubmit, int position) {
        super(context);
        this.stepInfo = info;
        this.autoSubmit = autoSubmit;
        this.position = position;
    }



    @Override
    public void setSaveListener(SaveListener saveListener){
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_add_step_var_text_layout);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // The input is pre-filled only when editing; with autoSubmit true it keeps whatever the
        // layout defines.
        if (!autoSubmit){
            edContent.setText(stepInfo.getTitle());
        }

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Empty text ends with a prompt and leaves stepInfo unchanged.
                String content = edContent.getText().toString();
                if (TextUtils.isEmpty(content)){
                    AppUtils.showToast("请收集信息");
                    return;
                }
                // stepInfo is the object passed to the constructor, so the caller's step already
                // carries the new title when onStepSaved runs.
                stepInfo.setTitle(content);
                AppUtils.hideKeyboard(context, edContent);
                dismiss();
                if (saveListener != null) {
                    saveListener.onStepSaved(stepInfo, autoSubmit, position);
                }
                break;
        }
    }
}
