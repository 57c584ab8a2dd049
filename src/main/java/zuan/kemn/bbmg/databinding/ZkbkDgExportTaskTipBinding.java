/*
 * Exposes four TextViews from the zkbk_dg_export_task_tip layout as final fields, under a
 * LinearLayoutCompat root. The inflate overloads build the tree and pass its root to bind. bind
 * finds each view by id in a fixed order and only then calls the private constructor, so an
 * instance exists only when all four views were found. Any missing view ends binding with a
 * NullPointerException that names its id.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkDgExportTaskTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView exportTaskSub;

  @NonNull
  public final TextView exportTaskTitle;

  @NonNull
  public final TextView exportTaskTitleTime;

  @NonNull
  public final TextView exportTaskTitleTitle;

  /**
   * Stores the views found by bind. The constructor is private, so no caller can pass unchecked
   * views.
   */
  private ZkbkDgExportTaskTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView exportTaskSub, @NonNull TextView exportTaskTitle,
      @NonNull TextView exportTaskTitleTime, @NonNull TextView exportTaskTitleTitle) {
    this.rootView = rootView;
    this.exportTaskSub = exportTaskSub;
    this.exportTaskTitle = exportTaskTitle;
    this.exportTaskTitleTime = exportTaskTitleTime;
    this.exportTaskTitleTitle = exportTaskTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkDgExportTaskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkDgExportTaskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from the parent without being attached. Attachment follows
    // only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.zkbk_dg_export_task_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkDgExportTaskTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // btn_cancel feeds exportTaskSub, tv_confirm feeds exportTaskTitle, tv_time feeds
      // exportTaskTitleTime, and tv_tip feeds exportTaskTitleTitle.
      id = R.id.btn_cancel;
      TextView exportTaskSub = ViewBindings.findChildViewById(rootView, id);
      if (exportTaskSub == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView exportTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (exportTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView exportTaskTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (exportTaskTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView exportTaskTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (exportTaskTitleTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, not LinearLayout, so any other root type throws
      // ClassCastException here.
      return new ZkbkDgExportTaskTipBinding((LinearLayoutCompat) rootView, exportTaskSub,
          exportTaskTitle, exportTaskTitleTime, exportTaskTitleTitle);
    }
    // Only a break reaches this line, so id is the first of the four ids that could not be found.
    // That id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
