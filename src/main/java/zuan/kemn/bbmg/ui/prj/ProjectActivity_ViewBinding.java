/*
 * Connects ProjectActivity.webLayout to the web_layout RelativeLayout when constructed and clears
 * it on unbind. findRequiredViewAsType fails if that view is missing or of another type.
 */
package zuan.kemn.bbmg.ui.prj;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class ProjectActivity_ViewBinding implements Unbinder {
    private ProjectActivity target;

    @UiThread
    public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
        this.target = target;

        target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webLayout = null;
    }
}
