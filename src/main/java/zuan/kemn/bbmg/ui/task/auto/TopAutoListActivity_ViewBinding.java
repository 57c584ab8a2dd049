/*
 * Connects TopAutoListActivity's annotated fields and its onClick handler to the views under a
 * given root. The constructor looks up each required view by id and stores it in the activity. It
 * then attaches debouncing click listeners to the add button and the back area, and both forward
 * to onClick. unbind reverses all of this once: it nulls the activity's view fields and detaches
 * both listeners.
 */
package zuan.kemn.bbmg.ui.task.auto;

import app.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopAutoListActivity_ViewBinding implements Unbinder {
  private TopAutoListActivity target;

  /**
   * Kept so that unbind can remove the listener attached here.
   */
  private View viewBtnAdd;

  private View viewBack;

  @UiThread
  public TopAutoListActivity_ViewBinding(final TopAutoListActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonRecy = Utils.findRequiredViewAsType(source, R.id.common_recy, "field 'commonRecy'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // The add button is both a bound field and a click source, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back area has no field in the activity; it is kept only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewBack = view;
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
    TopAutoListActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's checks on swipeRefreshLayout skip refresh work after
    // release.
    target.ivLeft = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.commonRecy = null;
    target.swipeRefreshLayout = null;
    target.btn_add = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
