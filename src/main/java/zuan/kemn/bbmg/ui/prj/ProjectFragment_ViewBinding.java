/*
 * Binds the fragment's view fields in the manner of Butter Knife generated binders. The
 * constructor looks up each required view in source by id and assigns it, failing with the field
 * name if a view is missing or has the wrong type. unbind sets every field back to null so the
 * fragment holds no views, and it may run only once.
 */
package zuan.kemn.bbmg.ui.prj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

/**
 * 项目
 */

public class ProjectFragment_ViewBinding implements Unbinder {
    private ProjectFragment fragment;

    @UiThread
    public ProjectFragment_ViewBinding(ProjectFragment fragment, View source) {
        this.fragment = fragment;

        // The string names the field in the error thrown when the view is missing or cannot be
        // cast.
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        fragment.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        // Plain View fields use findRequiredView, which does no cast.
        fragment.btnMore = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
        fragment.tabRcy = Utils.findRequiredViewAsType(source, R.id.tab_rcy, "field 'tabRcy'", RecyclerView.class);
        fragment.tv_filter_type = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'tv_filter_type'", TextView.class);
        fragment.img_filter_type = Utils.findRequiredViewAsType(source, R.id.img_filter_type, "field 'img_filter_type'", ImageView.class);
        fragment.ll_filter_type = Utils.findRequiredView(source, R.id.ll_filter_type, "field 'll_filter_type'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectFragment target = this.fragment;
        // A second unbind throws, because fragment is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so any repeat call fails at the check above.
        this.fragment = null;

        target.swipeRefreshLayout = null;
        target.rcy = null;
        target.btnMore = null;
        target.tabRcy = null;
        target.tv_filter_type = null;
        target.img_filter_type = null;
        target.ll_filter_type = null;
    }
}
