/*
 * Connects MessageListActivity's annotated fields and its two click handlers to views under the
 * given root, and unbind undoes it. The constructor looks up each required view by id and casts it
 * to the field type. It attaches debouncing listeners to btnSearch and layoutLeft that forward to
 * Onclick and onClick, and keeps those two views so their listeners can be detached later.
 */
package app.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View btnSearchView;

  private View onClickView;

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up once and then cast, because the same view serves as both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'Onclick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick();
      }
    });
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.imgClean = Utils.findRequiredViewAsType(source, R.id.imgClean, "field 'imgClean'", ImageView.class);
    // layoutLeft has no field in the activity, so it is kept only as onClickView for detaching its
    // listener.
    view = Utils.findRequiredView(source, R.id.layoutLeft, "method 'onClick'");
    onClickView = view;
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
    MessageListActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.btnSearch = null;
    target.commonTabLayout = null;
    target.imgClean = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
