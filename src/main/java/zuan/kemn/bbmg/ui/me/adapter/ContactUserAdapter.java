package zuan.kemn.bbmg.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.ContactUser;
import zuan.kemn.bbmg.util.ImageLoadUtil;

/**
 * Contact row. The id and mobile are string-concatenated, so a null value prints as "null".
 */
public class ContactUserAdapter extends BaseQuickAdapter<ContactUser, BaseViewHolder> {

    public ContactUserAdapter(List<ContactUser> data) {
        super(2131427516, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUser item) {
        ImageLoadUtil.loadImageWithHolder(mContext,item.getIco(), (ImageView) helper.getView(2131231490));
        helper.setText(2131232489, item.getAlias())
                .setText(2131232483, "ID: "+ item.getUserId())
                .setText(2131232492, "手机号: " + item.getMobile());
    }
}
