/*
 * Tip dialog built on BaseDialog. Its layout offers close, confirm, a checkbox row, a video link
 * and a new-user task link, and every click goes through the single toOnclick switch.
 * getThemeResId and getContentView supply the theme and the inflated content. After super returns,
 * the constructor uses the inherited dialog's window to fix the width at 312 dp. Confirm writes
 * the checkbox state to the int preference makeTaskTipKey before the dialog closes.
 */
package app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.ui.PlayVideoWbActivity;
import zuan.kemn.bbmg.ui.task.NewPeopleTaskActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 发布任务提示
 */
public class MakeTaskTipDialog extends BaseDialog {

    /**
     * Its selected flag serves as the checkbox state: the ll_check_box row toggles it and confirm
     * reads it.
     */
    @BindView(R.id.iv_check_box)
    ImageView ivCheckBox;
    private Context hostContext;
    private String videoUrl;

    public MakeTaskTipDialog(Context context, String videoUrl) {
        super(context);
        // hostContext is used to start activities. The new-user task branch casts it to Activity, so
        // this dialog must be built with an Activity context.
        hostContext = context;
        this.videoUrl = videoUrl;
        // 312 dp is converted to pixels for the current screen density; only the width is changed.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AppUtils.dp2px(context, 312);
        window.setAttributes(attributes);
    }

    @Override
    protected int getThemeResId() {
        return R.style.BottomDialog;
    }

    @Override
    protected View getContentView() {
        // Inflated with no parent. bind(this, view) attaches ivCheckBox and the five click
        // handlers from MakeTaskTipDialog_ViewBinding to this inflated view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_make_task_tip, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.iv_close, R.id.tv_play_video, R.id.tv_tip_confirm, R.id.ll_check_box, R.id.ll_newpeople_task})
    public void toOnclick(View v) {
        switch (v.getId()) {

            case R.id.iv_close:
                dismiss2();
                break;
            case R.id.tv_play_video:
                // A null or empty videoUrl makes this click do nothing.
                if (!TextUtils.isEmpty(videoUrl)) {
                    Intent intent = new Intent(hostContext, PlayVideoWbActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, "-1");
                    hostContext.startActivity(intent);
                }
                break;
            case R.id.tv_tip_confirm:
                // The preference is written in both branches: 1 when the checkbox is selected, 0
                // otherwise.
                int val = 0;
                if (ivCheckBox.isSelected()) {
                    val = 1;
                    AppUtils.putIntPref(AppConstants.makeTaskTipKey, val);
                } else {
                    AppUtils.putIntPref(AppConstants.makeTaskTipKey, val);
                }
                dismiss2();
                break;
            case R.id.ll_check_box:
                // Toggles the selected state, which the ImageView can reflect through its drawable
                // state.
                ivCheckBox.setSelected(!ivCheckBox.isSelected());
                break;
            case R.id.ll_newpeople_task:
                // The new-user task screen opens only when checkLoginOrRedirect returns true.
                if (AppUtils.checkLoginOrRedirect((Activity) hostContext)) {
                    hostContext.startActivity(new Intent(hostContext, NewPeopleTaskActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
