/*
 * Renders each MyTask as one row of the item_my_public layout. The row shows the task's image,
 * title, amount, counts, task number and a set of action buttons chosen by the task's status code.
 * convert works in a fixed order: it hides every optional view and registers click listeners on
 * all action views, then one status branch reveals the views for that status, then the
 * top/recommend block runs, and updateStatusIcons sets the badges last. Rows are recycled, so this
 * reset-then-reveal order is what stops one task's buttons from showing on another. Taps on the
 * registered views reach the adapter's item-child click listener set by its owner.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.TipUntil;

public class NewMyPublishAdapter extends BaseQuickAdapter<MyTask, BaseViewHolder> {

    public NewMyPublishAdapter() {
        super(R.layout.item_my_public);
    }

    /**
     * Reveals badges only for statuses 2, 4 and 5: iv_taskFlag when anymPub is 1, and
     * iv_taskStatus when repeated is 4. It only ever shows views and never hides them, so it
     * relies on convert having set both badges to gone earlier in the same bind.
     */
    private void updateStatusIcons(MyTask task, BaseViewHolder helper) {
        int status = task.getStatus();
        if ((status == 2 || status == 4 || status == 5)) {
            if (task.getAnymPub() == 1)
                helper.setGone(R.id.iv_taskFlag, true);
            if (task.getRepeated() == 4)
                helper.setGone(R.id.iv_taskStatus, true);
        }
    }

    /**
     * With a positive remaining count the text is built inline, e.g. applyCount 15 and remaining
     * 25 give "进行中：15 | 剩余：25". At zero or below, including negative values when completed plus
     * applied exceed the total, the leave_count_tip string from TipUntil has %1$s and %2$s
     * replaced and is rendered as HTML.
     */
    private void setCountText(TextView view, int applyCount, int remaining) {
        if (remaining > 0) {
            view.setText("进行中：" + applyCount + " | 剩余：" + remaining);
        } else {
            view.setText(Html.fromHtml(TipUntil.Companion.getKeyString("leave_count_tip").replace("%1$s", String.valueOf(applyCount)).replace("%2$s", String.valueOf(remaining))));
        }
    }

    /**
     * Prefers imageUrl and falls back to the type icon when imageUrl is null or empty, since
     * TextUtils.isEmpty treats both the same. If the load fails, Glide shows the default circle
     * image instead.
     */
    private void loadImage(String icon, String imageUrl, ImageView view) {
        String url = TextUtils.isEmpty(imageUrl) ? icon : imageUrl;
        Glide
                .with(mContext)
                .load(url)
                .error(R.mipmap.img_default_circle)
                .into(view);
    }

    /**
     * BaseViewHolder.setGone(id, true) makes a view visible and false makes it gone, so the long
     * chain below starts every row with all optional views hidden.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyTask item) {
        loadImage(item.getTypeIcon(), item.getImageUrl(), helper.getView(R.id.item_my_task_type_icon));
        // 通用设置
        helper.setText(R.id.item_my_task_title_text, item.getTitle())
                .setText(R.id.tv_publishPrice, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()))
                .setGone(R.id.fl_borderPublish, false)
                .setGone(R.id.fl_applyZhuijia, false)
                .setGone(R.id.fl_applyZhuijia2, false)
                .setGone(R.id.btn_repost, false)
                .setGone(R.id.tv_audit, false)
                .setGone(R.id.fl_icon_add, false)
                .setGone(R.id.fl_borderText, false)
                .setGone(R.id.fl_borderJixuLV, false)
                .setGone(R.id.fl_borderAnlianZhuijia, false)
                .setGone(R.id.fl_borderGoon, false)
                .setGone(R.id.tv_back, false)
                .setGone(R.id.fl_border, false)
                .setGone(R.id.fl_borderAnlianNo, false)
                .setGone(R.id.fl_unlock, false)
                .setGone(R.id.tv_signup_tip, false)
                .setGone(R.id.iv_topFlag, false)
                .setGone(R.id.fl_republish, false)
                .setGone(R.id.iv_taskStatus, false)
                .setGone(R.id.iv_taskFlag, false)
                .addOnClickListener(R.id.fl_borderPublish)
                .addOnClickListener(R.id.fl_applyZhuijia)
                .addOnClickListener(R.id.fl_applyZhuijia2)
                .addOnClickListener(R.id.btn_repost)
                .addOnClickListener(R.id.tv_audit)
                .addOnClickListener(R.id.fl_icon_add)
                .addOnClickListener(R.id.fl_borderText)
                .addOnClickListener(R.id.fl_borderJixuLV)
                .addOnClickListener(R.id.fl_borderAnlianZhuijia)
                .addOnClickListener(R.id.fl_borderGoon)
                .addOnClickListener(R.id.tv_back)
                .addOnClickListener(R.id.fl_border)
                .addOnClickListener(R.id.fl_borderAnlianNo)
                .addOnClickListener(R.id.fl_unlock)
                .addOnClickListener(R.id.fl_republish)
                .addOnClickListener(R.id.ll_content)
                .addOnClickListener(R.id.iv_topFlag)
                .addOnClickListener(R.id.ll_operate);

        // Free slots left, e.g. total 100, completed 60 and applied 15 give 25. Only the status 2,
        // 4 and 5 branch passes this value on, while statuses 0 and 6 compute the same expression
        // inline.
        int remaining = item.getTotalAcount() - item.getCompleteCount() - item.getApplyCount();
        int status = item.getStatus();

        // Status 0 always shows fl_borderText. An upSelf value of exactly "1" adds four buttons
        // plus the checking count and remaining count. Any other value, including null (which
        // "1".equals tolerates), shows only fl_borderJixuLV and the total.
        if (status == 0) {
            helper.setGone(R.id.fl_borderText, true);
            if ("1".equals(item.getUpSelf())) {
                helper.setGone(R.id.fl_borderAnlianZhuijia, true)
                        .setGone(R.id.fl_borderGoon, true)
                        .setGone(R.id.fl_borderAnlianNo, true)
                        .setGone(R.id.fl_borderPublish, true)
                        .setText(R.id.tv_againInfo, "审核：" + item.getCheckingCount())
                        .setText(R.id.tv_leaveInfo, "总数：" + item.getTotalAcount() + " | 剩余：" + (item.getTotalAcount() - item.getCompleteCount() - item.getApplyCount()));
            } else {
                helper.setGone(R.id.fl_borderJixuLV, true)
                        .setText(R.id.tv_leaveInfo, "总数：" + item.getTotalAcount());
            }
        } else if (status == 1) {
            // Status 1 offers only fl_border and always shows the tip line, whose text is picked
            // below.
            helper.setGone(R.id.fl_border, true)
                    .setText(R.id.tv_leaveInfo, "总数：" + item.getTotalAcount())
                    .setGone(R.id.tv_signup_tip, true);
            String checkMsg = "";
            // An examine status of 3 builds a two-part message. The rejection-reason line is added
            // only when the reason is non-empty, so an empty reason leaves just the suspension
            // notice. Every other examine status shows "审核中".
            if (item.getExamineStatus() == 3) {
                StringBuilder msg = new StringBuilder();
                if (!TextUtils.isEmpty(item.getCheckFailReason())) {
                    msg.append("驳回原因：").append(item.getCheckFailReason()).append("\n");
                }
                msg.append("任务被挂起:请撤销后按要求修改重新提交。");
                checkMsg = msg.toString();
            } else {
                checkMsg = "审核中";
            }
            helper.setText(R.id.tv_signup_tip, checkMsg);
        } else if (status == 2 || status == 5 || status == 4) {
            // Statuses 2, 4 and 5 share this button set. The branch below then picks
            // fl_applyZhuijia for 2 and 5, and fl_applyZhuijia2 for 4.
            helper.setGone(R.id.fl_borderPublish, true)
                    .setGone(R.id.btn_repost, true)
                    .setGone(R.id.tv_audit, true)
                    .setText(R.id.tv_againInfo, "审核：" + item.getCheckingCount());

            TextView tv_border = helper.getView(R.id.tv_leaveInfo);
            setCountText(tv_border, item.getApplyCount(), remaining);

            // 状态控制
            if (status == 2 || status == 5) {
                helper.setGone(R.id.fl_applyZhuijia, true);
            } else {
                helper.setGone(R.id.fl_applyZhuijia2, true);
            }

            // The tip line was hidden during the reset, so it appears here only when autoRefresh
            // is 1.
            if (item.getAutoRefresh() == 1) {
                helper.setText(R.id.tv_signup_tip, "自动刷新进行中").setGone(R.id.tv_signup_tip, true);
            }
        } else if (status == 3) { // 已驳回
            // Both rejected variants show the reason tip and the total; the upSelf value "1" again
            // chooses the wider button set.
            if ("1".equals(item.getUpSelf())) {
                helper.setText(R.id.tv_signup_tip, "已驳回：" + item.getCheckFailReason())
                        .setGone(R.id.fl_borderText, true)
                        .setGone(R.id.fl_borderAnlianZhuijia, true)
                        .setGone(R.id.fl_borderGoon, true)
                        .setGone(R.id.fl_borderPublish, true)
                        .setText(R.id.tv_againInfo, "审核：" + item.getCheckingCount())
                        .setGone(R.id.fl_borderAnlianNo, true)
                        .setGone(R.id.tv_signup_tip, true)
                        .setText(R.id.tv_leaveInfo, "总数：" + item.getTotalAcount());
            } else {
                helper.setText(R.id.tv_signup_tip, "已驳回：" + item.getCheckFailReason())
                        .setGone(R.id.fl_borderJixuLV, true)
                        .setGone(R.id.tv_signup_tip, true)
                        .setGone(R.id.fl_borderText, true)
                        .setText(R.id.tv_leaveInfo, "总数：" + item.getTotalAcount());
            }
        } else if (status == 6) { // 已下架
            // Delisted rows show the off time using dateTimePattern, plus the completed and
            // remaining counts instead of the total.
            helper.setGone(R.id.fl_unlock, true)
                    .setText(R.id.tv_signup_tip,
                            "已下架   （下架时间：" + TimeUtils.formatTimestamp(item.getOffTime(), TimeUtils.dateTimePattern) + "）")
                    .setGone(R.id.fl_borderJixuLV, true)
                    .setGone(R.id.tv_signup_tip, true)
                    .setGone(R.id.fl_republish, true)
                    .setText(R.id.tv_leaveInfo, "完成数：" + item.getCompleteCount() + " | 剩余：" + (item.getTotalAcount() - item.getCompleteCount() - item.getApplyCount()));
        }

        // 任务描述
        String taskNo = "编号：" + item.getTaskNo() + " | " + item.getTagName();
        // Unlike the status views, the task-number line is shown for every status; it joins the
        // task number and tag name with " | ".
        helper.setText(R.id.tv_taskMsg, taskNo).setGone(R.id.tv_taskMsg, true);

        // 图标状态
        if (item.getToped() == 1 || item.getRecommend() == 1) {
            helper.setGone(R.id.iv_topFlag, true);

            // 置顶时间
            if (item.getTopExpired() > 0) {
                helper.setText(R.id.tv_topTime,
                        "置顶：" + TimeUtils.formatTimestamp(item.getTopExpired(), TimeUtils.shortDateTimePattern))
                        .setGone(R.id.tv_topTime, true);
            } else {
                helper.setText(R.id.tv_topTime, "");
                helper.setGone(R.id.tv_topTime, false);
            }

            // 推荐时间
            if (item.getRecommendExpired() > 0) {
                helper.setText(R.id.tv_recomm,
                        "推荐：" + TimeUtils.formatTimestamp(item.getRecommendExpired(), TimeUtils.shortDateTimePattern))
                        .setGone(R.id.tv_recomm, true);
            } else {
                helper.setText(R.id.tv_recomm, "");
                helper.setGone(R.id.tv_recomm, false);
            }
        } else {
            helper.setText(R.id.tv_topTime, "").setGone(R.id.tv_topTime, false)
                    .setText(R.id.tv_recomm, "").setGone(R.id.tv_recomm, false);
        }

        // Runs last so that its badge reveals are not undone by the reset at the start of convert.
        updateStatusIcons(item, helper);
    }
}
