/*
 * Connects AppealMemberActivity to its inflated layout: the constructor fills the title icon,
 * title text and list fields and routes taps on the back view to OnClick through a debouncing
 * listener, and unbind reverses both. The source view must already contain every id, since each
 * lookup is required and throws when one is missing; unbind may run only once per binding.
 */
package app.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class AppealMemberActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: non-null from construction until unbind.
     */
    private AppealMemberActivity target;
    /**
     * Kept only so unbind can detach the back view's listener.
     */
    private View backView;

    @UiThread
    public AppealMemberActivity_ViewBinding(final AppealMemberActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppealMemberActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
