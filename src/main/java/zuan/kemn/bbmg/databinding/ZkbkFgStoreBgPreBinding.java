/*
 * Wraps one inflated zkbk_fg_store_bg_pre layout in an object that holds its root LinearLayout and
 * thirty-two typed child views, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads end in bind, which looks each child up by resource id in a fixed
 * order and then hands all of them to the private constructor in one call. The binding keeps no
 * other state. Its fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;
import zuan.kemn.bbmg.widget.GradientView;

/**
 * Each field's type is the class its lookup is cast to, so a layout change that swaps a widget's
 * type fails in bind with a ClassCastException at that lookup rather than later at use.
 */
public final class ZkbkFgStoreBgPreBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts its argument to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names don't mirror the layout ids: this one is filled from gradient_1 and
   * bgGradientView1 from gradient_2, and the pairing for every field is set only in bind.
   */
  @NonNull
  public final GradientView bgGradientView;

  @NonNull
  public final GradientView bgGradientView1;

  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final ImageView contentImageView2;

  @NonNull
  public final ImageView contentImageView3;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  /**
   * Filled from ll_top_bg and typed RelativeLayout, so the element under that id must be a
   * RelativeLayout or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentLayout3;

  @NonNull
  public final LinearLayout contentLayout4;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Filled from root_layout, which is looked up among the root's descendants, so it is a separate
   * view from rootView and not the root itself.
   */
  @NonNull
  public final LinearLayout contentLayout5;

  @NonNull
  public final RatingBar contentRatingBar;

  @NonNull
  public final RelativeLayout contentLayout6;

  @NonNull
  public final TextView contentTextView2;

  @NonNull
  public final TextView contentTextView3;

  @NonNull
  public final TextView contentTextView4;

  @NonNull
  public final TextView contentTextView5;

  @NonNull
  public final TextView contentTextView6;

  @NonNull
  public final TextView contentTextView7;

  @NonNull
  public final TextView contentTextView8;

  @NonNull
  public final TextView contentTextView9;

  /**
   * Filled from tv_me_username, while titleTextView1 comes from tv_user_id; both use the project's
   * CommonTextView instead of a plain TextView.
   */
  @NonNull
  public final CommonTextView titleTextView;

  @NonNull
  public final TextView contentTextView10;

  @NonNull
  public final TextView contentTextView11;

  @NonNull
  public final TextView contentTextView12;

  @NonNull
  public final TextView contentTextView13;

  @NonNull
  public final TextView contentTextView14;

  @NonNull
  public final TextView contentTextView15;

  @NonNull
  public final TextView contentTextView16;

  @NonNull
  public final CommonTextView titleTextView1;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's single constructor call, and because many neighbouring parameters share a type, a
   * swapped pair would still compile.
   */
  private ZkbkFgStoreBgPreBinding(@NonNull LinearLayout rootView, @NonNull GradientView bgGradientView,
      @NonNull GradientView bgGradientView1, @NonNull ImageView contentImageView,
      @NonNull ImageView contentImageView2, @NonNull ImageView contentImageView3,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTextView,
      @NonNull LinearLayout contentLayout1, @NonNull LinearLayout contentLayout2,
      @NonNull RelativeLayout contentLayout3, @NonNull LinearLayout contentLayout4,
      @NonNull RecyclerView contentRecyclerView, @NonNull LinearLayout contentLayout5,
      @NonNull RatingBar contentRatingBar, @NonNull RelativeLayout contentLayout6,
      @NonNull TextView contentTextView2, @NonNull TextView contentTextView3,
      @NonNull TextView contentTextView4, @NonNull TextView contentTextView5,
      @NonNull TextView contentTextView6, @NonNull TextView contentTextView7,
      @NonNull TextView contentTextView8, @NonNull TextView contentTextView9,
      @NonNull CommonTextView titleTextView, @NonNull TextView contentTextView10,
      @NonNull TextView contentTextView11, @NonNull TextView contentTextView12,
      @NonNull TextView contentTextView13, @NonNull TextView contentTextView14,
      @NonNull TextView contentTextView15, @NonNull TextView contentTextView16,
      @NonNull CommonTextView titleTextView1) {
    this.rootView = rootView;
    this.bgGradientView = bgGradientView;
    this.bgGradientView1 = bgGradientView1;
    this.contentImageView = contentImageView;
    this.contentImageView2 = contentImageView2;
    this.contentImageView3 = contentImageView3;
    this.contentLayout = contentLayout;
    this.contentTextView = contentTextView;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.contentLayout4 = contentLayout4;
    this.contentRecyclerView = contentRecyclerView;
    this.contentLayout5 = contentLayout5;
    this.contentRatingBar = contentRatingBar;
    this.contentLayout6 = contentLayout6;
    this.contentTextView2 = contentTextView2;
    this.contentTextView3 = contentTextView3;
    this.contentTextView4 = contentTextView4;
    this.contentTextView5 = contentTextView5;
    this.contentTextView6 = contentTextView6;
    this.contentTextView7 = contentTextView7;
    this.contentTextView8 = contentTextView8;
    this.contentTextView9 = contentTextView9;
    this.titleTextView = titleTextView;
    this.contentTextView10 = contentTextView10;
    this.contentTextView11 = contentTextView11;
    this.contentTextView12 = contentTextView12;
    this.contentTextView13 = contentTextView13;
    this.contentTextView14 = contentTextView14;
    this.contentTextView15 = contentTextView15;
    this.contentTextView16 = contentTextView16;
    this.titleTextView1 = titleTextView1;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received; no view is created
   * here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ZkbkFgStoreBgPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ZkbkFgStoreBgPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own root rather than
    // parent, while passing parent still lets the root's layout params be built from it. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.zkbk_fg_store_bg_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; it must be a LinearLayout that holds every
   * required id among its descendants.
   */
  @NonNull
  public static ZkbkFgStoreBgPreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource id.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed.
    // Lookups run in a fixed order, so when several views are missing only the first in that order
    // is reported, for example gradient_1 ahead of gradient_2.
    missingId: {
      id = R.id.gradient_1;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // nothing matches; a rootView that is not a ViewGroup yields null at this first lookup.
      GradientView bgGradientView = ViewBindings.findChildViewById(rootView, id);
      if (bgGradientView == null) {
        break missingId;
      }

      id = R.id.gradient_2;
      GradientView bgGradientView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgGradientView1 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView contentImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView2 == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView contentImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView3 == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.line_store;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_rating_bar;
      LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      RelativeLayout contentLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout contentLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout4 == null) {
        break missingId;
      }

      id = R.id.rcy_bg;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // root_layout is found below the root here, so the view passed to bind must be a different
      // LinearLayout wrapping it.
      id = R.id.root_layout;
      LinearLayout contentLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout5 == null) {
        break missingId;
      }

      id = R.id.task_rat_bar;
      RatingBar contentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (contentRatingBar == null) {
        break missingId;
      }

      id = R.id.top_info;
      RelativeLayout contentLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout6 == null) {
        break missingId;
      }

      id = R.id.tv_appeals;
      TextView contentTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_apply_bill;
      TextView contentTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_bag_name;
      TextView contentTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView4 == null) {
        break missingId;
      }

      id = R.id.tv_bound_count;
      TextView contentTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView5 == null) {
        break missingId;
      }

      id = R.id.tv_complainteds;
      TextView contentTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView6 == null) {
        break missingId;
      }

      id = R.id.tv_complete_bill;
      TextView contentTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView7 == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView contentTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView8 == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView contentTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView9 == null) {
        break missingId;
      }

      id = R.id.tv_me_username;
      CommonTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_pub_task_count;
      TextView contentTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView10 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView contentTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView11 == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView contentTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView12 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView contentTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView13 == null) {
        break missingId;
      }

      id = R.id.tv_total_bill;
      TextView contentTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView14 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView contentTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView15 == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView contentTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView16 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      CommonTextView titleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView1 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the root cast runs after every lookup,
      // so a missing child is reported before a wrong root type is.
      return new ZkbkFgStoreBgPreBinding((LinearLayout) rootView, bgGradientView, bgGradientView1,
          contentImageView, contentImageView2, contentImageView3, contentLayout, contentTextView,
          contentLayout1, contentLayout2, contentLayout3, contentLayout4, contentRecyclerView,
          contentLayout5, contentRatingBar, contentLayout6, contentTextView2, contentTextView3,
          contentTextView4, contentTextView5, contentTextView6, contentTextView7, contentTextView8,
          contentTextView9, titleTextView, contentTextView10, contentTextView11, contentTextView12,
          contentTextView13, contentTextView14, contentTextView15, contentTextView16, titleTextView1
          );
    }
    // Resolves the failing id to its full resource name in package:type/entry form, for example
    // one ending in id/tv_user_id, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
