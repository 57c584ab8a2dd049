package zuan.kemn.bbmg.ui.me.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.ContactTypeItem;

/**
 * Two row types are registered, 0 and 1, so items should report one of these.
 */
public class ContactServiceAdapter extends BaseMultiItemQuickAdapter<ContactTypeItem, BaseViewHolder> {

    public ContactServiceAdapter(List<ContactTypeItem> data) {
        super(data);
        addItemType(0, 2131427513);
        addItemType(1, 2131427653);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactTypeItem item) {
        String value;
        int textId;
        // Type 0 shows name and remark. Any other type shows only the remark behind a group
        // prefix.
        if (helper.getItemViewType() == 0) {
            value = item.getRemarker();
            helper.setText(2131231147,item.getName());
            textId = 2131231146;
        } else {
            value = "官方QQ群：" + item.getRemarker();
            textId = 2131232305;
        }
        helper.setText(textId, value);
    }
}
