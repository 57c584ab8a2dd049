/*
 * Binds each ExamineInfo row in a list of finished reviews: avatar, "alias(ID:userNo)", review
 * time, expiry time and a "+amount元" label built with PriceUtil.fenToYuanLong. Taps on the detail,
 * reply and pass views go to the adapter's child-click listener. Which optional views show depends
 * on getProStatus.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.ExamineInfo;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

/**
 * 审核完成列表适配器
 */
public class ExamineFinishAdapter extends BaseQuickAdapter<ExamineInfo, BaseViewHolder> {

    /**
     * Every row inflates adapter_examine_finish; the list data is supplied later through the base
     * adapter.
     */
    public ExamineFinishAdapter() {
        super(R.layout.adapter_examine_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineInfo item) {
        AppUtils.loadImage(mContext, item.getIco(), helper.getView(R.id.img_ico));
        helper.setText(R.id.tv_username, item.getAlias() + "(ID:" + item.getUserNo() + ")");
        String examinTime = "审核时间：" + TimeUtils.formatTimestamp(item.getExamineTime(), TimeUtils.dateTimePattern);
        helper.setText(R.id.tv_examin_time, examinTime);
        String end_time = "保号过期时间：" + TimeUtils.formatTimestamp(item.getProExpiredTime(), TimeUtils.dateTimePattern);
        helper.setText(R.id.tv_pro_expired_time, end_time);
        String amount = "+" + PriceUtil.fenToYuanLong(item.getAmount()) + "元";
        helper.setText(R.id.tv_amount, amount);

        helper.addOnClickListener(R.id.tv_detail).addOnClickListener(R.id.tv_reply).addOnClickListener(R.id.tv_pass);
        // In this library setGone(id, false) sets GONE and setGone(id, true) sets VISIBLE. Hiding
        // these four views first clears state left on a recycled holder, so each status branch
        // only has to turn views back on.
        helper.setGone(R.id.tv_reason, false).setGone(R.id.tv_pro_expired_time, false).setGone(R.id.tv_detail, false).setGone(R.id.tv_reply, false);
        // Status 0 shows detail, reply and expiry, plus the reason only when it is non-empty.
        // Statuses 1, 4 and 2 show only the expiry. Any other status leaves all four views hidden.
        if (item.getProStatus() == 0) {
            helper.setGone(R.id.tv_detail, true).setGone(R.id.tv_reply, true).setGone(R.id.tv_pro_expired_time, true);
            if (!TextUtils.isEmpty(item.getProReason())) {
                helper.setText(R.id.tv_reason, item.getProReason()).setGone(R.id.tv_reason, true);
            }
        } else if (item.getProStatus() == 1 || item.getProStatus() == 4) {
            helper.setGone(R.id.tv_pro_expired_time, true);
        } else if (item.getProStatus() == 2) {
            helper.setGone(R.id.tv_pro_expired_time, true);
        }
    }
}
