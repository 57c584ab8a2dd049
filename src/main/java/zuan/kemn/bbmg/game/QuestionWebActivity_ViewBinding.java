/*
 * Connects QuestionWebActivity's view fields and click handlers to a root view, and disconnects
 * them on unbind. The constructor looks up each view by id through Utils.findRequired*, which
 * fails on a missing or wrongly typed view, and attaches debounced listeners to two views that
 * both call onViewClick. unbind clears the fields and listeners; a second call throws because the
 * target has already been set to null.
 */
package zuan.kemn.bbmg.game;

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

import app.R;

/**
 * QuestionWebActivity 的视图绑定
 */
public class QuestionWebActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and the second-call check depends on that.
     */
    private QuestionWebActivity target;

    /**
     * Kept only so that unbind can remove its listener later.
     */
    private View clickView;

    private View clickViewBack;

    @UiThread
    public QuestionWebActivity_ViewBinding(QuestionWebActivity target, View source) {
        this.target = target;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClick'");
        clickView = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        clickViewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClick();
            }
        });
    }



    @Override
    @CallSuper
    public void unbind() {
        QuestionWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.webView = null;
        target.topLayout = null;
        target.progressBar = null;

        // Removing the listeners means the views no longer hold references back to this binding or
        // to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
        clickViewBack.setOnClickListener(null);
        clickViewBack = null;
    }
}
