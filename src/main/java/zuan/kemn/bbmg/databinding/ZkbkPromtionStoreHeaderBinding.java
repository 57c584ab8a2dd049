/*
 * Binds R.layout.zkbk_promtion_store_header and keeps nine descendants: two LinearLayout
 * containers, two ImageViews, three TextViews and two CommonTextViews. Each lookup is by id, so a
 * field's reference does not depend on how deeply its view sits under the root. bind either
 * returns a binding with all nine found or throws for the first id it cannot find, and inflate
 * simply feeds a freshly inflated tree into bind.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import zuan.kemn.bbmg.widget.CommonTextView;

public final class ZkbkPromtionStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  /**
   * The views with ids follow_text and share_text must be CommonTextView or a subclass. If the
   * layout had a plain TextView there, the assignment in bind would throw ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final CommonTextView followText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CommonTextView shareText;

  private ZkbkPromtionStoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView arrowImage, @NonNull LinearLayout statsLayout,
      @NonNull TextView nameText, @NonNull TextView levelText, @NonNull CommonTextView followText,
      @NonNull TextView countText, @NonNull CommonTextView shareText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.statsLayout = statsLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.followText = followText;
    this.countText = countText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkPromtionStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller owns placing the returned root, and the
    // root's layout_ attributes are not applied until it gets a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPromtionStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind casts to
    // LinearLayout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zkbk_promtion_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPromtionStoreHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine ids are checked in field order, from info_layout to share_text. For example, if
    // name_text and count_text were both missing, the exception would name name_text, and the
    // later ids would never be searched.
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.follow_text;
      CommonTextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.share_text;
      CommonTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups found a view; the cast then still requires the
      // bound view to be a LinearLayout.
      return new ZkbkPromtionStoreHeaderBinding((LinearLayout) rootView, infoLayout, avatarImage,
          arrowImage, statsLayout, nameText, levelText, followText, countText, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
