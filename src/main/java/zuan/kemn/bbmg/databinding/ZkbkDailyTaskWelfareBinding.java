/*
 * Binds the views of the zkbk_daily_task_welfare layout to typed fields, so callers can reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up every child ID in a fixed order. It builds the binding only when all of them are found;
 * otherwise it throws an exception naming the first ID that is missing. The header area gets its
 * own nested binding, and the root view must be a RelativeLayout.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zuan.kemn.bbmg.widget.TextBoldStyle;

/**
 * The constructor is private, so bind is the only place instances are made, and bind passes in
 * only views it has already checked for null.
 */
public final class ZkbkDailyTaskWelfareBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; bind fills it by casting the view
     * it is given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RelativeLayout taskLayout;

    @NonNull
    public final RelativeLayout rewardLayout;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * Looked up by R.id.line_space. Field names in this class differ from the layout IDs, so check
     * bind to see which view each field actually holds.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout signLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * Nested binding built from the view with ID ll_top_layout; callers reach the header's own
     * children through it.
     */
    @NonNull
    public final ZkbkCommonWhiteHeaderLayoutBinding headerBinding;

    /**
     * Holds the view found under rcy_new_people; this binding sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView dayText;

    /**
     * Typed as the project widget TextBoldStyle, so the view at tv_game_money must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextBoldStyle totalText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextBoldStyle rewardText;

    @NonNull
    public final TextBoldStyle balanceText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextBoldStyle bonusText;

    /**
     * Only stores each view as given, with no lookups or checks, because bind has already ruled
     * out null for every argument.
     */
    private ZkbkDailyTaskWelfareBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backIcon,
            @NonNull RelativeLayout taskLayout, @NonNull RelativeLayout rewardLayout,
            @NonNull ImageView giftIcon, @NonNull ImageView coinIcon, @NonNull ImageView badgeIcon,
            @NonNull TextView titleText, @NonNull ImageView closeIcon, @NonNull LinearLayout signLayout,
            @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout listLayout,
            @NonNull ZkbkCommonWhiteHeaderLayoutBinding headerBinding, @NonNull RecyclerView taskList,
            @NonNull TextView pointsText, @NonNull TextView dayText, @NonNull TextBoldStyle totalText,
            @NonNull TextView hintText, @NonNull TextView timeText, @NonNull TextBoldStyle rewardText,
            @NonNull TextBoldStyle balanceText, @NonNull TextView descText, @NonNull TextView noteText,
            @NonNull TextView statusText, @NonNull TextBoldStyle bonusText) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.taskLayout = taskLayout;
        this.rewardLayout = rewardLayout;
        this.giftIcon = giftIcon;
        this.coinIcon = coinIcon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.signLayout = signLayout;
        this.bottomLayout = bottomLayout;
        this.listLayout = listLayout;
        this.headerBinding = headerBinding;
        this.taskList = taskList;
        this.pointsText = pointsText;
        this.dayText = dayText;
        this.totalText = totalText;
        this.hintText = hintText;
        this.timeText = timeText;
        this.rewardText = rewardText;
        this.balanceText = balanceText;
        this.descText = descText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.bonusText = bonusText;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ZkbkDailyTaskWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ZkbkDailyTaskWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets LayoutInflater build the root's
        // layout params from parent without attaching it. Inflate then returns the layout root
        // rather than parent, which is what bind needs, and attaching is left to the step below.
        View root = inflater.inflate(R.layout.zkbk_daily_task_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZkbkDailyTaskWelfareBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each lookup either succeeds and moves on or breaks out of this block, so reaching the
        // return means every view was found. Example: if R.id.btn_share is absent, btn_lucky and
        // btn_rc_gm are found, id becomes R.id.btn_share, and the break jumps to the exception
        // that names it.
        missingId: {
            id = R.id.btn_lucky;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btn_rc_gm;
            RelativeLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskLayout == null) {
                break missingId;
            }

            id = R.id.btn_share;
            RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = R.id.img_game;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.img_gm;
            ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.line_space;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
            if (signLayout == null) {
                break missingId;
            }

            id = R.id.ll_game;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_task_count;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.ll_top_layout;
            // Fetched as a plain View and handed to the nested bind below; lookups of the header's
            // own children happen there, not here.
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            ZkbkCommonWhiteHeaderLayoutBinding headerBinding = ZkbkCommonWhiteHeaderLayoutBinding.bind(layoutHeader);

            id = R.id.rcy_new_people;
            RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.tv_game_cmp;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.tv_game_count;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.tv_game_money;
            TextBoldStyle totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.tv_game_remark;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_game_status;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_game_title;
            TextBoldStyle rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.tv_gm_title;
            TextBoldStyle balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_reward_money;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextBoldStyle bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }

            // The cast happens only after all lookups pass. A root of the wrong type therefore
            // fails with ClassCastException, not with a missing-ID message.
            return new ZkbkDailyTaskWelfareBinding((RelativeLayout) rootView, backIcon, taskLayout, rewardLayout,
                    giftIcon, coinIcon, badgeIcon, titleText, closeIcon, signLayout, bottomLayout,
                    listLayout, headerBinding, taskList, pointsText, dayText, totalText, hintText,
                    timeText, rewardText, balanceText, descText, noteText, statusText, bonusText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers learn only the first missing ID in lookup order, never a list of every missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
