/*
 * Binds a LinearLayout screen made of a text view, the project's ClearEditText and a RecyclerView,
 * so callers reach them as fields. inflate creates the tree from zkbk_select_user, optionally adds
 * it to a parent, and passes it to bind. bind is also the entry point for a tree inflated
 * elsewhere.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.ClearEditText;

public final class ZkbkSelectUserBinding implements ViewBinding {
    /**
     * Holds the child with id et_search. It is cast to ClearEditText, so the layout must use that
     * class or a subclass there.
     */
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the child with id btn_cancel.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Holds the child with id rcy_user.
     */
    @NonNull
    public final RecyclerView userList;

    private ZkbkSelectUserBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ClearEditText clearEditText, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.searchInput = clearEditText;
        this.userList = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkSelectUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkSelectUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false yields layout params sized for that parent.
        // The view is added below only when the flag is true, and then the parent must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.zkbk_select_user, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZkbkSelectUserBinding bind(@NonNull View view) {
        // Lookups run btn_cancel, et_search, rcy_user in that order. The first null stops binding
        // with an exception that names that id.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (textView != null) {
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, R.id.et_search);
            if (clearEditText != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy_user);
                if (recyclerView != null) {
                    return new ZkbkSelectUserBinding((LinearLayout) view, textView, clearEditText, recyclerView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rcy_user)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_search)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_cancel)));
    }
}
