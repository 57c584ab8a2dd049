/*
 * Binds the invite-code task-type row: a RelativeLayout root holding a title, a nested
 * RelativeLayout content area, value and label texts, and an action view of the project's
 * CommonTextView type. Both inflate overloads inflate the same layout resource and hand the result
 * to bind. bind is also the entry point for a view inflated elsewhere. It resolves the five
 * children by id in a fixed order and throws on the first one not found, so every field of a
 * returned binding is set.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkItemEditTaskTypeInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CommonTextView actionText;

  /**
   * Only bind calls this, once all five children have been resolved.
   */
  private ZkbkItemEditTaskTypeInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull RelativeLayout contentLayout,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull CommonTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ZkbkItemEditTaskTypeInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to size the root's layout params. Attaching is left
    // to the explicit addView below, so bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.zkbk_item_edit_task_type_invite_code, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemEditTaskTypeInviteCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The result is typed as RelativeLayout, so the layout's content_layout view must be one, or
      // this assignment throws ClassCastException.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ZkbkItemEditTaskTypeInviteCodeBinding((RelativeLayout) rootView, titleText,
          contentLayout, valueText, labelText, actionText);
    }
    // For example, if title_text and content_layout were found but value_text was not, id is
    // R.id.value_text and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
