package zuan.kemn.bbmg.ui.me.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.BlackList;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.TimeUtils;

/**
 * Same row shape as BlackAdapter, but starts with no data and shows only the block time line.
 */
public class BlackContactAdapter extends BaseQuickAdapter<BlackList, BaseViewHolder> {
    public BlackContactAdapter() {
        super(2131427627);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackList item) {
        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(), (ImageView) helper.getView(2131231490));
        // The label uses the user number, not the user id, e.g. "abc(1001)".
        helper.setText(2131232489, item.getAlias()+"("+item.getUserNo()+")")
                .addOnClickListener(2131230921)
                .setText(2131232425,Html.fromHtml(mContext.getResources().getString(2131689512,TimeUtils.formatTimestamp(item.getBlackTime(),"yyyy-MM-dd HH:mm:ss"))));
    }
}
