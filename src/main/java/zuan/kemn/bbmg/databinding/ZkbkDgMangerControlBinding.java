/*
 * Binds the nine required child views of the zkbk_dg_manger_control layout under a LinearLayout
 * root. These are three ShapeTextViews, three EditTexts, a LinearLayout and two TextViews. Both
 * inflate overloads build the tree and pass it to bind, and bind resolves the ids in a fixed order
 * before calling the private constructor. A missing view stops binding with a NullPointerException
 * naming the first absent id. Nothing here reads or checks the EditText contents; callers get the
 * views as found.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import app.R;

public final class ZkbkDgMangerControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView addBtn;

  @NonNull
  public final EditText addEName;

  @NonNull
  public final EditText addEP1;

  @NonNull
  public final EditText addEPs;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView addMangerTitle;

  @NonNull
  public final TextView addMangerTitleSub;

  @NonNull
  public final ShapeTextView addOnClose;

  @NonNull
  public final ShapeTextView addOnOk;

  /**
   * Argument order must match the order bind passes values in. Several parameters share a type, so
   * a swap would still compile but bind the wrong views.
   */
  private ZkbkDgMangerControlBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView addBtn, @NonNull EditText addEName, @NonNull EditText addEP1,
      @NonNull EditText addEPs, @NonNull LinearLayout addLayout,
      @NonNull TextView addMangerTitle, @NonNull TextView addMangerTitleSub,
      @NonNull ShapeTextView addOnClose, @NonNull ShapeTextView addOnOk) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addEName = addEName;
    this.addEP1 = addEP1;
    this.addEPs = addEPs;
    this.addLayout = addLayout;
    this.addMangerTitle = addMangerTitle;
    this.addMangerTitleSub = addMangerTitleSub;
    this.addOnClose = addOnClose;
    this.addOnOk = addOnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgMangerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgMangerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from the parent but is not attached by the inflater. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_dg_manger_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgMangerControlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // btn_cancel_control supplies the ShapeTextView addBtn.
      id = R.id.btn_cancel_control;
      ShapeTextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // ed_max_count, ed_mine_count and ed_space_time fill addEName, addEP1 and addEPs
      // respectively, so each field name differs from the id it holds.
      id = R.id.ed_max_count;
      EditText addEName = ViewBindings.findChildViewById(rootView, id);
      if (addEName == null) {
        break missingId;
      }

      id = R.id.ed_mine_count;
      EditText addEP1 = ViewBindings.findChildViewById(rootView, id);
      if (addEP1 == null) {
        break missingId;
      }

      id = R.id.ed_space_time;
      EditText addEPs = ViewBindings.findChildViewById(rootView, id);
      if (addEPs == null) {
        break missingId;
      }

      id = R.id.layout_sel_time;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      // tv_cancel goes to addMangerTitle and tv_confirm to addMangerTitleSub. Both are plain
      // TextViews.
      id = R.id.tv_cancel;
      TextView addMangerTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMangerTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView addMangerTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (addMangerTitleSub == null) {
        break missingId;
      }

      // tv_end_time goes to addOnClose and tv_start_time to addOnOk, and both must be
      // ShapeTextViews.
      id = R.id.tv_end_time;
      ShapeTextView addOnClose = ViewBindings.findChildViewById(rootView, id);
      if (addOnClose == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      ShapeTextView addOnOk = ViewBindings.findChildViewById(rootView, id);
      if (addOnOk == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ZkbkDgMangerControlBinding((LinearLayout) rootView, addBtn, addEName, addEP1,
          addEPs, addLayout, addMangerTitle, addMangerTitleSub, addOnClose, addOnOk);
    }
    // Only a break reaches here. For example, if ed_space_time is the first missing view, the four
    // earlier lookups have passed and the message names ed_space_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
