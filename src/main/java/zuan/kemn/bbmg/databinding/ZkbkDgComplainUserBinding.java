/*
 * Binds the zkbk_dg_complain_user layout, whose root is a LinearLayoutCompat, to a RecyclerView
 * and two TextViews. Both inflate methods end in bind, which looks up the three IDs in order and
 * either builds the binding or throws, naming the first one missing.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkDgComplainUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * Found under R.id.rcy_reason; this binding only holds it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView reasonList;

    /**
     * Holds the view with ID R.id.tv_cancel, while cancelText holds R.id.tv_confirm. Wire click
     * handlers by these IDs rather than by the field names.
     */
    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView cancelText;

    private ZkbkDgComplainUserBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull RecyclerView reasonList, @NonNull TextView submitText,
            @NonNull TextView cancelText) {
        this.rootLayout = rootLayout;
        this.reasonList = reasonList;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkDgComplainUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkDgComplainUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent, which must be non-null when
        // attachToParent is true, only supplies layout params here.
        View root = inflater.inflate(R.layout.zkbk_dg_complain_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkDgComplainUserBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. For example, if tv_confirm is absent, rcy_reason and
        // tv_cancel are found first, and the exception names tv_confirm.
        missingId: {
            id = R.id.rcy_reason;
            RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
            if (reasonList == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // Casting here means rootView must be a LinearLayoutCompat, or ClassCastException is
            // thrown after all lookups succeed.
            return new ZkbkDgComplainUserBinding((LinearLayoutCompat) rootView, reasonList,
                    submitText, cancelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
