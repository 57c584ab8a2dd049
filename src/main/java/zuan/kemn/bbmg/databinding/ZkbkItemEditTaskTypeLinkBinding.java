/*
 * Binds the link task-type row: a RelativeLayout root with title and link texts, a LinearLayout
 * content area, a label and a CommonTextView action. The one-argument inflate calls the
 * three-argument one, which finishes in bind. bind can also be called directly on a view already
 * inflated from the same layout. It fetches the five children by id in declaration order and stops
 * at the first one absent, throwing instead of returning a partly filled binding.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkItemEditTaskTypeLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CommonTextView actionText;

  /**
   * Reached only from bind, so no field is ever null.
   */
  private ZkbkItemEditTaskTypeLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull TextView linkText,
      @NonNull LinearLayout contentLayout, @NonNull TextView labelText,
      @NonNull CommonTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.linkText = linkText;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the caller to add the root to a
   * hierarchy.
   */
  @NonNull
  public static ZkbkItemEditTaskTypeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater always gets false, so the root comes back
    // unattached and is bound the same way in either case.
    View root = inflater.inflate(R.layout.zkbk_item_edit_task_type_link, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Here the content area is a LinearLayout, unlike the invite-code row, where content_layout
      // is a RelativeLayout. The view type in this layout must match.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.actionText;
      CommonTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ZkbkItemEditTaskTypeLinkBinding((RelativeLayout) rootView, titleText,
          linkText, contentLayout, labelText, actionText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows,
    // for instance, the link_text entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
