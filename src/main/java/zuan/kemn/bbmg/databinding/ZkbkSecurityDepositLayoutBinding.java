/*
 * Binds a LinearLayout row with one image and two text views, found by the ids iv_bond,
 * to_recharge and tv_balance. The inflate overloads build the tree and delegate to bind, which
 * looks up the children in that fixed order and stops at the first one missing.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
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

public final class ZkbkSecurityDepositLayoutBinding implements ViewBinding {
    /**
     * Holds the child with id iv_bond.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the child with id to_recharge.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Holds the child with id tv_balance.
     */
    @NonNull
    public final TextView valueView;

    private ZkbkSecurityDepositLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.iconView = imageView;
        this.titleView = textView;
        this.valueView = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkSecurityDepositLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkSecurityDepositLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A true flag with a null parent throws at addView. With the flag false, the parent only
        // shapes the layout params.
        View inflate = layoutInflater.inflate(R.layout.zkbk_security_deposit_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZkbkSecurityDepositLayoutBinding bind(@NonNull View view) {
        // Each lookup is nested inside the previous one. So if both to_recharge and tv_balance are
        // missing, the exception names only to_recharge, the earlier of the two.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bond);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.to_recharge);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance);
                if (textView2 != null) {
                    // The root must itself be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new ZkbkSecurityDepositLayoutBinding((LinearLayout) view, imageView, textView, textView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_balance)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.to_recharge)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_bond)));
    }
}
