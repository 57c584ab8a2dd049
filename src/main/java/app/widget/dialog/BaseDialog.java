/*
 * Wraps a platform Dialog that subclasses fill with their own content view and theme, sizing that
 * view to 80% of the screen width and keeping the soft keyboard hidden. All setup happens in the
 * constructor, so a subclass's getContentView() and getThemeResId() run before the subclass
 * constructor body. The chaining setters and show() then act on that same dialog.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.R;

public abstract class BaseDialog {
    public Dialog dialog;
    protected Context context;
    private Display display;

    protected abstract View getContentView();

    protected abstract int getThemeResId();


    public BaseDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        // A theme id of 0 falls back to the full-screen style.
        dialog = getThemeResId() == 0 ? new Dialog(context, R.style.FullScreenDialog) : new Dialog(context,
                getThemeResId());

        // Width is 80% of the display width, truncated: a 1080-pixel display gives 864.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // getContentView() is called twice, so it must return the same View both times for these
        // params to reach the view that is shown.
        getContentView().setLayoutParams(params);
        dialog.setContentView(getContentView());
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void dismiss2() {
        dialog.dismiss();
    }


    public boolean isShowing() {
        return dialog.isShowing();
    }

    public BaseDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BaseDialog setOutsideCancelable(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        dialog.setOnDismissListener(dismissListener);
        return this;
    }

    public void show() {
        // Shows only for an Activity context that is not finishing; with any other context the
        // call does nothing.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public void showDialog() {
        show();
    }

}
