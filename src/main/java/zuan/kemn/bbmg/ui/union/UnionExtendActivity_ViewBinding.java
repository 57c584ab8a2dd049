/*
 * Connects UnionExtendActivity to its layout. The constructor looks up eight text and image views
 * by id and stores them in the activity's fields. It then attaches a debouncing click listener to
 * each of six rows, and each listener forwards the tapped view to the activity's Onclick. unbind
 * reverses both steps and may run only once, because a second call finds target already cleared
 * and throws.
 */
package zuan.kemn.bbmg.ui.union;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class UnionExtendActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private UnionExtendActivity target;

  /**
   * These row views are held only so unbind can remove their listeners. In the order they are
   * declared they hold ll_left, ll_set_fee, ll_union_money_detail, ll_add_union, ll_query_union
   * and ll_manage_union.
   */
  private View view2131231585;

  private View view2131231061;

  private View view2131230919;

  private View view2131231067;

  private View view2131231069;

  private View view2131231068;

  @UiThread
  public UnionExtendActivity_ViewBinding(final UnionExtendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is not in the layout or the view has a different
    // type. The quoted text names the field in that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tv_union_people = Utils.findRequiredViewAsType(source, R.id.tv_union_people, "field 'tv_union_people'", TextView.class);
    target.tv_union_task_money = Utils.findRequiredViewAsType(source, R.id.tv_union_task_money, "field 'tv_union_task_money'", TextView.class);
    target.tv_union_finish_count = Utils.findRequiredViewAsType(source, R.id.tv_union_finish_count, "field 'tv_union_finish_count'", TextView.class);
    target.tv_union_money_fee = Utils.findRequiredViewAsType(source, R.id.tv_union_money_fee, "field 'tv_union_money_fee'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_fee_rule_content = Utils.findRequiredViewAsType(source, R.id.tv_fee_rule_content, "field 'tv_fee_rule_content'", TextView.class);
    // The local view is reused for each row, and it is stored in its field before the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'Onclick'");
    view2131231585 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not open a
    // dialog or start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_fee, "method 'Onclick'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_union_money_detail, "method 'Onclick'");
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_union, "method 'Onclick'");
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_query_union, "method 'Onclick'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_union, "method 'Onclick'");
    view2131231068 = view;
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
    UnionExtendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets late callbacks see null, which is what updateFee checks on tv_fee.
    target.tvTitle = null;
    target.ivBack = null;
    target.tv_union_people = null;
    target.tv_union_task_money = null;
    target.tv_union_finish_count = null;
    target.tv_union_money_fee = null;
    target.tv_fee = null;
    target.tv_fee_rule_content = null;

    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
  }
}
