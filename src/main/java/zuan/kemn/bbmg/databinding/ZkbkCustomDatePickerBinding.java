/*
 * Binds the zkbk_custom_date_picker layout, which holds five DatePickerView wheels and six
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves all eleven IDs one after another in a fixed order and throws on the first absent one.
 * The numbered field names do not say which ID they hold, so each field's comment gives the
 * mapping.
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

import zuan.kemn.bbmg.widget.DatePickerView;

public final class ZkbkCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to ID day_pv.
   */
  @NonNull
  public final DatePickerView datePicker1;

  /**
   * Bound to ID day_text.
   */
  @NonNull
  public final TextView text1;

  /**
   * Bound to ID hour_pv.
   */
  @NonNull
  public final DatePickerView datePicker2;

  /**
   * Bound to ID hour_text.
   */
  @NonNull
  public final TextView text2;

  /**
   * Bound to ID minute_pv.
   */
  @NonNull
  public final DatePickerView datePicker3;

  /**
   * Bound to ID minute_text.
   */
  @NonNull
  public final TextView text3;

  /**
   * Bound to ID month_pv; no text field is paired with it here.
   */
  @NonNull
  public final DatePickerView datePicker4;

  /**
   * Bound to ID tv_cancle.
   */
  @NonNull
  public final TextView text4;

  /**
   * Bound to ID tv_select.
   */
  @NonNull
  public final TextView text5;

  /**
   * Bound to ID tv_title.
   */
  @NonNull
  public final TextView text6;

  /**
   * Bound to ID year_pv, checked last in bind.
   */
  @NonNull
  public final DatePickerView datePicker5;

  private ZkbkCustomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView datePicker1, @NonNull TextView text1,
      @NonNull DatePickerView datePicker2, @NonNull TextView text2,
      @NonNull DatePickerView datePicker3, @NonNull TextView text3,
      @NonNull DatePickerView datePicker4, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull DatePickerView datePicker5) {
    this.rootView = rootView;
    this.datePicker1 = datePicker1;
    this.text1 = text1;
    this.datePicker2 = datePicker2;
    this.text2 = text2;
    this.datePicker3 = datePicker3;
    this.text3 = text3;
    this.datePicker4 = datePicker4;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.datePicker5 = datePicker5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so inflate returns the inflated root
    // itself rather than parent, and bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.zkbk_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkCustomDatePickerBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // IDs are checked in the order listed. If both month_pv and year_pv were missing, the error
    // would name month_pv, the one checked first.
    missingId: {
      id = R.id.day_pv;
      DatePickerView datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      DatePickerView datePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker2 == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      DatePickerView datePicker3 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker3 == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView datePicker4 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker4 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerView datePicker5 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which interleaves pickers and texts. Swapping
      // two arguments of the same type would still compile but bind the wrong views.
      return new ZkbkCustomDatePickerBinding((LinearLayout) rootView, datePicker1, text1,
          datePicker2, text2, datePicker3, text3, datePicker4, text4, text5, text6, datePicker5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
