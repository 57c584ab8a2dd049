/*
 * Binds each TagNameInfo to a row of tag_item_layout, showing only its name in tv_item.
 */
package zuan.kemn.bbmg.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TagNameInfo;

public class TagNameAdapter extends BaseQuickAdapter<TagNameInfo, BaseViewHolder> {

    public TagNameAdapter() {
        super(R.layout.tag_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagNameInfo tagNameInfo) {
        helper.setText(R.id.tv_item, tagNameInfo.getName());
    }
}
