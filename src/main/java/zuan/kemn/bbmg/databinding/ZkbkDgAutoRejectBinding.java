/*
 * Binds the zkbk_dg_auto_reject layout, whose root is an AndroidX LinearLayoutCompat, to four
 * TextViews and one ImageView. Callers either use inflate, which creates the tree and hands it to
 * bind, or call bind on a tree they already have. bind checks the five IDs in a fixed order and
 * throws, naming the first one it cannot find.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkDgAutoRejectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView actionText;

    private ZkbkDgAutoRejectBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull TextView titleText, @NonNull ImageView iconImage,
            @NonNull TextView reasonText, @NonNull TextView timeText,
            @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.reasonText = reasonText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    /**
     * Narrowed to LinearLayoutCompat to match the cast in bind, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkDgAutoRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkDgAutoRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the returned view is the layout root that bind expects; parent is
        // used only to derive layout params.
        View root = inflater.inflate(R.layout.zkbk_dg_auto_reject, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkDgAutoRejectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first miss. For example, if R.id.tv_time is
        // missing, btn_close, img_logo and tv_task_no are found, id is left at R.id.tv_time, and
        // the exception names it.
        missingId: {
            id = R.id.btn_close;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_task_no;
            TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; a different root type throws
            // ClassCastException here, after every ID has been found.
            return new ZkbkDgAutoRejectBinding((LinearLayoutCompat) rootView, titleText, iconImage,
                    reasonText, timeText, actionText);
        }
        // Reached only through a break out of the labeled block, with id holding the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
