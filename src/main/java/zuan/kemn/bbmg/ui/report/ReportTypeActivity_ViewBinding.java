/*
 * Binds ReportTypeActivity's title, back icon and list fields to its layout, and routes taps on
 * iv_close to onclick through a debouncing listener. unbind reverses this by clearing the fields
 * and the close button's listener. A second call to unbind throws because target is already null.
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

import app.R;

public class ReportTypeActivity_ViewBinding implements Unbinder {
    private ReportTypeActivity target;

    /**
     * Held only so that unbind can remove the close listener.
     */
    private View viewClose;

    @UiThread
    public ReportTypeActivity_ViewBinding(final ReportTypeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rcyReportType = Utils.findRequiredViewAsType(source, R.id.rcy_report_type, "field 'rcyReportType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onclick'");
        viewClose = view;
        // onclick takes no arguments here, so the tapped view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.rcyReportType = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
