/*
 * Holds the views of the zkbk_item_chat_answer layout: a ShapeLinearLayout root with a
 * RecyclerView and a text view inside it. inflate builds the layout and passes the root to bind.
 * bind resolves both ids before constructing the binding, and throws naming the first id not
 * found.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import app.R;

public final class ZkbkItemChatAnswerBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout because bind casts the root to that class. A layout whose root is
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Bound to R.id.recy_answer. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private ZkbkItemChatAnswerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_item_chat_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView when attachToParent is true. A missing child is therefore reported
    // only after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ZkbkItemChatAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recy_answer;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ZkbkItemChatAnswerBinding((ShapeLinearLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
