/*
 * Binds R.layout.zkbk_questionnaire_list: a LinearLayout root with a question RecyclerView and
 * three TextViews for title, count and status. bind looks each id up in turn and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the binding that both
 * inflate overloads return.
 */
package zuan.kemn.bbmg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ZkbkQuestionnaireListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionList;

  /**
   * Field names do not match their ids here: titleText is bound from questionnaire_title_text and
   * countText from questionnaire_count_text. Searching the layout for title_text or count_text
   * will not find them.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  private ZkbkQuestionnaireListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionList, @NonNull TextView titleText,
      @NonNull TextView countText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.titleText = titleText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkbkQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkbkQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout. Attaching happens afterwards only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.zkbk_questionnaire_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkbkQuestionnaireListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked order is question_list, questionnaire_title_text, questionnaire_count_text,
    // status_text. If the title and status views were both absent, the message would name
    // questionnaire_title_text.
    missingId: {
      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.questionnaire_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.questionnaire_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ZkbkQuestionnaireListBinding((LinearLayout) rootView, questionList, titleText,
          countText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
