/*
 * Connects CommonWebActivity to its layout. The constructor finds each required view by id, stores
 * it in the matching activity field and wires the ll_left view to onViewClick, and unbind reverses
 * this once. A view that is missing or of the wrong type makes the constructor throw.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class CommonWebActivity_ViewBinding implements Unbinder {
    private CommonWebActivity target;
    private View clickableView;

    @UiThread
    public CommonWebActivity_ViewBinding(final CommonWebActivity commonWebActivity, View view) {
        this.target = commonWebActivity;
        commonWebActivity.ivLeft = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        commonWebActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        commonWebActivity.ll_progress = Utils.findRequiredView(view, R.id.ll_progress, "field 'll_progress'");
        commonWebActivity.bar = Utils.findRequiredViewAsType(view, R.id.bar, "field 'bar'", CircularProgressBar.class);
        commonWebActivity.rl_common_top = Utils.findRequiredView(view, R.id.rl_common_top, "field 'rl_common_top'");
        commonWebActivity.webview_layout = Utils.findRequiredViewAsType(view, R.id.web_layout, "field 'webview_layout'", LinearLayout.class);
        this.clickableView = Utils.findRequiredView(view, R.id.ll_left, "method 'onViewClick'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid double taps call onViewClick once.
        this.clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                commonWebActivity.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebActivity commonWebActivity = this.target;
        // Nulls every bound field and removes the click listener so the released views no longer
        // point back at the activity. A second call finds target null and throws.
        if (commonWebActivity != null) {
            this.target = null;
            commonWebActivity.ivLeft = null;
            commonWebActivity.tvTitle = null;
            commonWebActivity.ll_progress = null;
            commonWebActivity.bar = null;
            commonWebActivity.rl_common_top = null;
            commonWebActivity.webview_layout = null;
            this.clickableView.setOnClickListener(null);
            this.clickableView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
