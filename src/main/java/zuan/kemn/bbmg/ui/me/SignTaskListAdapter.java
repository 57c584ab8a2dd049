/*
 * Shows one row per MyTask in my_sign_item_layout. Glide loads the user icon with a circular crop
 * and falls back to a default avatar on error. A summary line is built from the task number, the
 * type and an optional tag, and the title, amount and two timestamps are filled in. A sign line is
 * then written whose wording depends on the repair flag and the sign status.
 */
package zuan.kemn.bbmg.ui.me;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.R;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.widget.CircleTransform;

public class SignTaskListAdapter extends BaseQuickAdapter<MyTask, BaseViewHolder> {

    public SignTaskListAdapter() {
        super(R.layout.my_sign_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTask item) {
        String icon = item.getUserIco();
        ImageView ivIcom = helper.getView(R.id.img_icon);
        Glide.with(mContext)
                .load(icon)
                .transform(new CircleTransform(mContext),new CenterCrop())
                .error(R.mipmap.ic_default_avatar)
                .into(ivIcom);

        // The tag segment is added only when the tag name is non-empty, so a task without a tag
        // reads "编号：T1 | 类型" with no trailing separator.
        String no = "编号：" + item.getTaskNo() + " | " + item.getTypeName();
        if (!TextUtils.isEmpty(item.getTagName())) {
            no = no + " | " + item.getTagName();
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_no, no)
                .setText(R.id.tv_price, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()) + "元")
                .setText(R.id.tv_baoming_time, "报名时间：" + TimeUtils.formatTimestamp(item.getClaimTime(),TimeUtils.dateTimePattern))
                .setText(R.id.tv_shenhe_time, "审核时间：" + TimeUtils.formatTimestamp(item.getExamineTime(),TimeUtils.dateTimePattern));

        // A repair value of 1 selects the make-up sign wording (补签). Any other value selects
        // ordinary sign-in wording (签到). Both branches build "第N天" plus a status, a time label and
        // the formatted sign time.
        if (item.getRepair() == 1) {
            String index = "第" + item.getSignIndex() + "天";
            String status;
            // A signStatus of 1 reads as success and 0 as in progress. Every other value, such as
            // -1 or 2, falls to the failure wording.
            if (item.getSignStatus() == 1) {
                status = index + "补签成功； ";
            } else if (item.getSignStatus() == 0) {
                status = index + "补签进行中； ";
            } else {
                status = index + "补签失败； ";
            }

            status = status + "补签时间：";
            helper.setText(R.id.tv_sign_time, status + TimeUtils.formatTimestamp(item.getSignTime(),TimeUtils.dateTimePattern));
        }else {
            String index = "第" + item.getSignIndex() + "天";
            String status;
            if (item.getSignStatus() == 1) {
                status = index + "签到成功； ";
            } else if (item.getSignStatus() == 0) {
                status = index + "签到进行中； ";
            } else {
                status = index + "签到失败； ";
            }

            status = status + "签到时间：";
            helper.setText(R.id.tv_sign_time, status + TimeUtils.formatTimestamp(item.getSignTime(),TimeUtils.dateTimePattern));
        }
    }

}
