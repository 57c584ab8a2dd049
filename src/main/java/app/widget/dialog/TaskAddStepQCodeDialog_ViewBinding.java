/*
 * Connects a TaskAddStepQCodeDialog to its inflated layout. The constructor looks up edTitle,
 * imageView and tvCount in the source view. It also stores each clickable view in its own
 * viewSource field after attaching a listener that forwards to target.toClick. The viewSource
 * fields are the only state the constructor and unbind share. unbind must run after the
 * constructor and only once; it nulls the dialog's three view fields and detaches every listener
 * that was attached, so the dialog and its views stop referring to each other.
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

/**
 * Binds TaskAddStepQCodeDialog's views to its fields and routes nine clickable views to toClick.
 * Each instance is undone once by unbind.
 */
public class TaskAddStepQCodeDialog_ViewBinding implements Unbinder{

    /**
     * The dialog whose fields are filled here. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private TaskAddStepQCodeDialog target;


    /**
     * Must run on the UI thread. Each findRequiredView call throws if its id is absent from
     * source, and the quoted text names the field or method in the error. A layout missing any of
     * these ids therefore fails here instead of leaving a null field.
     */
    @UiThread
    public TaskAddStepQCodeDialog_ViewBinding(TaskAddStepQCodeDialog target, View source) {
        this.target = target;

        target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
        View view;
        // iv_image_view is both the imageView field and a click source, so the same view is cast
        // and also given a listener.
        view = Utils.findRequiredView(source, R.id.iv_image_view, "field 'imageView' and method 'toClick'");
        target.imageView = Utils.castView(view, R.id.iv_image_view, "field 'imageView'", ImageView.class);
        viewSource = view;
        // DebouncingOnClickListener ignores a click that follows too quickly after an earlier one.
        // Every listener here calls the same toClick, which tells the views apart by id.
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
        view = Utils.findRequiredView(source, R.id.iv_action, "method 'toClick'");
        viewSource4 = view;
        viewSource4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cencal, "method 'toClick'");
        viewSource5 = view;
        viewSource5.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toClick'");
        viewSource6 = view;
        viewSource6.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // iv_image_view is looked up a second time. A view keeps only its latest click listener,
        // so from here on viewSource and viewSource7 refer to the same view, and that view has one
        // active listener.
        view = Utils.findRequiredView(source, R.id.iv_image_view, "method 'toClick'");
        viewSource7 = view;
        viewSource7.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_link, "method 'toClick'");
        viewSource8 = view;
        viewSource8.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    /**
     * Kept so that unbind can remove each listener from the exact view it was set on. viewSource
     * and viewSource7 hold the same view.
     */
    private View viewSource;

    private View viewSource1;

    private View viewSource2;

    private View viewSource3;

    private View viewSource4;

    private View viewSource5;

    private View viewSource6;

    private View viewSource7;

    private View viewSource8;

    @CallSuper
    @Override
    public void unbind() {
        TaskAddStepQCodeDialog target = this.target;
        // The field is read into a local and then nulled, so a repeated unbind throws instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Only the three fields assigned in the constructor are cleared; views bound only for
        // clicks have no field in the dialog.
        target.edTitle = null;
        target.imageView = null;
        target.tvCount = null;

        // Detaching the listeners drops the anonymous classes' references to target, so a view
        // that outlives the dialog does not keep it reachable.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
        viewSource6.setOnClickListener(null);
        viewSource6 = null;
        viewSource7.setOnClickListener(null);
        viewSource7 = null;
        viewSource8.setOnClickListener(null);
        viewSource8 = null;
    }
}
