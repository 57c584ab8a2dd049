/*
 * Wraps one inflated copy of the zkbk_item_store_bg_url layout, whose root is a LinearLayout, and
 * keeps its required child views as final fields. Both inflate methods inflate the layout and pass
 * its root to bind. bind looks up every child by id in a fixed order and wraps the my_store_header
 * subtree in its own nested binding. It calls the private constructor only after every lookup has
 * succeeded. The first id that cannot be found is turned into its resource name and reported in a
 * NullPointerException, so an instance never holds a null view field.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import zuan.kemn.bbmg.widget.CommonTextView;
import zuan.kemn.bbmg.widget.GradientView;

public final class ZkbkItemStoreBgUrlBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. It is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id btn_black. Field names follow view type and lookup order, not ids, so the id noted
   * on each field is the link back to the layout.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Bound to id btn_change_bg.
   */
  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Bound to id btn_contact.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Bound to id gradient_1.
   */
  @NonNull
  public final GradientView firstGradientView;

  /**
   * Bound to id gradient_2.
   */
  @NonNull
  public final GradientView secondGradientView;

  /**
   * Bound to id img_bg.
   */
  @NonNull
  public final ImageView firstImageView;

  /**
   * Bound to id iv_member.
   */
  @NonNull
  public final ImageView secondImageView;

  /**
   * Bound to id iv_user_icon.
   */
  @NonNull
  public final ImageView thirdImageView;

  /**
   * Bound to id layout_info.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  /**
   * Bound to id line_store, which is a TextView.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Bound to id ll_rating_bar.
   */
  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Despite its name, this holds the RelativeLayout with id ll_top_bg, not the view with id
   * my_store_header. That view is reached through zkbk_my_store_header.
   */
  @NonNull
  public final RelativeLayout my_store_header;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  /**
   * Nested binding built over the view with id my_store_header. The children of that subtree are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final ZkbkMyStoreHeaderLayoutBinding zkbk_my_store_header;

  /**
   * Bound to id rcly_task.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root cast to LinearLayout, so it is the same object as rootView and is exposed
   * twice.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound to id task_rat_bar.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Bound to id top_info.
   */
  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * Bound to id tv_appeals.
   */
  @NonNull
  public final TextView fourthTextView;

  /**
   * Bound to id tv_apply_bill.
   */
  @NonNull
  public final TextView fifthTextView;

  /**
   * Bound to id tv_bag_name.
   */
  @NonNull
  public final TextView sixthTextView;

  /**
   * Bound to id tv_bound_count.
   */
  @NonNull
  public final TextView seventhTextView;

  /**
   * Bound to id tv_complainteds.
   */
  @NonNull
  public final TextView eighthTextView;

  /**
   * Bound to id tv_complete_bill.
   */
  @NonNull
  public final TextView ninthTextView;

  /**
   * Bound to id tv_follow_count.
   */
  @NonNull
  public final TextView tenthTextView;

  /**
   * Bound to id tv_followed.
   */
  @NonNull
  public final TextView eleventhTextView;

  /**
   * Bound to id tv_identity_status.
   */
  @NonNull
  public final TextView twelfthTextView;

  /**
   * Bound to id tv_integral.
   */
  @NonNull
  public final TextView thirteenthTextView;

  /**
   * Bound to id tv_me_username.
   */
  @NonNull
  public final CommonTextView firstCommonTextView;

  /**
   * Bound to id tv_pub_task_count.
   */
  @NonNull
  public final TextView fourteenthTextView;

  /**
   * Bound to id tv_score.
   */
  @NonNull
  public final TextView fifteenthTextView;

  /**
   * Bound to id tv_store_name.
   */
  @NonNull
  public final TextView sixteenthTextView;

  /**
   * Bound to id tv_total_bill.
   */
  @NonNull
  public final TextView seventeenthTextView;

  /**
   * Bound to id tv_update.
   */
  @NonNull
  public final TextView eighteenthTextView;

  /**
   * Bound to id tv_user_id.
   */
  @NonNull
  public final CommonTextView secondCommonTextView;

  /**
   * Private, so bind is the only way to build an instance. It only stores the references and
   * checks nothing itself, relying on bind to have found every view first.
   */
  private ZkbkItemStoreBgUrlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull ShapeTextView shapeTextView,
      @NonNull TextView secondTextView, @NonNull GradientView firstGradientView,
      @NonNull GradientView secondGradientView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull LinearLayout firstLinearLayout,
      @NonNull TextView thirdTextView, @NonNull LinearLayout secondLinearLayout,
      @NonNull RelativeLayout my_store_header, @NonNull LinearLayout thirdLinearLayout,
      @NonNull ZkbkMyStoreHeaderLayoutBinding zkbk_my_store_header,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView,
      @NonNull TextView eighthTextView, @NonNull TextView ninthTextView,
      @NonNull TextView tenthTextView, @NonNull TextView eleventhTextView,
      @NonNull TextView twelfthTextView, @NonNull TextView thirteenthTextView,
      @NonNull CommonTextView firstCommonTextView, @NonNull TextView fourteenthTextView,
      @NonNull TextView fifteenthTextView, @NonNull TextView sixteenthTextView,
      @NonNull TextView seventeenthTextView, @NonNull TextView eighteenthTextView,
      @NonNull CommonTextView secondCommonTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.shapeTextView = shapeTextView;
    this.secondTextView = secondTextView;
    this.firstGradientView = firstGradientView;
    this.secondGradientView = secondGradientView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.thirdTextView = thirdTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.my_store_header = my_store_header;
    this.thirdLinearLayout = thirdLinearLayout;
    this.zkbk_my_store_header = zkbk_my_store_header;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.secondRelativeLayout = secondRelativeLayout;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.firstCommonTextView = firstCommonTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.sixteenthTextView = sixteenthTextView;
    this.seventeenthTextView = seventeenthTextView;
    this.eighteenthTextView = eighteenthTextView;
    this.secondCommonTextView = secondCommonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that the rootLayout field exposes.
    return rootView;
  }

  @NonNull
  public static ZkbkItemStoreBgUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ZkbkItemStoreBgUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent.
    // Passing parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.zkbk_item_store_bg_url, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps root pointing at the layout's root view, which bind
      // needs as its starting point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout that holds all the required ids, including
   * one inflated elsewhere. Each lookup searches the descendants of rootView.
   */
  @NonNull
  public static ZkbkItemStoreBgUrlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first and breaks out of the block on null, so after a break id
    // names the first missing view in this order. Reaching the return means every view was found.
    // For example, if both tv_appeals and tv_score are absent, the break happens at tv_appeals and
    // only that name is reported.
    missingId: {
      id = R.id.btn_black;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.btn_change_bg;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.gradient_1;
      GradientView firstGradientView = ViewBindings.findChildViewById(rootView, id);
      if (firstGradientView == null) {
        break missingId;
      }

      id = R.id.gradient_2;
      GradientView secondGradientView = ViewBindings.findChildViewById(rootView, id);
      if (secondGradientView == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.line_store;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.ll_rating_bar;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      RelativeLayout my_store_header = ViewBindings.findChildViewById(rootView, id);
      if (my_store_header == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.my_store_header;
      // Fetched as a plain View because it is handed whole to the nested binding; its class is not
      // checked here.
      View zkbk_my_store_header = ViewBindings.findChildViewById(rootView, id);
      if (zkbk_my_store_header == null) {
        break missingId;
      }
      // The nested bind runs on that subtree before rcly_task and the later ids are looked up, so
      // its own work falls in the middle of this sequence.
      ZkbkMyStoreHeaderLayoutBinding binding_zkbk_my_store_header = ZkbkMyStoreHeaderLayoutBinding.bind(zkbk_my_store_header);

      id = R.id.rcly_task;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.task_rat_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.top_info;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_appeals;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_apply_bill;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.tv_bag_name;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.tv_bound_count;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.tv_complainteds;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.tv_complete_bill;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = R.id.tv_identity_status;
      TextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_me_username;
      CommonTextView firstCommonTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCommonTextView == null) {
        break missingId;
      }

      id = R.id.tv_pub_task_count;
      TextView fourteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView fifteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView sixteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_total_bill;
      TextView seventeenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView eighteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      CommonTextView secondCommonTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCommonTextView == null) {
        break missingId;
      }

      // rootLayout fills both the rootView parameter and the rootLayout parameter.
      return new ZkbkItemStoreBgUrlBinding(rootLayout, firstTextView,
          shapeTextView, secondTextView, firstGradientView, secondGradientView,
          firstImageView, secondImageView, thirdImageView, firstLinearLayout,
          thirdTextView, secondLinearLayout, my_store_header, thirdLinearLayout,
          binding_zkbk_my_store_header, recyclerView, rootLayout, ratingBar,
          secondRelativeLayout, fourthTextView, fifthTextView, sixthTextView,
          seventhTextView, eighthTextView, ninthTextView, tenthTextView,
          eleventhTextView, twelfthTextView, thirteenthTextView, firstCommonTextView,
          fourteenthTextView, fifteenthTextView, sixteenthTextView, seventeenthTextView,
          eighteenthTextView, secondCommonTextView);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, for example one ending in id/tv_score when tv_score was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the id's name, stops a layout that lacks a required view from producing
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
