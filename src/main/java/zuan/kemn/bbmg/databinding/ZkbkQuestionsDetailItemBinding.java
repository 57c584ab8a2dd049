/*
 * Binds R.layout.zkbk_questions_detail_item: a LinearLayout root with question and answer
 * TextViews. bind looks up question_text, then answer_text, and throws a NullPointerException
 * naming the first missing id. A constructed binding therefore always holds both views.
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

public final class ZkbkQuestionsDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView answerText;

  private ZkbkQuestionsDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionText, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkQuestionsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root somewhere, for
    // example in a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkQuestionsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zkbk_questions_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkQuestionsDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // Reached only when both TextViews were found; the cast still requires the bound view to be
      // a LinearLayout, else it throws ClassCastException.
      return new ZkbkQuestionsDetailItemBinding((LinearLayout) rootView, questionText, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
