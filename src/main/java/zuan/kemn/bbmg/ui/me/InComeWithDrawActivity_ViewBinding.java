/*
 * Binds the withdrawal screen's views into fields of InComeWithDrawActivity and sends clicks on
 * seven views to the activity's single OnClick(View), which tells them apart by view id. The
 * constructor finds each view by resource id under the given root. It keeps every view that
 * received a listener in a field of its own. unbind() undoes the work: it nulls each activity
 * field it filled and detaches each listener. It may run only once per binding, because it clears
 * the activity reference at the start.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InComeWithDrawActivity_ViewBinding implements Unbinder {
  private InComeWithDrawActivity activity;

  /**
   * Each view with a click listener is held here so that unbind() can detach it. This holds
   * whether or not the activity also has a field for it.
   */
  private View submitView;
  private View bindWxView;
  private View wxInfoView;
  private View changeAlipayView;
  private View backView;
  /**
   * Holds btn_zfb_real_tip, a pure click target with no activity field.
   */
  private View extraClickViewOne;
  /**
   * Holds btn_wx_real_tip, which likewise exists only as a click target.
   */
  private View extraClickViewTwo;

  @UiThread
  public InComeWithDrawActivity_ViewBinding(InComeWithDrawActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing under view or the view is of another
    // type. The quoted text only names the target in that error.
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivLeftBtn = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeftBtn'", ImageView.class);
    activity.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
    activity.etAccount = Utils.findRequiredViewAsType(view, R.id.et_account, "field 'etAccount'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the field and the listener share one instance.
    View clickView = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
    activity.tvSubmit = Utils.castView(clickView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = clickView;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable, posted to the
    // main thread, has run. This applies across all such listeners, so a double tap reaches
    // OnClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    activity.tvBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // ll_withdrawal_zfb is bound as a plain View and gets no listener.
    activity.ll_withdrawal_zfb = Utils.findRequiredView(view, R.id.ll_withdrawal_zfb, "field 'll_withdrawal_zfb'");
    clickView = Utils.findRequiredView(view, R.id.ll_bind_wx, "field 'll_bind_wx' and method 'OnClick'");
    activity.ll_bind_wx = clickView;
    bindWxView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_wx_info, "field 'll_wx_info' and method 'OnClick'");
    activity.ll_wx_info = clickView;
    wxInfoView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    activity.img_wx_header = Utils.findRequiredViewAsType(view, R.id.img_wx_header, "field 'img_wx_header'", ImageView.class);
    activity.tv_wx_name = Utils.findRequiredViewAsType(view, R.id.tv_wx_name, "field 'tv_wx_name'", TextView.class);
    activity.rcy = Utils.findRequiredViewAsType(view, R.id.rv_cash_money, "field 'rcy'", RecyclerView.class);
    activity.tv_zfb_tip = Utils.findRequiredViewAsType(view, R.id.tv_zfb_tip, "field 'tv_zfb_tip'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.btn_change_alipay, "field 'btn_change_alipay' and method 'OnClick'");
    activity.btn_change_alipay = clickView;
    changeAlipayView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    activity.tv_tip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    activity.img_name_edit = Utils.findRequiredViewAsType(view, R.id.img_name_edit, "field 'img_name_edit'", ImageView.class);
    activity.ed_wx_name = Utils.findRequiredViewAsType(view, R.id.ed_wx_name, "field 'ed_wx_name'", EditText.class);
    activity.ll_zfb_real_name = Utils.findRequiredView(view, R.id.ll_zfb_real_name, "field 'll_zfb_real_name'");
    activity.etZfbIdNumber = Utils.findRequiredViewAsType(view, R.id.et_zfb_id_number, "field 'etZfbIdNumber'", EditText.class);
    activity.ll_wx_real_name = Utils.findRequiredView(view, R.id.ll_wx_real_name, "field 'll_wx_real_name'");
    activity.etWxIdNumber = Utils.findRequiredViewAsType(view, R.id.et_wx_id_number, "field 'etWxIdNumber'", EditText.class);
    // ll_left has no activity field, so only the binding keeps a reference to it.
    clickView = Utils.findRequiredView(view, R.id.ll_left, "method 'OnClick'");
    backView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.btn_zfb_real_tip, "method 'OnClick'");
    extraClickViewOne = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.btn_wx_real_tip, "method 'OnClick'");
    extraClickViewTwo = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity reference also serves as the "still bound" flag. A second unbind() finds it
    // null and throws.
    InComeWithDrawActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvTitle = null;
    target.ivLeftBtn = null;
    target.etName = null;
    target.etAccount = null;
    target.tvSubmit = null;
    target.tvBalance = null;
    target.ll_withdrawal_zfb = null;
    target.ll_bind_wx = null;
    target.ll_wx_info = null;
    target.img_wx_header = null;
    target.tv_wx_name = null;
    target.rcy = null;
    target.tv_zfb_tip = null;
    target.btn_change_alipay = null;
    target.tv_tip = null;
    target.img_name_edit = null;
    target.ed_wx_name = null;
    target.ll_zfb_real_name = null;
    target.etZfbIdNumber = null;
    target.ll_wx_real_name = null;
    target.etWxIdNumber = null;

    // The anonymous listeners captured the constructor's activity parameter, not the field.
    // Nulling the field alone would leave each view holding the activity, and clearing the
    // listeners removes that path.
    submitView.setOnClickListener(null);
    submitView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    wxInfoView.setOnClickListener(null);
    wxInfoView = null;
    changeAlipayView.setOnClickListener(null);
    changeAlipayView = null;
    backView.setOnClickListener(null);
    backView = null;
    extraClickViewOne.setOnClickListener(null);
    extraClickViewOne = null;
    extraClickViewTwo.setOnClickListener(null);
    extraClickViewTwo = null;
  }
}
