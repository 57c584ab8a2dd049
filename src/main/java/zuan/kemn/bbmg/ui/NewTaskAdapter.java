/*
 * Binds each task record into a row. It loads a circular avatar, sets the title, the completed and
 * remaining counts and the converted amount, then shows or hides the badges from the record's
 * flags and the system config. In BaseQuickAdapter, setGone(id, true) makes a view visible and
 * false hides it.
 */
package zuan.kemn.bbmg.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.R;
import app.info.task.RecordInfo;
import zuan.kemn.bbmg.ui.redpacket.RedPacketRecordActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.CircleTransform;

/**
 * 新单列表
 */
public class NewTaskAdapter extends BaseQuickAdapter<RecordInfo, BaseViewHolder> {

    public NewTaskAdapter() {
        super(R.layout.item_pool_task_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordInfo newTask) {
        // The avatar is cropped to a circle.
        Glide.with(mContext)
                .load(newTask.getUserIco())
                .transform(new CircleTransform(mContext) , new CenterCrop())
                .placeholder(R.mipmap.icon_default_menu)
                .error(R.mipmap.icon_default_menu)
                .into((ImageView) helper.getView(R.id.iv_item_icon));
        // For example, completeCount 5 and remainderCount 10 produce "5人已赚，剩余数: 10". The amount
        // goes through PriceUtil.fenToYuanBoxed and gets a "+" prefix.
        helper.setText(R.id.tv_title, newTask.getTitle())
                .setText(R.id.tv_num_restrict, newTask.getCompleteCount() + "人已赚，剩余数: " + newTask.getRemainderCount())
                .setText(R.id.tv_money, "+" + PriceUtil.fenToYuanBoxed(newTask.getAmount()));
        Long proAmount = newTask.getProAmount();
        Long lowBond = AppConstants.getSysConfigInfo().getLowBond();

        // The lottery badge shows only when both values exist and proAmount is at least lowBond.
        // For example, 500 against 300 shows it; a null on either side hides it.
        if (proAmount != null && lowBond != null && proAmount >= lowBond) {
            helper.setGone(R.id.iv_task_lottery, true);
        } else {
            helper.setGone(R.id.iv_task_lottery, false);
        }

        //是否推荐
        if (newTask.recommend == 1) helper.setGone(R.id.iv_recommend, true);
        else helper.setGone(R.id.iv_recommend, false);

        //是否置顶
        if (newTask.toped == 1) helper.setGone(R.id.iv_toped, true);
        else helper.setGone(R.id.iv_toped, false);

        AppUtils.setStatusIcon(newTask.getMemberType(), (ImageView) helper.getView(R.id.iv_task_apple_type));


        // For example, typeName "A" with tagName "B" gives "A | B". An empty or null tag leaves
        // only the type name.
        String typeString = newTask.typeName;
        if(!TextUtils.isEmpty(newTask.tagName)){
            typeString += " | " + newTask.tagName;
        }
        helper.setText(R.id.tv_site_status, typeString);

        // Any nonzero bonus flag shows the badge. Tapping it opens RedPacketRecordActivity with
        // the flag passed as a string extra. The listener is set again on every bind because row
        // views are recycled. The cast requires the adapter's context to be an Activity.
        if (newTask.getBonusFlag() != 0) {
            helper.setGone(R.id.iv_kingshang, true);
            helper.getView(R.id.iv_kingshang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RedPacketRecordActivity.class);
                    intent.putExtra(AppConstants.bonusIdKey, String.valueOf(newTask.getBonusFlag()));
                    ((Activity) mContext).startActivity(intent);
                }
            });
        } else {
            helper.setGone(R.id.iv_kingshang, false);
        }
    }
}
