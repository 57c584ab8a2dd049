package zuan.kemn.bbmg.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.R;

import java.util.List;

import zuan.kemn.bbmg.info.me.Collection;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;

/**
 * Collected-item row: the amount comes from PriceUtil with "元" appended, and the remaining count
 * gets a "剩余数:" prefix.
 */
public class CollectionAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {

    public CollectionAdapter(List<Collection> data) {
        super(2131427502, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {
        ImageLoadUtil.loadImageWithHolder(mContext,item.getUserIco(), (ImageView) helper.getView(2131231139));
        helper.setText(2131231141, item.getTitle())
                .setText(2131232290, PriceUtil.fenToYuanBoxed(item.getAmount()) + "元")
                .setText(2131232467, item.getTypeName())
                .setText(2131231138,"剩余数:"+ item.getRemainderCount())
                .addOnClickListener(2131230801)
                .addOnClickListener(R.id.content);
    }
}
