/*
 * Binds a contact type item layout whose only referenced view is its LinearLayout root, so the
 * binding exposes nothing but getRoot. inflate creates the layout and bind wraps the result
 * without any child lookups.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZkbkContactTypeItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ZkbkContactTypeItemLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkContactTypeItemLayoutBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView instead of a
        // missing-ID message, since there are no child IDs to report.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails this cast with ClassCastException.
        return new ZkbkContactTypeItemLayoutBinding((LinearLayout) view);
    }

    @NonNull
    public static ZkbkContactTypeItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkContactTypeItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the parent must be non-null, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.zkbk_contact_type_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
