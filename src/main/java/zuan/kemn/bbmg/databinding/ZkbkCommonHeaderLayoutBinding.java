package zuan.kemn.bbmg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Handle to the zkbk_common_header_layout layout, which is included in other layouts. None of its child views is read
 * through the binding, so it holds only the root.
 */
public final class ZkbkCommonHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ZkbkCommonHeaderLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCommonHeaderLayoutBinding bind(@NonNull View rootView) {
    return new ZkbkCommonHeaderLayoutBinding(rootView);
  }
}
