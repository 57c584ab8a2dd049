/*
 * Binds a RelativeLayout user item row, exposing an image view and three text views. inflate
 * creates the row from its layout and hands it to bind. bind looks up iv_user_icon, tv_user_id,
 * tv_user_name and tv_user_phone in turn and builds the binding only when all four are present.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkContactUserItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView avatar;
    /**
     * name holds tv_user_id, phone holds tv_user_name and status holds tv_user_phone, following
     * the argument order in bind rather than the field names.
     */
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView status;

    /**
     * The three TextView arguments share a type, so their order here and in bind decides which
     * field gets which view.
     */
    private ZkbkContactUserItemLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.avatar = imageView;
        this.name = textView;
        this.phone = textView2;
        this.status = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkContactUserItemLayoutBinding bind(@NonNull View view) {
        // id is updated before each lookup. For example, if iv_user_icon and tv_user_id resolve
        // but tv_user_name does not, the exception names tv_user_name and tv_user_phone is never
        // searched.
        int id = R.id.iv_user_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_user_id;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_user_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tv_user_phone;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The root is cast to RelativeLayout only at this point, so a root of
                        // another type throws ClassCastException after all children were found.
                        return new ZkbkContactUserItemLayoutBinding((RelativeLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZkbkContactUserItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkContactUserItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached; a true z adds it to the parent, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.zkbk_contact_user_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
