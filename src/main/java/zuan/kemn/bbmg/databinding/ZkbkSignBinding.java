/*
 * Binds the zkbk_sign screen: a RelativeLayout root holding a progress bar, a ShapeTextView, a
 * nested header binding, a QMUILinearLayout, two RecyclerViews, a TextView and an
 * AdapterViewFlipper. inflate builds the tree and defers to bind. bind resolves eight children in
 * order and binds the header subtree with its own binding class. It then either returns the
 * finished binding or falls through to one shared throw, which reports the id held in a single
 * tracking variable.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import zuan.kemn.bbmg.widget.qmui.QMUILinearLayout;

public final class ZkbkSignBinding implements ViewBinding {
    /**
     * Holds the QMUILinearLayout with id ll_tt.
     */
    @NonNull
    public final QMUILinearLayout contentLayout;
    /**
     * Holds the child with id view_flipper.
     */
    @NonNull
    public final AdapterViewFlipper flipper;
    /**
     * A nested binding made by ZkbkCommonHeaderLayoutBinding.bind from the ll_header_layout child.
     */
    @NonNull
    public final ZkbkCommonHeaderLayoutBinding header;
    /**
     * Holds the child with id recy_sign.
     */
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Holds the child with id bar_sign.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds the child with id btn_restart.
     */
    @NonNull
    public final ShapeTextView submitButton;
    /**
     * Holds the child with id recommend_list.
     */
    @NonNull
    public final RecyclerView signList;
    /**
     * Holds the child with id tv_finish_count.
     */
    @NonNull
    public final TextView statusText;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments follow lookup order in bind. signList receives recommend_list and recordList
     * receives recy_sign, the fifth and sixth lookups.
     */
    private ZkbkSignBinding(@NonNull RelativeLayout relativeLayout, @NonNull ProgressBar progressBar, @NonNull ShapeTextView shapeTextView, @NonNull ZkbkCommonHeaderLayoutBinding zkbkCommonHeaderLayoutBinding, @NonNull QMUILinearLayout qMUILinearLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull AdapterViewFlipper adapterViewFlipper) {
        this.rootView = relativeLayout;
        this.progressBar = progressBar;
        this.submitButton = shapeTextView;
        this.header = zkbkCommonHeaderLayoutBinding;
        this.contentLayout = qMUILinearLayout;
        this.signList = recyclerView;
        this.recordList = recyclerView2;
        this.statusText = textView;
        this.flipper = adapterViewFlipper;
    }

    @NonNull
    public static ZkbkSignBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkSignBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here. It is added to only when the flag is true,
        // and then it must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zkbk_sign, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZkbkSignBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int i = R.id.bar_sign;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bar_sign);
        if (progressBar != null) {
            // When a lookup returns null, every enclosing if fails and control drops to the single
            // throw with i still set to that id. For example, a missing recy_sign leaves i at
            // R.id.recy_sign, so the message names it.
            i = R.id.btn_restart;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_restart);
            if (shapeTextView != null) {
                i = R.id.ll_header_layout;
                // The header child is fetched as a plain View with no cast, because it is handed
                // to another binding's bind.
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.ll_header_layout);
                if (findChildViewById != null) {
                    // Any exception thrown from this nested bind propagates directly rather than
                    // through the shared throw below.
                    ZkbkCommonHeaderLayoutBinding bind = ZkbkCommonHeaderLayoutBinding.bind(findChildViewById);
                    i = R.id.ll_tt;
                    QMUILinearLayout qMUILinearLayout = (QMUILinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tt);
                    if (qMUILinearLayout != null) {
                        i = R.id.recommend_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recommend_list);
                        if (recyclerView != null) {
                            i = R.id.recy_sign;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recy_sign);
                            if (recyclerView2 != null) {
                                i = R.id.tv_finish_count;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_finish_count);
                                if (textView != null) {
                                    i = R.id.view_flipper;
                                    AdapterViewFlipper adapterViewFlipper = (AdapterViewFlipper) ViewBindings.findChildViewById(view, R.id.view_flipper);
                                    if (adapterViewFlipper != null) {
                                        // The root is cast to RelativeLayout only after all eight
                                        // lookups succeed.
                                        return new ZkbkSignBinding((RelativeLayout) view, progressBar, shapeTextView, bind, qMUILinearLayout, recyclerView, recyclerView2, textView, adapterViewFlipper);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
