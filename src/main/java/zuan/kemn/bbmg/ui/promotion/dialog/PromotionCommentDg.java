/*
 * Bottom sheet with a text box for writing a comment. On submit it rejects blank input, hides the
 * keyboard, notifies the listener, shows a pending-review toast and closes; the listener is not
 * given the typed text.
 */
package zuan.kemn.bbmg.ui.promotion.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class PromotionCommentDg extends Dialog {

    @BindView(R.id.ed_comment_content)
    EditText ed_comment_content;
    String text;
    Context context, ownerContext;

    OnSubmitListener listener;

    public PromotionCommentDg(Context context, String text, OnSubmitListener listener) {
        super(context, R.style.transparent_dialog);
        this.text = text;
        this.context = context;
        this.listener = listener;
        this.ownerContext = context;
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        if(view.getId() == R.id.tv_submit) {
            // Trims before checking, so input made only of whitespace counts as empty and keeps
            // the dialog open.
            if(TextUtils.isEmpty(ed_comment_content.getText().toString().trim())) {
                AppUtils.showToast("请输入评论内容");
                return;
            }
            // Hides the keyboard through the constructing context before the dialog goes away.
            if(ed_comment_content != null) AppUtils.hideKeyboard(ownerContext, ed_comment_content);
            if(listener != null) listener.onSubmit();
            AppUtils.showToast("评论内容正在审核中...稍后查看");
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_comment);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // Same window setup as the other dialogs here: full display width at the bottom with a y
        // offset of -20.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(lp);
        ButterKnife.bind(this);
        // Touching outside closes the dialog without notifying the listener.
        setCanceledOnTouchOutside(true);
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
