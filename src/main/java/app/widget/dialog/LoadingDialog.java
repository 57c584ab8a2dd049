/*
 * Centered loading dialog whose dismissal is routed through the owning Activity's UI thread.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import app.R;

public class LoadingDialog extends Dialog {

    TextView messageView;
    private String message;
    Activity activity;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_loading);
        // The context must be an Activity; any other type fails this cast.
        activity = (Activity) context;
    }

    private void dismissNow() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // Does nothing while the activity is finishing. Otherwise the real dismissal runs on the
        // UI thread, so this can be called from any thread.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissNow();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);

        messageView = (TextView) findViewById(R.id.tv_message);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);

        // The message is applied only when it is non-empty and the view exists; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(message) && messageView != null) {
            messageView.setText(message);
        }
    }
}
