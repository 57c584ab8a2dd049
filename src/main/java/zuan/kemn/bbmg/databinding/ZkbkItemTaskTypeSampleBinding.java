/*
 * Binds the zkbk_item_task_type_sample layout, whose LinearLayout root must contain an ImageView
 * under img_sample, a TextView under tv_step_number and a CommonTextView under tv_step_title.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks the three
 * views up in that order and throws if one is missing, so every field of a returned binding is
 * non-null.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

/**
 * 条目 > 任务法样品
 */


public final class ZkbkItemTaskTypeSampleBinding implements ViewBinding {
    /**
     * Root view, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final CommonTextView commonText;

    private ZkbkItemTaskTypeSampleBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
            @NonNull TextView text, @NonNull CommonTextView commonText) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.text = text;
        this.commonText = commonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkItemTaskTypeSampleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is neither given container
        // layout parameters nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkItemTaskTypeSampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root, which bind
        // expects. The parent, if any, only provides layout parameters at this step.
        View root = inflater.inflate(R.layout.zkbk_item_task_type_sample, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkItemTaskTypeSampleBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The lookups run in a fixed order, and the first null result breaks out of this block to
        // the throw, skipping the later lookups.
        missingId: {
            id = R.id.img_sample;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_step_number;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_step_title;
            CommonTextView commonText = ViewBindings.findChildViewById(rootView, id);
            if (commonText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ZkbkItemTaskTypeSampleBinding((LinearLayout) rootView, image, text,
                    commonText);
        }
        // If img_sample is found but tv_step_number is not, id was last set to
        // R.id.tv_step_number. The message names that resource, and tv_step_title is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
