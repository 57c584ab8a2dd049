/*
 * Holds typed references to the views of the zkbk_task_item_layout row so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind resolves every child by id and only then calls the private
 * constructor, so a binding exists only when all eighteen children were found. If any child is
 * absent, bind throws NullPointerException naming that resource rather than returning a partly
 * filled object. getRoot hands back the root RelativeLayout, which is the view a list adapter or
 * parent container attaches.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import app.R;

public final class ZkbkTaskItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * bind reads this id through a generic lookup, so a view of another type at action_button
     * fails with ClassCastException at the assignment rather than returning null.
     */
    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    /**
     * Filled from the submit_text id, not from an id named after counts; renaming either the field
     * or the XML id means updating the lookup in bind.
     */
    @NonNull
    public final TextView countText;

    /**
     * Private so the only way in is bind, which calls it after every lookup succeeded; this is why
     * every field can be marked NonNull.
     */
    private ZkbkTaskItemLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconImage, @NonNull ShapeTextView actionButton, @NonNull ImageView badgeImage, @NonNull ImageView arrowImage, @NonNull ImageView avatarImage, @NonNull ImageView statusImage, @NonNull ImageView coverImage, @NonNull ImageView closeImage, @NonNull RelativeLayout contentLayout, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView rewardText, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView priceText, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.coverImage = coverImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rewardText = rewardText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root stored at construction; no lookup happens here.
        return rootLayout;
    }

    @NonNull
    public static ZkbkTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller decides
        // where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when a parent is given: the parent still supplies layout
        // params, and the call returns the layout's own root. With true the inflater would return
        // the parent, which bind could not treat as this row.
        View root = inflater.inflate(R.layout.zkbk_task_item_layout, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound only after any attaching, so a failed lookup throws with the view
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ZkbkTaskItemLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labelled block only finishes normally through the return inside it; reaching the
        // code after it always means a break, with id still holding the id that failed.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.action_button;
            ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.status_image;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.close_image;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The lookup for countText uses submit_text; findChildViewById searches only under
            // rootView, so other layouts that use the same id do not interfere.
            id = R.id.submit_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a RelativeLayout throws
            // ClassCastException only after all children were found.
            return new ZkbkTaskItemLayoutBinding((RelativeLayout) rootView, iconImage, actionButton,
                    badgeImage, arrowImage, avatarImage, statusImage, coverImage, closeImage, contentLayout,
                    leftLayout, rightLayout, titleText, subtitleText, rewardText, statusText, timeText,
                    priceText, countText);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
