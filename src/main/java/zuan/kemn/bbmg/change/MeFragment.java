/*
 * Shows the account page: balances, profile, member badge, inviter, reputation score, in-transit
 * amount and a banner of menu entries, and sends each tap to another screen. initAllMembersView
 * sets up the banner and then calls lazyLoad, and onResume calls lazyLoad again, so the data
 * reloads on each return. lazyLoad either asks MyCenterPresenter for the center data or clears the
 * views, and it requests banner menus while none are held. The presenter answers through
 * showMyCenter, showMenu, showCount and setRefreshing. myCenterInfo and bannerMenus hold the last
 * answers, which toClick and the banner listener read.
 */
package zuan.kemn.bbmg.change;

import views.SecurityDepositView;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.youth.banner.Banner;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.youth.banner.Transformer;

import presenter.MyCenterPresenter;

import app.R;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.me.AccoutDetailItemInfo;
import zuan.kemn.bbmg.info.me.InviterInfo;
import zuan.kemn.bbmg.info.me.MyCenterInfo;
import zuan.kemn.bbmg.info.me.UserScoreInfo;
import zuan.kemn.bbmg.ui.coupon.CouponBalanceActivity;
import zuan.kemn.bbmg.ui.friend.FriendActivity;
import zuan.kemn.bbmg.ui.me.AboutActivity;
import zuan.kemn.bbmg.ui.me.BillActivity;
import zuan.kemn.bbmg.ui.me.BlackContactActivity;
import zuan.kemn.bbmg.ui.me.BlackListActivity;
import zuan.kemn.bbmg.ui.me.CollectionActivity;
import zuan.kemn.bbmg.ui.me.ContactServiceActivity;
import zuan.kemn.bbmg.ui.me.ContactUserActivity;
import zuan.kemn.bbmg.ui.me.FollowActivity;
import zuan.kemn.bbmg.ui.me.IntegralDetailActivity;
import zuan.kemn.bbmg.ui.me.InviteBindCodeActivity;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import zuan.kemn.bbmg.ui.me.OneWayMoneyActivity;
import zuan.kemn.bbmg.ui.me.PersonSettingActivity;
import zuan.kemn.bbmg.ui.me.RefundMoneyActivity;
import zuan.kemn.bbmg.ui.me.SecurityDepositActivity;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.ui.me.WithdrawalMethodActivity;
import app.ui.message.MessageTypeActivity;
import zuan.kemn.bbmg.ui.task.LaboratoryActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;
import zuan.kemn.bbmg.ui.task.RefreshBuyActivity;
import zuan.kemn.bbmg.ui.task.TaskActivity;
import zuan.kemn.bbmg.ui.task.bid.HomeBidActivity;
import zuan.kemn.bbmg.ui.union.UnionExtendActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.BannerImageLoader;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.CircleTransform;

public class MeFragment extends BaseFMVPLazyFragment<SecurityDepositView, MyCenterPresenter> implements SecurityDepositView {
    String tag = "MeFragment";
    /**
     * The view fields below are filled by ButterKnife from the matching ids in fragment_me, so
     * they are only usable after binding.
     */
    @BindView(R.id.img_me_user_icon)
    ImageView imgMeUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.ll_member_layout)
    View ll_member_layout;
    @BindView(R.id.tv_task_amount)
    TextView tvTaskAmount;
    @BindView(R.id.tv_bonus_amount)
    TextView tvBonusAmount;
    @BindView(R.id.tv_me_reward)
    TextView tv_me_reward;
    @BindView(R.id.img_invite_user_header)
    ImageView imgInviteUserHeader;
    @BindView(R.id.img_invite_arrow)
    ImageView imgInviteArrow;
    @BindView(R.id.tv_invite_user_name)
    TextView tvInviteUserName;
    @BindView(R.id.tv_bond_amount)
    TextView tvBondAmount;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_refresh_count)
    TextView tvRefreshCount;
    @BindView(R.id.tv_identity_status)
    TextView tv_identity_status;
    @BindView(R.id.tv_integral_title)
    TextView tv_integral_title;
    @BindView(R.id.img_identity_arrow)
    ImageView img_identity_arrow;
    @BindView(R.id.tv_integral_count)
    TextView tv_integral_count;
    @BindView(R.id.tv_member_open)
    TextView tv_member_open;
    @BindView(R.id.img_new_recommend)
    View img_new_recommend;
    @BindView(R.id.tv_msg_red)
    View tv_msg_red;
    @BindView(R.id.btn_paying_money)
    View btn_paying_money;
    @BindView(R.id.tv_paying_money)
    TextView tv_paying_money;

    @BindView(R.id.btn_union)
    View btn_union;
    @BindView(R.id.btn_platform)
    View btn_platform;
    @BindView(R.id.ll_msg)
    View ll_msg;
    @BindView(R.id.ll_verification)
    View ll_verification;
    @BindView(R.id.btn_headline)
    View btn_headline;
    @BindView(R.id.btn_bid)
    View btn_bid;
    @BindView(R.id.btn_bid_recommend)
    View btn_bid_recommend;

    /**
     * Last menu list passed to showMenu; the banner click maps a page position to an entry here,
     * and lazyLoad requests menus again only while this is null or empty.
     */
    List<MenuInfo> bannerMenus;
    /**
     * Last profile from showMyCenter, or null before the first load and after showLoggedOutState;
     * click handlers read it for the user type, identity and inviter, and fall back to defaults
     * while it is null.
     */
    private MyCenterInfo myCenterInfo;

    /**
     * Resets every view that showMyCenter fills, and the profile it keeps, so no values from a
     * previous account remain after logout.
     */
    private void showLoggedOutState() {
        // Clearing the profile makes later taps use their defaults, such as ContactServiceActivity
        // and identity 0, instead of the previous account's data.
        myCenterInfo = null;
        tvUserName.setText("点击登录");
        ImageLoadUtil.loadImageWithHolder(getActivity(), "", imgMeUserIcon);
        tvTaskAmount.setText("0");
        tvBonusAmount.setText("0");
        tv_me_reward.setText("0");
        tvBondAmount.setText("0");

        tv_paying_money.setText("");
        btn_paying_money.setVisibility(View.GONE);

        // formatMemberTag("") returns "", so the level line ends up empty here.
        tvUserLevel.setText(formatMemberTag(""));
        imgInviteUserHeader.setVisibility(View.GONE);
        tvInviteUserName.setVisibility(View.GONE);
        imgInviteArrow.setVisibility(View.VISIBLE);

        // The open-membership row is shown and the badge hidden, the same result showMyCenter
        // gives for memberType -1.
        ll_member_layout.setVisibility(View.VISIBLE);
        iv_member.setVisibility(View.GONE);

        tvService.setText("联系客服");
        tvRefreshCount.setText("");
        tv_identity_status.setText("");

        img_identity_arrow.setVisibility(View.VISIBLE);

        // Only the title is reset here; showMyCenter rewrites it as "信誉等级" plus the level name
        // only when a user score is present.
        tv_integral_title.setText("信誉");
        tv_integral_count.setText("");

        tv_msg_red.setVisibility(View.GONE);
    }

    /**
     * Returns "(会员)" only when the level is exactly "2"; null, empty or any other value gives "",
     * so "1" or "02" both give an empty tag.
     */
    private String formatMemberTag(String memberLevel) {
        if (TextUtils.isEmpty(memberLevel)) {
            return "";
        }
        return memberLevel.equals("2") ? "(会员)" : "";
    }

    /**
     * Configures the banner once; initAllMembersView calls this before lazyLoad so that a later
     * showMenu can fill a banner that already has an image loader.
     */
    private void initBanner() {
        banner.setImageLoader(new BannerImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(17);
        banner.setBannerStyle(1);
        // Each page stays for 4000 ms before the banner moves on.
        banner.setDelayTime(4000);
        // Opens the menu entry behind the clicked banner page
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A click can come while bannerMenus is null or shorter than the shown pages, for
                // example position 2 with a list of 2 entries; those clicks are ignored rather
                // than indexing out of range.
                if (bannerMenus == null || position >= bannerMenus.size()) {
                    return;
                }
                MenuInfo menuInfo = bannerMenus.get(position);
                // A null entry in the list is also skipped, so only real MenuInfo items reach
                // AppUtils.openMenu.
                if (menuInfo != null) {
                    AppUtils.openMenu(menuInfo, getActivity(), MeFragment.this);
                }
            }
        });
    }

    private void updateMenuVisibility() {
        // 0 is View.VISIBLE. When AppUtils.hasNetworkType() is true the four entries are hidden.
        // This runs after both login states and after every showMyCenter, so the rule is always
        // reapplied last.
        int visible = 0;
        boolean hasNetworkType = AppUtils.hasNetworkType();
        if (hasNetworkType) {
            visible = View.GONE;
        }
        btn_union.setVisibility(visible);
        btn_platform.setVisibility(visible);
        ll_msg.setVisibility(visible);
        ll_verification.setVisibility(visible);
    }

    /**
     * One handler for every clickable id; each case builds its own Intent, and most cases start it
     * only when AppUtils.checkLoginOrRedirect returns true.
     */
    @OnClick({R.id.btn_task_money_recharge, R.id.btn_bill, R.id.btn_follow, R.id.btn_collect, R.id.tv_my_store,
            R.id.tv_user_name, R.id.img_me_user_icon, R.id.tv_user_level, R.id.btn_deposit_back, R.id.btn_about,
            R.id.btn_incentive, R.id.btn_invite_bind_code, R.id.btn_blacklist, R.id.btn_publish_manage, R.id.tv_member_open,
            R.id.iv_member, R.id.tv_service, R.id.btn_order_verification, R.id.btn_friend, R.id.btn_refresh_buy,
            R.id.btn_bid, R.id.btn_black_contact, R.id.btn_union, R.id.btn_withdraw_pay, R.id.btn_withdrawal_type_2,
            R.id.btn_withdraw_bond, R.id.btn_integral_detail, R.id.btn_withdrawal_type_4, R.id.btn_coupon_active,
            R.id.btn_headline, R.id.btn_paying_money, R.id.btn_platform, R.id.btn_bid_recommend, R.id.ll_msg,
            R.id.btn_customer
    })
    public void toClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_msg:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent msgIntent = new Intent(getActivity(), MessageTypeActivity.class);
                    startActivity(msgIntent);
                }
                break;
            case R.id.img_me_user_icon:
            case R.id.tv_user_name:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    intent = new Intent(getActivity(), PersonSettingActivity.class);
                    // The profile is attached only when loaded; before showMyCenter has run,
                    // PersonSettingActivity opens without the centerInfoKey extra.
                    if (myCenterInfo != null) {
                        intent.putExtra(AppConstants.centerInfoKey, myCenterInfo);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.btn_coupon_active:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent couponIntent = new Intent(getActivity(), CouponBalanceActivity.class);
                    startActivity(couponIntent);
                }
                break;
            case R.id.btn_friend:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent fridentIntent = new Intent(getActivity(), FriendActivity.class);
                    startActivity(fridentIntent);
                }
                break;
            case R.id.btn_deposit_back:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent backIntent = new Intent(getActivity(), SecurityDepositActivity.class);
                    startActivity(backIntent);
                }
                break;
            case R.id.tv_service:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    // userType 1 selects ContactUserActivity, matching the "联系用户" label set in
                    // showMyCenter. Before user info loads, this falls back to
                    // ContactServiceActivity.
                    if (myCenterInfo != null && myCenterInfo.getUserType() == 1) {
                        intent = new Intent(getActivity(), ContactUserActivity.class);
                    } else {
                        intent = new Intent(getActivity(), ContactServiceActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.btn_follow:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent followIntent = new Intent(getActivity(), FollowActivity.class);
                    startActivity(followIntent);
                }
                break;
            case R.id.btn_integral_detail:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent jifenIntent = new Intent(getActivity(), IntegralDetailActivity.class);
                    startActivity(jifenIntent);
                }
                break;
            case R.id.btn_refresh_buy:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent refreshBuyIntent = new Intent(getActivity(), RefreshBuyActivity.class);
                    startActivity(refreshBuyIntent);
                }
                break;
            case R.id.btn_collect:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent collectIntent = new Intent(getActivity(), CollectionActivity.class);
                    startActivity(collectIntent);
                }
                break;
            case R.id.btn_bid:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent biddingIntent = new Intent(getActivity(), HomeBidActivity.class);
                    startActivity(biddingIntent);
                }
                break;
            // The recommend entry opens the bid screen with type 3, the headline entry with type
            // 2, and btn_bid opens it with no type extra.
            case R.id.btn_bid_recommend:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent recommendIntent = new Intent(getActivity(), HomeBidActivity.class);
                    recommendIntent.putExtra(AppConstants.intentCmpeteTypeKey, 3);
                    startActivity(recommendIntent);
                }
                // The badge is hidden and the preference saved whether or not the login check
                // passed, so one tap is enough for initAllMembersView to keep the badge hidden on
                // later launches.
                img_new_recommend.setVisibility(View.GONE);
                AppUtils.putIntPref("recommend_new", 1);
                break;
            case R.id.btn_headline:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent headlineIntent = new Intent(getActivity(), HomeBidActivity.class);
                    headlineIntent.putExtra(AppConstants.intentCmpeteTypeKey, 2);
                    startActivity(headlineIntent);
                }
                break;
            case R.id.btn_bill:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent billIntent = new Intent(getActivity(), BillActivity.class);
                    startActivity(billIntent);
                }
                break;
            case R.id.btn_customer:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    IntentRouter.openDefaultCustomWeb(requireActivity());
                }
                break;
            case R.id.btn_platform:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent platformIntent = new Intent(getActivity(), LaboratoryActivity.class);
                    startActivity(platformIntent);
                }
                break;
            case R.id.btn_black_contact:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    intent = new Intent(getActivity(), BlackContactActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_blacklist:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    intent = new Intent(getActivity(), BlackListActivity.class);
                    startActivity(intent);
                }
                break;
            // These two codes match the account type codes that showMyCenter reads: 1001 for the
            // bond balance and 1000 for the task balance; openRefundMoney itself makes no login
            // check.
            case R.id.btn_withdraw_bond:
                openRefundMoney(1001);
                break;
            case R.id.btn_withdraw_pay:
                openRefundMoney(1000);
                break;
            // openWithdrawalMethod does its own login check, so these cases pass only the payment
            // type, 2 or 4.
            case R.id.btn_withdrawal_type_2:
                openWithdrawalMethod(2);
                break;
            case R.id.btn_withdrawal_type_4:
                openWithdrawalMethod(4);
                break;
            // The return here and the break below both end the handler; nothing runs after the
            // switch.
            case R.id.tv_member_open:
            case R.id.iv_member:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent centerIntent = new Intent(getActivity(), MemberCenterActivity.class);
                    startActivity(centerIntent);
                    return;
                }
                break;
            case R.id.btn_paying_money:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent payingIntent = new Intent(getActivity(), OneWayMoneyActivity.class);
                    startActivity(payingIntent);
                }
                break;
            case R.id.btn_order_verification:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    // Falls back to identity 0 when no profile is loaded yet, so the router always
                    // gets a number.
                    int identity = 0;
                    if (myCenterInfo != null) {
                        identity = myCenterInfo.getIdentity();
                    }
                    IntentRouter.openVerificationName(getActivity(), identity);
                }
                break;
            case R.id.tv_user_level:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent vipIntent = new Intent(getActivity(), MemberCenterActivity.class);
                    startActivity(vipIntent);
                }
                break;
            case R.id.btn_union:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent extendIntent = new Intent(getActivity(), UnionExtendActivity.class);
                    startActivity(extendIntent);
                }
                break;
            case R.id.btn_incentive:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent taskcentIntent = new Intent(getActivity(), TaskActivity.class);
                    startActivity(taskcentIntent);
                }
                break;
            // About is the only case that opens with no login check and no login-related extras.
            case R.id.btn_about:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_publish_manage:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent unionIntent = new Intent(getActivity(), PublishMangerActivity.class);
                    // PublishMangerActivity gets the tab index 1 and the title text through plain
                    // string keys, not AppConstants.
                    unionIntent.putExtra("tabIndex", 1);
                    unionIntent.putExtra("mTitle", "发布管理");
                    startActivity(unionIntent);
                }
                break;
            case R.id.btn_invite_bind_code:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    // Only offered while no inviter code is bound yet
                    if (myCenterInfo != null && (myCenterInfo.getInviter() == null
                            || TextUtils.isEmpty(myCenterInfo.getInviter().getInviteCode()))) {
                        Intent inviteIntent = new Intent(getActivity(), InviteBindCodeActivity.class);
                        startActivity(inviteIntent);
                    }
                }
                break;
            case R.id.btn_task_money_recharge:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent rechargeIntent = new Intent(getActivity(), TaskMoneyRechargeActivity.class);
                    startActivity(rechargeIntent);
                }
                break;
            case R.id.tv_my_store:
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    Intent storeIntent = new Intent(getActivity(), MyStoreActivity.class);
                    // Passes whatever the name view shows, which is the alias once showMyCenter
                    // has run.
                    storeIntent.putExtra(AppConstants.userNameKey, tvUserName.getText().toString());
                    startActivity(storeIntent);
                }
                break;
        }
    }


    /**
     * Gives the presenter this fragment as its view, so the presenter's results come back through
     * the SecurityDepositView methods below.
     */
    @NonNull
    @Override
    public MyCenterPresenter createPresenter() {
        return new MyCenterPresenter(this);
    }

    /**
     * Does nothing; loading state from the presenter is not shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Does nothing, like showLoading.
     */
    @Override
    public void dismiss() {
    }

    /**
     * These balances persist between showMyCenter calls, so an account type missing from a later
     * response keeps showing its previous value.
     */
    String taskAmount = "",
            bondAmount = "",
            totalWithdraw = "",
            bonusAmount = "",
            rewardAmount = "";

    /**
     * Account type code given as a string in the same form as the switch in showMyCenter.
     */
    private final String defaultTypeCode = "1001";

    /**
     * Presenter messages are dropped without any toast or dialog.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMyCenter(MyCenterInfo value) {
        // A null value leaves every view and balance as it was; only updateMenuVisibility at the
        // end still runs.
        if (value != null) {
            this.myCenterInfo = value;
            List<AccoutDetailItemInfo> list = value.getAccoutDetailList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    AccoutDetailItemInfo info = list.get(i);
                    // Each balance entry updates the field for its type code; an entry whose code
                    // is not 1000 to 1003 is ignored, and a later entry with the same code
                    // replaces an earlier one.
                    switch (info.getTypeCode()) {
                        case "1000":
                            taskAmount = PriceUtil.fenToYuanBoxed(info.getBalance());
                            break;
                        case "1001":
                            bondAmount = PriceUtil.fenToYuanBoxed(info.getBalance());
                            break;
                        case "1002":
                            bonusAmount = PriceUtil.fenToYuanBoxed(info.getBalance());
                            break;
                        case "1003":
                            rewardAmount = PriceUtil.fenToYuanBoxed(info.getBalance());
                            break;
                    }
                }
            }
            // Stored on each call but no view shows it in this method.
            totalWithdraw = PriceUtil.fenToYuanBoxed(value.getTotalWithDraw());
            String alias = value.getAlias();
            tvTaskAmount.setText(taskAmount);
            tv_me_reward.setText(rewardAmount);
            tvBondAmount.setText(bondAmount);
            tvBonusAmount.setText(bonusAmount);
            tvUserName.setText(alias);
            // The avatar is drawn round through CircleTransform after CenterCrop; when the image
            // fails to load, the default user picture is shown.
            RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(value.getIco()).transform(
                    new CircleTransform(getActivity()), new CenterCrop());
            requestBuilder.error(R.mipmap.zkbk_user_default).into(imgMeUserIcon);
            // The level line shows the user id, for example "ID:1234", which replaces the text
            // that formatMemberTag gives when logged out.
            tvUserLevel.setText("ID:" + value.getUserId());
            setMemberIcon(value.getMemberType(), iv_member);
            // Any memberType other than -1 hides the open-membership row, even a value such as 3
            // for which setMemberIcon also hides the badge, leaving neither shown.
            if (value.getMemberType() != -1) {
                ll_member_layout.setVisibility(View.GONE);
            } else {
                ll_member_layout.setVisibility(View.VISIBLE);
            }
            InviterInfo inviter = value.getInviter();
            // An inviter counts as bound only when its invite code is non-empty; then its alias
            // and id are shown as, for example, "Ann(42)" with its avatar, otherwise only the
            // arrow shows.
            if (inviter != null && !TextUtils.isEmpty(inviter.getInviteCode())) {
                imgInviteUserHeader.setVisibility(View.VISIBLE);
                tvInviteUserName.setVisibility(View.VISIBLE);
                imgInviteArrow.setVisibility(View.GONE);
                tvInviteUserName.setText(inviter.getAlias() + "(" + inviter.getUserId() + ")");
                ImageLoadUtil.loadImageWithHolder(getActivity(), inviter.getIco(), imgInviteUserHeader);
            } else {
                imgInviteArrow.setVisibility(View.VISIBLE);
                tvInviteUserName.setVisibility(View.GONE);
                imgInviteUserHeader.setVisibility(View.GONE);
            }
            // userType 1 changes both the label and the app-wide customer flag, while toClick
            // reads the same value to choose the contact screen.
            tvService.setText(value.getUserType() == 1 ? "联系用户" : "联系客服");
            if (value.getUserType() == 1) {
                AppUtils.setCustomerFlag(true);
            } else {
                AppUtils.setCustomerFlag(false);
            }
            UserScoreInfo userScore = value.getUserScore();
            // When the score is missing, the title and count keep what they showed before, such as
            // the logged-out "信誉" text.
            if (userScore != null) {
                tv_integral_title.setText("信誉等级" + userScore.getLevelName());
                tv_integral_count.setText(userScore.getScore() + "分");
            }
            // Only a positive in-transit amount shows the button, with "元" after the converted
            // value; zero or a negative amount hides it and clears its text.
            if (value.getOnWayAmout() > 0) {
                tv_paying_money.setText(PriceUtil.fenToYuan(value.getOnWayAmout()) + "元");
                btn_paying_money.setVisibility(View.VISIBLE);
            } else {
                tv_paying_money.setText("");
                btn_paying_money.setVisibility(View.GONE);
            }
        }

        // Runs after every update, including a null value, so the network-type rule always decides
        // the visibility of the four entries last.
        updateMenuVisibility();

    }

    /**
     * Maps member type 0, 5 and 10 to the month, quarter and year badge images and shows the
     * badge; any other value, including -1, hides it, and a null view is ignored.
     */
    public void setMemberIcon(int memberType, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        int iconRes;
        switch (memberType) {
            case 0:
                iconRes = R.mipmap.zkbk_member_vip_month;
                break;
            case 5:
                iconRes = R.mipmap.zkbk_member_vip_quarter;
                break;
            case 10:
                iconRes = R.mipmap.zkbk_member_vip_year;
                break;
            default:
                imageView.setVisibility(View.GONE);
                return;
        }
        imageView.setImageResource(iconRes);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the account type under intentTypeKey; toClick uses 1000 and 1001.
     */
    public void openRefundMoney(int accountType) {
        Intent intent = new Intent(getActivity(), RefundMoneyActivity.class);
        intent.putExtra(AppConstants.intentTypeKey, accountType);
        startActivity(intent);
    }

    /**
     * Passes the payment type under the plain key "type", and only after a successful login check.
     */
    public void openWithdrawalMethod(int paymentType) {
        if (AppUtils.checkLoginOrRedirect(getActivity())) {
            Intent intent = new Intent(getActivity(), WithdrawalMethodActivity.class);
            intent.putExtra("type", paymentType);
            startActivity(intent);
        }
    }

    @Override
    public void showCount(int refreshAmount) {
        // A count of 0 clears the text rather than showing "0"; for example 5 shows "5".
        if (refreshAmount != 0) {
            tvRefreshCount.setText("" + refreshAmount);
        } else {
            tvRefreshCount.setText("");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Must be set before lazyLoad, whose guard returns early otherwise. The banner is
        // configured first so showMenu always has a set-up banner to fill.
        isPrepared = true;
        initBanner();
        lazyLoad();

        // The recommend badge stays hidden once toClick has stored 1 under "recommend_new"; any
        // other stored value leaves the layout's default visibility.
        int recommendNew = AppUtils.getIntPref("recommend_new", 0);
        if (recommendNew == 1) {
            img_new_recommend.setVisibility(View.GONE);
        }

    }

    /**
     * The value only switches the message red dot on or off; the null check covers calls made
     * before the views are bound.
     */
    @Override
    public void setRefreshing(boolean value) {
        if (tv_msg_red != null) {
            tv_msg_red.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set: isPrepared is set by initAllMembersView, and isVisible must be
        // true, so a call from onResume before either is set does nothing.
        if (!isPrepared || !isVisible) {
            return;
        }
        if (AppUtils.isLoggedIn()) {
            // The presenter is rebuilt when missing, so the three calls below never use a null
            // presenter on the logged-in path.
            if (getPresenter() == null) {
                presenter = createPresenter();
            }
            // The presenter calls run in this order: refreshAll, then cancelRequests, then
            // loadMyCenter, whose answer comes back through showMyCenter.
            getPresenter().refreshAll();
            getPresenter().cancelRequests();
            getPresenter().loadMyCenter();
        } else {
            showLoggedOutState();
        }
        updateMenuVisibility();
        // Menus are asked for only while none are held, so once showMenu has stored a non-empty
        // list, later resumes do not request them again; an empty answer causes a new request next
        // time.
        if (bannerMenus == null || bannerMenus.size() == 0) {
            Map<String, String> map = new HashMap<>();
            // The menu request carries the page type "61" as its only parameter.
            map.put("pageType", "61");
            presenter.loadMenuParams(map);
        }
    }

    @Override
    public void showMenu(List<MenuInfo> menus) {
        // The list is stored before the null check, so banner clicks and lazyLoad see it even if
        // the banner view is not bound.
        bannerMenus = menus;
        if (banner == null) {
            return;
        }
        // An empty or null list hides the banner; a non-empty one shows it and replaces its pages.
        if (menus != null && menus.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.update(menus);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Every return to this fragment goes through lazyLoad, so the data and login state are
     * refreshed each time the page is resumed and visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }
}
