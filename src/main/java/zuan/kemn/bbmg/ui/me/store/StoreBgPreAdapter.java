/*
 * Recycler adapter for StoreBgBean rows inflated from zkbk_item_store_bg_url; convert binds
 * nothing, so every row shows only the layout's static content.
 */
package zuan.kemn.bbmg.ui.me.store;

import app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import zuan.kemn.bbmg.info.me.StoreBgBean;

public class StoreBgPreAdapter extends BaseQuickAdapter<StoreBgBean, BaseViewHolder> {

    public StoreBgPreAdapter() {
        super(R.layout.zkbk_item_store_bg_url);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBgBean item) {

    }
}
