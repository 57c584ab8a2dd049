/*
 * Connects TaskRefreshListActivity to its layout through ButterKnife. The constructor looks up
 * each required view, stores it in the matching activity field, and routes clicks on four ids to
 * the activity's onClick. unbind reverses this by clearing the fields and the listeners. Once the
 * fields are null, the activity's null checks on swipeRefreshLayout keep late network callbacks
 * away from the views.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.R;

public class TaskRefreshListActivity_ViewBinding implements Unbinder {
    private TaskRefreshListActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View leftClickView;
    private View addClickView;
    private View rightClickView;
    private View clearLogClickView;

    @UiThread
    public TaskRefreshListActivity_ViewBinding(final TaskRefreshListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or has a different type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonRecy = Utils.findRequiredViewAsType(source, R.id.common_recy, "field 'commonRecy'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        leftClickView = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // being handled, so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_log, "method 'onClick'");
        clearLogClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskRefreshListActivity target = this.target;
        // A second call throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what makes the activity's swipeRefreshLayout null checks take
        // effect.
        target.ivLeft = null;
        target.ivRight = null;
        target.tvTitle = null;
        target.commonRecy = null;
        target.swipeRefreshLayout = null;

        leftClickView.setOnClickListener(null);
        leftClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        clearLogClickView.setOnClickListener(null);
        clearLogClickView = null;
    }
}
