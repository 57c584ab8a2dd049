/*
 * Binds each comment record to one row of the comment-detail layout. The row shows an avatar
 * loaded through AppUtils, the alias, the user number behind an "ID:" prefix, the text, and the
 * publish time formatted to minute precision behind a fixed prefix.
 */
package app.ui.promotion;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.promotion.CommentInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

public class CommentAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {
    public CommentAdapter() {
        super(R.layout.item_detail_comment);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfo item) {

        AppUtils.loadImage(mContext, item.getIco(), (ImageView) helper.getView(R.id.iv_avatar));
        helper
                .setText(R.id.tv_name, item.getAlias())
                .setText(R.id.tv_id, "ID:" + item.getUserNo())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_desc, "发表于：" + TimeUtils.formatTimestamp(item.getPublishTime(),TimeUtils.minutePattern))
        ;

    }
}
