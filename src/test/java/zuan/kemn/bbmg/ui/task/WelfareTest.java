/*
 * Robolectric tests of the welfare screens against a StubServer prepared in setUp. Each test
 * builds one activity and waits with Idle.until for the text or views it checks. It then asserts
 * what the server data became on screen, or which activity a tap would start. setUp puts "1050" at
 * the today-sent path, so both reward labels are expected to read 10.5. tearDown drains the main
 * looper once more before the next test.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;

import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.MoreWelfareActivity;

/** New-people and daily welfare: the screens open with the claims ticker and the amount paid out today. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // Both reward assertions expect 10.5 from this 1050, so the value is read in hundredths;
        // changing it changes both expected strings.
        server.setData(ApiPaths.userWelfareGetTodaySendedPath, "1050");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void newPeopleWelfareShowsWhoClaimedAndTodaysReward() {
        // The amount 200 is expected back as "2元" below, on the same hundredths scale as the
        // reward.
        server.setData(ApiPaths.sysMsgQueryRollListPath, "[{\"alias\":\"Li\",\"amout\":200}]");
        // more welfare tasks than the screen holds
        StringBuilder tasks = new StringBuilder();
        // Builds fifteen comma-joined JSON objects, more than fit on screen; the comma is skipped
        // for id 1 so the array stays valid, e.g. id 2 appends ",{"id":2,...}".
        for (int id = 1; id <= 15; id++) {
            tasks.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"name\":\"Task ").append(id).append("\",\"amount\":100,\"reward\":-1}");
        }
        server.setData(ApiPaths.userWelfareGetNewDetailsPath, "{\"userDetails\":[" + tasks + "]}");
        NewPeopleTaskActivity activity = Robolectric.buildActivity(NewPeopleTaskActivity.class).setup().get();
        // Waits on both labels because they come from different server paths, the today-sent
        // figure and the roll list.
        Idle.until(() -> activity.rewardTip.getText().length() > 0 && activity.nextRollAlias.getText().length() > 0);
        assertEquals("New people reward: 10.5", activity.rewardTip.getText().toString());
        // the claim on show, and the same in the slot that fades out first
        assertEquals("Li", activity.rollAlias.getText().toString());
        // With a single roll entry, the shown slot and the fading slot hold the same claim.
        assertEquals("Li", activity.nextRollAlias.getText().toString());
        assertEquals("刚刚领取新人福利2元", activity.nextRollAmount.getText().toString());

        // below the list, "In list" opens the daily welfare list
        RecyclerView list = activity.findViewById(R.id.rcy_task);
        // The list needs children before the link below it can be checked for a visible height.
        Idle.until(() -> list.getChildCount() > 1);
        View inList = activity.findViewById(R.id.tv_in_list);
        assertTrue(inList.isShown() && inList.getHeight() > 0);
        inList.performClick();
        // The shadow records the intent that the click started, and its component names the screen
        // that would open.
        assertEquals(DailyTaskWelfareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailyWelfareShowsTodaysReward() {
        DailyTaskWelfareActivity activity = Robolectric.buildActivity(DailyTaskWelfareActivity.class).setup().get();
        Idle.until(() -> activity.tvRewardMoney.getText().length() > 0);
        assertEquals("Daily reward: 10.5", activity.tvRewardMoney.getText().toString());
    }

    @Test
    public void moreWelfareBackArrowCloses() {
        // No server data is set for this screen; the test only needs the back arrow to finish the
        // activity.
        MoreWelfareActivity activity = Robolectric.buildActivity(MoreWelfareActivity.class).setup().get();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
