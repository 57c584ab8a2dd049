/*
 * Binds a PublishMangerActivity to its layout. It stores seven views into the activity's fields,
 * routes clicks on five views to toOnClick, and unbind reverses both steps. Each clickable view is
 * also kept in this object's own fields so that unbind can remove its listener.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class PublishMangerActivity_ViewBinding implements Unbinder {
  private PublishMangerActivity target;

  /**
   * Held only so that unbind can detach the listener set on this view.
   */
  private View viewIvLeft;

  private View viewLlRight;

  private View viewAddTask;

  private View viewTabSarch;

  private View viewDebug;

  @UiThread
  public PublishMangerActivity_ViewBinding(final PublishMangerActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. castView then checks the type,
    // and the message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'toOnClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener filters out clicks that follow another too quickly before calling
    // doClick, so a fast double tap reaches toOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.vpTask = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vpTask'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_sarch, "field 'tab_sarch' and method 'toOnClick'");
    target.tab_sarch = view;
    viewTabSarch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnClick(v);
      }
    });
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'commonTabLayout'", CommonTabLayout.class);
    // tv_add_task, ll_right and tv_debug have no field in the activity, so only the local
    // reference is kept, for use by unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_task, "method 'toOnClick'");
    viewAddTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'toOnClick'");
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_debug, "method 'toOnClick'");
    viewDebug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOnClick(v);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches every click listener so the views no longer
   * call into the released activity. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vpTask = null;
    target.ivSearch = null;
    target.tab_sarch = null;
    target.commonTabLayout = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTabSarch.setOnClickListener(null);
    viewTabSarch = null;
    viewAddTask.setOnClickListener(null);
    viewAddTask = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewDebug.setOnClickListener(null);
    viewDebug = null;
  }
}
