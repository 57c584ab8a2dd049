/*
 * Connects TaskAddStepSampleDialog to its layout. The constructor finds ed_title, iv_upload and
 * tv_count. It also attaches forwarding listeners on iv_upload, iv_close, tv_cancel and tv_confirm
 * and keeps each in a viewSource field. unbind reverses this once, nulling the dialog's fields and
 * removing the listeners; a second call throws.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class TaskAddStepSampleDialog_ViewBinding implements Unbinder{

    /**
     * Non-null from construction until unbind runs.
     */
    private TaskAddStepSampleDialog target;


    /**
     * Every lookup throws if its id is missing from source, using the quoted description in the
     * message. All four ids, and the typed views for the fields, must therefore exist in the
     * layout.
     */
    @UiThread
    public TaskAddStepSampleDialog_ViewBinding(TaskAddStepSampleDialog target, View source) {
        this.target = target;

        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
        View view;
        // iv_upload is both the sampleImg field and a click source, so one lookup feeds both the
        // cast and the listener.
        view = Utils.findRequiredView(source, R.id.iv_upload, "field 'sampleImg' and method 'toClick'");
        target.sampleImg = Utils.castView(view, R.id.iv_upload, "field 'sampleImg'", ImageView.class);
        viewSource = view;
        // The listeners ignore rapid repeat taps, and all of them call toClick, which branches on
        // the clicked view's id.
        viewSource.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'toClick'");
        viewSource1 = view;
        viewSource1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'toClick'");
        viewSource2 = view;
        viewSource2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'toClick'");
        viewSource3 = view;
        viewSource3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    /**
     * Held only so that unbind can detach the listener from the same view.
     */
    private View viewSource;

    private View viewSource1;

    private View viewSource2;

    private View viewSource3;

    @CallSuper
    @Override
    public void unbind() {
        TaskAddStepSampleDialog target = this.target;
        // target is nulled before anything else, so this check catches a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.edTitle = null;
        target.sampleImg = null;
        target.tvCount = null;

        // Removing the listeners drops the anonymous classes' hold on the dialog.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
    }
}
