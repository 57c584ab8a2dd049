/*
 * Binds RecordInfo rows into the task_cat_hall_adapter layout through BaseQuickAdapter.convert.
 * Each row sets title, completion count, price in yuan, type label, status icon and badges from
 * the item's fields. For users whose shopUrl is above zero, the avatar gets a scale animation and
 * is recorded in a bounded list, so older animations are stopped as new rows bind. clearAnimations
 * stops every tracked animation. Tapping an avatar opens that user's store.
 */
package zuan.kemn.bbmg.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.info.task.RecordInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.ViewAnimUtils;

/**
 * 大厅任务列表适配器
 */

public class HallTopTaskAdapter  extends BaseQuickAdapter<RecordInfo, BaseViewHolder> {


    /**
     * Stays 0 until the first bind, which computes 24 dp in pixels once and reuses it.
     */
    int avatarSize = 0;


    /**
     * Avatars currently animated. Recreated on demand after clearAnimations sets it to null.
     */
    List<ImageView> animatedViews = new ArrayList<>();

    public HallTopTaskAdapter() {
        super(R.layout.task_cat_hall_adapter);


    }

    private void openUserProfile(RecordInfo info, View view) {
        IntentRouter.openMyStore((Activity) mContext, info.getUserId(), info.getAlias());
    }

    /**
     * Removing the view first stops a rebound view from being listed twice. When the list already
     * has more than 10 entries, the oldest one loses its animation, so after each add the list
     * holds at most 11.
     */
    private void trackAnimatedView(ImageView view) {
        if (animatedViews == null)
            animatedViews = new ArrayList<>();
        animatedViews.remove(view);
        if (animatedViews.size() > 10) {
            ImageView temp = animatedViews.get(0);
            animatedViews.remove(0);
            if (temp != null)
                temp.clearAnimation();

        }
        animatedViews.add(view);

    }

    /**
     * Meant for when the list leaves the screen. Nulling the list drops the references, and the
     * next trackAnimatedView makes a new one.
     */
    public void clearAnimations() {
        if (animatedViews != null && animatedViews.size() > 0) {

            for (ImageView view : animatedViews) {
                if (view != null)
                    view.clearAnimation();
            }
        }
        animatedViews = null;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordInfo item) {
        // Hides the divider on every third row: positions 2, 5, 8 and so on.
        if (helper.getAdapterPosition() % 3 == 2) {
            helper.setVisible(R.id.task_divider,false);
        } else {
            helper.setVisible(R.id.task_divider,true);
        }
        // Converted once rather than on every bind.
        if(avatarSize == 0)
            avatarSize= DeviceUtils.dpToPx(24f);
        ImageLoadUtil.loadFirstGifFrame(mContext,item.getUserIco(),(ImageView)helper.getView(R.id.head_icon),avatarSize);

        helper.setText(R.id.tv_business, item.getTitle())

                .setText(R.id.tv_ct,item.getCompleteCount()+"人已赚"

                )
                .setText(R.id.tv_money, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()) + "元");
        // A typeId of -1 clears the "people earned" count set just above.
        if (item.getTypeId() == -1) {
            helper.setText(R.id.tv_ct,"");
        }
        Long amount = item.getProAmount();
        Long lowBond = AppConstants.getSysConfigInfo().getLowBond();
        // The badge shows only when both values are present and proAmount is at least lowBond. For
        // example, 5000 against 3000 shows it, and a null on either side hides it.
        if (amount != null && lowBond != null && amount >= lowBond) {
            helper.setGone(R.id.apply_icon, true);
        } else
            helper.setGone(R.id.apply_icon, false);
        if (item.recommend == 1) {
            helper.setGone(R.id.finger_icon, true);
        } else
            helper.setGone(R.id.finger_icon, false);
        if (item.toped == 1) {
            helper.setGone(R.id.top_icon, true);
        } else
            helper.setGone(R.id.top_icon, false);
        if (item.getOneHour() > 0) {
            helper.setGone(R.id.fast_icon, true);
        } else
            helper.setGone(R.id.fast_icon, false);
        AppUtils.setStatusIcon(item.getMemberType(), (ImageView) helper.getView(R.id.v_state));
        // For example, typeName "A" with tagName "B" shows "A | B". An empty tag shows typeName
        // alone.
        helper.setText(R.id.task_type, TextUtils.isEmpty(item.tagName) ? item.typeName : item.typeName + " | " + item.tagName);

        // shopUrl is compared as a number, and a value above zero counts as having a store.
        boolean hasStore = item.getShopUrl()>0;

        if (hasStore)
            helper.setGone(R.id.bg_head, true);
        else
             helper.setGone(R.id.bg_head, false);
        ImageView imageView =   (ImageView)helper.getView(R.id.head_icon);
        // Row views are recycled, so an animation left from the previous item is cleared before it
        // may be started again.
        imageView.clearAnimation();
        if(hasStore) {
            ViewAnimUtils.animateScale(imageView, 1.2f, 400);
            trackAnimatedView(imageView);
        }
        // The listener is set on every bind so a recycled avatar opens the store of the item it
        // now shows.
        imageView.setOnClickListener(v-> {
            openUserProfile(item, v);
        });


    }


}
