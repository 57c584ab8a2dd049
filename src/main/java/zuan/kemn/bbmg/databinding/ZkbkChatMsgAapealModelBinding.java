/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with two images,
 * two texts, an edit field, a nested LinearLayout and a RecyclerView. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind on a view
 * that is already inflated. bind looks up every child by id and builds the object only when all
 * seven are found, so a returned instance never has a null view field.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkChatMsgAapealModelBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the LinearLayout it was cast to there and handed out by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitText;

  private ZkbkChatMsgAapealModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView title, @NonNull EditText input, @NonNull ImageView icon,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.title = title;
    this.input = input;
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkChatMsgAapealModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkChatMsgAapealModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it, while
    // attachToRoot false keeps the call returning the layout's own root instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.zkbk_chat_msg_aapeal_model, parent, false);
    // Attaching is done by hand after inflation so that the root given to bind stays the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkChatMsgAapealModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this block on the first
    // null leaves id naming exactly that missing view, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_del;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ed_reason;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rcy_img;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ZkbkChatMsgAapealModelBinding((LinearLayout) rootView, closeIcon, title, input,
          icon, container, recyclerView, submitText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
