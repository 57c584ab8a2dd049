/*
 * Shows a confirm dialog, 312 dp wide, with an icon, a message and cancel and confirm buttons.
 * getContentView inflates the layout and caches the views, and the chained setters fill them in.
 * Each button dismisses through dismiss2 before calling the matching ConfirmListener method if a
 * listener was given.
 */
package app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class ImageConfirmDialog extends BaseDialog {

    private TextView cancelView;
    private TextView sureView;
    private TextView messageView;
    private ImageView iconView;
    private ConfirmListener listener;

    @Override
    protected int getThemeResId() {
        return R.style.transparent_dialog;
    }

    /**
     * Views are assigned only here, so each setter relies on this having run before it is called.
     */
    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image_confirm, null);
        cancelView = view.findViewById(R.id.cancel_tv);
        sureView = view.findViewById(R.id.ok_tv);
        messageView = view.findViewById(R.id.image_msg_tv);
        iconView = view.findViewById(R.id.icon_iv);
        bindClicks();
        return view;
    }

    private void bindClicks() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                // listener is read at tap time, so assigning it after super(context) in the
                // constructor still applies.
                if (listener != null) {
                    listener.cancelListener();
                }
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                if (listener != null) {
                    listener.confirmListener();
                }
            }
        });
    }

    public ImageConfirmDialog(Context context, ConfirmListener listener) {
        super(context);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        // Fixed width of 312 dp converted by AppUtils.dp2px; height is left unchanged.
        windowManager.width = AppUtils.dp2px(context, 312.0F);
        window.setAttributes(windowManager);
        this.listener = listener;
    }

    public ImageConfirmDialog setCancelText(int id) {
        cancelView.setText(id);
        return this;
    }

    public ImageConfirmDialog setSureText(int id) {
        sureView.setText(id);
        return this;
    }

    public ImageConfirmDialog setMessageText(String text) {
        messageView.setText(text);
        return this;
    }

    /**
     * res is a drawable resource id passed to setImageResource.
     */
    public ImageConfirmDialog setIconRes(int res) {
        iconView.setImageResource(res);
        return this;
    }

    public interface ConfirmListener {
        void confirmListener();

        void cancelListener();
    }
}
