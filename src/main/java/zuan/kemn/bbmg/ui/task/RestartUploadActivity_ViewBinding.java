/*
 * Connects RestartUploadActivity's annotated views and click handler to the inflated layout. The
 * constructor looks up the title, back icon and picture grid, failing if a required id is absent,
 * and routes both the close and submit views to activity.onClick through debouncing listeners so
 * rapid repeat taps are dropped. It keeps the activity and both clickable views so unbind can undo
 * the wiring. unbind works once: it nulls the activity's bound fields and detaches the listeners,
 * and a second call throws IllegalStateException.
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

public class RestartUploadActivity_ViewBinding implements Unbinder {
    private RestartUploadActivity activity;

    private View closeView;
    private View submitView;

    @UiThread
    public RestartUploadActivity_ViewBinding(RestartUploadActivity activity, View source) {
        this.activity = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        activity.recy_ver_pic = Utils.findRequiredViewAsType(source, R.id.recy_ver_pic, "field 'recy_ver_pic'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RestartUploadActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.recy_ver_pic = null;
        // Removing the listeners lets the views stop referencing the activity through the
        // anonymous listener classes.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
