/*
 * Binds the zkbk_dg_comment_send layout: a LinearLayout root with a TextView from R.id.btn_send
 * and an EditText for comment text. inflate creates the tree and passes it to bind, which looks up
 * both IDs and throws, naming whichever one is missing first.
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

public final class ZkbkDgCommentSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView sendText;

    /**
     * Typed as EditText, so the view at ed_comment_content must be an EditText or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final EditText commentEdit;

    private ZkbkDgCommentSendBinding(@NonNull LinearLayout rootLayout, @NonNull TextView sendText,
            @NonNull EditText commentEdit) {
        this.rootLayout = rootLayout;
        this.sendText = sendText;
        this.commentEdit = commentEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkDgCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkDgCommentSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root; attaching is done separately
        // below, and needs a non-null parent.
        View root = inflater.inflate(R.layout.zkbk_dg_comment_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkDgCommentSendBinding bind(@NonNull View rootView) {
        int id;
        // btn_send is checked before ed_comment_content, so if both are missing, only btn_send is
        // named in the exception.
        missingId: {
            id = R.id.btn_send;
            TextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }

            id = R.id.ed_comment_content;
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) {
                break missingId;
            }

            return new ZkbkDgCommentSendBinding((LinearLayout) rootView, sendText, commentEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
