/*
 * Connects MyReportActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and casts it into the activity's field. It also
 * routes clicks on iv_back and tv_entry to onclick through debouncing listeners. Those two views
 * are kept so that unbind can detach their listeners after it nulls the activity's fields.
 */
package zuan.kemn.bbmg.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class MyReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private MyReportActivity target;

    /**
     * Kept only so that unbind can remove the click listener set here.
     */
    private View viewIvBack;
    private View viewEntry;

    @UiThread
    public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // iv_back is both a field and a click source, so it is looked up once as a plain View,
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.rcyReport = Utils.findRequiredViewAsType(source, R.id.rcy_report_list, "field 'rcyReport'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        // tv_entry has no field, so the view is held only for its listener.
        view = Utils.findRequiredView(source, R.id.tv_entry, "method 'onclick'");
        viewEntry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReportActivity target = this.target;
        // A second unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.ivBack = null;
        target.rcyReport = null;
        target.swipeRefreshLayout = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewEntry.setOnClickListener(null);
        viewEntry = null;
    }
}
