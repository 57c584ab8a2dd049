/*
 * Binds the zkbk_item_task_type_verification_text layout: a LinearLayout root with an EditText
 * under ed_content, TextViews under tv_content and tv_step_number, and a CommonTextView under
 * tv_step_title. Both inflate overloads inflate the layout and delegate to bind. bind looks the
 * four views up in that order and either builds the binding from all of them or throws, naming the
 * first missing ID. The fields are final and set once, so a binding stays tied to one inflated
 * view tree.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

/**
 * 任务法较验码
 */


public final class ZkbkItemTaskTypeVerificationTextBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Input field found under ed_content. It is the only editable view in this binding.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final CommonTextView commonText;

    private ZkbkItemTaskTypeVerificationTextBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText editText, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull CommonTextView commonText) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.commonText = commonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkItemTaskTypeVerificationTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps whatever layout parameters it gets from later use and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkItemTaskTypeVerificationTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout root itself. A given
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.zkbk_item_task_type_verification_text, parent, false);
        // parent must be non-null in this branch, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkItemTaskTypeVerificationTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A null result at any step breaks to the throw below, with id holding the ID just
        // searched for.
        missingId: {
            id = R.id.ed_content;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_step_number;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_step_title;
            CommonTextView commonText = ViewBindings.findChildViewById(rootView, id);
            if (commonText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is some other view group
            // fails here with ClassCastException.
            return new ZkbkItemTaskTypeVerificationTextBinding((LinearLayout) rootView, editText,
                    firstText, secondText, commonText);
        }
        // If ed_content is missing, id is still R.id.ed_content, so the message names it and none
        // of the later IDs are searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
