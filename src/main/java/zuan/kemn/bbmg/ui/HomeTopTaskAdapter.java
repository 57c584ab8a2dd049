/*
 * Binds recommended tasks in a three-column grid: divider lines by position, publisher avatar,
 * title, earn count, reward and several badges. Avatars of publishers with a shop screenshot get a
 * scale animation; these icons are recorded so the oldest animation stops as new ones start and
 * clearAnimations can stop the rest. Tapping an avatar opens that user's store.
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
 * 主界面的 推荐任务
 */
public class HomeTopTaskAdapter extends BaseQuickAdapter<RecordInfo, BaseViewHolder> {

    /**
     * Avatar corner radius in px, computed on the first bind and reused.
     */
    int iconRadius = 0;


    /**
     * Avatars that received an animation, oldest first; nulled by clearAnimations and recreated by
     * trackAnimation. A recycled view may appear more than once.
     */
    List<ImageView> animatedIcons = new ArrayList<>();

    public HomeTopTaskAdapter() {
        super(R.layout.item_home_top);
    }

    /**
     * 跳转到个人店铺
     */
    private void openUserProfile(RecordInfo item, View view) {
        // The cast requires the adapter's context to be an Activity.
        IntentRouter.openMyStore((Activity) mContext, item.getUserId(), item.getAlias());
    }

    private void trackAnimation(ImageView icon) {
        if (animatedIcons == null) {
            animatedIcons = new ArrayList<>();
        }
        // When the list already holds 11 entries, the oldest is removed and its animation stopped
        // before the new one is added, so it never exceeds 11.
        if (animatedIcons.size() > 10) {
            ImageView needRemoveView = animatedIcons.get(0);
            animatedIcons.remove(0);
            if (needRemoveView != null) {
                needRemoveView.clearAnimation();
            }
        }
        animatedIcons.add(icon);
    }

    /**
     * 停止所有动画
     */
    public void clearAnimations() {
        if (animatedIcons != null && animatedIcons.size() > 0) {
            for (ImageView icon : animatedIcons) {
                if (icon != null) {
                    icon.clearAnimation();
                }
            }
        }
        animatedIcons = null;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordInfo item) {
        int position = holder.getAdapterPosition();
        // Only the first row (positions 0 to 2) keeps its bottom line; position 4, for instance,
        // hides it.
        if (position > 2) {
            holder.setVisible(R.id.view_bottom_line, false);
        } else {
            holder.setVisible(R.id.view_bottom_line, true);
        }
        // The third column (2, 5, 8, ...) drops its right line: 5 % 3 == 2.
        if (position % 3 == 2) {
            holder.setVisible(R.id.view_right_line, false);
        } else {
            holder.setVisible(R.id.view_right_line, true);
        }

        if (iconRadius == 0) {
            iconRadius = DeviceUtils.dpToPx(24);
        }

        // 加载圆角头像
        ImageLoadUtil.loadFirstGifFrame(mContext, item.getUserIco(), (ImageView) holder.getView(R.id.iv_user_ico), iconRadius);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_user_num, item.getCompleteCount() + "人已赚")
                .setText(R.id.tv_amount, "+" + PriceUtil.fenToYuanBoxed(item.getAmount()) + "元");
        // typeId -1 blanks the earn count set just above.
        if (item.getTypeId() == -1) {
            holder.setText(R.id.tv_user_num, "");
        }

        // 任务的保证金是否达到规定值
        Long proAmount = item.getProAmount();
        Long lowBond = AppConstants.getSysConfigInfo().getLowBond();
        // The bond icon shows only when both values exist and proAmount reaches lowBond, for
        // example 500 >= 500; either being null hides it.
        if (proAmount != null && lowBond != null && proAmount >= lowBond) {
            holder.setGone(R.id.bond_icon, true);
        } else {
            holder.setGone(R.id.bond_icon, false);
        }
        // 推荐标签
        if (item.recommend == 1) {
            holder.setGone(R.id.recommend_icon, true);
        } else {
            holder.setGone(R.id.recommend_icon, false);
        }
        // 置顶标签
        if (item.toped == 1) {
            holder.setGone(R.id.top_icon, true);
        } else {
            holder.setGone(R.id.top_icon, false);
        }
        // 一小时标签
        if (item.getOneHour() > 0) {
            holder.setGone(R.id.one_hour_icon, true);
        } else {
            holder.setGone(R.id.one_hour_icon, false);
        }

        // 大v状态
        ImageView memberTypeIcon = holder.getView(R.id.memberType_icon);
        AppUtils.setStatusIcon(item.getMemberType(), memberTypeIcon);

        // typeName "A" with tagName "B" gives "A | B"; a null or empty tagName leaves just "A".
        String tagName = !TextUtils.isEmpty(item.tagName) ?
                item.typeName + " | " + item.tagName :
                item.typeName;
        holder.setText(R.id.tv_business_tag, tagName);

        // 是否上传了店铺截图
        boolean hasShop = item.getShopUrl() > 0;
        ImageView userIcon = holder.getView(R.id.iv_user_ico);
        // Clears any scale animation left on this recycled avatar by an earlier item before
        // deciding whether this item animates.
        userIcon.clearAnimation();
        if (hasShop) {
            holder.setGone(R.id.iv_upload_shop, true);
            ViewAnimUtils.animateScale(userIcon, 1.2f, 400);
            trackAnimation(userIcon);
        } else {
            holder.setGone(R.id.iv_upload_shop, false);
        }
        // Set on every bind so the listener captures the current item rather than the one the
        // holder showed before.
        userIcon.setOnClickListener(clickedView -> {
            openUserProfile(item, clickedView);
        });
    }
}
