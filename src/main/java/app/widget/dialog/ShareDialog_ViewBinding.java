/*
 * ButterKnife binding for ShareDialog: the constructor looks up the required share-by-weixin view
 * in the dialog's root view and casts it to TextView.
 */
package app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class ShareDialog_ViewBinding implements Unbinder {
  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    // findRequiredView and castView report a missing or non-TextView view by throwing an exception
    // that names the quoted field and method.
    TextView weChat = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_by_weixin, "field 'weChat' and method 'sureOnclick'"), R.id.tv_share_by_weixin, "field 'weChat'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
