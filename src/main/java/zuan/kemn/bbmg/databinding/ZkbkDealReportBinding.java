/*
 * Binds the zkbk_deal_report layout to typed fields: a LinearLayout root holding five TextViews
 * and one EditText. Both inflate methods create the view tree and pass it to bind; callers may
 * also call bind directly on a ready tree. bind looks up each ID in order and either builds the
 * binding or throws, naming the first ID it did not find.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkDealReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeText;

    /**
     * Looked up by R.id.tv_reply_content and declared as EditText, so that view must be an
     * EditText or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    private ZkbkDealReportBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView timeText, @NonNull TextView typeText, @NonNull EditText remarkEdit,
            @NonNull TextView amountText, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.remarkEdit = remarkEdit;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkDealReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkDealReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the LinearLayout root rather than parent;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.zkbk_deal_report, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkDealReportBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id still holds the lookup that failed. For example, if tv_pass is
        // missing, tv_cancel and tv_dialog_title are found first, and the message then names
        // tv_pass.
        missingId: {
            id = R.id.tv_cancel;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_pass;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.tv_reply_content;
            EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
            if (remarkEdit == null) {
                break missingId;
            }

            id = R.id.tv_reply_count;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout; any other root type fails at this cast after
            // every lookup has passed.
            return new ZkbkDealReportBinding((LinearLayout) rootView, titleText, timeText, typeText,
                    remarkEdit, amountText, statusText);
        }
        // Converts the failed numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
