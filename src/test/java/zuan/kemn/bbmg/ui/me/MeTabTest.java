/*
 * Drives the Me tab inside a bare FragmentActivity against the StubServer and checks where its
 * taps lead. openMeTab builds a fresh host and MeFragment and returns the fragment's view. It also
 * stores host and controller, which tap, the loop in entriesOpenTheirScreens and the pause/resume
 * steps depend on, so it must run first in each test. Sign-in state is written to AppUtils
 * preferences before the tab opens. Assertions read both the started intent and the requests the
 * server recorded.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.CommonCustomWebActivity;
import app.R;
import app.ui.message.MessageTypeActivity;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.MeFragment;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.ui.coupon.CouponBalanceActivity;
import zuan.kemn.bbmg.ui.friend.FriendActivity;
import zuan.kemn.bbmg.ui.task.LaboratoryActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;
import zuan.kemn.bbmg.ui.task.RefreshBuyActivity;
import zuan.kemn.bbmg.ui.task.TaskActivity;
import zuan.kemn.bbmg.ui.task.bid.HomeBidActivity;
import zuan.kemn.bbmg.ui.union.UnionExtendActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** The Me tab: every entry it handles opens its screen for a signed-in user, and a signed-out one goes to login. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Set up in setUp; tests set its answers per path and read back the requests it recorded.
     */
    private StubServer server;
    private FragmentActivity host;
    /**
     * Kept so a test can replay pause and resume on the same host, which makes the tab load the
     * profile again.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws IOException {
        server = AppServer.start();
    }

    private View openMeTab() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        MeFragment me = new MeFragment();
        // Marks the fragment as visible to the user, as a shown tab would be, before it is
        // attached.
        me.setUserVisibleHint(true);
        // commitNow runs the transaction synchronously, so the fragment's view exists when getView
        // is read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me.getView();
    }

    /**
     * Clicks the view with this id and runs what the click posted to the main looper. It returns
     * the class name of the activity that was started, or null when nothing was started.
     */
    private String tap(View tab, int id) {
        tab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so a later call only
        // sees activities started after this one.
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreens() {
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        View tab = openMeTab();
        TextView name = tab.findViewById(R.id.tv_user_name);
        // Waits until the profile answer has filled the name, so the entries below are tapped with
        // the profile loaded.
        Idle.until(() -> "Test user".contentEquals(name.getText()));

        // Each pair is a view id and the activity class its tap must start. Several ids share a
        // target: for example, three ids lead to HomeBidActivity and two to RefundMoneyActivity.
        Object[][] entries = {
                {R.id.tv_user_name, PersonSettingActivity.class}, {R.id.img_me_user_icon, PersonSettingActivity.class},
                {R.id.tv_user_level, MemberCenterActivity.class}, {R.id.tv_member_open, MemberCenterActivity.class},
                {R.id.iv_member, MemberCenterActivity.class}, {R.id.tv_service, ContactServiceActivity.class},
                {R.id.ll_msg, MessageTypeActivity.class}, {R.id.btn_task_money_recharge, TaskMoneyRechargeActivity.class},
                {R.id.btn_bill, BillActivity.class}, {R.id.btn_follow, FollowActivity.class},
                {R.id.btn_collect, CollectionActivity.class}, {R.id.tv_my_store, MyStoreActivity.class},
                {R.id.btn_deposit_back, SecurityDepositActivity.class}, {R.id.btn_about, AboutActivity.class},
                {R.id.btn_incentive, TaskActivity.class}, {R.id.btn_invite_bind_code, InviteBindCodeActivity.class},
                {R.id.btn_blacklist, BlackListActivity.class}, {R.id.btn_publish_manage, PublishMangerActivity.class},
                {R.id.btn_order_verification, VerificationNameActivity.class}, {R.id.btn_friend, FriendActivity.class},
                {R.id.btn_refresh_buy, RefreshBuyActivity.class}, {R.id.btn_bid, HomeBidActivity.class},
                {R.id.btn_bid_recommend, HomeBidActivity.class}, {R.id.btn_headline, HomeBidActivity.class},
                {R.id.btn_black_contact, BlackContactActivity.class}, {R.id.btn_union, UnionExtendActivity.class},
                {R.id.btn_withdraw_pay, RefundMoneyActivity.class}, {R.id.btn_withdraw_bond, RefundMoneyActivity.class},
                {R.id.btn_withdrawal_type_2, WithdrawalMethodActivity.class}, {R.id.btn_withdrawal_type_4, WithdrawalMethodActivity.class},
                {R.id.btn_integral_detail, IntegralDetailActivity.class}, {R.id.btn_coupon_active, CouponBalanceActivity.class},
                {R.id.btn_paying_money, OneWayMoneyActivity.class}, {R.id.btn_platform, LaboratoryActivity.class},
                {R.id.btn_customer, CommonCustomWebActivity.class},
        };
        for (Object[] entry : entries) {
            View button = tab.findViewById((Integer) entry[0]);
            // The resource entry name is the assertion message, so a failure names the button
            // rather than a numeric id.
            String what = button.getResources().getResourceEntryName(button.getId());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the intent also removes it, so each loop pass checks only the activity its
            // own tap started.
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(what, ((Class<?>) entry[1]).getName(), next == null ? null : next.getComponent().getClassName());
            // The settings screen must also receive the profile data under centerInfoKey.
            if (entry[1] == PersonSettingActivity.class) {
                assertTrue(next.hasExtra(AppConstants.centerInfoKey));
            }
            // Starts the target with the very intent the tab built, so a screen that cannot set up
            // from that intent fails the test here.
            Robolectric.buildActivity(((Class<?>) entry[1]).asSubclass(Activity.class), next).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedOutEntryLeadsToLogin() {
        AppUtils.clearLoginInfo();
        View tab = openMeTab();
        // A signed-out tap on the membership entry goes to LoginActivity with the not-signed-in
        // toast, and the tab never asks for the profile.
        assertEquals(LoginActivity.class.getName(), tap(tab, R.id.tv_member_open));
        assertEquals("你尚未登录，请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(ApiPaths.userMyCenter2Path).isEmpty());
    }

    @Test
    public void theNextUserIsNotTakenForTheVerifiedOneBeforeTheirProfileLoads() {
        // The first user is verified: identity 1.
        server.setData(ApiPaths.userMyCenter2Path, "{\"alias\": \"Verified user\", \"identity\": 1}");
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        View tab = openMeTab();
        TextView name = tab.findViewById(R.id.tv_user_name);
        Idle.until(() -> "Verified user".contentEquals(name.getText()));
        // opening loads twice (view ready, then resume): let the second answer land before the logout
        long quiet = System.currentTimeMillis() + 300;
        Idle.until(() -> System.currentTimeMillis() > quiet);
        // Signing out and then resuming must reset the name to its signed-out label.
        AppUtils.clearLoginInfo();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击登录", name.getText().toString());

        // From here the profile request fails, so the second user's profile never loads.
        server.setError(ApiPaths.userMyCenter2Path, 500, 0, "服务器繁忙");
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10002");
        AppUtils.putStringPref(AppConstants.tokenKey, "next-token");
        // Counting requests now lets the wait below spot the one triggered by the resume.
        int loads = server.requests(ApiPaths.userMyCenter2Path).size();
        controller.pause().resume();
        Idle.until(() -> server.requests(ApiPaths.userMyCenter2Path).size() > loads);
        tab.findViewById(R.id.btn_order_verification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the new user's profile failed, the verification screen must get isReal 0 and not
        // the first user's verified state.
        assertEquals(0, shadowOf(host).getNextStartedActivity().getIntExtra("isReal", -1));
    }

    @Test
    public void aRefusedUnblockHidesItsLoading() {
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        // One blocked contact in the list, and the unblock call answered with a server error.
        server.setData(ApiPaths.taskBlackListPath, "{\"total\":1,\"records\":[{\"blackId\":\"b1\",\"alias\":\"小王\",\"userNo\":\"10087\"}]}");
        server.setError(ApiPaths.taskBlackDelPath, 500, 0, "解除失败");
        BlackContactActivity blocked = Robolectric.buildActivity(BlackContactActivity.class).setup().get();
        Idle.until(() -> blocked.recycler.getChildCount() == 1);
        // Taps unblock on the only row.
        blocked.recycler.getChildAt(0).findViewById(R.id.btn_del).performClick();
        Idle.until(() -> "解除失败".equals(ShadowToast.getTextOfLatestToast()));
        // Runs what the error posted after the toast, so the loading dialog has had its chance to
        // close.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
