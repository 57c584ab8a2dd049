/*
 * Fills a collection row with the owner's icon, the title, the price with a 元 suffix, the type
 * name and the remaining count. Delete and content taps are exposed as child clicks.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.R;

import java.util.List;

import zuan.kemn.bbmg.info.me.Collection;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;

public class CollectionAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {

    public CollectionAdapter(List<Collection> data) {
        super(R.layout.zkbk_collection_item_with_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {
        ImageLoadUtil.loadImageWithHolder(mContext,item.getUserIco(), (ImageView) helper.getView(R.id.collection_item_header));
        // Both address_deleted and content go to the adapter's child click listener, so the caller
        // tells delete from open by the view id.
        helper.setText(R.id.collection_item_title, item.getTitle())
                .setText(R.id.tv_price, PriceUtil.fenToYuanBoxed(item.getAmount()) + "元")
                .setText(R.id.tv_type, item.getTypeName())
                .setText(R.id.collection_item_finish_number,"剩余数:"+ item.getRemainderCount())
                .addOnClickListener(R.id.address_deleted)
                .addOnClickListener(R.id.content);
    }
}
