/*
 * Holds typed references to the views of the promotion detail header layout: a NineGridView, an
 * image, two TextBoldStyle texts and several TextViews. Callers get an instance from inflate,
 * which builds R.layout.zkbk_promotion_detail_header and hands the root to bind, or by calling
 * bind on a view inflated elsewhere. bind resolves each child by ID in a fixed order and either
 * returns a holder whose final fields are all non-null or throws naming the first ID it could not
 * find.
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

import com.lzy.ninegrid.NineGridView;

import app.R;
import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkPromotionDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, which returns it with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView giftImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextBoldStyle activityTitleTx;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView activityStatus;

  @NonNull
  public final TextBoldStyle activityContentTxt;

  @NonNull
  public final TextView activityRuleTxt;

  @NonNull
  public final TextView actionTxt;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   */
  private ZkbkPromotionDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridView giftImage, @NonNull ImageView imageView,
      @NonNull TextBoldStyle activityTitleTx, @NonNull TextView nameTxt, @NonNull TextView time,
      @NonNull TextView activityTime, @NonNull TextView count, @NonNull TextView activityStatus,
      @NonNull TextBoldStyle activityContentTxt, @NonNull TextView activityRuleTxt,
      @NonNull TextView actionTxt) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.imageView = imageView;
    this.activityTitleTx = activityTitleTx;
    this.nameTxt = nameTxt;
    this.time = time;
    this.activityTime = activityTime;
    this.count = count;
    this.activityStatus = activityStatus;
    this.activityContentTxt = activityContentTxt;
    this.activityRuleTxt = activityRuleTxt;
    this.actionTxt = actionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkPromotionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPromotionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the root itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.zkbk_promotion_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPromotionDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the ID
    // being looked up; for example, if giftImage is found but imageView is not, id is
    // R.id.imageView and the message names that resource.
    missingId: {
      id = R.id.giftImage;
      NineGridView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.activityTitleTx;
      TextBoldStyle activityTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTx == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.activityTime;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.activityStatus;
      TextView activityStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityStatus == null) {
        break missingId;
      }

      id = R.id.activityContentTxt;
      TextBoldStyle activityContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityContentTxt == null) {
        break missingId;
      }

      id = R.id.activityRuleTxt;
      TextView activityRuleTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityRuleTxt == null) {
        break missingId;
      }

      id = R.id.actionTxt;
      TextView actionTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionTxt == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ZkbkPromotionDetailHeaderBinding((LinearLayout) rootView, giftImage, imageView,
          activityTitleTx, nameTxt, time, activityTime, count, activityStatus, activityContentTxt,
          activityRuleTxt, actionTxt);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
