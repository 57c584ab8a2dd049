/*
 * Shows each ChatTypeInfo's name in a row and marks as selected only the row whose adapter
 * position equals selectedPosition, leaving the item layout to style that state.
 */
package app.ui.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.message.ChatTypeInfo;

/**
 * Function: 聊天过滤器
 */
public class ChatFilterAdapter extends BaseQuickAdapter<ChatTypeInfo, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until a caller sets another position.
     */
    private int selectedPosition;

    public ChatFilterAdapter() {
        super(R.layout.item_chat_filter);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatTypeInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        boolean isSelect = selectedPosition == helper.getAdapterPosition();
        helper.getView(R.id.tv_name).setSelected(isSelect);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
