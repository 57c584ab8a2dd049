/*
 * Inflates layout zkbk_add_bag_task and binds its root LinearLayout to twenty-five child views
 * found by id: sixteen TextViews, three EditTexts, one RelativeLayout, three LinearLayouts, one
 * RecyclerView and one TextBoldStyle. Both inflate overloads end in bind, which resolves the ids
 * in alphabetical order of their resource names and stops at the first missing one. Field names
 * are positional, not taken from the ids: for example titleThree and titleFour hold et_task_fee
 * and et_to_user, boldText holds tv_remark, and layoutFour holds tv_to_member_center.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkAddBagTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to btn_commit_model; titleTwo is bound to btn_public.
   */
  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  /**
   * inputOne, inputTwo and inputThree hold ed_crowd_num, et_price and et_task_count, in that
   * order.
   */
  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  /**
   * Typed as TextView, so only TextView members are reachable without a cast; titleFour
   * (et_to_user) is typed the same way.
   */
  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  /**
   * The only RelativeLayout among the layout fields; layoutTwo, layoutThree and layoutFour are
   * LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  /**
   * Bound to rcy_step; any adapter or layout manager must be set by the caller, since bind only
   * looks the view up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textOne through textTwelve run in the alphabetical order of their ids, from tv_check_time to
   * tv_time, skipping tv_remark, which goes to boldText.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Typed as the app's TextBoldStyle widget, so the view under tv_remark must be of that class or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final TextBoldStyle boldText;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  /**
   * Bound to tv_to_member_center, which the layout must declare as a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutFour;

  /**
   * Many parameters share a type, so swapping two TextViews here or in the call at the end of bind
   * still compiles but binds the wrong views; the two lists must stay in the same order.
   */
  private ZkbkAddBagTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView titleOne,
      @NonNull TextView titleTwo, @NonNull EditText inputOne, @NonNull EditText inputTwo,
      @NonNull EditText inputThree, @NonNull TextView titleThree, @NonNull TextView titleFour,
      @NonNull RelativeLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout layoutThree, @NonNull RecyclerView recyclerView,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextBoldStyle boldText, @NonNull TextView textEight,
      @NonNull TextView textNine, @NonNull TextView textTen, @NonNull TextView textEleven,
      @NonNull TextView textTwelve, @NonNull LinearLayout layoutFour) {
    this.rootView = rootView;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.boldText = boldText;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.layoutFour = layoutFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAddBagTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a root with no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAddBagTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent; parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.zkbk_add_bag_task, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAddBagTaskBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the failing view; e.g. every
      // view up to rcy_step present but tv_check_time absent leaves id at R.id.tv_check_time, and
      // no later id is checked.
      id = R.id.btn_commit_model;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.btn_public;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.ed_crowd_num;
      // findChildViewById is generic, so the cast to EditText happens on assignment; a view under
      // this id that is not an EditText throws ClassCastException, not the missing-view exception.
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.et_task_count;
      EditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.et_task_fee;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.et_to_user;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.ll_check_time;
      // The lookup result must be a RelativeLayout; the other ll_ ids below must be LinearLayouts.
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_fee_money;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_task_explain;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.rcy_step;
      // A missing rcy_step stops the lookups here, so none of the tv_ ids that follow are checked.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_check_time_title;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_lab_crowd;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // The only lookup assigned to the TextBoldStyle type; the same ClassCastException rule
      // applies if the class differs.
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.tv_repeat_tip;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = R.id.tv_to_member_center;
      // Last lookup; reaching the return means all twenty-five ids resolved.
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      // Arguments follow declaration order; the cast requires a LinearLayout root.
      return new ZkbkAddBagTaskBinding((LinearLayout) rootView, titleOne, titleTwo, inputOne,
          inputTwo, inputThree, titleThree, titleFour, layoutOne, layoutTwo, layoutThree,
          recyclerView, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven,
          boldText, textEight, textNine, textTen, textEleven, textTwelve, layoutFour);
    }
    // getResourceName gives the full package:type/entry form, e.g. a name ending in id/tv_time
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
