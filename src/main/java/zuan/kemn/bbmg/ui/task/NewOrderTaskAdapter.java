/*
 * Renders MyTask rows in one of two layouts picked by each item's view type. Type 1 shows batch
 * counts and chooses buttons by batchSubType and checkStaus. Type 0 shows a coloured status label,
 * times and action buttons chosen by checkStaus. Both paths first hide every optional view and
 * then reveal only what the status needs, because rows are recycled. Most taps go to the owner
 * through the item-child click listener. The evaluate and fl_borderDel views get direct listeners
 * that open EvaluateTaskActivity for a result or NewTaskDetailActivity. reviewEnabled, set by the
 * owner, decides whether completed rows offer evaluation.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.R;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.widget.CircleTransform;

public class NewOrderTaskAdapter extends BaseMultiItemQuickAdapter<MyTask, BaseViewHolder> {

    private int mode;

    public int getMode() {
        return mode;
    }

    /**
     * The flag is read on every bind, so rows already on screen pick up a change only when they
     * are bound again.
     */
    public void setReviewEnabled(boolean reviewEnabled) {
        this.reviewEnabled = reviewEnabled;
    }

    private boolean reviewEnabled = false;

    /**
     * BaseMultiItemQuickAdapter chooses the layout from each item's reported item type, so every
     * MyTask in the list must report 0 or 1.
     */
    public NewOrderTaskAdapter(List<MyTask> data) {
        super(data);
        addItemType(0, R.layout.item_task_order);
        addItemType(1, R.layout.item_new_task_order);
    }

    /**
     * Sends the submit id, task number, title, avatar, amount, comment id and update count. It
     * starts the screen for a result with request code 180, so the outcome reaches the host
     * activity's onActivityResult. mContext must be an Activity, otherwise the cast throws
     * ClassCastException. A null task does nothing.
     */
    private void openEvaluate(MyTask task) {
        if (task != null) {
            Intent intent = new Intent(mContext, EvaluateTaskActivity.class);
            intent.putExtra(AppConstants.submitIdKey, task.getSubmitId());
            intent.putExtra(AppConstants.taskNoKey, task.getTaskNo());
            intent.putExtra(AppConstants.taskNameKey, task.getTitle());
            intent.putExtra("userIco", task.getUserIco());
            intent.putExtra("money", task.getAmount());
            intent.putExtra("commentId", task.getCommentId());
            intent.putExtra("updateTimes", task.getUpdateTimes());
            ((Activity) mContext).startActivityForResult(intent, 180);
        }
    }

    // 审核时间晚于该时间点的任务才可评价
    private boolean isAfterCutoff(long time) {
        // The comparison is strict, so a time equal to the constant does not qualify.
        return 1606752000000L < time;
    }

    /**
     * Opens the task detail by id with a plain startActivity, so no result comes back to the list.
     */
    private void onDetailClick(MyTask task, View view) {
        openTaskDetail(task.getId());
    }

    private void openTaskDetail(String taskId) {
        Intent intent = new Intent(mContext, NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        mContext.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTask item) {
        // The avatar is loaded for both row types, cropped to a circle after CenterCrop, and falls
        // back to the default head image if loading fails.
        Glide
                .with(mContext)
                .load(item.getUserIco())
                .transform(new CircleTransform(mContext), new CenterCrop())
                .error(R.mipmap.icon_no_head_default)
                .into((ImageView) helper.getView(R.id.iv_user_head));

        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.item_my_task_title_text, item.getTitle())
                    .setText(R.id.item_new_task_sub_time, "报名时间:" + item.getSubTime())
                    .setText(R.id.item_new_task_money, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()) + "元")
                    .setText(R.id.item_new_task_info, Html.fromHtml(mContext.getResources().getString(R.string.task_repeate_txt, item.getTaskNo(), item.getTypeName(), item.getTagName())))
                    .setGone(R.id.fl_unSubmit, false)
                    .setGone(R.id.fl_approving, false)
                    .setGone(R.id.fl_beReject, false)
                    .setGone(R.id.fl_submitted, false)
                    .setGone(R.id.fl_complete, false)
                    .setGone(R.id.fl_taskRollBack, false)
                    .setGone(R.id.tv_bagButton, false)
                    .setGone(R.id.tv_flagTip, false)
                    .setGone(R.id.fl_bagDetail, false)
                    .addOnClickListener(R.id.fl_unSubmit)
                    .addOnClickListener(R.id.fl_approving)
                    .addOnClickListener(R.id.fl_beReject)
                    .addOnClickListener(R.id.fl_submitted)
                    .addOnClickListener(R.id.fl_complete)
                    .addOnClickListener(R.id.fl_taskRollBack)
                    .addOnClickListener(R.id.tv_bagButton)
                    .addOnClickListener(R.id.fl_bagDetail);

            // Positions still open in the batch, e.g. baseCount 10 and batchCmpCount 3 give 7.
            // This fills %2$s of bag_count_tip, while %1$s gets the completed count. Check
            // statuses 2 and 8 of the first sub type replace this text with a plain completed
            // count.
            int noJoinedPosCount = item.getBaseCount() - item.getBatchCmpCount();
            helper.setText(R.id.item_bag_info, android.text.Html.fromHtml(TipUntil.Companion.getKeyString("bag_count_tip").replace("%1$s", item.getBatchCmpCount() + "").replace("%2$s", noJoinedPosCount + "")));

            // batchSubType 1 uses its own status table. In it, check status 0 shows fl_complete
            // when nothing is submitted and otherwise shows rollback and detail. Statuses 2 and 8
            // show only the detail. Status 100 depends on whether anything was submitted. Unlisted
            // codes show detail, rollback and the bag button.
            if (item.getBatchSubType() == 1) {
                switch (item.getCheckStaus()) {
                    case 0:
                        helper.setGone(R.id.tv_bagButton, true);
                        if (item.getSubCount() <= 0) {
                            helper.setGone(R.id.fl_complete, true);
                        } else {
                            helper.setGone(R.id.fl_taskRollBack, true)
                                    .setGone(R.id.fl_bagDetail, true);
                        }
                        break;
                    case 2:
                    case 8:
                        helper.setText(R.id.item_bag_info, "已完成：" + item.getBatchCmpCount())
                                .setGone(R.id.fl_bagDetail, true);
                        break;
                    case 100: // 已过期
                        if (item.getSubCount() > 0) {
                            helper.setGone(R.id.fl_bagDetail, true)
                                    .setGone(R.id.fl_taskRollBack, true);
                        } else {
                            helper.setGone(R.id.tv_flagTip, true)
                                    .setText(R.id.tv_flagTip, "已过期");
                        }
                        break;
                    case 101: // 已放弃
                        helper.setGone(R.id.tv_flagTip, true)
                                .setText(R.id.tv_flagTip, "已放弃");
                        break;
                    default:
                        helper.setGone(R.id.fl_bagDetail, true)
                                .setGone(R.id.fl_taskRollBack, true)
                                .setGone(R.id.tv_bagButton, true);
                        break;
                }
            } else {
                // Every other sub type uses this table. Status 0 with no submissions shows the bag
                // button and fl_complete, while with submissions it shows the progress, rollback
                // and bag views.
                switch (item.getCheckStaus()) {
                    case 0:
                        if (item.getSubCount() <= 0) {
                            helper.setGone(R.id.tv_bagButton, true)
                                    .setGone(R.id.fl_complete, true);
                        } else {
                            helper.setGone(R.id.fl_approving, true)
                                    .setGone(R.id.fl_beReject, true)
                                    .setGone(R.id.fl_submitted, true)
                                    .setGone(R.id.tv_bagButton, true)
                                    .setGone(R.id.fl_taskRollBack, true);
                        }
                        break;

                    case 2:
                    case 8:
                        helper.setGone(R.id.fl_unSubmit, true);
                        break;

                    case 100: // 已过期
                        if (item.getSubCount() <= 0) {
                            helper.setGone(R.id.tv_flagTip, true)
                                    .setText(R.id.tv_flagTip, "已过期");
                        } else {
                            helper.setGone(R.id.fl_approving, true)
                                    .setGone(R.id.fl_beReject, true)
                                    .setGone(R.id.fl_submitted, true)
                                    .setGone(R.id.fl_taskRollBack, true);
                        }
                        break;

                    case 101: // 已放弃
                        helper.setGone(R.id.tv_flagTip, true)
                                .setText(R.id.tv_flagTip, "已放弃");
                        break;

                    default:
                        helper.setGone(R.id.fl_approving, true)
                                .setGone(R.id.fl_beReject, true)
                                .setGone(R.id.fl_submitted, true)
                                .setGone(R.id.fl_taskRollBack, true);
                        // The bag button stays hidden once every base slot has a submission, e.g.
                        // baseCount 10 and subCount 10; with 10 and 7 it appears.
                        if (item.getBaseCount() != item.getSubCount()) {
                            helper.setGone(R.id.tv_bagButton, true);
                        }
                        break;
                }
            }

        } else {
            // The tag name is appended only when non-empty, giving either "编号：N | Type" or "编号：N |
            // Type | Tag".
            String repeateTxt = "编号：" + item.getTaskNo() + " | " + item.getTypeName();
            if (!TextUtils.isEmpty(item.getTagName())) {
                repeateTxt = repeateTxt + " | " + item.getTagName();
            }

            // tv_flagTip text is cleared here but its color is not. Every case below sets the
            // color again.
            helper.setText(R.id.item_my_task_title_text, item.getTitle())
                    .setText(R.id.item_new_task_info, repeateTxt)
                    .setText(R.id.item_new_task_money, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()) + "元")
                    .setText(R.id.item_new_task_sub_time, "报名时间:" + item.getSubTime())
                    .setGone(R.id.item_rejected, false)
                    .setGone(R.id.fl_goSubmit, false)
                    .setGone(R.id.fl_toCall, false)
                    .setGone(R.id.fl_abandoned, false)
                    .setGone(R.id.tv_evaluate, false)
                    .setGone(R.id.ll_relateNo, false)
                    .setGone(R.id.fl_borderDel, false)
                    .setGone(R.id.fl_nextTask, false)
                    .setText(R.id.tv_flagTip, "");

            // checkStaus picks the label, colour and buttons. Listeners for fl_goSubmit,
            // fl_abandoned, fl_toCall, item_rejected and fl_nextTask are registered only in the
            // cases that need them.
            switch (item.getCheckStaus()) {
                case 0: // 待提交
                    helper.setGone(R.id.fl_goSubmit, true)
                            .setGone(R.id.item_rejected, true)
                            .addOnClickListener(R.id.fl_goSubmit)
                            .addOnClickListener(R.id.item_rejected)
                            .setText(R.id.tv_flagTip, "待提交")
                            .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701002));
                    break;
                case 1: // 审核中
                    helper.setText(R.id.tv_flagTip, "审核中")
                            .setText(R.id.item_new_task_sub_time, "提交时间:" + item.getSubTime())
                            .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701003));
                    break;
                case 2: // 已完成
                    // When redbag is 1, the fl_abandoned action is added beside the completed
                    // label.
                    if (item.getRedbag() == 1) {
                        helper.setGone(R.id.fl_abandoned, true)
                                .addOnClickListener(R.id.fl_abandoned)
                                .setText(R.id.tv_flagTip, "已完成")
                                .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701001));
                    } else {
                        helper.setText(R.id.tv_flagTip, "已完成")
                                .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701001));
                    }
                    // When evaluation is offered, the listener is set directly so the tap opens
                    // EvaluateTaskActivity from the adapter rather than going to the owner. The
                    // status label is then cleared, so the button replaces "已完成".
                    if (reviewEnabled && isAfterCutoff(item.getExamineTime())) {
                        helper.setGone(R.id.tv_evaluate, true);
                        helper.getView(R.id.tv_evaluate).setOnClickListener(new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openEvaluate(item);
                            }
                        });
                        // A comment id that is non-empty and not "-1" means one exists. With
                        // updateTimes 0 the label is "查看评价", e.g. with updateTimes 1 it is "修改评价",
                        // and with no comment it is "评价".
                        helper.setText(R.id.tv_evaluate, !TextUtils.isEmpty(item.getCommentId())
                                && !"-1".equals(item.getCommentId()) && item.getUpdateTimes() == 0 ? "查看评价"
                                : !TextUtils.isEmpty(item.getCommentId())
                                && !"-1".equals(item.getCommentId()) ? "修改评价" : "评价");
                        helper.setText(R.id.tv_flagTip, "");
                    }
                    // The next-task button appears only for a real next id, meaning one that is
                    // neither empty nor "-1".
                    if (!TextUtils.isEmpty(item.getNextId()) && !"-1".equals(item.getNextId())) {
                        helper.setGone(R.id.fl_nextTask, true)
                                .addOnClickListener(R.id.fl_nextTask);
                    }
                    // Replaces the sign-up time set during the reset with the formatted examine
                    // time.
                    helper.setText(R.id.item_new_task_sub_time, "审核时间:" + TimeUtils.formatTimestamp(item.getExamineTime(), TimeUtils.dateTimePattern));
                    // A repeated value of 1, 2 or 3 shows fl_borderDel and opens the task detail
                    // when tapped. Visibility is set directly here, and the reset at the top hides
                    // the view again on the next bind.
                    if (item.getRepeated() > 0 && item.getRepeated() < 4) {
                        View borderDel = helper.getView(R.id.fl_borderDel);
                        borderDel.setVisibility(View.VISIBLE);
                        borderDel.setOnClickListener(view -> onDetailClick(item, view));
                    }
                    break;
                case 3: // 已驳回
                    helper.setGone(R.id.fl_toCall, true)
                            .addOnClickListener(R.id.fl_toCall)
                            .setText(R.id.item_new_task_sub_time, "驳回时间:" + TimeUtils.formatTimestamp(item.getExamineTime(), TimeUtils.dateTimePattern))
                            .addOnClickListener(R.id.item_rejected)
                            .setText(R.id.tv_flagTip, "已驳回")
                            .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701002));
                    break;
                case 4: // 申诉中
                    helper.setText(R.id.tv_flagTip, "申诉中")
                            .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701003));
                    break;
                case 100: // 已过期
                    helper.setText(R.id.tv_flagTip, "已过期")
                            .setGone(R.id.ll_relateNo, true)
                            .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701005));
                    break;
                // Covers every code not listed above, not only an abandoned task.
                default: // 已放弃
                    helper.setText(R.id.tv_flagTip, "已放弃")
                            .setTextColor(R.id.tv_flagTip, mContext.getResources().getColor(R.color.txt_color_701004));
            }
        }

    }
}
