/*
 * Fills a blacklist row from a BlackList with the icon, the alias with the user id in parentheses,
 * and the last time, reason and punishment, each inserted into a string resource. Html.fromHtml
 * renders any markup in those resources, so the formatting lives in the strings rather than here.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.BlackList;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.TimeUtils;

public class BlackAdapter extends BaseQuickAdapter<BlackList, BaseViewHolder> {
    public BlackAdapter(List<BlackList> data) {
        super(R.layout.item_blacklist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackList item) {

        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(), (ImageView) helper.getView(R.id.iv_user_icon));
        // getLastTime is unboxed with longValue, so it must be non-null. An alias A with id 7
        // shows as A(7).
        helper.setText(R.id.tv_user_name, item.getAlias()+"("+item.getUserId()+")")
                .setText(R.id.tv_time, Html.fromHtml(mContext.getResources().getString(R.string.blacklist_last_time, TimeUtils.formatTimestamp(item.getLastTime().longValue(), "yyyy-MM-dd HH:mm:ss"))))
                .setText(R.id.tv_black_reason, Html.fromHtml(mContext.getResources().getString(R.string.blacklist_reason, item.getReason())))
                .setText(R.id.tv_punishment, Html.fromHtml(mContext.getResources().getString(R.string.blacklist_punishment, item.getPunishment())));
    }
}
