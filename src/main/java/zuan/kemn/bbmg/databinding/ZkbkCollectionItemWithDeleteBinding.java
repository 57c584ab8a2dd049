/*
 * Binds a LinearLayout layout holding a TextView, a nested view bound by
 * ZkbkCollectionItemLayoutBinding, and a LinearLayout whose id comes from androidx.legacy.v4.R
 * rather than the app's R. bind resolves the three ids in order, and for the nested view it
 * delegates to ZkbkCollectionItemLayoutBinding.bind, whose own checks and exceptions apply to the
 * children inside it.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkCollectionItemWithDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of the nested view with id content; that view itself is reachable through
   * content.getRoot().
   */
  @NonNull
  public final ZkbkCollectionItemLayoutBinding content;

  @NonNull
  public final LinearLayout rightLayout;

  private ZkbkCollectionItemWithDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ZkbkCollectionItemLayoutBinding content,
      @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.content = content;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkCollectionItemWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkCollectionItemWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_collection_item_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkCollectionItemWithDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.address_deleted;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before right is looked up, so a child missing inside content is reported by the
      // nested bind, with that child's id, even when right is absent too.
      ZkbkCollectionItemLayoutBinding binding_content = ZkbkCollectionItemLayoutBinding.bind(content);

      // The id is taken from the androidx legacy library's R class, so the layout must give this
      // view that library's id.
      id = androidx.legacy.v4.R.id.right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      return new ZkbkCollectionItemWithDeleteBinding((LinearLayout) rootView, titleText,
          binding_content, rightLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
