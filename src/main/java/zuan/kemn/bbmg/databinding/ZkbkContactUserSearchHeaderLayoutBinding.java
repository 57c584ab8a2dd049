/*
 * Binds a search header row whose RelativeLayout root holds a ClearEditText input and a text view.
 * inflate builds the row and bind finds et_search, then tv_cancel, returning the binding only if
 * both exist. Otherwise bind throws a NullPointerException naming the first missing ID. Callers
 * reach the input and the text view through searchEdit and cancelText.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.ClearEditText;

public final class ZkbkContactUserSearchHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    private final RelativeLayout rootView;

    private ZkbkContactUserSearchHeaderLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ClearEditText clearEditText, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.searchEdit = clearEditText;
        this.cancelText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkContactUserSearchHeaderLayoutBinding bind(@NonNull View view) {
        // id holds et_search, then tv_cancel, so the exception message names whichever lookup
        // returned null first.
        int id = R.id.et_search;
        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, id);
        if (clearEditText != null) {
            id = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The ClearEditText fills searchEdit and the TextView fills cancelText. The root
                // cast runs only after both lookups succeed.
                return new ZkbkContactUserSearchHeaderLayoutBinding((RelativeLayout) view, clearEditText, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZkbkContactUserSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkContactUserSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters during inflation. Attachment happens below
        // when z is true and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.zkbk_contact_user_search_header_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
