/*
 * Binds each MessageAnswerInfo to the item_message_answer row, numbering titles from one by
 * adapter position, so the item at position 0 reads "1、" followed by its title.
 */
package app.ui.message;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.info.message.MessageAnswerInfo;

public class MessageAnswerAdapter extends BaseQuickAdapter<MessageAnswerInfo, BaseViewHolder> {
    public MessageAnswerAdapter(@Nullable List<MessageAnswerInfo> data) {
        super(R.layout.item_message_answer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageAnswerInfo item) {
        helper.setText(R.id.tvMessageTitle, (helper.getAdapterPosition() + 1) + "、" + item.getTitle());
    }
}
