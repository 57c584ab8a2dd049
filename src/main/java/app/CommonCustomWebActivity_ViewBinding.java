/*
 * Binds the activity's rootView field to the RelativeLayout with id root_view when constructed,
 * and clears that field again on unbind. The lookup throws if the view is missing or is of another
 * type.
 */
package app;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommonCustomWebActivity_ViewBinding implements Unbinder {
    private CommonCustomWebActivity target;

    @UiThread
    public CommonCustomWebActivity_ViewBinding(CommonCustomWebActivity commonCustomWebActivity, View view) {
        this.target = commonCustomWebActivity;
        commonCustomWebActivity.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonCustomWebActivity commonCustomWebActivity = this.target;
        // A second unbind finds target already null and reaches the throw below.
        if (commonCustomWebActivity != null) {
            this.target = null;
            commonCustomWebActivity.rootView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
