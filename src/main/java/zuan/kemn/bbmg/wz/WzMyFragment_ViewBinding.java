/*
 * Binds WzMyFragment's name and avatar views, and routes clicks from eleven views to its single
 * onClick method, which dispatches by view id. Each clickable view is looked up as required, so a
 * missing id fails during binding rather than at click time. unbind reverses the binding: it nulls
 * the fragment's view fields, removes each click listener, and drops this binding's own
 * references, so a second call throws.
 */
package zuan.kemn.bbmg.wz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class WzMyFragment_ViewBinding implements Unbinder {
  private WzMyFragment target;

  /**
   * Each clickTarget field keeps one clickable view so that unbind can remove its listener; the
   * fields are numbered in binding order.
   */
  private View clickTarget1;

  private View clickTarget2;

  private View clickTarget3;

  private View clickTarget4;

  private View clickTarget5;

  private View clickTarget6;

  private View clickTarget7;

  private View clickTarget8;

  private View clickTarget9;

  private View clickTarget10;

  private View clickTarget11;

  @UiThread
  public WzMyFragment_ViewBinding(WzMyFragment target, View source) {
    this.target = target;

    // These two lookups also check the view's type, so a layout that swaps in a different widget
    // class fails during binding.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
    View view;
    // The description string names the method being bound and appears only in the error for a
    // missing view.
    view = Utils.findRequiredView(source, R.id.tv_get_money, "method 'onClick'");
    clickTarget1 = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until the main
    // thread has handled the current one. This keeps a double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same target.onClick and pass the clicked view, whose id
        // selects the action.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.us_ry_to_set, "method 'onClick'");
    clickTarget2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_tv_want_limit_book, "method 'onClick'");
    clickTarget3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ys_u, "method 'onClick'");
    clickTarget4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ry_contact_us, "method 'onClick'");
    clickTarget5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ry_years, "method 'onClick'");
    clickTarget6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ry_about_set, "method 'onClick'");
    clickTarget7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvite, "method 'onClick'");
    clickTarget8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ry_data_info, "method 'onClick'");
    clickTarget9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ry_card, "method 'onClick'");
    clickTarget10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ry_pb_list, "method 'onClick'");
    clickTarget11 = view;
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
    WzMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind throw instead of running twice.
    this.target = null;

    target.tv_user_name = null;
    target.img_user_header = null;

    // Removing each listener stops the views from holding the anonymous listeners, which refer
    // back to the fragment.
    clickTarget1.setOnClickListener(null);
    clickTarget1 = null;
    clickTarget2.setOnClickListener(null);
    clickTarget2 = null;
    clickTarget3.setOnClickListener(null);
    clickTarget3 = null;
    clickTarget4.setOnClickListener(null);
    clickTarget4 = null;
    clickTarget5.setOnClickListener(null);
    clickTarget5 = null;
    clickTarget6.setOnClickListener(null);
    clickTarget6 = null;
    clickTarget7.setOnClickListener(null);
    clickTarget7 = null;
    clickTarget8.setOnClickListener(null);
    clickTarget8 = null;
    clickTarget9.setOnClickListener(null);
    clickTarget9 = null;
    clickTarget10.setOnClickListener(null);
    clickTarget10 = null;
    clickTarget11.setOnClickListener(null);
    clickTarget11 = null;
  }
}
