/*
 * Wraps the inflated white header layout so callers get typed references to its icons, button
 * containers and text views instead of repeated ID lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by resource ID and feeds the
 * results to the private constructor, and it can also be called on a view inflated elsewhere. The
 * fields are final and set once, so a binding stays tied to the tree it was built from. A missing
 * child stops construction with a NullPointerException that names the missing ID.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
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

public final class ZkbkCommonWhiteHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnLeft;
    @NonNull
    public final LinearLayout btnRight;
    /**
     * Set from the same RelativeLayout object as rootView in bind, so changing its properties
     * changes the root itself.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView rightText;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * title is filled from the child with ID tv_left, and leftText, rightText and titleText take
     * tv_right, tv_right_two and tv_title in that order. Which field holds which ID is fixed by
     * the argument order in bind, not by the names.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText;

    /**
     * The arguments are positional, and bind must pass them in exactly this order. Swapping two
     * arguments of the same type would compile but bind the wrong views.
     */
    private ZkbkCommonWhiteHeaderLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.btnLeft = linearLayout;
        this.btnRight = linearLayout2;
        this.headerLayout = relativeLayout2;
        this.title = textView;
        this.leftText = textView2;
        this.rightText = textView3;
        this.titleText = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkCommonWhiteHeaderLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed and the message at the end names it. For example, if iv_left and iv_right
        // are found but ll_left is not, the exception names ll_left and nothing after it is
        // searched.
        int id = R.id.iv_left;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_right;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.ll_left;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.ll_right;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        // The root is cast only after the four ID lookups succeed. A root that is
                        // not a RelativeLayout throws ClassCastException here rather than the
                        // missing-view exception.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        id = R.id.tv_left;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_right;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.tv_right_two;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.tv_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        // relativeLayout is passed twice, filling both rootView
                                        // and headerLayout.
                                        return new ZkbkCommonWhiteHeaderLayoutBinding(relativeLayout, imageView, imageView2, linearLayout, linearLayout2, relativeLayout, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored numeric ID
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZkbkCommonWhiteHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkCommonWhiteHeaderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters
        // from the parent while leaving attachment to the branch below. The returned view is
        // therefore the inflated layout's own root.
        View inflate = layoutInflater.inflate(R.layout.zkbk_common_white_header_layout, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
