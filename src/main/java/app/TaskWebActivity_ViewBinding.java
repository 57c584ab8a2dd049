/*
 * Binds TaskWebActivity's header, WebView and progress bar fields to their layout views and wires
 * ll_left to onViewClick through a debounced listener. unbind nulls those fields, removes the
 * listener and throws if called a second time. The constructor throws when a required view is
 * missing or has the wrong type.
 */
package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskWebActivity_ViewBinding implements Unbinder {
    private TaskWebActivity target;
    private View clickableView;

    @UiThread
    public TaskWebActivity_ViewBinding(final TaskWebActivity taskWebActivity, View view) {
        this.target = taskWebActivity;
        taskWebActivity.ivLeft = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        taskWebActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        taskWebActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        taskWebActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        this.clickableView = Utils.findRequiredView(view, R.id.ll_left, "method 'onViewClick'");
        // Debouncing drops a quick second tap, so onViewClick runs once for a burst of taps.
        this.clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskWebActivity.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskWebActivity taskWebActivity = this.target;
        if (taskWebActivity != null) {
            // target is cleared first, so any repeat call reaches the throw below.
            this.target = null;
            taskWebActivity.ivLeft = null;
            taskWebActivity.tvTitle = null;
            taskWebActivity.webView = null;
            taskWebActivity.progressBar = null;
            this.clickableView.setOnClickListener(null);
            this.clickableView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
