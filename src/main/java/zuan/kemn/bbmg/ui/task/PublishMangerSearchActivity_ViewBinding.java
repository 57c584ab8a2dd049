/*
 * Binds the three views of PublishMangerSearchActivity and later clears them. The constructor
 * looks each one up by id under the given root view and fails if a view is missing or has another
 * type. unbind sets all three fields back to null.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.ClearEditText;

public class PublishMangerSearchActivity_ViewBinding implements Unbinder {
  private PublishMangerSearchActivity target;

  @UiThread
  public PublishMangerSearchActivity_ViewBinding(PublishMangerSearchActivity target, View source) {
    this.target = target;

    target.recyTaskRecord = Utils.findRequiredViewAsType(source, R.id.recy_task_record, "field 'recyTaskRecord'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishMangerSearchActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyTaskRecord = null;
    target.etSearch = null;
    target.tv_cancel = null;
  }
}
