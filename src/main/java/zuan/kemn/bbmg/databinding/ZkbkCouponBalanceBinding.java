/*
 * Gives typed access to a LinearLayout screen made of sixteen child views: text views, image
 * views, nested layouts and several TextBoldStyle text widgets. Both inflate overloads create the
 * layout and pass it to bind. bind looks up each child by resource ID in a fixed sequence, stops
 * at the first one that is missing and reports its name in a NullPointerException. Only when every
 * lookup succeeds does bind hand the views to the private constructor, whose positional order
 * fixes which field receives which view. The fields are final, so a binding stays tied to the tree
 * it was built from.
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

import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkCouponBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * actionText holds btn_bill_detail and bonusText holds btn_go_buy, as wired by bind.
     */
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView bonusText;
    /**
     * The five ImageView fields take img_coupon_banner, img_recommend, img_refresh, img_top and
     * iv_left, in this declaration order.
     */
    @NonNull
    public final ImageView binIcon;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final ImageView arrowIcon;
    /**
     * layoutBottom holds ll_left, layoutContent holds ll_money and actionLayout holds
     * ll_top_layout.
     */
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final RelativeLayout actionLayout;
    /**
     * nameText holds tv_coupon_money. layoutTop holds tv_lab_money, which bind casts to
     * LinearLayout, so that ID must name a LinearLayout or the cast throws ClassCastException.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout layoutTop;
    /**
     * bonusTop, bonusBottom and marginText hold tv_recommend_lab, tv_refresh_lab and tv_top_lab,
     * and tradeText holds tv_title.
     */
    @NonNull
    public final TextBoldStyle bonusTop;
    @NonNull
    public final TextBoldStyle bonusBottom;
    @NonNull
    public final TextView tradeText;
    @NonNull
    public final TextBoldStyle marginText;

    /**
     * Takes seventeen positional arguments, many sharing a type. Swapping two of the same type
     * compiles but binds the wrong views, so this order must stay in step with bind.
     */
    private ZkbkCouponBalanceBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView3, @NonNull LinearLayout linearLayout4, @NonNull TextBoldStyle textBoldStyle, @NonNull TextBoldStyle textBoldStyle2, @NonNull TextView textView4, @NonNull TextBoldStyle textBoldStyle3) {
        this.rootView = linearLayout;
        this.actionText = textView;
        this.bonusText = textView2;
        this.binIcon = imageView;
        this.lockIcon = imageView2;
        this.nextIcon = imageView3;
        this.starIcon = imageView4;
        this.arrowIcon = imageView5;
        this.layoutBottom = linearLayout2;
        this.layoutContent = linearLayout3;
        this.actionLayout = relativeLayout;
        this.nameText = textView3;
        this.layoutTop = linearLayout4;
        this.bonusTop = textBoldStyle;
        this.bonusBottom = textBoldStyle2;
        this.tradeText = textView4;
        this.marginText = textBoldStyle3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkCouponBalanceBinding bind(@NonNull View view) {
        // id is overwritten before every lookup, so on failure it names the first missing child.
        // For example, if the two text views and img_coupon_banner are found but img_recommend is
        // not, the message names img_recommend and nothing after it is searched.
        int id = R.id.btn_bill_detail;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_go_buy;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.img_coupon_banner;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.img_recommend;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.img_refresh;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.img_top;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView4 != null) {
                                id = R.id.iv_left;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView5 != null) {
                                    id = R.id.ll_left;
                                    // Each result is cast to the type its field expects. A child
                                    // with a matching ID but a different class throws
                                    // ClassCastException, not the missing-view exception.
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = R.id.ll_money;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.ll_top_layout;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (relativeLayout != null) {
                                                id = R.id.tv_coupon_money;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.tv_lab_money;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout3 != null) {
                                                        id = R.id.tv_recommend_lab;
                                                        // TextBoldStyle comes from the project's widget
                                                        // package. The lookup returns a View, and this cast
                                                        // requires the layout to declare that class for this
                                                        // ID.
                                                        TextBoldStyle textBoldStyle = (TextBoldStyle) ViewBindings.findChildViewById(view, id);
                                                        if (textBoldStyle != null) {
                                                            id = R.id.tv_refresh_lab;
                                                            TextBoldStyle textBoldStyle2 = (TextBoldStyle) ViewBindings.findChildViewById(view, id);
                                                            if (textBoldStyle2 != null) {
                                                                id = R.id.tv_title;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView4 != null) {
                                                                    id = R.id.tv_top_lab;
                                                                    TextBoldStyle textBoldStyle3 = (TextBoldStyle) ViewBindings.findChildViewById(view, id);
                                                                    if (textBoldStyle3 != null) {
                                                                        // The root is cast to LinearLayout only after all
                                                                        // sixteen lookups succeed.
                                                                        return new ZkbkCouponBalanceBinding((LinearLayout) view, textView, textView2, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, relativeLayout, textView3, linearLayout3, textBoldStyle, textBoldStyle2, textView4, textBoldStyle3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID of the failed lookup into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZkbkCouponBalanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no parent-derived layout parameters and is returned
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkCouponBalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the inflated root, not the parent, is returned and
        // passed to bind. A true z then adds it to the parent, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zkbk_coupon_balance, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
