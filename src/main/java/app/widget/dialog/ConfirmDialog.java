/*
 * Builds a two-button confirmation dialog on top of BaseDialog. The constructor sizes the dialog
 * window, getContentView inflates the layout, caches its text views and wires both buttons, and
 * the chainable setters then fill in the title, message and button text. Each button first
 * dismisses through dismiss2 and then, if a ConfirmListener was given, reports cancelListener or
 * sureListener. The view fields are assigned only in getContentView, so every setter relies on it
 * having run first.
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

public class ConfirmDialog extends BaseDialog {



    private TextView cancelView;
    private TextView sureView;
    private TextView messageView;
    private TextView titleView;
    private TextView extraView;

    private Context hostContext;
    private ConfirmListener listener;

    public ConfirmDialog setCancelTextRes(int text) {
        cancelView.setText(text);
        return this;
    }

    public ConfirmDialog setSureColor(int color) {
        sureView.setTextColor(color);
        return this;
    }

    /**
     * The window comes from the dialog field that BaseDialog sets up. Its width is fixed to
     * AppUtils.dp2px(context, 321), and the height keeps the layout default. The listener is
     * stored last but is read only at click time, so with a null listener the buttons just
     * dismiss.
     */
    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context);
        this.hostContext = context;
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.dp2px(context,321);
        dialogWindow.setAttributes(lp);
        this.listener = listener;
    }

    /**
     * Both handlers dismiss before the callback, so the dialog is already closing even if the
     * callback throws.
     */
    private void bindClicks() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss2();
                if (listener != null) {
                    listener.cancelListener();
                }
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss2();
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.sureListener();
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
        View contentView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        cancelView = contentView.findViewById(R.id.confirm_cancel);
        sureView = contentView.findViewById(R.id.confirm_sure);
        messageView = contentView.findViewById(R.id.confirm_message);
        titleView = contentView.findViewById(R.id.confirm_title_view);
        extraView = contentView.findViewById(R.id.confirm_extra_view);
        bindClicks();
        return contentView;
    }

    public ConfirmDialog setTitleText(String title) {
        this.titleView.setText(title);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.messageView.setText(message);
        return this;
    }

    public ConfirmDialog setSureText(String text) {
        this.sureView.setText(text);
        return this;
    }

    public interface ConfirmListener {
        void cancelListener();

        void sureListener();
    }

    public interface EmptyListener{
    }
}
