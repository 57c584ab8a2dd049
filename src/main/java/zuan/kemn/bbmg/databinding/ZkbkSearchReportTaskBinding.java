/*
 * Binds a layout holding a single RecyclerView under a LinearLayout root, so callers reach the
 * list through a typed field instead of findViewById. Either inflate overload builds the view tree
 * and hands it to bind, which checks for the one required child and throws if it is absent.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkSearchReportTaskBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;

    private ZkbkSearchReportTaskBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkSearchReportTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkSearchReportTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // left to the flag below, and a true flag needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.zkbk_search_report_task, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZkbkSearchReportTaskBinding bind(@NonNull View view) {
        // A missing rcy_task_search child ends binding with a NullPointerException that names that
        // resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy_task_search);
        if (recyclerView != null) {
            return new ZkbkSearchReportTaskBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rcy_task_search)));
    }
}
