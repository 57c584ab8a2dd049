/*
 * Holds typed references to the views of the zkbk_my_store_layout resource, so callers reach them
 * as fields instead of repeating id lookups. An instance comes from inflate, which builds the view
 * tree from the layout, or from bind, which takes a tree that is already inflated. Both routes end
 * in bind, the only code that calls the private constructor. bind resolves every child by id
 * beneath the root and wraps the llHeader subtree in its own nested binding. It either returns a
 * complete object or throws, and the final references never change after construction.
 */
package zuan.kemn.bbmg.databinding;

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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;
import zuan.kemn.bbmg.widget.GradientView;

public final class ZkbkMyStoreLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ShapeLinearLayout shapeContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final GradientView gradientOverlayTop;

  @NonNull
  public final GradientView gradientOverlayBottom;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final LinearLayout layoutFourth;

  /**
   * A nested binding over the llHeader subtree rather than a plain view, so the header's children
   * are reached through headerBinding's own fields.
   */
  @NonNull
  public final ZkbkMyStoreHeaderLayoutBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RatingBar ratingStars;

  @NonNull
  public final RelativeLayout relativeThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final ShapeTextView shapeTextSecond;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final CommonTextView commonTextFirst;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final CommonTextView commonTextSecond;

  /**
   * Only stores references; bind, the single caller, has already checked every argument for null.
   */
  private ZkbkMyStoreLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull ShapeTextView actionButton, @NonNull ShapeLinearLayout shapeContainer,
      @NonNull TextView subtitleText, @NonNull GradientView gradientOverlayTop,
      @NonNull GradientView gradientOverlayBottom, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird, @NonNull ImageView iconFourth,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull LinearLayout layoutThird, @NonNull RelativeLayout relativeFirst,
      @NonNull LinearLayout layoutFourth, @NonNull ZkbkMyStoreHeaderLayoutBinding headerBinding,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout relativeSecond,
      @NonNull RatingBar ratingStars, @NonNull RelativeLayout relativeThird,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull ShapeTextView shapeTextSecond,
      @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull TextView textSeventh,
      @NonNull CommonTextView commonTextFirst, @NonNull TextView textEighth,
      @NonNull TextView textNinth, @NonNull TextView textTenth, @NonNull TextView textEleventh,
      @NonNull CommonTextView commonTextSecond) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.shapeContainer = shapeContainer;
    this.subtitleText = subtitleText;
    this.gradientOverlayTop = gradientOverlayTop;
    this.gradientOverlayBottom = gradientOverlayBottom;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.relativeFirst = relativeFirst;
    this.layoutFourth = layoutFourth;
    this.headerBinding = headerBinding;
    this.recyclerList = recyclerList;
    this.relativeSecond = relativeSecond;
    this.ratingStars = ratingStars;
    this.relativeThird = relativeThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.shapeTextSecond = shapeTextSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.commonTextFirst = commonTextFirst;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.commonTextSecond = commonTextSecond;
  }

  /**
   * Satisfies ViewBinding, so generic code can take the top view without knowing this class, for
   * example to pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * supplies them when it adds the view somewhere.
   */
  @NonNull
  public static ZkbkMyStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ZkbkMyStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type for the root. Attaching is left to the explicit addView below, so the returned
    // root is always the layout's own top view and never parent.
    View root = inflater.inflate(R.layout.zkbk_my_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so an inflated layout that lacks a required id fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Expects rootView to be the top of a tree inflated from this layout. Each lookup's result is
   * assigned to a concrete view type, so a view with the right id but an incompatible class raises
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ZkbkMyStoreLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block makes any break jump straight past the return to the throw below, with id
    // still holding the resource id whose lookup just failed.
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; that null is the only condition that takes a break.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.stv_action;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.flexbox_container;
      ShapeLinearLayout shapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shapeContainer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.gradient_overlay_top;
      GradientView gradientOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlayTop == null) {
        break missingId;
      }

      id = R.id.gradient_overlay_bottom;
      GradientView gradientOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlayBottom == null) {
        break missingId;
      }

      id = R.id.iv_sett;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iv_stats;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.ll_item_1;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.ll_item_4;
      // Unlike ll_item_1 to ll_item_3 and ll_item_5, this id is read as a RelativeLayout, so the
      // layout must declare it as one.
      RelativeLayout relativeFirst = ViewBindings.findChildViewById(rootView, id);
      if (relativeFirst == null) {
        break missingId;
      }

      id = R.id.ll_item_5;
      LinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Read as a plain View because it is handed whole to the header binding's bind instead of
      // being used directly.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does about its own children
      // happens before rv_apps and the later ids are checked.
      ZkbkMyStoreHeaderLayoutBinding headerBinding = ZkbkMyStoreHeaderLayoutBinding.bind(headerView);

      id = R.id.rv_apps;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // This cast runs before rb_rating is looked up, so a root that is not a RelativeLayout
      // throws ClassCastException here, even if later ids are missing as well.
      RelativeLayout relativeSecond = (RelativeLayout) rootView;

      id = R.id.rb_rating;
      RatingBar ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout relativeThird = ViewBindings.findChildViewById(rootView, id);
      if (relativeThird == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle1;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle2;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle3;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle4;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.stv_banana;
      ShapeTextView shapeTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextSecond == null) {
        break missingId;
      }

      id = R.id.tv_apps_1;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.tv_apps_12;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.tv_apps_13;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.tvCommonItem1;
      CommonTextView commonTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (commonTextFirst == null) {
        break missingId;
      }

      id = R.id.tv_ram_apps;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.tv_ram_auto;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.tv_ram_cache;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.tv_ram_free;
      TextView textEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = R.id.tvCommonItem2;
      CommonTextView commonTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (commonTextSecond == null) {
        break missingId;
      }

      // Reached only after all 33 id lookups returned a view; the root is passed twice, once as
      // rootLayout and once as relativeSecond.
      return new ZkbkMyStoreLayoutBinding((RelativeLayout) rootView, titleText, actionButton,
          shapeContainer, subtitleText, gradientOverlayTop, gradientOverlayBottom, iconFirst,
          iconSecond, iconThird, iconFourth, layoutFirst, layoutSecond, layoutThird, relativeFirst,
          layoutFourth, headerBinding, recyclerList, relativeSecond, ratingStars, relativeThird,
          textFirst, textSecond, textThird, textFourth, shapeTextSecond, textFifth, textSixth,
          textSeventh, commonTextFirst, textEighth, textNinth, textTenth, textEleventh,
          commonTextSecond);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if every
    // view up to rb_rating was found but rl2 was not, id still equals R.id.rl2, and the message
    // ends with rl2 under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because later ids are never tried.
    // Fixing one missing view can therefore expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
