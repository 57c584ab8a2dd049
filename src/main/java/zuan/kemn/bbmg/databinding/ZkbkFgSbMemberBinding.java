/*
 * Binds layout zkbk_fg_sb_member and exposes ten descendants as final fields, one of them of type
 * TextBoldStyle. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * every child by ID in a set order and stops at the first one not found. Only a full set of views
 * reaches the private constructor, so a binding never holds a null field.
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

import zuan.kemn.bbmg.widget.TextBoldStyle;

/**
 * Instances are built only inside bind, after all ten lookups have returned non-null views.
 */
public final class ZkbkFgSbMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  /**
   * The field is declared as TextBoldStyle, so the view under btn_open_member must be that type
   * for bind to succeed.
   */
  @NonNull
  public final TextBoldStyle boldText;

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

  private ZkbkFgSbMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull TextBoldStyle boldText, @NonNull ImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView memberList,
      @NonNull TextView dateText, @NonNull TextView nameText, @NonNull TextView statusText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.boldText = boldText;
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
    return rootView;
  }

  @NonNull
  public static ZkbkFgSbMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkFgSbMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root even when a parent is
    // given. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.zkbk_fg_sb_member, parent, false);
    // When attachToParent is true, parent must be non-null. The root joins the parent before bind,
    // so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkFgSbMemberBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first and breaks out of the labeled block on null. id then identifies
    // the failing view when control falls through to the code that builds the message.
    missingId: {
      id = R.id.btn_continue_open;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.btn_open_member;
      // The generic lookup result is cast to TextBoldStyle on assignment. A different view class
      // with this ID throws ClassCastException instead of breaking out.
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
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

      // The list is looked up under ID rcy_sb. If that lookup fails, id holds R.id.rcy_sb and the
      // four text lookups after it are skipped.
      id = R.id.rcy_sb;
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

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new ZkbkFgSbMemberBinding((LinearLayout) rootView, actionText, boldText, avatarImage,
          iconImage, headerLayout, memberList, dateText, nameText, statusText, timeText);
    }
    // Only a break reaches this line, so id is the single ID whose lookup returned null.
    // getResourceName gives its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
