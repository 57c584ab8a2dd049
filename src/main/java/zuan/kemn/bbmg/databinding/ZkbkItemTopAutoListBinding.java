/*
 * Binds the zkbk_item_top_auto_list layout: a RelativeLayout root holding TextViews under
 * btn_deleted, btn_start, tv_des and tv_title, a RelativeLayout under content, and a LinearLayout
 * under an ID taken from androidx.legacy.v4.R. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the six children in order and throws at the first one missing,
 * so each public field of a returned binding is non-null.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * 条目 > 排行榜
 */

public final class ZkbkItemTopAutoListBinding implements ViewBinding {
    /**
     * Root RelativeLayout, returned by getRoot. It is a different view from the relativeLayout
     * field.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Child RelativeLayout found under the content ID, nested inside the root.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    private ZkbkItemTopAutoListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout,
            @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkItemTopAutoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkItemTopAutoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so inflate returns the layout root for bind. A given
        // parent only supplies layout parameters.
        View root = inflater.inflate(app.R.layout.zkbk_item_top_auto_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkItemTopAutoListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Six lookups run in this block, and a break at any of them jumps past the return to the
        // throw with id set to that lookup's ID.
        missingId: {
            id = R.id.btn_deleted;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.btn_start;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // This ID constant comes from androidx.legacy.v4.R rather than the app's R class. If
            // the lookup fails, the message reports the resource name for this constant.
            id = androidx.legacy.v4.R.id.right;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ZkbkItemTopAutoListBinding((RelativeLayout) rootView, firstText, secondText,
                    relativeLayout, linearLayout, thirdText, fourthText);
        }
        // If btn_deleted and btn_start are found but content is not, id is R.id.content, the
        // message names it, and the remaining three lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
