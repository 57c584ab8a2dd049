/*
 * Binds the zkbk_dg_exit_day_daily layout, a LinearLayout root holding three ImageViews, to typed
 * fields. inflate creates the tree and hands it to bind; callers may also pass an existing tree to
 * bind directly. bind looks up btn_cancel, btn_go and img_bg in that order and throws, naming the
 * first one that is not found.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkDgExitDayDailyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the view with ID R.id.btn_cancel; it must be an ImageView, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView confirmIcon;

    @NonNull
    public final ImageView bannerImage;

    private ZkbkDgExitDayDailyBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView closeIcon, @NonNull ImageView confirmIcon,
            @NonNull ImageView bannerImage) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.confirmIcon = confirmIcon;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZkbkDgExitDayDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZkbkDgExitDayDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind gets the LinearLayout root itself; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.zkbk_dg_exit_day_daily, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkDgExitDayDailyBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so after a break it names the failed lookup. For example, if
        // btn_go is missing, btn_cancel is found first and the exception reports btn_go.
        missingId: {
            id = R.id.btn_cancel;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.btn_go;
            ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
            if (confirmIcon == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; a different type fails at this cast only after all
            // three lookups have passed.
            return new ZkbkDgExitDayDailyBinding((LinearLayout) rootView, closeIcon, confirmIcon,
                    bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
