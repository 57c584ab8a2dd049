/*
 * Wires the add-name screen's views and clicks. The constructor looks up the WebView, the list and
 * the search field by id into the activity's fields, and routes clicks on the add and back views
 * through debouncing listeners to the activity's onClick. unbind reverses this once, nulling the
 * fields and detaching both listeners.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class AddTagNameActivity_ViewBinding implements Unbinder {
  private AddTagNameActivity target;

  /**
   * Kept, like backButton, only so that unbind can remove the listener attached here.
   */
  private View addButton;

  private View backButton;

  @UiThread
  public AddTagNameActivity_ViewBinding(final AddTagNameActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTagNameActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rcy = null;
    target.btn_search = null;

    addButton.setOnClickListener(null);
    addButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
