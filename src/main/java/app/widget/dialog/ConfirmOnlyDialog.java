/*
 * Builds a single-button notice dialog. The constructor sizes the window, and getContentView
 * inflates the layout and binds the confirm button, which dismisses through dismiss2 and then
 * calls confirmListener when a listener is set. The setters write into views found in
 * getContentView, so they need it to have run.
 */
package app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class ConfirmOnlyDialog extends BaseDialog {

    private TextView confirmView;
    private TextView messageView;
    private TextView titleView;
    private OnConfirmListener listener;
    private Context hostContext;


    public ConfirmOnlyDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.hostContext = context;
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.dp2px(context,321);
        dialogWindow.setAttributes(lp);
        this.listener = listener;
    }

    /**
     * The listener is read when the button is clicked, not when it is bound, so a null listener
     * just closes the dialog.
     */
    private void bindClicks() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmOnlyDialog.this.dismiss2();
                if (listener != null) {
                    listener.confirmListener();
                }
            }
        });
    }

    @Override
    protected int getThemeResId() {
        return R.style.dialog;
    }

    @Override
    protected View getContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.confirm_only_dialog, null);
        confirmView = contentView.findViewById(R.id.confirm_sure);
        messageView = contentView.findViewById(R.id.confirm_message);
        titleView = contentView.findViewById(R.id.confirm_title_view);
        bindClicks();
        return contentView;
    }


    /**
     * Both title setters write to the confirm button (confirm_sure), not to the title view.
     * setTitleRes takes a string resource id.
     */
    public ConfirmOnlyDialog setTitleRes(int title) {
        this.confirmView.setText(title);
        return this;
    }
    public ConfirmOnlyDialog setTitle(String title) {
        this.confirmView.setText(title);
        return this;
    }

    /**
     * The message text goes into the view found under confirm_title_view. The confirm_message view
     * is cached but is not written here.
     */
    public ConfirmOnlyDialog setMessage(String message) {
        this.titleView.setText(message);
        return this;
    }

    public interface OnConfirmListener {
        void confirmListener();
    }
}
