/*
 * Exercises the wallet screens against the signed-in StubServer: income withdrawal, the withdraw
 * entries, the coupon balance and statement, and a membership order. setUp resets the shared
 * double-tap timestamp so that each test's first tap counts. openIncomeWithdrawal stubs the amount
 * options, the rule and the Alipay account, picks the second option and submits. Whether that
 * submission succeeds or is refused depends on what each caller stubbed. layOut gives a list a
 * size so its rows exist before a test taps one.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.coupon.CouponBalanceActivity;
import zuan.kemn.bbmg.ui.coupon.CouponBillActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Wallet: the withdraw entries, withdraw income to Alipay (and the server's "balance too low"), coupons, and a membership purchase that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.signedIn();
        // the 600 ms double-tap guard is wall-clock based: start each test as if no tap came before
        Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private InComeWithDrawActivity openIncomeWithdrawal() {
        // Two amount options, with values 100 and 500.
        server.setData(ApiPaths.sysSelectsPath, "[{\"label\":\"1元\",\"value\":100},{\"label\":\"5元\",\"value\":500}]");
        server.setData(ApiPaths.accoutWithdrawDetailPath, "{\"note\":\"规则\",\"name\":\"张三\",\"refereeId\":0,\"identity\":1}");
        // A stored Alipay account with its real name, and a balance of 800.
        server.setData(ApiPaths.accoutDetailPath, "{\"balance\":800,\"bindWx\":0,"
                + "\"alipayAccoutVO\":{\"alipayNo\":\"13812345678\",\"truename\":\"张三\"}}");
        // type 2 and withdrawal method 1 come back as type and payMethod in the submitted body.
        Intent intent = new Intent().putExtra("type", 2).putExtra(AppConstants.withdrawalMethodKey, 1);
        InComeWithDrawActivity activity = Robolectric.buildActivity(InComeWithDrawActivity.class, intent).setup().get();
        // The screen is ready once both options are listed and the account shows masked.
        // 13812345678 becomes 138******78, which keeps the first three and last two digits.
        Idle.until(() -> activity.rcy.getAdapter().getItemCount() == 2 && "138******78".equals(activity.etAccount.getText().toString()));
        // Row 1 is the second option, value 500, which is the amount the success test expects in
        // the body.
        layOut(activity.rcy).getChildAt(1).performClick();
        // Submits without waiting for the answer, so each test decides success or failure through
        // its stubs.
        activity.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void incomeWithdrawalSendsTheStoredAccountAndChosenAmount() {
        InComeWithDrawActivity activity = openIncomeWithdrawal();
        // Success finishes the screen, opens the feedback page and sets RESULT_OK.
        Idle.until(activity::isFinishing);
        String body = server.requests(ApiPaths.accoutMemberWithDrawPath).get(0).body;
        assertTrue(body, body.contains("\"accoutNo\":\"13812345678\"") && body.contains("\"realName\":\"张三\"")
                && body.contains("\"amount\":500") && body.contains("\"type\":2") && body.contains("\"payMethod\":1"));
        assertEquals(FeedBackSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void incomeWithdrawalRefusedForLowBalanceStaysOpen() {
        // The withdrawal call fails with the low-balance message.
        server.setError(ApiPaths.accoutMemberWithDrawPath, 500, 0, "余额不足");
        InComeWithDrawActivity activity = openIncomeWithdrawal();
        Idle.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal no page opens and the screen stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void incomeWithdrawalNeedsTheAlipayName() {
        server.setData(ApiPaths.sysSelectsPath, "[{\"label\":\"1元\",\"value\":100}]");
        // The account has no truename, so no real name is known. The address shows masked as
        // som***@example.com.
        server.setData(ApiPaths.accoutDetailPath, "{\"balance\":800,\"bindWx\":0,\"alipayAccoutVO\":{\"alipayNo\":\"someone@example.com\"}}");
        Intent intent = new Intent().putExtra("type", 2).putExtra(AppConstants.withdrawalMethodKey, 1);
        InComeWithDrawActivity activity = Robolectric.buildActivity(InComeWithDrawActivity.class, intent).setup().get();
        Idle.until(() -> activity.rcy.getAdapter().getItemCount() == 1 && "som***@example.com".equals(activity.etAccount.getText().toString()));
        activity.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submit stops at the missing-name toast and sends no withdrawal.
        assertEquals("请输入支付宝姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(ApiPaths.accoutMemberWithDrawPath).isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withdrawEntriesOpenTheMethodForTheirAccount() {
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // The three entries must open the method screen with type 1, 2 and 3, in this order: the
        // loop checks i + 1.
        int[] entries = {R.id.tv_wx, R.id.tv_zfb, R.id.tv_yhk};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WithdrawalMethodActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i + 1, next.getIntExtra("type", 0));
        }
        // The back button finishes the screen.
        activity.findViewById(R.id.ll_left_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void couponBalanceAndStatement() {
        // A coupon balance of 1250 must be shown as 12.5, that is, divided by 100.
        server.setData(ApiPaths.accoutCouponGetBalPath, "{\"balance\":1250}");
        // Two statement records, one with inflag 1 and one with inflag 0.
        server.setData(ApiPaths.accoutCouponQueryListPath, "[{\"amout\":500,\"inflag\":1,\"payTime\":1700000000000,\"remarker\":\"充值赠送\"},"
                + "{\"amout\":200,\"inflag\":0,\"payTime\":1690000000000,\"remarker\":\"发布任务\"}]");
        CouponBalanceActivity balance = Robolectric.buildActivity(CouponBalanceActivity.class).setup().get();
        TextView money = balance.findViewById(R.id.tv_coupon_money);
        Idle.until(() -> "12.5".equals(money.getText().toString()));
        // The bill entry opens the statement screen, whose intent is then reused to build that
        // screen.
        balance.findViewById(R.id.item_coupon_bill).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(balance).getNextStartedActivity();
        assertEquals(CouponBillActivity.class.getName(), next.getComponent().getClassName());

        CouponBillActivity bills = Robolectric.buildActivity(CouponBillActivity.class, next).setup().get();
        RecyclerView list = bills.findViewById(R.id.rcy_bill);
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
        String body = server.requests(ApiPaths.accoutCouponQueryListPath).get(0).body;
        // The first statement request carries the user id and no lastPayTime.
        assertTrue(body, body.contains("\"userId\":\"10001\"") && !body.contains("lastPayTime"));
    }

    @Test
    public void membershipPurchaseStaysUnpaid() {
        // The user has memberType -1, with three plans coded 0, 5 and 10. There is one Alipay
        // method, and the charge answer carries a pay string.
        server.setData(ApiPaths.userLevelNewConfigPath, "{\"user\":{\"alias\":\"u\",\"userId\":\"10001\",\"memberType\":-1},"
                + "\"userLevelConfigs\":[],\"memberFeeList\":[{\"code\":0,\"name\":\"月卡\",\"fee\":3000},"
                + "{\"code\":5,\"name\":\"季卡\",\"fee\":8000},{\"code\":10,\"name\":\"年卡\",\"fee\":30000}]}");
        server.setData(ApiPaths.accoutGetPaymethodsPath, "[{\"method\":1,\"name\":\"支付宝\"}]");
        server.setData(ApiPaths.accoutMemberChargePath, "{\"serNo\":\"M1\",\"payString\":\"app_id=1&biz_content=member\"}");
        MemberCenterActivity activity = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.rcy_member);
        // the first plan (month) is chosen when the user has no membership yet
        Idle.until(() -> plans.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.tv_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog payMode = ShadowDialog.getLatestDialog();
        RecyclerView methods = payMode.findViewById(R.id.rcy_pay_method);
        Idle.until(() -> methods.getAdapter().getItemCount() == 1);
        // Rows exist only after layOut; tapping row 0 picks the single method.
        layOut(methods).getChildAt(0).performClick();
        payMode.findViewById(R.id.tv_pay_confirm).performClick();
        // The payment step ends with a failure toast, and the idle lets its follow-up run before
        // the checks.
        Idle.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();

        String order = server.requests(ApiPaths.accoutMemberChargePath).get(0).body;
        // The order sends memberType 0, the first plan's code, along with payMethod 1 and levelId
        // "2".
        assertTrue(order, order.contains("\"memberType\":0") && order.contains("\"payMethod\":1") && order.contains("\"levelId\":\"2\""));
        // An unpaid order starts nothing and leaves the screen open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** The generated layouts stack every view in one column, so a list may get no room: give it some, so its rows exist. */
    private static RecyclerView layOut(RecyclerView list) {
        // Exact 1080 by 1920 pixel specs, followed by a layout at that size, let the RecyclerView
        // create its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
