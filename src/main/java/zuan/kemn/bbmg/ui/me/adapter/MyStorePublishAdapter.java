/*
 * Lists the tasks a store has published. Each row shows an image, title, reward in yuan, a bail
 * badge and a one-line summary of number, tag and remaining places. After the text is bound,
 * applyStoreStyle overrides colours from an optional StoreBgBean. setStoreBg stores that theme and
 * redraws every row so it takes effect.
 */
package zuan.kemn.bbmg.ui.me.adapter;

import app.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zuan.kemn.bbmg.info.me.StoreBgBean;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;

public class MyStorePublishAdapter extends BaseQuickAdapter<MyTask, BaseViewHolder> {
    /**
     * Theme applied to every row; while it is null the layout's own colours stay.
     */
    StoreBgBean storeBg;
    public MyStorePublishAdapter(List<MyTask> data) {
        super(R.layout.item_my_store_publish, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTask item) {
        loadTaskImage(item.getTypeIcon(), item.getImageUrl(), helper.getView(R.id.iv_icon));
        Long proAmount = item.getProAmount();
        Long lowBond = AppConstants.getSysConfigInfo().getLowBond();
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()))
                .setGone(R.id.bail_icon, proAmount != null
                        && lowBond != null
                        && proAmount >= lowBond)
                .setText(R.id.tv_info, getSecondaryTitle(item));
        applyStoreStyle(helper);
    }

    private void applyStoreStyle(BaseViewHolder helper) {
        // Color.parseColor throws on a malformed colour string. The catch stops that from ending
        // the bind, but colours set before the failure remain applied.
        try {
            if (storeBg == null) return;
            if (!TextUtils.isEmpty(storeBg.getFontColor())) {
                helper.setTextColor(R.id.tv_title, Color.parseColor(storeBg.getFontColor()));
            }
            if (!TextUtils.isEmpty(storeBg.getAmColor())) {
                helper.setTextColor(R.id.tv_money_unit, Color.parseColor(storeBg.getAmColor()));
                helper.setTextColor(R.id.tv_money, Color.parseColor(storeBg.getAmColor()));
            }
            helper.setBackgroundColor(R.id.line, Color.parseColor("#47DBDBDB"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getSecondaryTitle(MyTask item) {
        StringBuilder title = new StringBuilder();
        title.append("编号：" + item.getTaskNo() + " | ");

        if (!TextUtils.isEmpty(item.tagName)) {
            title.append(item.tagName + " | ");
        }
        // Remaining places are total minus completed minus applied; e.g. 10 total, 3 completed and
        // 2 applied gives 5.
        title.append(item.getCompleteCount() + "人已赚 | " + "剩余数: " +
                (item.getTotalAcount() - item.getCompleteCount() - item.getApplyCount()));

        return title.toString();
    }

    private void loadTaskImage(String typeIcon, String taskImage, ImageView imageView) {
        // A non-empty task image wins; otherwise the type icon is loaded.
        String imageUrl = typeIcon;
        if (!TextUtils.isEmpty(taskImage)) {
            imageUrl = taskImage;
        }
        ImageLoadUtil.loadImageWithHolder(mContext, imageUrl, imageView);
    }

    public void setStoreBg(StoreBgBean storeBg) {
        this.storeBg = storeBg;
        notifyDataSetChanged();
    }
}
