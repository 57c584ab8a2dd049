/*
 * Resolves the ten required child views of the zkbk_item_task_type_verification_img layout and
 * holds them in public final fields. Among them are a ShapeLinearLayout from the com.hjq.shape
 * library and a CircularProgressBar from the circularprogressbar library. Both inflate overloads
 * inflate the layout and pass its root to bind, the only caller of the private constructor. bind
 * checks the IDs one by one in a fixed order and throws at the first absent view, so a returned
 * binding always carries all ten views. The layout root must be a LinearLayout, and each child
 * must be of the class its field declares, or the assignment in bind fails with
 * ClassCastException.
 */
package zuan.kemn.bbmg.databinding;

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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

/**
 * 任务法较验图
 */

public final class ZkbkItemTaskTypeVerificationImgBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is a separate view from the linearLayout field, though both
     * are LinearLayouts.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * View found under btn_add_img. The layout must declare it as a ShapeLinearLayout or a
     * subclass.
     */
    @NonNull
    public final ShapeLinearLayout shapeLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    /**
     * View found under ll_add_verification, typed RelativeLayout.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Child found under ll_load, not the root. getRoot returns the root.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * View found under pb_load. Its class comes from the circularprogressbar library, so that
     * library must be on the classpath for the layout to inflate.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final CommonTextView commonText;

    private ZkbkItemTaskTypeVerificationImgBinding(@NonNull LinearLayout rootLayout,
            @NonNull ShapeLinearLayout shapeLayout, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
            @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout,
            @NonNull CircularProgressBar progressBar, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull CommonTextView commonText) {
        this.rootLayout = rootLayout;
        this.shapeLayout = shapeLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.commonText = commonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkItemTaskTypeVerificationImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkItemTaskTypeVerificationImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. When attaching
        // is wanted, it happens in the next step instead.
        View root = inflater.inflate(R.layout.zkbk_item_task_type_verification_img, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkItemTaskTypeVerificationImgBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Ten lookups run in this block. A break at any one skips the remaining lookups and the
        // return, leaving id at the ID that failed.
        missingId: {
            id = R.id.btn_add_img;
            // findChildViewById takes its result type from the assignment, so this line only
            // checks for presence. A non-ShapeLinearLayout view under btn_add_img fails at the
            // cast, not at the null check.
            ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) {
                break missingId;
            }

            id = R.id.btn_close_photo;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.img_add_verification;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.img_verification;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.ll_add_verification;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.ll_load;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.pb_load;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_pb;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_step_number;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_step_title;
            CommonTextView commonText = ViewBindings.findChildViewById(rootView, id);
            if (commonText == null) {
                break missingId;
            }

            // The cast to LinearLayout fixes the root type that getRoot declares.
            return new ZkbkItemTaskTypeVerificationImgBinding((LinearLayout) rootView, shapeLayout,
                    imageOne, imageTwo, imageThree, relativeLayout, linearLayout, progressBar,
                    firstText, secondText, commonText);
        }
        // For example, if only tv_pb is absent, the lookups for btn_add_img through pb_load
        // succeed first. id is then R.id.tv_pb, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
