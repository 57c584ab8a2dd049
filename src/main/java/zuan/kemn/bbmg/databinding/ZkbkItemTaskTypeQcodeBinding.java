/*
 * Resolves the eight required child views of the zkbk_item_task_type_qcode layout once and keeps
 * them in public final fields for the code that fills the item. The only way to build an instance
 * is bind, which both inflate overloads call after inflating the layout. bind checks the IDs in a
 * fixed order and throws at the first one that is absent, so a returned binding never holds a null
 * view. The layout's root must be a LinearLayout. The views must also match the declared field
 * types, including img_qcode_block as a TextView and ll_qrcode as a FrameLayout.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

/**
 * 任务法二维码
 */

public final class ZkbkItemTaskTypeQcodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot and never replaced.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView qrImage;

    /**
     * Holds the view found under img_qcode_block, which is typed as a TextView even though it sits
     * next to the qrImage field.
     */
    @NonNull
    public final TextView fourthText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final CommonTextView commonText;

    private ZkbkItemTaskTypeQcodeBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull ImageView qrImage, @NonNull TextView fourthText,
            @NonNull FrameLayout frameLayout, @NonNull TextView fifthText,
            @NonNull CommonTextView commonText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.qrImage = qrImage;
        this.fourthText = fourthText;
        this.frameLayout = frameLayout;
        this.fifthText = fifthText;
        this.commonText = commonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkItemTaskTypeQcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without container layout
        // parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkItemTaskTypeQcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that inflate returns the layout root itself. Attaching
        // is done by hand below, and the parent, when given, still supplies the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.zkbk_item_task_type_qcode, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkItemTaskTypeQcodeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this block past the constructor call. The code below
        // then reads whichever ID was assigned last.
        missingId: {
            id = R.id.btn_real_qcode;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.btn_save_qcode;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.btn_save_wx;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.img_qcode;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.img_qcode_block;
            // The result is assigned to a TextView variable, so a view of some other type under
            // img_qcode_block raises ClassCastException here instead of the missing-view
            // exception.
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.ll_qrcode;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tv_step_number;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.tv_step_title;
            CommonTextView commonText = ViewBindings.findChildViewById(rootView, id);
            if (commonText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ZkbkItemTaskTypeQcodeBinding((LinearLayout) rootView, firstText, secondText,
                    thirdText, qrImage, fourthText, frameLayout, fifthText, commonText);
        }
        // If, for example, every view up to tv_step_number is present but tv_step_title is absent,
        // id is R.id.tv_step_title, and its resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
