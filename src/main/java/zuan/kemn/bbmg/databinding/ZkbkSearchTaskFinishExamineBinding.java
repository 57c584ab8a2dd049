/*
 * Wraps the zkbk_search_task_finish_examine layout: its LinearLayout root and the RecyclerView
 * with id common_recy. Callers either inflate a fresh tree, optionally attaching it to a parent,
 * or bind a tree inflated elsewhere. Both paths end in bind, which is where the child lookup
 * happens and where it can fail.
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

public final class ZkbkSearchTaskFinishExamineBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;

    private ZkbkSearchTaskFinishExamineBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkSearchTaskFinishExamineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkSearchTaskFinishExamineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then calling addView keeps one path for both flag
        // values. When the flag is true, the parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.zkbk_search_task_finish_examine, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZkbkSearchTaskFinishExamineBinding bind(@NonNull View view) {
        // The lookup searches the root's descendants. If common_recy is absent, the exception
        // message gives its resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.common_recy);
        if (recyclerView != null) {
            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ZkbkSearchTaskFinishExamineBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.common_recy)));
    }
}
