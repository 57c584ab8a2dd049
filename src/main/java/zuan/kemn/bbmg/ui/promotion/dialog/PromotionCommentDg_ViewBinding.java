/*
 * Attaches PromotionCommentDg to its layout when ButterKnife.bind runs in onCreate: it sets
 * ed_comment_content and sends tv_submit clicks through a debouncing listener to onClick.
 */
package zuan.kemn.bbmg.ui.promotion.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PromotionCommentDg_ViewBinding implements Unbinder {
  private PromotionCommentDg target;

  private View clickView;

  @UiThread
  public PromotionCommentDg_ViewBinding(PromotionCommentDg target, View source) {
    this.target = target;

    target.ed_comment_content = Utils.findRequiredViewAsType(source, R.id.ed_comment_content, "field 'ed_comment_content'", EditText.class);
    // The quoted text is used only in the error raised when tv_submit is missing from the layout.
    clickView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionCommentDg target = this.target;
    // Unbinding twice throws; after unbind the edit text field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_comment_content = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
