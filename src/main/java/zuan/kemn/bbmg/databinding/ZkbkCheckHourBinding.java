/*
 * Binds a LinearLayoutCompat layout holding a RecyclerView and five TextViews. inflate creates the
 * views without attaching them, optionally adds the root to a parent, and passes it to bind; bind
 * resolves each child id in order, tv_tip last, and either returns a binding with every field set
 * or throws a NullPointerException naming the first id it could not find.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkCheckHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView hourList;

  /**
   * Set from the view with id tv_cancel in bind.
   */
  @NonNull
  public final TextView endText;

  /**
   * Set from the view with id tv_confirm in bind.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Set from the view with id tv_dialog_content in bind.
   */
  @NonNull
  public final TextView startText;

  /**
   * Set from the view with id tv_dialog_title in bind.
   */
  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView tipText;

  private ZkbkCheckHourBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView hourList,
      @NonNull TextView endText, @NonNull TextView hintText, @NonNull TextView startText,
      @NonNull TextView stateText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.hourList = hourList;
    this.endText = endText;
    this.hintText = hintText;
    this.startText = startText;
    this.stateText = stateText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCheckHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkCheckHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than the parent, so bind
    // receives the layout's own root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.zkbk_check_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkCheckHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null; with tv_dialog_content missing,
    // id is left as R.id.tv_dialog_content and tv_dialog_title and tv_tip are never searched.
    missingId: {
      id = R.id.rcy_sel_hour;
      RecyclerView hourList = ViewBindings.findChildViewById(rootView, id);
      if (hourList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat raises ClassCastException here, after all six
      // children were found.
      return new ZkbkCheckHourBinding((LinearLayoutCompat) rootView, hourList, endText, hintText,
          startText, stateText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
