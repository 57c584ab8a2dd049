/*
 * Inflates layout zkbk_ac_withdrawal_money and binds its root LinearLayoutCompat to four TextViews
 * and one ClearEditText found by id. Both inflate overloads end in bind, which checks the five ids
 * in a fixed order and builds the binding only when every one resolves; otherwise it throws with
 * the resource name of the first id not found. Fields are matched to ids by position, not by name:
 * balanceText holds btn_all_money, moneyInput holds et_amount, hintText holds tv_balance,
 * labelText holds tv_submit and submitText holds tv_tip.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.ClearEditText;

public final class ZkbkAcWithdrawalMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ClearEditText moneyInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView submitText;

  private ZkbkAcWithdrawalMoneyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView balanceText, @NonNull ClearEditText moneyInput, @NonNull TextView hintText,
      @NonNull TextView labelText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.moneyInput = moneyInput;
    this.hintText = hintText;
    this.labelText = labelText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAcWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAcWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; when
    // attaching is requested it happens afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zkbk_ac_withdrawal_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAcWithdrawalMoneyBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so later ids are never checked; if et_amount were
      // missing, id would hold R.id.et_amount and the exception would name it.
      id = R.id.btn_all_money;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // The result is assigned to ClearEditText, so a view under et_amount of another class fails
      // here with ClassCastException rather than the missing-view exception.
      ClearEditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Arguments follow the lookup order above; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ZkbkAcWithdrawalMoneyBinding((LinearLayoutCompat) rootView, balanceText, moneyInput,
          hintText, labelText, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
