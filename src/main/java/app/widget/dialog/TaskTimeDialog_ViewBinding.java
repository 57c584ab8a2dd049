/*
 * Fills TaskTimeDialog's recyclerView and tvTitle from the layout. No click listeners are
 * attached. unbind, which may be called only once, nulls both fields.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class TaskTimeDialog_ViewBinding implements Unbinder{

    private TaskTimeDialog target;


    /**
     * Each lookup throws if recycler_view or tv_title is missing from source or has the wrong
     * type.
     */
    @UiThread
    public TaskTimeDialog_ViewBinding(TaskTimeDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        TaskTimeDialog target = this.target;
        // Nulling target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerView = null;
        target.tvTitle = null;

    }
}
