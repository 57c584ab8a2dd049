/*
 * Binds the contact service list item layout, a LinearLayout root with two text views, for typed
 * access to those text views. inflate builds the tree from the item layout and passes it to bind.
 * bind looks up contact_service_item_des, then contact_service_item_title, and constructs the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkContactServiceItemLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView name;
    @NonNull
    private final LinearLayout rootView;

    private ZkbkContactServiceItemLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.desc = textView;
        this.name = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkContactServiceItemLayoutBinding bind(@NonNull View view) {
        // desc is taken from contact_service_item_des and name from contact_service_item_title. id
        // tracks the current lookup so the failure message names the missing one.
        int id = R.id.contact_service_item_des;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.contact_service_item_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The root is cast to LinearLayout only after both children are found; a root of
                // another type throws ClassCastException here.
                return new ZkbkContactServiceItemLayoutBinding((LinearLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZkbkContactServiceItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkContactServiceItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached and then added explicitly. When z is true the parent
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zkbk_contact_service_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
