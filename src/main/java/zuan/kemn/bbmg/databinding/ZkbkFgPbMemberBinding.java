/*
 * Wraps the view tree of layout zkbk_fg_pb_member and exposes ten of its descendants as typed
 * final fields. Either inflate overload builds the tree and passes its root to bind. bind can also
 * be called on a tree that already exists. bind resolves each child by ID, in a fixed order, and
 * hands them with the root to the private constructor. A binding therefore stays tied to one view
 * tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes from bind. Any binding a caller holds
 * therefore has all ten child views present.
 */
public final class ZkbkFgPbMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  private ZkbkFgPbMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull TextView countText, @NonNull ImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView memberList,
      @NonNull TextView dateText, @NonNull TextView nameText, @NonNull TextView statusText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.countText = countText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.memberList = memberList;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is kept private and is reachable only here. The ViewBinding interface requires this
    // method.
    return rootView;
  }

  @NonNull
  public static ZkbkFgPbMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFgPbMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build layout params for
    // that parent but still returns the layout's own root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.zkbk_fg_pb_member, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // view is added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFgPbMemberBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block past the constructor call, and id still
    // holds the ID just tried. For example, if img_info is absent, the break leaves id equal to
    // R.id.img_info for the message below.
    missingId: {
      id = R.id.btn_continue_open;
      // findChildViewById is generic. If a view with this ID exists but is not a TextView, this
      // assignment throws ClassCastException instead of reaching the null check.
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.btn_open_member;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.img_user_header;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rcy_member;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.tv_member_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException here,
      // even after every lookup has succeeded.
      return new ZkbkFgPbMemberBinding((LinearLayout) rootView, actionText, countText, avatarImage,
          iconImage, headerLayout, memberList, dateText, nameText, statusText, timeText);
    }
    // Only a break reaches this line, so id is always the ID whose lookup returned null.
    // getResourceName turns that ID into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
