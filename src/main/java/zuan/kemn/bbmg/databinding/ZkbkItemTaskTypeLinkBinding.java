/*
 * Keeps direct references to the views of the zkbk_item_task_type_link layout so callers can read
 * fields instead of searching the view tree. Both inflate overloads end in bind. bind looks up
 * four required children by ID and passes them, with the root cast to LinearLayout, to the private
 * constructor. A binding therefore exists only when every child was found, and each public final
 * field is non-null for the life of the object.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

/**
 * 任务法 > 链接
 */


public final class ZkbkItemTaskTypeLinkBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It stays private and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final CommonTextView commonText;

    private ZkbkItemTaskTypeLinkBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull CommonTextView commonText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.commonText = commonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkItemTaskTypeLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkItemTaskTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so inflate returns the layout's own root and
        // not the parent, and that root is what bind receives. A non-null parent still supplies
        // layout parameters for the root.
        View root = inflater.inflate(R.layout.zkbk_item_task_type_link, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkItemTaskTypeLinkBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below,
        // with id still holding the ID whose lookup failed.
        missingId: {
            id = R.id.btn_copy_link;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.btn_open_link;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_step_number;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.tv_step_title;
            CommonTextView commonText = ViewBindings.findChildViewById(rootView, id);
            if (commonText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ZkbkItemTaskTypeLinkBinding((LinearLayout) rootView, firstText, secondText,
                    thirdText, commonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
