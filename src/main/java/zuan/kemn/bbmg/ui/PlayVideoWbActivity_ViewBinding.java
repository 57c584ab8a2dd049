/*
 * Binds PlayVideoWbActivity's annotated view fields and back-button click from a source view, and
 * clears them again in unbind. The constructor finds each id with required lookups, which throw
 * when a view is missing or of the wrong type. It wires ivBack to the activity's onClick through a
 * listener that ignores rapid repeat clicks.
 */
package zuan.kemn.bbmg.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.R;

public class PlayVideoWbActivity_ViewBinding implements Unbinder {
  private PlayVideoWbActivity target;

  private View clickView;

  @UiThread
  public PlayVideoWbActivity_ViewBinding(final PlayVideoWbActivity target, View source) {
    this.target = target;

    View view;
    target.tv_load = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tv_load'", TextView.class);
    target.ll_surfaceView = Utils.findRequiredViewAsType(source, R.id.ll_surfaceView, "field 'll_surfaceView'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredView(source, R.id.ll_progress, "field 'll_progress'");
    target.bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'bar'", CircularProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoWbActivity target = this.target;
    // Unbinding is allowed once: a second call finds target null and throws. The fields and click
    // listener are cleared so the views no longer refer to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_load = null;
    target.ll_surfaceView = null;
    target.ll_progress = null;
    target.bar = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
