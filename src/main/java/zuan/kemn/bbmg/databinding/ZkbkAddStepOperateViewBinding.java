/*
 * Inflates layout zkbk_add_step_operate_view and binds its root LinearLayout to two TextViews:
 * firstText from btn_add and secondText from btn_cancel. Both inflate overloads hand the inflated
 * tree to bind. bind looks up the two ids in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkAddStepOperateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ZkbkAddStepOperateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAddStepOperateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAddStepOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching, when requested, is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_add_step_operate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAddStepOperateViewBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // id holds the id being looked up, so the exception names the failing view; e.g. btn_add
      // found and btn_cancel absent leaves id at R.id.btn_cancel.
      id = R.id.btn_add;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ZkbkAddStepOperateViewBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
