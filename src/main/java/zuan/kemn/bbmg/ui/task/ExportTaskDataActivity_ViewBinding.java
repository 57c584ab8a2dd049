/*
 * Connects ExportTaskDataActivity to its layout. The constructor looks up each required view,
 * assigns the activity's bound fields, and installs a debouncing click listener on nine views,
 * each forwarding to target.onClick, where the view id picks the action. unbind reverses all of
 * this: it clears the fields, detaches every listener and drops the references, and it may run
 * only once.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class ExportTaskDataActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private ExportTaskDataActivity target;
    /**
     * Each clickable view is kept here only so unbind can remove its listener later.
     */
    private View dismissView;
    private View endTimeView;
    private View startTimeView;
    private View exportView;
    private View backView;
    private View typeApplyView;
    private View typeFinishView;
    private View formFormatView;
    private View webFormatView;

    /**
     * Runs on the main thread, as the UiThread annotation requires. Each lookup throws if source
     * has no view with that id or the view has the wrong type; the quoted text names the field or
     * method in that error.
     */
    @UiThread
    public ExportTaskDataActivity_ViewBinding(final ExportTaskDataActivity target,
                                              View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.img_type_apply = Utils.findRequiredViewAsType(source, R.id.img_type_apply, "field 'img_type_apply'", ImageView.class);
        target.img_type_finish = Utils.findRequiredViewAsType(source, R.id.img_type_finish, "field 'img_type_finish'", ImageView.class);
        target.img_export_form = Utils.findRequiredViewAsType(source, R.id.img_export_form, "field 'img_export_form'", ImageView.class);
        target.img_export_web = Utils.findRequiredViewAsType(source, R.id.img_export_web, "field 'img_export_web'", ImageView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.rcyHistory = Utils.findRequiredViewAsType(source, R.id.rcy_history, "field 'rcyHistory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dismiss, "method 'onClick'");
        dismissView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable posted by the previous click, across all debounced views. Passing v lets the
        // single onClick switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Forwards in the same way; onClick sets pickerMode to endMode for this id before opening
        // the picker.
        view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'onClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'onClick'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The export button forwards here; all validation happens in onClick.
        view = Utils.findRequiredView(source, R.id.tv_export, "method 'onClick'");
        exportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // back_btn and dismiss both end in finish() inside onClick.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two type rows only flip their icons' selected state in onClick.
        view = Utils.findRequiredView(source, R.id.view_type_apply, "method 'onClick'");
        typeApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_type_finish, "method 'onClick'");
        typeFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two format icons set exportFormat to 1 and 2 respectively in onClick.
        view = Utils.findRequiredView(source, R.id.img_form_format, "method 'onClick'");
        formFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_web_format, "method 'onClick'");
        webFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called only once; a second call throws IllegalStateException because target has
     * already been nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExportTaskDataActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the other fields so that a repeat call fails at the check above.
        this.target = null;

        // Nulling the bound fields stops the activity holding on to its views after unbinding.
        target.imgBack = null;
        target.tvTitle = null;
        target.img_type_apply = null;
        target.img_type_finish = null;
        target.img_export_form = null;
        target.img_export_web = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.rcyHistory = null;

        // Removing the listeners drops the anonymous listeners, which hold target, from views that
        // may outlive this binding.
        dismissView.setOnClickListener(null);
        dismissView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        exportView.setOnClickListener(null);
        exportView = null;
        backView.setOnClickListener(null);
        backView = null;
        typeApplyView.setOnClickListener(null);
        typeApplyView = null;
        typeFinishView.setOnClickListener(null);
        typeFinishView = null;
        formFormatView.setOnClickListener(null);
        formFormatView = null;
        webFormatView.setOnClickListener(null);
        webFormatView = null;
    }
}
