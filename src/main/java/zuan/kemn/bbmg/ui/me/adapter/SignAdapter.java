package zuan.kemn.bbmg.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.info.task.SignInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class SignAdapter extends BaseQuickAdapter<SignInfo, BaseViewHolder> {

    /**
     * Signed day count, set from outside. Above 7 the rows skip all sign-in action text and show
     * only status and progress.
     */
    int signCount;

    public SignAdapter() {
        super(2131427719);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignInfo item) {
        int pos = helper.getAdapterPosition();
        helper.addOnClickListener(2131231071).addOnClickListener(2131231588).addOnClickListener(2131231399);
        // Only position 6, the seventh day, passes true. Every other row passes false so recycled
        // rows reset.
        if (pos == 6) {
            helper.setGone(2131231399, true);
        } else {
            helper.setGone(2131231399, false);
        }
        // Day labels are 1-based, so position 0 shows "第1天".
        helper.setText(2131232235, "+" + PriceUtil.fenToYuanLong(item.getReward()))
                .setText(2131232125, "第" + (pos + 1) + "天");

        if (signCount > 7) {
            helper.setGone(2131231071, false);
            if (item.getStatus() == 1) {
                helper.setGone(2131232163, true)
                        .setImageResource(2131231410, 2131558700)
                        .setVisible(2131232235, true)
                        .setVisible(2131231410, false);
                helper.getView(2131231588).setSelected(true);
                helper.getView(2131232235).setSelected(true);
            } else {
                helper.setGone(2131232163, false)
                        .setImageResource(2131231410, 2131558701)
                        .setVisible(2131232235, false)
                        .setVisible(2131231410, true);
                helper.getView(2131231588).setSelected(false);
            }

            // The day label is replaced only once something is completed. For example, 2 of 5
            // shows "完成2/5".
            if (item.getCmpCount() > 0) {
                helper.setText(2131232125, "完成" + item.getCmpCount() + "/" + item.getToltal());
            }

        } else {
            // This is today's 0-based row. With signCount 3, cur is 2, so position 2 is today and
            // positions 0 and 1 are earlier days.
            int cur = signCount - 1;
            // Action text goes only on rows not yet done (status not 1) up to today. Later rows
            // get none.
            if (item.getStatus() != 1 && cur >= pos) {
                helper.setGone(2131231071, true);
                if (cur == pos) {
                    helper.setText(2131231071, "去签到").setBackgroundRes(2131231071,2131165790);
                    if (item.getCmpCount() > 0) {
                        helper.setText(2131232125, "完成" + item.getCmpCount() + "/" + item.getToltal());
                    }
                } else {
                    // An earlier day with progress and status 0 offers to continue, and any other
                    // earlier unfinished day offers a make-up sign-in.
                    if (item.getCmpCount() > 0 && item.getStatus() == 0) {
                        helper.setText(2131231071, "继续完成");
                        helper.setText(2131232125, "完成" + item.getCmpCount() + "/" + item.getToltal());
                    } else {
                        helper.setText(2131231071, "去补签");
                    }
                    helper.setBackgroundRes(2131231071,2131165791);
                }
            } else {
                helper.setGone(2131231071, false);
            }

            // Same status styling as the branch above. Every view is set on both paths, so
            // recycled rows never keep stale state.
            if (item.getStatus() == 1) {
                helper.setGone(2131232163, true)
                        .setImageResource(2131231410, 2131558700)
                        .setVisible(2131232235, true)
                        .setVisible(2131231410, false);
                helper.getView(2131231588).setSelected(true);
                helper.getView(2131232235).setSelected(true);
            } else {
                helper.setGone(2131232163, false)
                        .setImageResource(2131231410, 2131558701)
                        .setVisible(2131232235, false)
                        .setVisible(2131231410, true);
                helper.getView(2131231588).setSelected(false);
            }
        }

    }

    /**
     * Rows are not rebound here, so set this before data or notify the adapter afterwards.
     */
    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }
}
