/*
 * Fills a blocked-contact row with the icon, the alias followed by the user number in parentheses,
 * and the block time inserted into a string resource rendered by Html.fromHtml.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.BlackList;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class BlackContactAdapter extends BaseQuickAdapter<BlackList, BaseViewHolder> {
    public BlackContactAdapter() {
        super(R.layout.item_black_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackList item) {
        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(), (ImageView) helper.getView(R.id.iv_user_icon));
        // btn_del is registered as a child click, so whoever owns the adapter decides what
        // deleting does.
        helper.setText(R.id.tv_user_name, item.getAlias()+"("+item.getUserNo()+")")
                .addOnClickListener(R.id.btn_del)
                .setText(R.id.tv_time,Html.fromHtml(mContext.getResources().getString(R.string.black_contact_blocked_since,TimeUtils.formatTimestamp(item.getBlackTime(),"yyyy-MM-dd HH:mm:ss"))));
    }
}
