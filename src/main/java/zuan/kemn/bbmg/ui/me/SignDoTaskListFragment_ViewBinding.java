/*
 * Assigns SignDoTaskListFragment's RecyclerView and SmartRefreshLayout fields from the views with
 * ids rcy_task and sw_cmd under the given root. unbind clears them again.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class SignDoTaskListFragment_ViewBinding implements Unbinder {
    private SignDoTaskListFragment target;

    @UiThread
    public SignDoTaskListFragment_ViewBinding(SignDoTaskListFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type.
        target.rcyTack = Utils.findRequiredViewAsType(source, R.id.rcy_task, "field 'rcyTack'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.sw_cmd, "field 'srl'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SignDoTaskListFragment target = this.target;
        // A second unbind throws instead of repeating the clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyTack = null;
        target.srl = null;
    }
}
