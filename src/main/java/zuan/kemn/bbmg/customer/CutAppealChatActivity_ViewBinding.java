/*
 * Binds the appeal chat screen's header, input, list and action views to fields of the activity,
 * and sends every tap on the bound buttons and containers to the single toClick method, which must
 * tell them apart by view id. A view that is both a field and a click source is looked up once,
 * cast if needed, stored on the activity and also kept in a private field here. unbind reverses
 * this: it nulls the activity fields, removes each listener and drops the kept views. It works
 * only once per binding.
 */
package zuan.kemn.bbmg.customer;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutAppealChatActivity_ViewBinding implements Unbinder {
  private CutAppealChatActivity target;

  /**
   * Each private View below is kept only so that unbind can remove the listener installed on it;
   * nothing else reads these fields.
   */
  private View taskView;

  private View passView;

  private View revokeView;

  private View checkDetailView;

  private View commonWordView;

  private View upView;

  private View nextView;

  private View appealView;

  private View appealPassView;

  private View reportView;

  private View messageModelView;

  private View dealView;

  private View rejectView;

  private View historyView;

  private View backView;

  private View titleTwoView;

  private View moreView;

  private View rightView;

  @UiThread
  public CutAppealChatActivity_ViewBinding(final CutAppealChatActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views such as ivLeft, tvTitle, etText and recy_view are found and cast in one
    // call and get no listener.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    // findRequiredView followed by castView lets one lookup serve both the tv_task field and its
    // listener. The description string appears only in the exception text when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tv_task' and method 'toClick'");
    target.tv_task = Utils.castView(view, R.id.tv_task, "field 'tv_task'", TextView.class);
    taskView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts its re-enable,
    // so a rapid double tap reaches toClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'toClick'");
    target.tv_pass = Utils.castView(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tv_revoke' and method 'toClick'");
    target.tv_revoke = Utils.castView(view, R.id.tv_revoke, "field 'tv_revoke'", TextView.class);
    revokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_detail, "field 'tv_check_detail' and method 'toClick'");
    target.tv_check_detail = Utils.castView(view, R.id.tv_check_detail, "field 'tv_check_detail'", TextView.class);
    checkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_word, "field 'btn_common_word' and method 'toClick'");
    target.btn_common_word = Utils.castView(view, R.id.btn_common_word, "field 'btn_common_word'", TextView.class);
    commonWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btn_up' and method 'toClick'");
    // btn_up is stored as a plain View with no cast, so any view type under this id satisfies the
    // binding.
    target.btn_up = view;
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'toClick'");
    target.btn_next = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // chat_bottom is a field only: it gets no click listener and has no kept view to clear.
    target.chat_bottom = Utils.findRequiredView(source, R.id.chat_bottom, "field 'chat_bottom'");
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tv_appeal' and method 'toClick'");
    target.tv_appeal = view;
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // btn_appeal_pass, like tv_appeal and btn_report around it, is stored uncast in the same way
    // as btn_up.
    view = Utils.findRequiredView(source, R.id.btn_appeal_pass, "field 'btn_appeal_pass' and method 'toClick'");
    target.btn_appeal_pass = view;
    appealPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btn_report' and method 'toClick'");
    target.btn_report = view;
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The btn_message_model id feeds the tvMessageModel field, so the id that toClick sees is
    // R.id.btn_message_model, not a name matching the field.
    view = Utils.findRequiredView(source, R.id.btn_message_model, "field 'tvMessageModel' and method 'toClick'");
    target.tvMessageModel = Utils.castView(view, R.id.btn_message_model, "field 'tvMessageModel'", TextView.class);
    messageModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tv_deal' and method 'toClick'");
    target.tv_deal = Utils.castView(view, R.id.tv_deal, "field 'tv_deal'", TextView.class);
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'toClick'");
    target.tv_reject = Utils.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    // The btn_user_sub id is bound to the btn_history field and to historyView, so code that
    // reacts to this button must check R.id.btn_user_sub.
    view = Utils.findRequiredView(source, R.id.btn_user_sub, "field 'btn_history' and method 'toClick'");
    target.btn_history = Utils.castView(view, R.id.btn_user_sub, "field 'btn_history'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_title_time = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tv_title_time'", TextView.class);
    // ll_left, tv_send, iv_select_pic and ll_right have listeners but no activity field, so the
    // activity reaches them only through the view passed to toClick.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The tv_send view is kept in titleTwoView, and that is the field unbind uses to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'toClick'");
    titleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_pic, "method 'toClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'toClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutAppealChatActivity target = this.target;
    // The null check makes a second unbind throw rather than touch the views of a screen that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree, so any later access
    // from the activity must expect null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.etText = null;
    target.recy_view = null;
    target.tv_task = null;
    target.iv_right = null;
    target.swipeRefreshLayout = null;
    target.tv_pass = null;
    target.tv_revoke = null;
    target.tv_check_detail = null;
    target.btn_common_word = null;
    target.btn_up = null;
    target.btn_next = null;
    target.chat_bottom = null;
    target.tv_appeal = null;
    target.btn_appeal_pass = null;
    target.btn_report = null;
    target.tvMessageModel = null;
    target.tv_deal = null;
    target.tv_reject = null;
    target.tv_title_two = null;
    target.btn_history = null;
    target.tv_title_time = null;

    // Each kept view loses its listener, because each anonymous listener holds target and would
    // otherwise keep the activity reachable from the view.
    taskView.setOnClickListener(null);
    taskView = null;
    passView.setOnClickListener(null);
    passView = null;
    revokeView.setOnClickListener(null);
    revokeView = null;
    checkDetailView.setOnClickListener(null);
    checkDetailView = null;
    commonWordView.setOnClickListener(null);
    commonWordView = null;
    upView.setOnClickListener(null);
    upView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    appealView.setOnClickListener(null);
    appealView = null;
    appealPassView.setOnClickListener(null);
    appealPassView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    messageModelView.setOnClickListener(null);
    messageModelView = null;
    dealView.setOnClickListener(null);
    dealView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    backView.setOnClickListener(null);
    backView = null;
    titleTwoView.setOnClickListener(null);
    titleTwoView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    rightView.setOnClickListener(null);
    // After this the binding holds no views and no target.
    rightView = null;
  }
}
