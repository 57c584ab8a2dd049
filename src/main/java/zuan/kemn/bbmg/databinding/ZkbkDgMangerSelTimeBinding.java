/*
 * Gives typed access to the start and end wheel pickers and the confirm and cancel buttons of a
 * time-selection layout. Callers either inflate the layout, which then calls bind, or bind a view
 * that is already inflated. bind looks up each required child by id and throws with the name of
 * the first one missing, so a returned binding always holds all four views.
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
import com.contrarywind.view.WheelView;

/**
 * Typed handles to the views of the zkbk_dg_manger_sel_time layout. The layout's root must be a
 * LinearLayout.
 */
public final class ZkbkDgMangerSelTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView startWheel;

  @NonNull
  public final WheelView endWheel;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  private ZkbkDgMangerSelTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView startWheel,
      @NonNull WheelView endWheel, @NonNull TextView confirmButton,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.startWheel = startWheel;
    this.endWheel = endWheel;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgMangerSelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgMangerSelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root while still using parent
    // for layout params. Attaching, when asked, happens separately, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_dg_manger_sel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgMangerSelTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id, so the
    // exception below names that view. Only a run that finds every view reaches the return.
    missingId: {
      id = R.id.start_wheel;
      WheelView startWheel = ViewBindings.findChildViewById(rootView, id);
      if (startWheel == null) {
        break missingId;
      }

      id = R.id.end_wheel;
      WheelView endWheel = ViewBindings.findChildViewById(rootView, id);
      if (endWheel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ZkbkDgMangerSelTimeBinding((LinearLayout) rootView, startWheel, endWheel,
          confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
