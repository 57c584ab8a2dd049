/*
 * Inflates the item_comment_pb layout for each comment record and binds no fields, so every row
 * shows only what that layout itself contains.
 */
package app.ui.promotion;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.promotion.CommentInfo;

public class CommentPbAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {
    public CommentPbAdapter() {
        super(R.layout.item_comment_pb);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfo item) {
    }
}
