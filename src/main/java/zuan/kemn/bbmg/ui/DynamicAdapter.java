/*
 * Binds DynamicInfo items into rows of item_dynamic_layout. Each row shows a task's title, type,
 * reward and counts, with an optional user block and tags. The owner sets fansMode, which switches
 * the secondary line between a fan count and a relative time. Rows that show user info and have
 * getShopUrl() > 0 get a scale animation on the head image. Those image views are kept in
 * animatedImages so releaseAnimations can stop them all when the screen is destroyed.
 */
package zuan.kemn.bbmg.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.info.DynamicInfo;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.ViewAnimUtils;

public class DynamicAdapter extends BaseQuickAdapter<DynamicInfo,BaseViewHolder> {

    /**
     * Views with a running scale animation, oldest first. It is set to null by releaseAnimations
     * and rebuilt lazily by addAnimatedView.
     */
    List<ImageView> animatedImages = new ArrayList<>();
    private boolean fansMode;

    public DynamicAdapter() {
        super(R.layout.item_dynamic_layout);
    }

    // Keeps at most a handful of animated views so their animations can be cleared later
    private void addAnimatedView(ImageView view) {
        // Recreated here because releaseAnimations leaves the list null.
        if (animatedImages == null) animatedImages = new ArrayList<>();
        // Trims only once the size passes 10, so the list peaks at 11. With 11 entries, the oldest
        // is cleared and removed, leaving 10, and the add brings it back to 11.
        if (animatedImages.size() > 10) {
            ImageView imageView = animatedImages.get(0);
            animatedImages.remove(0);
            if (imageView != null) imageView.clearAnimation();
        }
        animatedImages.add(view);
    }

    public void releaseAnimations() {
        if (animatedImages != null && animatedImages.size() > 0) {
            for (ImageView view : animatedImages) {
                if (view != null) view.clearAnimation();
            }
        }
        // Nulled after clearing, so a later addAnimatedView starts a fresh list.
        animatedImages = null;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicInfo item) {
        // BaseViewHolder calls chain. The amount arrives in fen and is shown in yuan with a
        // leading plus sign. tv_name gets the task title here and is overwritten with the alias on
        // user-info rows.
        helper.setText(R.id.tv_name, item.getTaskTitle())
                .setText(R.id.tv_type, item.getTypeName())
                .setText(R.id.tv_task_info, item.getTagName())
                .setText(R.id.tv_money, "+" + PriceUtil.fenToYuanLong(item.getTaskAmout()) + "元")
                .setText(R.id.tv_content, item.getCompleteCount() + "人已赚 | 剩余：" + item.getRemindCount())
                .setText(R.id.tv_gz, item.getTaskTitle())
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_follow)
                .addOnClickListener(R.id.iv_cancel);
        // Stays null on rows without user info, which is what ends binding early further down.
        ImageView ivHead = null;
        if (item.isShowUserInfo()) {
            ivHead = helper.getView(R.id.img_user_head);
            ImageLoadUtil.loadImageWithHolder(mContext, item.getIco(), ivHead);
            // BaseViewHolder.setGone takes a visible flag: true shows the view, false removes it
            // from layout.
            helper.setGone(R.id.iv_delete, true)
                    .setText(R.id.tv_name, item.getAlias())
                    .setText(R.id.userNox, "ID：" + item.getUserNo() + " ");
        } else {
            helper.setGone(R.id.iv_delete, false);
        }

        // A followed value of 1 hides the follow button. Any other value shows it.
        if (item.getFollowed() == 1) {
            helper.setGone(R.id.iv_follow, false);
        } else {
            helper.setGone(R.id.iv_follow, true);
        }

        if (fansMode) {
            helper.setText(R.id.userDesc, "粉丝数：" + item.getFansCount());
        } else {
            helper.setText(R.id.userDesc, TimeUtils.formatTimeAgo(item.getUpTime()));
            // Action 1 shows the first label on one background, action 2 shows the second label on
            // another, and any other action hides the tag.
            if (item.getAction() == 1 || item.getAction() == 2) {
                helper.setGone(R.id.label_tag, true);
                if (item.getAction() == 1) {
                    helper.setText(R.id.label_tag, "新上").setBackgroundRes(R.id.label_tag, R.drawable.shape_hot_top_left_bg_2);
                } else {
                    helper.setText(R.id.label_tag, "加价").setBackgroundRes(R.id.label_tag, R.drawable.shape_hot_top_left_bg_1);
                }
            } else {
                helper.setGone(R.id.label_tag, false);
            }
        }
        // Rows without the user block skip the shop badge and animation below.
        if (ivHead == null) return;
        boolean bScale = item.getShopUrl() > 0;
        if (bScale) {
            helper.setGone(R.id.ic_task_sales_business, true);
        } else {
            helper.setGone(R.id.ic_task_sales_business, false);
        }
        // Rows are recycled, so the previous item's animation is cleared before one is possibly
        // applied again.
        ivHead.clearAnimation();
        if (bScale) {
            ViewAnimUtils.animateScale(ivHead, 1.2f, 400);
            // Tracked so the animation can be stopped on release or when the list trims its oldest
            // entry.
            addAnimatedView(ivHead);
        }
    }

    public void setFansMode(boolean fansMode) {
        this.fansMode = fansMode;
    }
}
