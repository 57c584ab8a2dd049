/*
 * Fills each rv_report_item_layout row from a UserInfo: AppUtils.loadImage loads the icon URL into
 * iv_pic, and the name, report count and user number go into three text views.
 */
package zuan.kemn.bbmg.customer;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class UserReportAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public UserReportAdapter() {
        super(R.layout.rv_report_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInfo info) {
        AppUtils.loadImage(this.mContext, info.getIco(), (ImageView) baseViewHolder.getView(R.id.iv_pic));
        // setText returns the holder, so the three updates chain.
        baseViewHolder.setText(R.id.tv_name, info.getAlias()).setText(R.id.tv_times, "举报次数：" + info.getTimes()).setText(R.id.tv_uid, "ID:" + info.getUserNo());
    }
}
