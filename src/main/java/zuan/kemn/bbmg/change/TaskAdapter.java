/*
 * Binds task records to item_task rows: icon, title, an amount converted from fen to yuan with a
 * plus sign, type, counts and a set of badges. BaseQuickAdapter recycles rows, so each badge is
 * set visible or gone on every bind and click listeners are reset each time. When animateEnabled
 * is on, rows whose shopUrl is positive show a circle and a scaling icon. Animated icons are kept
 * in a capped list so the oldest animation is cleared, and releaseAnimations stops them all.
 */
package zuan.kemn.bbmg.change;

import app.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.info.task.RecordInfo;
import zuan.kemn.bbmg.ui.redpacket.RedPacketRecordActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.DeviceUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.ViewAnimUtils;

/**
 * Task adapter
 **/
public class TaskAdapter extends BaseQuickAdapter<RecordInfo, BaseViewHolder> {

    /**
     * The pixel size for 40dp, worked out on the first bind; 0 means not yet computed.
     */
    int iconSize = 0;

    /**
     * While false, convert returns before the circle and animation step, so img_circle visibility
     * is left as it was.
     */
    boolean animateEnabled = false;
    /**
     * Icons with a running animation, oldest first. Capped by trackAnimatedView, and set to null
     * by releaseAnimations.
     */
    List<ImageView> animatingViews = new ArrayList<>();

    private void onIconClick(RecordInfo item, View v) {
        // Casts mContext to Activity, so the adapter must be attached to an activity context.
        IntentRouter.openMyStore((Activity) mContext, item.getUserId(), item.getAlias());
    }

    /**
     * Removes iv first so a recycled view moves to the end rather than appearing twice. When more
     * than 10 are held, the oldest is cleared and evicted before the add, so the list never
     * exceeds 11. For example, 11 entries become 10 and then 11 again. The list is recreated if
     * releaseAnimations nulled it.
     */
    private void trackAnimatedView(ImageView iv) {
        if (animatingViews == null) {
            animatingViews = new ArrayList<>();
        }
        animatingViews.remove(iv);
        if (animatingViews.size() > 10) {
            ImageView olderView = animatingViews.get(0);
            animatingViews.remove(0);
            if (olderView != null) {
                olderView.clearAnimation();
            }
        }
        animatingViews.add(iv);
    }

    public TaskAdapter(List<RecordInfo> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordInfo item) {
        if (iconSize == 0) {
            iconSize = DeviceUtils.dpToPx(40.0F);
        }
        ImageView icon = helper.getView(R.id.iv_icon);
        ImageLoadUtil.loadFirstGifFrame(mContext, item.getUserIco(), icon, iconSize);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()))
                .setText(R.id.tv_type, item.getTypeName());
        // A typeId of -1 has no counts line, so the text is blanked in case a recycled row still
        // shows old counts.
        if (item.getTypeId() == -1) {
            helper.setText(R.id.tv_reminding, "");
        } else {
            helper.setText(R.id.tv_reminding, item.getCompleteCount() + "人已赚 | 剩余数: " + item.getRemainderCount());
        }

        Long proAmount = item.getProAmount();
        Long sysLowBond = AppConstants.getSysConfigInfo().getLowBond();
        // The bond icon needs both values present and proAmount at least the low bond; for
        // example, 500 against 500 shows it.
        if (proAmount != null && sysLowBond != null && proAmount >= sysLowBond) {
            // In BaseQuickAdapter, setGone with true makes the view visible and false makes it
            // gone, and the badges below follow the same pattern.
            helper.setGone(R.id.bail_icon, true);
        } else {
            helper.setGone(R.id.bail_icon, false);
        }
        if (item.recommend == 1) {
            helper.setGone(R.id.img_recommend, true);
        } else {
            helper.setGone(R.id.img_recommend, false);
        }
        if (item.toped == 1) {
            helper.setGone(R.id.img_top, true);
        } else {
            helper.setGone(R.id.img_top, false);
        }
        if (item.getOneHour() > 0) {
            helper.setGone(R.id.img_quick, true);
        } else {
            helper.setGone(R.id.img_quick, false);
        }
        AppUtils.setStatusIcon(item.getMemberType(), (ImageView) helper.getView(R.id.iv_member));

        if (!TextUtils.isEmpty(item.tagName)) {
            helper.setGone(R.id.tv_project_name, true).setText(R.id.tv_project_name, item.tagName);
        } else {
            helper.setGone(R.id.tv_project_name, false);
        }
        if (item.getBonusFlag() != 0) {
            helper.setGone(R.id.img_packet, true);
            // Reset on each bind so the click uses this row's item; the bonus flag is passed on as
            // a string extra.
            helper.getView(R.id.img_packet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转
                    Intent intent = new Intent(mContext, RedPacketRecordActivity.class);
                    intent.putExtra(AppConstants.bonusIdKey, String.valueOf(item.getBonusFlag()));
                    mContext.startActivity(intent);
                }
            });
        } else {
            helper.setGone(R.id.img_packet, false);
        }
        // typeId is compared through its string form; 60 gets the crowd style and every other
        // value gets the normal style.
        if ("60".equals(String.valueOf(item.getTypeId()))) {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_task_type_crowd)
                    .setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.blue_accent));
        } else {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_task_type_normal)
                    .setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.text_dark_gray));
        }
        icon.setOnClickListener(v -> onIconClick(item, v));

        if (!animateEnabled) {
            return;
        }
        // shopUrl is numeric here, and any positive value turns on the circle and the animation.
        boolean shouldAnimate = item.getShopUrl() > 0;

        if (shouldAnimate) {
            helper.setGone(R.id.img_circle, true);
        } else {
            helper.setGone(R.id.img_circle, false);
        }

        // Cleared before any restart so a recycled icon from an animated row stops moving.
        icon.clearAnimation();
        if (shouldAnimate) {
            ViewAnimUtils.animateScale(icon, 1.2f, 400);
            trackAnimatedView(icon);
        }
    }

    public void releaseAnimations() {
        if (animatingViews != null && animatingViews.size() > 0) {
            for (ImageView iv : animatingViews) {
                if (iv != null) {
                    iv.clearAnimation();
                }
            }
        }
        // Set to null after clearing; a later animated bind recreates the list through
        // trackAnimatedView.
        animatingViews = null;
    }
}
