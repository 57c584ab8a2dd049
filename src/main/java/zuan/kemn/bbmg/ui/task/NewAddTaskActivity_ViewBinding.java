/*
 * Wires NewAddTaskActivity to its layout. The constructor looks up each view by id inside the
 * given root and stores it into the activity's fields. For the views that accept clicks, it
 * attaches a debounced listener that passes the clicked view to the activity's single toClick
 * handler. unbind reverses this by clearing the activity's fields and detaching every listener,
 * and it may run only once. A missing id or a view of the wrong class makes the constructor throw,
 * so the layout and the field types used here must agree before the activity can open.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

/**
 * Holds the activity only between construction and unbind. The stored click views exist so that
 * unbind can reach them again.
 */
public class NewAddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which is how a second unbind call is
   * detected.
   */
  private NewAddTaskActivity target;

  /**
   * Each viewNNN field (view plus the id's name where the id has no fixed number) holds a view
   * that got a click listener. It is kept only so unbind can detach that listener again. Views that only fill a field, such as ivCheckbox or imgDoTask1 to
   * imgDoTask6, get no such field.
   */
  private View view2131232468;

  private View view2131231249;

  private View view2131232206;

  private View view2131231242;

  private View view2131230856;

  private View view2131231626;

  private View view2131232397;

  private View view2131231017;

  private View view2131231550;

  private View view2131232064;

  private View view2131232055;

  private View view2131231585;

  private View view2131231632;

  private View view2131232300;

  private View view2131232452;

  private View view2131231528;

  private View view2131232289;

  private View view2131231538;

  private View view2131231556;

  private View view2131231557;

  private View view2131231558;

  private View view2131231559;

  private View view2131231414;

  private View view2131231084;

  private View view2131231560;

  private View view2131231561;

  private View view2131231072;

  private View viewBtnCheckTime;

  private View viewLlHasRepeat;

  private View viewBtnHasRepeat0;

  private View viewBtnHasRepeat1;

  private View viewTvFeeMoney;

  private View viewBtnAddStep;

  private View view2131230985;

  private View viewLlAd;

  private View viewLlBack;

  private View viewTvEndPreview;

  private View viewTvToMember;

  /**
   * Must run on the main thread. Field assignments and listener hookups are interleaved in one
   * pass. If any lookup throws, the activity keeps only the fields assigned before it, and the
   * listeners already attached stay on their views, because no binding object is returned to
   * unbind them.
   */
  @UiThread
  public NewAddTaskActivity_ViewBinding(final NewAddTaskActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each view that needs a listener. Its value is copied into the
    // matching view field before the next lookup overwrites it.
    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the uncast
    // View in hand for the listener below. The description string is used only in the exception
    // message when the id is absent or the class does not match.
    view = Utils.findRequiredView(source, R.id.tv_type_description, "field 'tvTypeDescription' and method 'toClick'");
    target.tvTypeDescription = Utils.castView(view, R.id.tv_type_description, "field 'tvTypeDescription'", TextView.class);
    view2131232468 = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and then ignores clicks until
    // a re-enable it posts to the main thread has run. The flag it uses is shared by all such
    // listeners, so a second tap on any view here that lands before that post is dropped. Every
    // one of the 38 listeners in this constructor calls toClick with the clicked view, so toClick
    // must tell the sources apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.recyType = Utils.findRequiredViewAsType(source, R.id.recy_type, "field 'recyType'", RecyclerView.class);
    target.recyDevice = Utils.findRequiredViewAsType(source, R.id.recy_device, "field 'recyDevice'", RecyclerView.class);
    // The EditText lookups accept EditText or a subclass under each id. Any other class throws
    // here.
    target.etTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'etTaskTitle'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etTaskCount = Utils.findRequiredViewAsType(source, R.id.et_task_count, "field 'etTaskCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_task_fee, "field 'etTaskFee' and method 'toClick'");
    // Cast to TextView, so the layout may hold any TextView subclass, EditText included, under
    // et_task_fee. A non-TextView throws.
    target.etTaskFee = Utils.castView(view, R.id.et_task_fee, "field 'etTaskFee'", TextView.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.ivCheckbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'ivCheckbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_limit_time, "field 'tvLimitTime' and method 'toClick'");
    target.tvLimitTime = Utils.castView(view, R.id.tv_limit_time, "field 'tvLimitTime'", TextView.class);
    view2131232206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The field name differs from the id. tvCheckDays receives tv_check_time, while clicks for
    // check time come from ll_check_time and btn_check_time further down.
    target.tvCheckDays = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckDays'", TextView.class);
    target.imgDoTask1 = Utils.findRequiredViewAsType(source, R.id.img_do_task_1, "field 'imgDoTask1'", ImageView.class);
    target.imgDoTask2 = Utils.findRequiredViewAsType(source, R.id.img_do_task_2, "field 'imgDoTask2'", ImageView.class);
    target.imgDoTask3 = Utils.findRequiredViewAsType(source, R.id.img_do_task_3, "field 'imgDoTask3'", ImageView.class);
    target.imgDoTask4 = Utils.findRequiredViewAsType(source, R.id.img_do_task_4, "field 'imgDoTask4'", ImageView.class);
    target.imgDoTask5 = Utils.findRequiredViewAsType(source, R.id.img_do_task_5, "field 'imgDoTask5'", ImageView.class);
    target.imgDoTask6 = Utils.findRequiredViewAsType(source, R.id.img_do_task_6, "field 'imgDoTask6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_project_name, "field 'etProjectName' and method 'toClick'");
    target.etProjectName = Utils.castView(view, R.id.et_project_name, "field 'etProjectName'", TextView.class);
    view2131231242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tvStepTip = Utils.findRequiredViewAsType(source, R.id.tv_step_tip, "field 'tvStepTip'", TextView.class);
    // btnAddStep is a plain View, so no cast is done and any view type under btn_add_step is
    // accepted. A separate id, btn_addStep, gets its own listener below, and it also reaches
    // toClick.
    view = Utils.findRequiredView(source, R.id.btn_add_step, "field 'btnAddStep' and method 'toClick'");
    target.btnAddStep = view;
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.recyStep = Utils.findRequiredViewAsType(source, R.id.recy_step, "field 'recyStep'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // llRepeatView takes the view with id ll_repeated_count. The id ll_repeated goes to
    // llRepeatedRoot on the next line, without a listener.
    view = Utils.findRequiredView(source, R.id.ll_repeated_count, "field 'llRepeatView' and method 'toClick'");
    target.llRepeatView = view;
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.llRepeatedRoot = Utils.findRequiredView(source, R.id.ll_repeated, "field 'llRepeatedRoot'");
    target.tvRepeatedCount = Utils.findRequiredViewAsType(source, R.id.tv_repeated_count, "field 'tvRepeatedCount'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_task_remark, "field 'edRemark'", EditText.class);
    // Containers bound with findRequiredView alone are stored as plain View with no cast. They get
    // no listener, so unbind only has to null their field.
    target.ll_content = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_fee_money = Utils.findRequiredView(source, R.id.ll_fee_money, "field 'll_fee_money'");
    view = Utils.findRequiredView(source, R.id.tv_superior_name, "field 'tv_superior_name' and method 'toClick'");
    target.tv_superior_name = Utils.castView(view, R.id.tv_superior_name, "field 'tv_superior_name'", TextView.class);
    view2131232397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tv_pro_data = Utils.findRequiredViewAsType(source, R.id.tv_pro_data, "field 'tv_pro_data'", TextView.class);
    // btn_pro is stored uncast, like btnAddStep, so its field accepts any view type.
    view = Utils.findRequiredView(source, R.id.btn_pro, "field 'btn_pro' and method 'toClick'");
    target.btn_pro = view;
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tv_project_des = Utils.findRequiredViewAsType(source, R.id.tv_project_des, "field 'tv_project_des'", TextView.class);
    target.tv_repeat_title = Utils.findRequiredViewAsType(source, R.id.tv_repeat_title, "field 'tv_repeat_title'", TextView.class);
    // tv_crowd_number is typed EditText, so unlike the TextView casts above, a plain TextView
    // under this id throws.
    target.tv_crowd_number = Utils.findRequiredViewAsType(source, R.id.tv_crowd_number, "field 'tv_crowd_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_crowd_number, "field 'll_crowd_number' and method 'toClick'");
    target.ll_crowd_number = view;
    view2131231550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.ll_superior_root = Utils.findRequiredView(source, R.id.ll_superior_root, "field 'll_superior_root'");
    target.ll_bag_count = Utils.findRequiredView(source, R.id.ll_bag_count, "field 'll_bag_count'");
    target.ll_batch_mode = Utils.findRequiredView(source, R.id.ll_batch_mode, "field 'll_batch_mode'");
    view = Utils.findRequiredView(source, R.id.tv_batch_mode, "field 'tv_batch_mode' and method 'toClick'");
    target.tv_batch_mode = Utils.castView(view, R.id.tv_batch_mode, "field 'tv_batch_mode'", TextView.class);
    view2131232064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.ll_bag_info = Utils.findRequiredView(source, R.id.ll_bag_info, "field 'll_bag_info'");
    view = Utils.findRequiredView(source, R.id.tv_bag_info, "field 'tv_bag_info' and method 'toClick'");
    target.tv_bag_info = Utils.castView(view, R.id.tv_bag_info, "field 'tv_bag_info'", TextView.class);
    view2131232055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.tv_pb_tip = Utils.findRequiredViewAsType(source, R.id.tv_pb_tip, "field 'tv_pb_tip'", TextView.class);
    // From here on, views only receive a listener and get no activity field. The description
    // therefore names just the method, and the view is kept only in its own field so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'toClick'");
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'toClick'");
    view2131232300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // tv_to_member_center here and tv_to_member near the end are different ids, and each gets its
    // own listener.
    view = Utils.findRequiredView(source, R.id.tv_to_member_center, "method 'toClick'");
    view2131232452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'toClick'");
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'toClick'");
    view2131232289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_time, "method 'toClick'");
    view2131231538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The clickable ll_do_task_1 to ll_do_task_6 containers are separate from the imgDoTask1 to
    // imgDoTask6 images bound above. Here they are hooked up in the order 1 to 4, then
    // img_task_title_show and btn_task_tip, then 5 and 6.
    view = Utils.findRequiredView(source, R.id.ll_do_task_1, "method 'toClick'");
    view2131231556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_do_task_2, "method 'toClick'");
    view2131231557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_do_task_3, "method 'toClick'");
    view2131231558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_do_task_4, "method 'toClick'");
    view2131231559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_task_title_show, "method 'toClick'");
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task_tip, "method 'toClick'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_do_task_5, "method 'toClick'");
    view2131231560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_do_task_6, "method 'toClick'");
    view2131231561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_single_day_tip, "method 'toClick'");
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Most listeners from here keep their view in fields named after the id rather than a number.
    // unbind treats them exactly like the others.
    view = Utils.findRequiredView(source, R.id.btn_check_time, "method 'toClick'");
    viewBtnCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_has_repeat, "method 'toClick'");
    viewLlHasRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // btn_has_repeat_0, btn_has_repeat_1 and ll_has_repeat all forward to the same toClick, which
    // can separate them only by the view it is given.
    view = Utils.findRequiredView(source, R.id.btn_has_repeat_0, "method 'toClick'");
    viewBtnHasRepeat0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_has_repeat_1, "method 'toClick'");
    viewBtnHasRepeat1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_money, "method 'toClick'");
    viewTvFeeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addStep, "method 'toClick'");
    viewBtnAddStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notice, "method 'toClick'");
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ad, "method 'toClick'");
    viewLlAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'toClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_preview, "method 'toClick'");
    viewTvEndPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_member, "method 'toClick'");
    viewTvToMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddTaskActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException. It never reaches
    // the setOnClickListener calls on view fields that are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a run that stops partway through the lines below
    // counts as unbound.
    this.target = null;

    // Dropping each field reference lets the view hierarchy be released even while the activity
    // object is still referenced.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvTypeDescription = null;
    target.recyType = null;
    target.recyDevice = null;
    target.etTaskTitle = null;
    target.etPrice = null;
    target.etTaskCount = null;
    target.etTaskFee = null;
    target.ivCheckbox = null;
    target.tvLimitTime = null;
    target.tvCheckDays = null;
    target.imgDoTask1 = null;
    target.imgDoTask2 = null;
    target.imgDoTask3 = null;
    target.imgDoTask4 = null;
    target.imgDoTask5 = null;
    target.imgDoTask6 = null;
    target.etProjectName = null;
    target.tvStepTip = null;
    target.btnAddStep = null;
    target.recyStep = null;
    target.scrollView = null;
    target.llRepeatView = null;
    target.llRepeatedRoot = null;
    target.tvRepeatedCount = null;
    target.edRemark = null;
    target.ll_content = null;
    target.ll_fee_money = null;
    target.tv_superior_name = null;
    target.tv_pro_data = null;
    target.btn_pro = null;
    target.tv_project_des = null;
    target.tv_repeat_title = null;
    target.tv_crowd_number = null;
    target.ll_crowd_number = null;
    target.ll_superior_root = null;
    target.ll_bag_count = null;
    target.ll_batch_mode = null;
    target.tv_batch_mode = null;
    target.ll_bag_info = null;
    target.tv_bag_info = null;
    target.tv_pb_tip = null;

    // Each listener captures the activity, so removing it from its view also drops that reference.
    // The view field is nulled right after, so this binding no longer holds the view either.
    view2131232468.setOnClickListener(null);
    view2131232468 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232206.setOnClickListener(null);
    view2131232206 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
    view2131232397.setOnClickListener(null);
    view2131232397 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231550.setOnClickListener(null);
    view2131231550 = null;
    view2131232064.setOnClickListener(null);
    view2131232064 = null;
    view2131232055.setOnClickListener(null);
    view2131232055 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
    view2131232300.setOnClickListener(null);
    view2131232300 = null;
    view2131232452.setOnClickListener(null);
    view2131232452 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131232289.setOnClickListener(null);
    view2131232289 = null;
    view2131231538.setOnClickListener(null);
    view2131231538 = null;
    view2131231556.setOnClickListener(null);
    view2131231556 = null;
    view2131231557.setOnClickListener(null);
    view2131231557 = null;
    view2131231558.setOnClickListener(null);
    view2131231558 = null;
    view2131231559.setOnClickListener(null);
    view2131231559 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231560.setOnClickListener(null);
    view2131231560 = null;
    view2131231561.setOnClickListener(null);
    view2131231561 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    viewBtnCheckTime.setOnClickListener(null);
    viewBtnCheckTime = null;
    viewLlHasRepeat.setOnClickListener(null);
    viewLlHasRepeat = null;
    viewBtnHasRepeat0.setOnClickListener(null);
    viewBtnHasRepeat0 = null;
    viewBtnHasRepeat1.setOnClickListener(null);
    viewBtnHasRepeat1 = null;
    viewTvFeeMoney.setOnClickListener(null);
    viewTvFeeMoney = null;
    viewBtnAddStep.setOnClickListener(null);
    viewBtnAddStep = null;
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    viewLlAd.setOnClickListener(null);
    viewLlAd = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvEndPreview.setOnClickListener(null);
    viewTvEndPreview = null;
    viewTvToMember.setOnClickListener(null);
    viewTvToMember = null;
  }
}
