/*
 * Fills a contact row with the icon, the alias, and the user id and mobile number, each behind a
 * fixed label, so an id of 7 reads as ID: 7. Only text and the image are set, and no child clicks
 * are registered.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.ContactUser;
import zuan.kemn.bbmg.util.ImageLoadUtil;

public class ContactUserAdapter extends BaseQuickAdapter<ContactUser, BaseViewHolder> {

    public ContactUserAdapter(List<ContactUser> data) {
        super(R.layout.zkbk_contact_user_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUser item) {
        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(), (ImageView) helper.getView(R.id.iv_user_icon));
        helper.setText(R.id.tv_user_name, item.getAlias())
                .setText(R.id.tv_user_id, "ID: "+ item.getUserId())
                .setText(R.id.tv_user_phone, "手机号: " + item.getMobile());
    }
}
