/*
 * Shows a two-button dialog, 321 dp wide, with a message line and an optional extra line.
 * getContentView inflates the layout, caches the views and wires the buttons, and the chained
 * setters fill in or hide the text. Each button dismisses through dismiss2 and then calls the
 * matching ActionListener method if a listener was given.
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

public class TwoButtonDialog extends BaseDialog {

    private TextView cancelView;
    private TextView sureView;
    private TextView messageView;
    private TextView extraView;
    private ActionListener listener;
    Context hostContext;

    @Override
    protected int getThemeResId() {
        return R.style.transparent_dialog;
    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_button, null);
        cancelView = view.findViewById(R.id.cancel_tv);
        sureView = view.findViewById(R.id.ok_tv);
        // extraView binds msg_tv and messageView binds agreement_tv, so setExtraText fills msg_tv
        // and setMessageText fills agreement_tv.
        extraView = view.findViewById(R.id.msg_tv);
        messageView = view.findViewById(R.id.agreement_tv);
        bindClicks();
        return view;
    }

    private void bindClicks() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                // listener is read at tap time, so assigning it at the end of the constructor
                // still takes effect.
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
                    listener.sureListener();
                }
            }
        });
    }

    public TwoButtonDialog(Context context, ActionListener listener) {
        super(context);
        this.hostContext = context;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        // Reads hostContext, so it must stay below the assignment above.
        windowManager.width = AppUtils.dp2px(hostContext, 321.0F);
        window.setAttributes(windowManager);
        this.listener = listener;
    }

    public TwoButtonDialog setCancelText(int id) {
        cancelView.setText(id);
        return this;
    }

    public TwoButtonDialog setSureText(int id) {
        sureView.setText(id);
        return this;
    }

    public TwoButtonDialog setMessageText(String text) {
        messageView.setText(text);
        return this;
    }

    public TwoButtonDialog setExtraText(String text) {
        extraView.setText(text);
        return this;
    }

    /**
     * GONE takes the extra line out of the layout instead of leaving blank space; nothing in this
     * class makes it visible again.
     */
    public TwoButtonDialog hideExtra() {
        extraView.setVisibility(View.GONE);
        return this;
    }

    public interface ActionListener {
        void cancelListener();

        void sureListener();
    }
}
