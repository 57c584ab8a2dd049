package zuan.kemn.bbmg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Handle to the zkbk_my_store_header_layout layout, which is included in other layouts. None of its child views is read
 * through the binding, so it holds only the root.
 */
public final class ZkbkMyStoreHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ZkbkMyStoreHeaderLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkMyStoreHeaderLayoutBinding bind(@NonNull View rootView) {
    return new ZkbkMyStoreHeaderLayoutBinding(rootView);
  }
}
