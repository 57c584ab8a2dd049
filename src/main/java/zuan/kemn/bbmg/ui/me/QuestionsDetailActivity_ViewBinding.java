/*
 * Connects QuestionsDetailActivity's four @BindView fields to views in the source tree and sends
 * clicks on img_back to its Onclick method. unbind clears those fields, removes the back listener
 * and drops the target, and it may run only once.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class QuestionsDetailActivity_ViewBinding implements Unbinder {
    private QuestionsDetailActivity target;
    /**
     * Held only so unbind can remove its click listener; img_back is not stored on the activity.
     */
    private View backView;

    @UiThread
    public QuestionsDetailActivity_ViewBinding(QuestionsDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mid_title, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_btn_img, "field 'ivLeft'", ImageView.class);
        target.recyContactList = Utils.findRequiredViewAsType(source, R.id.recy_contact_list, "field 'recyContactList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'Onclick'");
        backView = view;
        // The listener is debounced, so rapid repeat taps call Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionsDetailActivity target = this.target;
        // A repeated unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.recyContactList = null;
        target.swipeRefreshLayout = null;

        // The listener, which captures the activity, is removed before the view reference is
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
