/*
 * Binds the zkbk_item_super_task layout, whose root must be a LinearLayout, to nine required child
 * views held as final fields. The inflate methods inflate the layout and pass its root to bind.
 * bind looks up each id in a fixed order and stops at the first one missing, turning that id into
 * its resource name and throwing a NullPointerException with it. Only when all nine are present
 * does it call the private constructor, so no field of an instance is null.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkItemSuperTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id img_sel.
   */
  @NonNull
  public final ImageView firstImageView;

  /**
   * Bound to id img_type.
   */
  @NonNull
  public final ImageView secondImageView;

  /**
   * Bound to id item_task, a RelativeLayout nested inside the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound to id ll_type.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound to id tv_money.
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Bound to id tv_project_name.
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Bound to id tv_task_title.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Bound to id tv_title_no.
   */
  @NonNull
  public final TextView fourthTextView;

  /**
   * Bound to id tv_type.
   */
  @NonNull
  public final TextView fifthTextView;

  /**
   * Private, so bind is the only caller. It stores the references without checking them.
   */
  private ZkbkItemSuperTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's root LinearLayout, which has no other field of its own here.
    return rootView;
  }

  @NonNull
  public static ZkbkItemSuperTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemSuperTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's root rather than parent. parent only
    // supplies layout params, and it must be non-null when attachToParent is true, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.zkbk_item_super_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemSuperTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup and breaks on null, so after a break id holds the
    // first missing view. For example, if tv_money and tv_type are both absent, only tv_money is
    // reported, because it is checked first.
    missingId: {
      id = R.id.img_sel;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.item_task;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_title_no;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a LinearLayout, even if all
      // nine children were found.
      return new ZkbkItemSuperTaskBinding((LinearLayout) rootView, firstImageView,
          secondImageView, relativeLayout, linearLayout,
          firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView);
    }
    // Reached only through a break. getResourceName gives the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
