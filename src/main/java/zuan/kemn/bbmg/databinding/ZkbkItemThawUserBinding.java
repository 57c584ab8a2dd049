/*
 * Binds the zkbk_item_thaw_user layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. The root holds a LinearLayout under ll_pay_money and TextViews under tv_pay_money,
 * tv_reason and tv_title. Inflating goes through bind, which looks the four views up in that order
 * and throws on the first absent one. That way no field of a returned binding is null.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * 条目解冻账号
 */

public final class ZkbkItemThawUserBinding implements ViewBinding {
    /**
     * ConstraintLayout root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private ZkbkItemThawUserBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout linearLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkItemThawUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkItemThawUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the returned view is the layout root that bind needs.
        // A non-null parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.zkbk_item_thaw_user, parent, false);
        // With attachToParent true, parent must not be null, as addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkItemThawUserBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Lookups run in a fixed order. The first null result leaves this block, skipping the
        // return, so id names the failing view.
        missingId: {
            id = R.id.ll_pay_money;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ZkbkItemThawUserBinding((ConstraintLayout) rootView, linearLayout, firstText,
                    secondText, thirdText);
        }
        // For example, if ll_pay_money and tv_pay_money are present but tv_reason is not, the
        // message carries the resource name of tv_reason and tv_title is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
