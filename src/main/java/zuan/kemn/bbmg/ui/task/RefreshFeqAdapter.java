/*
 * Binds each refresh-frequency entry to one item_refresh_feq row and shows only the entry's label
 * in tv_feq; the list passed to the constructor may be null.
 */
package zuan.kemn.bbmg.ui.task;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.R;
import app.info.task.RefreshFeqInfo;

public class RefreshFeqAdapter extends BaseQuickAdapter<RefreshFeqInfo, BaseViewHolder> {

    public RefreshFeqAdapter(@Nullable List<RefreshFeqInfo> data) {
        super(R.layout.item_refresh_feq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefreshFeqInfo item) {
        helper.setText(R.id.tv_feq, item.getLabel());
    }
}
