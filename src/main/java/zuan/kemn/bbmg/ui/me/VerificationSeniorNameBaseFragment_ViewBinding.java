/*
 * Binds VerificationSeniorNameBaseFragment's web_layout container from the given root and clears
 * it on unbind, throwing if unbind is called twice.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class VerificationSeniorNameBaseFragment_ViewBinding implements Unbinder {
    private VerificationSeniorNameBaseFragment target;

    @UiThread
    public VerificationSeniorNameBaseFragment_ViewBinding(VerificationSeniorNameBaseFragment target, View source) {
        this.target = target;

        target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationSeniorNameBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the container reference is cleared here; the WebView added to it is released in the
        // fragment's onDestroy.
        target.web_layout = null;

    }
}
