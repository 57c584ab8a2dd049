/*
 * Connects TaskSearchActivity to its layout: the constructor looks up each required view in source
 * by id and assigns it to the matching activity field, then routes clicks on the back button and
 * the clear-history icon to toClick. It keeps those two views so unbind can detach their
 * listeners. unbind clears every field it set and may run only once for each binding.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.RecommendViewGroup;

public class TaskSearchActivity_ViewBinding implements Unbinder {
    private TaskSearchActivity target;

    private View viewSearchBack;
    private View viewClearHistory;

    @UiThread
    public TaskSearchActivity_ViewBinding(final TaskSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
        // quoted field name is used in that error message.
        target.recommendViewGroup = Utils.findRequiredViewAsType(source, R.id.recommend_view_group, "field 'recommendViewGroup'", RecommendViewGroup.class);
        target.recyclerSearchResult = Utils.findRequiredViewAsType(source, R.id.recycler_task_search_result, "field 'recyclerSearchResult'", RecyclerView.class);
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.llRecommend = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
        target.recommend_list = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommend_list'", RecyclerView.class);
        target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layoutTip'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgbtn_search_back, "method 'toClick'");
        viewSearchBack = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled in the main-thread queue, so a double tap calls toClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_clear_history, "method 'toClick'");
        viewClearHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskSearchActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind reaches this check
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recommendViewGroup = null;
        target.recyclerSearchResult = null;
        target.rlSearchHistory = null;
        target.etSearch = null;
        target.swipeRefreshLayout = null;
        target.llRecommend = null;
        target.recommend_list = null;
        target.layoutTip = null;
        target.tvTip = null;

        // Removing the listeners drops their reference to the activity held through target.
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
    }
}
