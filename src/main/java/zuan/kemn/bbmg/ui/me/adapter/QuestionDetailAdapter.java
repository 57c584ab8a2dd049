package zuan.kemn.bbmg.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.ContactTypeItem;

/**
 * One row per ContactTypeItem showing its question and answer. The list is supplied at
 * construction.
 */
public class QuestionDetailAdapter extends BaseQuickAdapter<ContactTypeItem, BaseViewHolder> {
    public QuestionDetailAdapter(List<ContactTypeItem> data) {
        super(2131427835, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactTypeItem item) {
        baseViewHolder.setText(2131232050,item.getQuestion());
        baseViewHolder.setText(2131232036,item.getAnswer());
    }
}
