package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;

/** New-people and daily welfare (T10): the screens open with the claims ticker and the amount paid out today. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        server.setData(ApiPaths.userWelfareGetTodaySendedPath, "1050");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newPeopleWelfareShowsWhoClaimedAndTodaysReward() {
        server.setData(ApiPaths.sysMsgQueryRollListPath, "[{\"alias\":\"Li\",\"amout\":200}]");
        NewPeopleTaskActivity activity = Robolectric.buildActivity(NewPeopleTaskActivity.class).setup().get();
        Idle.until(() -> activity.rewardTip.getText().length() > 0 && activity.nextRollAlias.getText().length() > 0);
        assertEquals("New people reward: 10.5", activity.rewardTip.getText().toString());
        // the claim on show, and the same in the slot that fades out first
        assertEquals("Li", activity.rollAlias.getText().toString());
        assertEquals("Li", activity.nextRollAlias.getText().toString());
        assertEquals("刚刚领取新人福利2元", activity.nextRollAmount.getText().toString());
    }

    @Test
    public void dailyWelfareShowsTodaysReward() {
        DailyTaskWelfareActivity activity = Robolectric.buildActivity(DailyTaskWelfareActivity.class).setup().get();
        Idle.until(() -> activity.tvRewardMoney.getText().length() > 0);
        assertEquals("Daily reward: 10.5", activity.tvRewardMoney.getText().toString());
    }
}
