/*
 * Binds a layout rooted in a LinearLayoutCompat that carries a ShapeTextView, a MoneyEditText, a
 * plain EditText, three TextViews and a TextBoldStyle. Both inflate overloads inflate the layout
 * detached and pass its root to bind, which resolves the seven children in a fixed order and
 * constructs the binding only when each is present; otherwise it throws, naming the first absent
 * id. The public fields are final and set once by the private constructor, so they keep pointing
 * at the same views for the binding's life.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import zuan.kemn.bbmg.widget.MoneyEditText;
import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkChatSendRedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayoutCompat, the type the root is cast to in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView sendButton;

  @NonNull
  public final MoneyEditText amountInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextBoldStyle boldText;

  private ZkbkChatSendRedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView sendButton, @NonNull MoneyEditText amountInput,
      @NonNull EditText noteInput, @NonNull TextView hintText, @NonNull TextView tipText,
      @NonNull TextView titleText, @NonNull TextBoldStyle boldText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.hintText = hintText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkChatSendRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkChatSendRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_chat_send_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkChatSendRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks to the same throw below,
    // with id set to the view just searched for; for example, if et_remark is absent, sendButton
    // and amountInput are found, id holds R.id.et_remark, and the remaining lookups never run.
    missingId: {
      id = R.id.btn_send;
      ShapeTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_red_money;
      // findChildViewById returns a generic type, so a view of another class under et_red_money
      // fails here with a ClassCastException rather than being stored.
      MoneyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      return new ZkbkChatSendRedBinding((LinearLayoutCompat) rootView, sendButton, amountInput,
          noteInput, hintText, tipText, titleText, boldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
