/*
 * Tests the daily check-in screen and the seven-day sign-in screen against stubbed card, balance
 * and sign-list responses. open stubs the balance and the card, starts SignDayActivity and waits
 * until both have been applied. The tests then click the pay or reward buttons, confirm through
 * the dialog that showing finds, and check the toast, the request bodies and which buttons are
 * visible. The seven-day test builds its week with week and swaps the stub before a click, so the
 * next reload returns the changed week. It then pauses and resumes the controller so the screen
 * reads the days again.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.me.SignActivity;
import zuan.kemn.bbmg.ui.me.SignHistoryActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Daily check-in: join today's challenge paid from the task balance, or claim the last reward; the 7-day sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignDayTest {

    /**
     * An open card. The tests show that done 0 with rewarded 1 leaves the pay button visible and
     * the reward button gone.
     */
    private static final String OPEN = "{\"done\":0,\"rewarded\":1,\"lastReward\":0,\"totalAmout\":100000,\"ptAmout\":5000,"
            + "\"persons\":12,\"fee\":\"10\",\"taskCount\":1,\"expiredTime\":0}";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SignDayActivity open(long balance, String card) {
        // The balance written here must come back unchanged in activity.balance before open
        // returns.
        server.setData(ApiPaths.accoutDetailPath, "{\"balance\":" + balance + "}");
        server.setData(ApiPaths.taskCardDetailPath, card);
        SignDayActivity activity = Robolectric.buildActivity(SignDayActivity.class).setup().get();
        // the card and the balance must have arrived (the confirm reads the balance), not only been asked for
        TextView fee = activity.findViewById(R.id.tv_fee);
        Idle.until(() -> fee.getText().toString().endsWith("%") && activity.balance == balance);
        return activity;
    }

    /**
     * Returns the first shown dialog that is still showing and holds the given view, or null when
     * none does. Callers chain on the result, so a missing dialog fails with a
     * NullPointerException.
     */
    private static Dialog showing(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void joinsTodayPaidFromTheTaskBalance() {
        SignDayActivity activity = open(500, OPEN);
        View payOne = activity.findViewById(R.id.btn_pay_one);
        Idle.until(() -> payOne.getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.btn_reward).getVisibility() == View.GONE);
        // The pay reply is stubbed before the click; its payType 0 matches the payType checked in
        // the request body below.
        server.setData(ApiPaths.taskCardPayPath, "{\"payType\":0}");
        payOne.performClick();
        showing(R.id.ok_tv).findViewById(R.id.ok_tv).performClick();
        Idle.until(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = server.requests(ApiPaths.taskCardPayPath).get(0).body;
        assertTrue(body, body.contains("\"payType\":0") && body.contains("\"taskCount\":1"));
        // the card is read again
        Idle.until(() -> server.requests(ApiPaths.taskCardDetailPath).size() == 2);
    }

    @Test
    public void balanceNotAboveTheEntryIsRefused() {
        SignDayActivity activity = open(500, OPEN);
        // With the same balance of 500, the second pay option is refused on the device and no pay
        // request is sent.
        activity.findViewById(R.id.btn_pay_two).performClick();
        showing(R.id.ok_tv).findViewById(R.id.ok_tv).performClick();
        Idle.until(() -> "做单赏金余额不足，请完成1元做单后再打卡。".equals(ShadowToast.getTextOfLatestToast()));
        // An extra drain, so a late request would still be recorded before the empty check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests(ApiPaths.taskCardPayPath).isEmpty());
    }

    @Test
    public void unclaimedRewardIsClaimed() {
        // done 1 with rewarded 0 and lastReward 300 is the unclaimed case: reward shown, pay
        // hidden.
        SignDayActivity activity = open(0, "{\"done\":1,\"rewarded\":0,\"lastReward\":300,\"taskCount\":1,\"expiredTime\":0}");
        View reward = activity.findViewById(R.id.btn_reward);
        Idle.until(() -> reward.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_pay_one).getVisibility());
        server.setData(ApiPaths.taskCardRewardPath, "300");
        reward.performClick();
        Idle.until(() -> !server.requests(ApiPaths.taskCardRewardPath).isEmpty() && reward.getVisibility() == View.GONE);
        // After the claim the buttons swap back: reward hidden, pay shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_pay_one).getVisibility());
    }

    @Test
    public void refusedClaimShowsTheServerMessage() {
        SignDayActivity activity = open(0, "{\"done\":1,\"rewarded\":0,\"lastReward\":300,\"taskCount\":1,\"expiredTime\":0}");
        View reward = activity.findViewById(R.id.btn_reward);
        Idle.until(() -> reward.getVisibility() == View.VISIBLE);
        server.setError(ApiPaths.taskCardRewardPath, 500, 0, "奖励已领取");
        reward.performClick();
        Idle.until(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        // A refused claim leaves the reward button visible.
        assertEquals(View.VISIBLE, reward.getVisibility());
    }

    /**
     * Builds a list of seven days: day 1 has status 1, day 2 has day2Status, and days 3 to 7 have
     * status 0. Each day uses its number as both index and signId. currentIndex is 3 and cmpItem
     * is 1 + day2Status, so week(0) gives 1 and week(1) gives 2, the count of days with status 1.
     */
    private static String week(int day2Status) {
        StringBuilder items = new StringBuilder();
        for (int day = 1; day <= 7; day++) {
            int status = day == 1 ? 1 : day == 2 ? day2Status : 0;
            // The first item gets no leading comma, so the array stays valid JSON.
            items.append(day == 1 ? "" : ",").append("{\"index\":").append(day).append(",\"signId\":").append(day)
                    .append(",\"status\":").append(status).append(",\"toltal\":3,\"reward\":100}");
        }
        return "{\"currentIndex\":3,\"cmpItem\":" + (1 + day2Status) + ",\"curSubmit\":0,\"itemList\":[" + items + "]}";
    }

    @Test
    public void sevenDaySignInDaysTurnAndTheirControlsReachTheirCases() {
        server.setData(ApiPaths.taskSignListPath, week(0));
        ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class).setup();
        SignActivity activity = controller.get();
        RecyclerView days = activity.findViewById(R.id.rv_sign_task);
        Idle.until(() -> days.getChildCount() == 7);
        // Child 1 is day 2, which comes before currentIndex 3 and has status 0, so it offers the
        // make-up sign.
        TextView missed = days.getChildAt(1).findViewById(R.id.btn_sign);
        assertEquals("去补签", missed.getText().toString());

        // a missed day is signed as a make-up, then its history opens; back from it, the day shows signed
        server.setData(ApiPaths.taskSignListPath, week(1));
        // The stub was switched to week(1) before this click, so the reload after signing returns
        // day 2 with status 1.
        missed.performClick();
        Idle.until(() -> !server.requests(ApiPaths.taskSignPointPath).isEmpty()
                && shadowOf(activity).peekNextStartedActivity() != null);
        String body = server.requests(ApiPaths.taskSignPointPath).get(0).body;
        // index 2 is the day's index from the list, and repair 1 is sent for the make-up.
        assertTrue(body, body.contains("\"index\":2") && body.contains("\"repair\":1"));
        assertEquals(SignHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming makes the screen show the list again, now built from week(1).
        controller.pause().resume();
        Idle.until(() -> days.getChildAt(1).findViewById(R.id.btn_sign).getVisibility() == View.GONE
                && days.getChildAt(1).findViewById(R.id.tv_finish_sign).getVisibility() == View.VISIBLE);

        // a past day's task area opens the history; the box on day 7 asks for seven days first
        days.getChildAt(0).findViewById(R.id.ll_look_task).performClick();
        // The earlier start was already consumed, so this is the history opened from day 1.
        assertEquals(SignHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        days.getChildAt(6).findViewById(R.id.img_red_package).performClick();
        // null here would mean that no dialog with the detail text opened.
        Dialog box = showing(R.id.dialog_detail_r);
        assertEquals("连续签到7天，才能参与抽奖哦！", ((TextView) box.findViewById(R.id.dialog_detail_r)).getText().toString());
    }
}
