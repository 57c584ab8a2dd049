/*
 * Binds TaskAddStepVerificationTextDialog's edContent to the ed_title view and forwards clicks on
 * tv_cancel and tv_confirm to toClick. unbind, which may be called only once, nulls edContent and
 * removes both listeners.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class TaskAddStepVerificationTextDialog_ViewBinding implements Unbinder{

    private TaskAddStepVerificationTextDialog target;


    /**
     * The lookups throw if ed_title, tv_cancel or tv_confirm is absent from source, naming the
     * field or method from the quoted text.
     */
    @UiThread
    public TaskAddStepVerificationTextDialog_ViewBinding(TaskAddStepVerificationTextDialog target, View source) {
        this.target = target;

        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'toClick'");
        viewSource = view;
        // The debouncing listener filters out rapid repeat taps before calling toClick.
        viewSource.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'toClick'");
        viewSource1 = view;
        viewSource1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    private View viewSource;

    private View viewSource1;

    @CallSuper
    @Override
    public void unbind() {
        TaskAddStepVerificationTextDialog target = this.target;
        // Because target is nulled first, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.edContent = null;

        // Removing the listeners frees the views' references to the dialog.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
