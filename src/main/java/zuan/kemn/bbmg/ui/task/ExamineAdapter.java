/*
 * Fills the rows of people who took a task, using a rejection layout for view type 1 and a status
 * layout for type 0. Both row types show the avatar and, when there is one, a release time. The
 * status row picks its label and which timestamp to show from the adapter-wide mode and the item's
 * status.
 */
package zuan.kemn.bbmg.ui.task;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.ExamineInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;

public class ExamineAdapter extends BaseMultiItemQuickAdapter<ExamineInfo, BaseViewHolder> {

    public ExamineAdapter() {
        super(null);
        addItemType(0, R.layout.item_user_examine_detail);
        addItemType(1, R.layout.item_user_examine_detail_refuse);
    }

    /**
     * Set by the host before binding; it defaults to 0. A value of 4 makes every status row read
     * as under review with its submit time, whatever the status.
     */
    int mode ;

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineInfo item) {
        AppUtils.loadImage(mContext,item.getIco(), (ImageView) helper.getView(R.id.img_user_header));

        // Type 1 rows show the name and ID on separate lines and use the examine time as the
        // rejection time.
        if(helper.getItemViewType() == 1){
            helper.setText(R.id.tvUserName, item.getAlias())
                    .setText(R.id.tvUserID, "ID:"+item.getUserNo())
                    .setText(R.id.tvRejecTiem, "驳回时间："+TimeUtils.formatTimestamp(item.getExamineTime(),TimeUtils.dateTimePattern));
            if(item.getReleaseTime()>0){
                helper.setGone(R.id.tvShifangTime, true)
                        .setText(R.id.tvShifangTime, "释放时间："+TimeUtils.formatTimestamp(item.getReleaseTime(),TimeUtils.dateTimePattern));
            }else{
                helper.setGone(R.id.tvShifangTime, false);
            }
        }else {
            helper.setText(R.id.tvUserName, item.getAlias()+"(ID:"+item.getUserNo()+")");

            // Status 0 or 1 means in progress and shows the claim time. Status 2 means passed, and
            // 3 or 101 means rejected, both with the examine time. Any other value blanks both
            // texts, so a reused row shows nothing stale.
            int status = item.getStatus();
            if(mode == 4){
                helper.setText(R.id.tv_complete, "审核中")
                        .setText(R.id.tvRejecTiem,"提交时间："+ TimeUtils.formatTimestamp(item.getSubTime(),TimeUtils.dateTimePattern));
            }else if(status ==1||status==0){
                helper.setText(R.id.tvRejecTiem,"报名时间：" + TimeUtils.formatTimestamp(item.getClaimTime(),TimeUtils.dateTimePattern))
                        .setText(R.id.tv_complete, "进行中");
            }else if(status ==2){
                helper.setText(R.id.tv_complete, "已通过")
                        .setText(R.id.tvRejecTiem,"审核时间："+TimeUtils.formatTimestamp(item.getExamineTime(),TimeUtils.dateTimePattern));
            }else if(status ==3 || status == 101){
                helper.setText(R.id.tv_complete, "已驳回")
                        .setText(R.id.tvRejecTiem, "驳回时间："+TimeUtils.formatTimestamp(item.getExamineTime(),TimeUtils.dateTimePattern));
            }else{
                helper.setText(R.id.tv_complete, "")
                        .setText(R.id.tvRejecTiem,"");
            }
            // A release time of 0 or less hides that line; setGone with true shows it.
            if(item.getReleaseTime()>0){
                helper.setGone(R.id.tvShifangTime, true)
                        .setText(R.id.tvShifangTime,"释放时间："+ TimeUtils.formatTimestamp(item.getReleaseTime(),TimeUtils.dateTimePattern));
            }else{
                helper.setGone(R.id.tvShifangTime, false);
            }
        }


    }
}
