/*
 * Binds the zkbk_dialog_appeal_commit layout, exposing five TextViews under a LinearLayout root.
 * The inflate overloads inflate the layout and pass its root to bind, and bind can also wrap a
 * root from elsewhere. It looks the views up one by one and either returns a binding whose fields
 * are all non-null or throws a NullPointerException naming the first missing id.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkDialogAppealCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView contactView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView submitView;

  private ZkbkDialogAppealCommitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView reasonView, @NonNull TextView contactView,
      @NonNull TextView hintView, @NonNull TextView submitView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.reasonView = reasonView;
    this.contactView = contactView;
    this.hintView = hintView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDialogAppealCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDialogAppealCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply LayoutParams while keeping the layout
    // root as the return value, which bind needs for its cast.
    View root = inflater.inflate(R.layout.zkbk_dialog_appeal_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDialogAppealCommitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if both reasonView and hintView were absent, only
    // reasonView would be named, since the first null breaks out.
    missingId: {
      // titleView is bound from the id appealTitle; the field name and the id differ, so renaming
      // either side means checking the other.
      id = R.id.appealTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.contactView;
      TextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZkbkDialogAppealCommitBinding((LinearLayout) rootView, titleView, reasonView,
          contactView, hintView, submitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
