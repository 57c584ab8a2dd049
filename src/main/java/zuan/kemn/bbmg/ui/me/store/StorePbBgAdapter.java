/*
 * Renders one task row per MyTask: type icon, title, amount as "+" followed by the fen-to-yuan
 * conversion, and an info line joined with " | ". Colors come from an optional StoreBgBean;
 * setBgBean swaps it and redraws every row, and convert applies it after the text so each rebind
 * repaints with the current colors.
 */
package zuan.kemn.bbmg.ui.me.store;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import zuan.kemn.bbmg.info.me.StoreBgBean;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;

public class StorePbBgAdapter extends BaseQuickAdapter<MyTask, BaseViewHolder> {
    public StorePbBgAdapter() {
        super(R.layout.item_pbre);
    }


    /**
     * Null until setBgBean runs; while null, rows keep the layout's default colors.
     */
    StoreBgBean bgBean;

    @Override
    protected void convert(BaseViewHolder helper, MyTask item) {
        ImageLoadUtil.loadImageWithHolder(mContext, item.getTypeIcon(), helper.getView(R.id.iv_type_ico));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_monney, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()));
        StringBuilder builder = new StringBuilder();
        builder.append("编号：" + item.getTaskNo() + " | ");
        // The tag segment appears only when tagName is non-empty.
        if (!TextUtils.isEmpty(item.tagName)) {
            builder.append(item.tagName + " | ");
        }

        // Remaining count is total minus completed minus applied: total 10, completed 3, applied 2
        // gives "3人已赚 | 剩余数: 5".
        builder.append(item.getCompleteCount() + "人已赚" + " | " + "剩余数: " +(item.getTotalAcount() - item.getCompleteCount() - item.getApplyCount()));

        helper.setText(R.id.tv_content, builder.toString());

        applyBgColors(helper);
    }

    private void applyBgColors(BaseViewHolder helper) {
        // Color.parseColor throws IllegalArgumentException on a malformed string; the catch logs
        // it and skips the remaining color settings for that row.
        try {
            if (bgBean != null) {

                if (!TextUtils.isEmpty(bgBean.getFontColor())) {
                    helper.setTextColor(R.id.tv_title, Color.parseColor(bgBean.getFontColor()));
                }
                if (!TextUtils.isEmpty(bgBean.getAmColor())) {
                    helper.setTextColor(R.id.tv_add, Color.parseColor(bgBean.getAmColor()));
                    helper.setTextColor(R.id.tv_monney, Color.parseColor(bgBean.getAmColor()));

                }

                // The divider color is fixed and set only when a bgBean is present.
                helper.setBackgroundColor(R.id.divider, Color.parseColor("#47DBDBDB"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBgBean(StoreBgBean bgBean) {
        this.bgBean = bgBean;
        // Rebinds every row so the new colors reach rows already on screen.
        notifyDataSetChanged();
    }
}
