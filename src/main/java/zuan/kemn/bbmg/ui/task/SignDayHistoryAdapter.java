/*
 * Renders each daily settlement record as one list row with a date heading, completed and
 * uncompleted counts, rewarded and unrewarded counts, a reward description and two circular
 * progress bars. BaseQuickAdapter calls convert for every bound row. The text counts and both bar
 * percentages come from the same three fields: total count, completed count and reward count.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.R;
import app.info.task.SignDayHistoryInfo;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.TipUntil;

public class SignDayHistoryAdapter extends BaseQuickAdapter<SignDayHistoryInfo, BaseViewHolder> {
    public SignDayHistoryAdapter() {
        super(R.layout.item_sign_day_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDayHistoryInfo item) {
        // The template fetched by the card_reward_amount key has its %1$s placeholder replaced
        // with the per-item amount converted from fen to yuan. The text is then parsed with
        // Html.fromHtml, so any markup in the template renders styled.
        String desc = TipUntil.Companion.getKeyString("card_reward_amount").replace("%1$s", PriceUtil.fenToYuanLong(item.getPerAmout()));
        helper.setText(R.id.label, TimeUtils.formatTimestamp(item.getSettleDate(), TimeUtils.chineseDatePattern) + "的战绩")
                .setText(R.id.finishNo, item.getTotalCmp() + "")
                .setText(R.id.unFinishNo, (item.getTotalCount() - item.getTotalCmp()) + "")
                .setText(R.id.zhuanNo, item.getRewardCount() + "")
                .setText(R.id.unzhuanNo, (item.getTotalCmp() - item.getRewardCount()) + "")
                .setText(R.id.desc, Html.fromHtml(desc));
        CircularProgressBar circularProgressBar = (CircularProgressBar) helper.getView(R.id.progressBar1);
        CircularProgressBar circularProgressBar1 = (CircularProgressBar) helper.getView(R.id.progressBar2);
        // Integer division truncates the percentage; for example, 7 completed of 9 gives 700 / 9 =
        // 77. The zero check avoids an ArithmeticException on a day with no tasks.
        if (item.getTotalCount() != 0) {
            circularProgressBar.setProgress(item.getTotalCmp() * 100 / item.getTotalCount());
        } else {
            circularProgressBar.setProgress(0);
        }

        // This bar shows rewards as a share of completed tasks; for example, 3 rewarded of 7
        // completed gives 300 / 7 = 42.
        if (item.getTotalCmp() != 0) {
            circularProgressBar1.setProgress(item.getRewardCount() * 100 / item.getTotalCmp());
        } else {
            circularProgressBar1.setProgress(0);
        }
    }
}
