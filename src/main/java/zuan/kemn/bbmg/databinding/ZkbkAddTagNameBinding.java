/*
 * Inflates layout zkbk_add_tag_name and binds its root LinearLayout to five children found by id:
 * a TextView, an EditText, an ImageView, a RecyclerView and a framework WebView. Both inflate
 * overloads end in bind. bind resolves the ids in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id not found. Fields are matched by position:
 * titleText holds btn_add_tagName, deInput holds btn_search, iconImage holds img_back,
 * recyclerView holds rcy_tag_name and webView holds webView.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkAddTagNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText deInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  private ZkbkAddTagNameBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull EditText deInput, @NonNull ImageView iconImage,
      @NonNull RecyclerView recyclerView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.deInput = deInput;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkAddTagNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields an unattached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkAddTagNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.zkbk_add_tag_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkAddTagNameBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the failing view; e.g. all but
      // webView found leaves id at R.id.webView.
      id = R.id.btn_add_tagName;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // Assigned to EditText, so the view under btn_search must be an EditText or this line throws
      // ClassCastException.
      EditText deInput = ViewBindings.findChildViewById(rootView, id);
      if (deInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rcy_tag_name;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result must be an android.webkit.WebView or a subclass of it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the cast requires a LinearLayout root.
      return new ZkbkAddTagNameBinding((LinearLayout) rootView, titleText, deInput, iconImage,
          recyclerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
