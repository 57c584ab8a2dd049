/*
 * Binds the zkbk_share_dialog_layout tree: a LinearLayout root and seven TextViews exposed as
 * option1 to option7. Both inflate overloads end in bind. bind fetches the seven children in the
 * order the constructor expects and throws a NullPointerException naming the first id it cannot
 * find.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkShareDialogLayoutBinding implements ViewBinding {
    /**
     * Holds the child with id btn_qq_friend.
     */
    @NonNull
    public final TextView option1;
    /**
     * Holds the child with id btn_qq_qzone.
     */
    @NonNull
    public final TextView option2;
    /**
     * Holds the child with id cancel.
     */
    @NonNull
    public final TextView option3;
    /**
     * Holds the child with id friend_circle.
     */
    @NonNull
    public final TextView option4;
    /**
     * Holds the child with id tv_description.
     */
    @NonNull
    public final TextView option5;
    /**
     * Holds the child with id tv_dialog_title.
     */
    @NonNull
    public final TextView option6;
    /**
     * Holds the child with id wechat.
     */
    @NonNull
    public final TextView option7;
    @NonNull
    private final LinearLayout rootView;

    /**
     * All seven parameters share the TextView type, so the compiler cannot catch a swapped
     * argument. bind must pass them in lookup order, which runs alphabetically by id from
     * btn_qq_friend to wechat.
     */
    private ZkbkShareDialogLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = linearLayout;
        this.option1 = textView;
        this.option2 = textView2;
        this.option3 = textView3;
        this.option4 = textView4;
        this.option5 = textView5;
        this.option6 = textView6;
        this.option7 = textView7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkShareDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent and no attaching, so the root gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkShareDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is done with addView rather than by the inflater. A true flag with a null
        // parent throws there.
        View inflate = layoutInflater.inflate(R.layout.zkbk_share_dialog_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZkbkShareDialogLayoutBinding bind(@NonNull View view) {
        // Example: a layout lacking both cancel and wechat fails at cancel, the third lookup. The
        // message names only cancel.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_qq_friend);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_qq_qzone);
            if (textView2 != null) {
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
                if (textView3 != null) {
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.friend_circle);
                    if (textView4 != null) {
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                        if (textView5 != null) {
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                            if (textView6 != null) {
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.wechat);
                                if (textView7 != null) {
                                    // The root is cast to LinearLayout only after every child is
                                    // found.
                                    return new ZkbkShareDialogLayoutBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.wechat)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_dialog_title)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_description)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.friend_circle)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cancel)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_qq_qzone)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_qq_friend)));
    }
}
