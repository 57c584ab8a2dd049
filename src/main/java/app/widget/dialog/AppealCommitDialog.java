/*
 * Shows a bottom-anchored, full-width dialog with pass and reject actions and reports the chosen
 * action to an ActionListener as an integer code, then closes itself. Callers set the type and
 * listener after construction. The type must be set before the first show, because onCreate reads
 * it once to pick either relabelled pass/reject buttons or the two extra record buttons. The
 * ButterKnife bindings route every click into onclick, which maps the view id to a code.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;
import app.ui.message.ChatActivity;

public class AppealCommitDialog extends Dialog {

     /**
      * onclick calls this without a null check, so setListener must run before any action button
      * can be clicked.
      */
     private ActionListener listener;
     /**
      * onCreate compares this with ChatActivity.SESSION_TYPE_REPORT and with 3. Any other value,
      * including the default 0, leaves the default labels and shows the record buttons.
      */
     private int type;
    public AppealCommitDialog( @NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface ActionListener {

        void onAction(int type); // 1:通过 2：驳回
    }
    @BindView(R.id.btn_pass)
    TextView btn_pass;
    @BindView(R.id.btn_reject)
    TextView btn_reject;
    @BindView(R.id.btn_pass_record)
    TextView btn_pass_record;
    @BindView(R.id.btn_reject_record)
    TextView btn_reject_record;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appeal_commit);
        Window dialogWindow = this.getWindow();
        // With BOTTOM gravity, the y offset of -20 below is measured from the bottom edge of the
        // screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        lp.y = -20;

        // Sets the width to the full display width in pixels, so the dialog spans the screen.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);
        // Binding must follow setContentView so the views exist; the button fields stay null until
        // this call, and the type branch below uses them.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Types equal to the report session type or to 3 only relabel the pass and reject buttons;
        // every other type also reveals the hidden record buttons.
        if (type == ChatActivity.SESSION_TYPE_REPORT){
            btn_pass.setText("受理举报");
            btn_reject.setText("驳回举报");
        }else if (type == 3){
            btn_pass.setText("受理投诉");
            btn_reject.setText("驳回投诉");
        }else {
            btn_pass_record.setVisibility(View.VISIBLE);
            btn_reject_record.setVisibility(View.VISIBLE);
        }
    }

    /**
     * btn_pass sends 1, btn_reject 2, btn_pass_record 3 and btn_reject_record 4; btn_dismiss falls
     * to the default branch and only closes the dialog.
     */
    @OnClick({R.id.btn_reject,R.id.btn_pass, R.id.btn_dismiss,R.id.btn_pass_record,R.id.btn_reject_record})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_pass:
                listener.onAction(1);
                break;
            case R.id.btn_reject:
                listener.onAction(2);
                break;
            case R.id.btn_pass_record:
                listener.onAction(3);
                break;
            case R.id.btn_reject_record:
                listener.onAction(4);
                break;
            default:
                break;
        }
        // Runs after every click, so the dialog closes once the listener has returned.
        dismiss();
    }
}
