/*
 * Binds LuckPanActivity's webview_layout container from the view tree and releases it on unbind; a
 * second unbind throws IllegalStateException.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class LuckPanActivity_ViewBinding implements Unbinder {
    private LuckPanActivity target;

    @UiThread
    public LuckPanActivity_ViewBinding(LuckPanActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks webview_layout or that view is not a LinearLayout.
        target.webview_layout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webview_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckPanActivity target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.webview_layout = null;
    }
}
