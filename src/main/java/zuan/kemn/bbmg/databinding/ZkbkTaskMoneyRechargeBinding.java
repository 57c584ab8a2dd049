/*
 * Binds the zkbk_task_money_recharge screen: an input field, a tab strip, two RecyclerViews, three
 * LinearLayout sections and several labels under a RelativeLayout root. inflate produces the tree
 * and hands the root to bind. bind looks up all thirteen children in order and calls the private
 * constructor only if each one is present. Otherwise it throws NullPointerException naming the
 * first missing id. Several fields are read from ids whose names differ from the field names, so
 * the lookups in bind are the place to check when the XML changes.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.TextBoldStyle;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public final class ZkbkTaskMoneyRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Read from ed_content; ClearEditText is a widget class from this app's widget package.
   */
  @NonNull
  public final ClearEditText inputEditText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Each RecyclerView gets its own id, so swapping them in the XML would swap which field callers
   * populate.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Read from ll_content; the XML id suggests a LinearLayout, but bind assigns it to a
   * RelativeLayout, so the XML view must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Read from title_bold_text and typed as the app's TextBoldStyle widget; a plain TextView at
   * that id fails with ClassCastException in bind.
   */
  @NonNull
  public final TextBoldStyle boldText;

  /**
   * Filled from the price_text id, not from an id named like the field.
   */
  @NonNull
  public final TextView submitText;

  private ZkbkTaskMoneyRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText inputEditText, @NonNull ImageView iconImage,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout centerLayout,
      @NonNull LinearLayout rightLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RelativeLayout containerLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView titleText, @NonNull TextView hintText,
      @NonNull TextBoldStyle boldText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.boldText = boldText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkTaskMoneyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkTaskMoneyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so that bind receives the layout root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zkbk_task_money_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkTaskMoneyRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the same order as the fields are declared, so the reported id is the earliest
    // missing one in that order.
    missingId: {
      id = R.id.ed_content;
      ClearEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.recharge_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.recharge_left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.recharge_right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.recharge_tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recharge_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.title_bold_text;
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The submitText field comes from price_text; any rename must keep this lookup in step with
      // the XML.
      id = R.id.price_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; a root of another type
      // throws ClassCastException here.
      return new ZkbkTaskMoneyRechargeBinding((RelativeLayout) rootView, inputEditText, iconImage,
          leftLayout, centerLayout, rightLayout, firstRecyclerView, secondRecyclerView,
          containerLayout, tabLayout, titleText, hintText, boldText, submitText);
    }
    // The resource name in the message identifies the missing view without needing to decode the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
