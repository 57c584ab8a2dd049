/*
 * Renders question-and-answer pairs. Each ContactTypeItem's question and answer go into two text
 * views of its row, and the data list is supplied at construction.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.ContactTypeItem;

public class QuestionDetailAdapter extends BaseQuickAdapter<ContactTypeItem, BaseViewHolder> {
    public QuestionDetailAdapter(List<ContactTypeItem> data) {
        super(R.layout.item_question_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactTypeItem item) {
        baseViewHolder.setText(R.id.tv_ask_content,item.getQuestion());
        baseViewHolder.setText(R.id.tv_answer_content,item.getAnswer());
    }
}
