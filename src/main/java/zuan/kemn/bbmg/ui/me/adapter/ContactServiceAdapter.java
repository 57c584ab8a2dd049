/*
 * Renders contact entries in two layouts picked by item type. Type 0 shows a name and a remark,
 * and type 1 shows the remark as a QQ group line.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.ContactTypeItem;

public class ContactServiceAdapter extends BaseMultiItemQuickAdapter<ContactTypeItem, BaseViewHolder> {

    public ContactServiceAdapter(List<ContactTypeItem> data) {
        super(data);
        addItemType(0, R.layout.zkbk_contact_service_item_layout);
        addItemType(1, R.layout.item_contact_service_qq_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactTypeItem item) {
        String value;
        int textId;
        // Any view type other than 0 takes the QQ branch, where a remark of 12345 becomes
        // 官方QQ群：12345 in tv_qq.
        if (helper.getItemViewType() == 0) {
            value = item.getRemarker();
            helper.setText(R.id.contact_service_item_title,item.getName());
            textId = R.id.contact_service_item_des;
        } else {
            value = "官方QQ群：" + item.getRemarker();
            textId = R.id.tv_qq;
        }
        helper.setText(textId, value);
    }
}
