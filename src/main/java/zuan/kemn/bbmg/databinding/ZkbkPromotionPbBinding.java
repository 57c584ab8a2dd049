/*
 * Holds typed references to the views of the promotion pb layout: five EditText inputs, an
 * image-adding control, a RecyclerView, a bottom menu and a group of TextViews. inflate builds
 * R.layout.zkbk_promotion_pb and passes the root to bind, which can also be used on a view
 * inflated elsewhere. bind resolves the twenty-two child views in a fixed order and either returns
 * a holder whose fields are all non-null or throws naming the first ID it could not find.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkPromotionPbBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind requires it to be a LinearLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout collTitle;

  @NonNull
  public final TextView collType;

  @NonNull
  public final LinearLayout black;

  @NonNull
  public final LinearLayout bar;

  /**
   * The EditText fields are exposed as they are; this class neither reads nor writes their text.
   */
  @NonNull
  public final EditText customerName;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout imgAddLayout;

  @NonNull
  public final LinearLayout botMenu;

  /**
   * No adapter or layout manager is set here, so the caller must attach them before items appear.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView benjin;

  @NonNull
  public final TextView huanBenjin;

  @NonNull
  public final TextView ltBenjin;

  @NonNull
  public final TextView yuqi;

  @NonNull
  public final TextView xuZheng;

  @NonNull
  public final TextView ysRt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final RelativeLayout recycleResulttLayout;

  @NonNull
  public final TextView saveNum;

  /**
   * Private: the only path to an instance is bind, after every argument has been checked.
   */
  private ZkbkPromotionPbBinding(@NonNull LinearLayout root, @NonNull LinearLayout collTitle,
      @NonNull TextView collType, @NonNull LinearLayout black, @NonNull LinearLayout bar,
      @NonNull EditText customerName, @NonNull EditText phone, @NonNull EditText addressEditText,
      @NonNull EditText remark, @NonNull EditText priceEdit, @NonNull ImageView imgAdd,
      @NonNull LinearLayout imgAddLayout, @NonNull LinearLayout botMenu,
      @NonNull RecyclerView recordList, @NonNull TextView benjin, @NonNull TextView huanBenjin,
      @NonNull TextView ltBenjin, @NonNull TextView yuqi, @NonNull TextView xuZheng,
      @NonNull TextView ysRt, @NonNull TextView numTxt,
      @NonNull RelativeLayout recycleResulttLayout, @NonNull TextView saveNum) {
    this.root = root;
    this.collTitle = collTitle;
    this.collType = collType;
    this.black = black;
    this.bar = bar;
    this.customerName = customerName;
    this.phone = phone;
    this.addressEditText = addressEditText;
    this.remark = remark;
    this.priceEdit = priceEdit;
    this.imgAdd = imgAdd;
    this.imgAddLayout = imgAddLayout;
    this.botMenu = botMenu;
    this.recordList = recordList;
    this.benjin = benjin;
    this.huanBenjin = huanBenjin;
    this.ltBenjin = ltBenjin;
    this.yuqi = yuqi;
    this.xuZheng = xuZheng;
    this.ysRt = ysRt;
    this.numTxt = numTxt;
    this.recycleResulttLayout = recycleResulttLayout;
    this.saveNum = saveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZkbkPromotionPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkPromotionPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params and
    // returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.zkbk_promotion_pb, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkPromotionPbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Every break jumps to the throw with id left at the lookup that failed; a missing phone view,
    // say, leaves id at R.id.phone and the message names it. Lookups stop at the first miss, so
    // other absent views are not reported in the same call.
    missingId: {
      id = R.id.collTitle;
      LinearLayout collTitle = ViewBindings.findChildViewById(rootView, id);
      if (collTitle == null) {
        break missingId;
      }

      id = R.id.collType;
      TextView collType = ViewBindings.findChildViewById(rootView, id);
      if (collType == null) {
        break missingId;
      }

      // The field black is filled from the view with ID header; search layouts by that ID.
      id = R.id.header;
      LinearLayout black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      // The field bar is filled from the view with ID barLayout.
      id = R.id.barLayout;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.customerName;
      EditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.priceEdit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgAddLayout;
      LinearLayout imgAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAddLayout == null) {
        break missingId;
      }

      id = R.id.botMenu;
      LinearLayout botMenu = ViewBindings.findChildViewById(rootView, id);
      if (botMenu == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.benjin;
      TextView benjin = ViewBindings.findChildViewById(rootView, id);
      if (benjin == null) {
        break missingId;
      }

      id = R.id.huanBenjin;
      TextView huanBenjin = ViewBindings.findChildViewById(rootView, id);
      if (huanBenjin == null) {
        break missingId;
      }

      id = R.id.activityTime;
      TextView ltBenjin = ViewBindings.findChildViewById(rootView, id);
      if (ltBenjin == null) {
        break missingId;
      }

      id = R.id.yuqi;
      TextView yuqi = ViewBindings.findChildViewById(rootView, id);
      if (yuqi == null) {
        break missingId;
      }

      id = R.id.xuZheng;
      TextView xuZheng = ViewBindings.findChildViewById(rootView, id);
      if (xuZheng == null) {
        break missingId;
      }

      id = R.id.ysRt;
      TextView ysRt = ViewBindings.findChildViewById(rootView, id);
      if (ysRt == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.recycle_resultt_layout;
      RelativeLayout recycleResulttLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleResulttLayout == null) {
        break missingId;
      }

      id = R.id.saveNum;
      TextView saveNum = ViewBindings.findChildViewById(rootView, id);
      if (saveNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many parameters share
      // a type, so a swap would still compile but store the wrong views.
      return new ZkbkPromotionPbBinding((LinearLayout) rootView, collTitle, collType, black, bar,
          customerName, phone, addressEditText, remark, priceEdit, imgAdd, imgAddLayout, botMenu,
          recordList, benjin, huanBenjin, ltBenjin, yuqi, xuZheng, ysRt, numTxt, recycleResulttLayout,
          saveNum);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and itself
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
