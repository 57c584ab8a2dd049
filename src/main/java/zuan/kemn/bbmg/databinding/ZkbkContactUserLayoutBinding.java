/*
 * Binds a LinearLayout that hosts a single RecyclerView found by ID recy_contact_list. bind checks
 * that one child and, if it is absent, throws a NullPointerException naming it. Both inflate
 * overloads create the layout and delegate to bind.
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

public final class ZkbkContactUserLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    private final LinearLayout rootView;

    private ZkbkContactUserLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.listView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkContactUserLayoutBinding bind(@NonNull View view) {
        // With only one lookup the ID is used directly rather than kept in a variable, and the
        // failure message always names recy_contact_list.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recy_contact_list);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recy_contact_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new ZkbkContactUserLayoutBinding((LinearLayout) view, recyclerView);
    }

    @NonNull
    public static ZkbkContactUserLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkContactUserLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching when z is true requires a non-null parent. With z false the returned root is
        // left for the caller to place.
        View inflate = layoutInflater.inflate(R.layout.zkbk_contact_user_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
