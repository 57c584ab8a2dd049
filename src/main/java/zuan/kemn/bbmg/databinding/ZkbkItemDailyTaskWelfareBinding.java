/*
 * Gives typed access to the nine required views of the zkbk_item_daily_task_welfare layout, whose
 * root must be a LinearLayout. inflate builds the tree and hands its root to bind. bind tries each
 * id in alphabetical order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.TextBoldStyle;

public final class ZkbkItemDailyTaskWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextBoldStyle textBoldStyle1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextBoldStyle textBoldStyle2;

  private ZkbkItemDailyTaskWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull LinearLayout layout,
      @NonNull TextView textView2, @NonNull TextBoldStyle textBoldStyle1,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextBoldStyle textBoldStyle2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.layout = layout;
    this.textView2 = textView2;
    this.textBoldStyle1 = textBoldStyle1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textBoldStyle2 = textBoldStyle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkItemDailyTaskWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkItemDailyTaskWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's own root, and a given parent still
    // supplies layout params. attachToParent true requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.zkbk_item_daily_task_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkItemDailyTaskWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_space;
      // line_space is looked up as a TextView, so the view with that id must be one, or the
      // assignment throws ClassCastException.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.ll_task_count;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_cmp;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The two TextBoldStyle lookups, tv_money here and tv_title last, require views of that type
      // in the same way.
      TextBoldStyle textBoldStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (textBoldStyle1 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextBoldStyle textBoldStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (textBoldStyle2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed.
      return new ZkbkItemDailyTaskWelfareBinding((LinearLayout) rootView, imageView, textView1,
          layout, textView2, textBoldStyle1, textView3, textView4, textView5, textBoldStyle2);
    }
    // id names the failed lookup. If img_logo through tv_remark were found and tv_status is
    // missing, the message carries tv_status's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
