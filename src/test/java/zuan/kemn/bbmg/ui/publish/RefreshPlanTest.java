/*
 * Drives the task auto-refresh screens under Robolectric against a signed-in StubServer. The first
 * test goes from the refresh list's add button into the plan form. It sets start and end time
 * through picker dialogs, turns on daily repeat, picks an interval from a server-fed dialog, names
 * the plan and checks the saved request body. The second test opens the top-schedule form from its
 * list and taps save with fields missing, checking each toast and that nothing is posted. setUp
 * seeds the remaining count and the interval options the form loads, and tearDown drains the main
 * looper so queued posts run before the next test.
 */
package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.task.RefreshTaskSetActivity;
import zuan.kemn.bbmg.ui.task.TaskRefreshListActivity;
import zuan.kemn.bbmg.ui.task.auto.TopAutoListActivity;
import zuan.kemn.bbmg.ui.task.auto.TopAutoSetActivity;
import zuan.kemn.bbmg.util.AppConstants;

/** A new auto-refresh plan for a task: start and end time, daily repeat, interval and name, saved; a top schedule asks for what it lacks. */
@RunWith(RobolectricTestRunner.class)
public class RefreshPlanTest {

    /**
     * Backend returned by AppServer.signedIn; the tests check what the screens sent by reading the
     * request bodies it recorded.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // The form shows this remaining count in tvRefreshSurplusCount, and the first test waits
        // for exactly "8" to know the form's load has answered.
        server.setData(ApiPaths.taskRefreshTimesPath, "8");
        // A single interval option, so the interval dialog lists one row; its label is copied into
        // the form and its value 30 is sent as stepMin.
        server.setData(ApiPaths.taskRefreshFeqPath, "[{\"label\":\"30分钟\",\"value\":30}]");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps within one frame of the previous tap are merged, so each tap comes after the looper ran. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Depth-first search of a view tree for the first TextView, buttons included, whose text
     * equals the given string; it returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The time picker opened by the last tap: its confirm button takes the time it shows. */
    private static void confirmPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker's whole layout sits under the dialog's decor view, so the confirm button is
        // found there by its label rather than by an id.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void planWithTimesRepeatAndIntervalIsSaved() {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), TaskRefreshListActivity.class);
        list.putExtra(AppConstants.taskIdKey, "301");
        TaskRefreshListActivity refreshList = Robolectric.buildActivity(TaskRefreshListActivity.class, list).setup().get();
        tap(refreshList.findViewById(R.id.ll_add));
        // Tapping add only queues an intent on the shadow activity; the form is then built by hand
        // from that intent, so the extras the list put in it reach the form, such as the task id
        // later found in the body.
        Intent add = shadowOf(refreshList).getNextStartedActivity();
        assertEquals(RefreshTaskSetActivity.class.getName(), add.getComponent().getClassName());

        RefreshTaskSetActivity activity = Robolectric.buildActivity(RefreshTaskSetActivity.class, add).setup().get();
        TextView surplus = activity.findViewById(R.id.tvRefreshSurplusCount);
        // Waiting for the seeded count means the form's load request has answered before any field
        // is touched.
        Idle.until(() -> "8".contentEquals(surplus.getText()));
        TextView start = activity.findViewById(R.id.tvStartTime);
        TextView end = activity.findViewById(R.id.tvEndTime);
        tap(activity.findViewById(R.id.btn_start_time));
        confirmPicker();
        tap(activity.findViewById(R.id.btn_end_time));
        confirmPicker();
        // date and time until the plan repeats daily, then the time of day only
        assertEquals(19, start.getText().length());
        // Turning on repeat reformats both times already chosen: the start drops from 19
        // characters to 8, and the end also reads 8.
        tap(activity.findViewById(R.id.rl_refresh_repeat_yes));
        assertEquals(8, start.getText().length());
        assertEquals(8, end.getText().length());

        tap(activity.findViewById(R.id.btn_surplus));
        // The interval dialog exists right after the tap, but its list only appears once the
        // looper runs, so the wait polls the latest dialog for the recyclerView.
        Idle.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView intervals = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // One child matches the single option seeded in setUp.
        Idle.until(() -> intervals.getChildCount() == 1);
        intervals.getChildAt(0).performClick();
        assertEquals("30分钟", ((TextView) activity.findViewById(R.id.tvSpaceTime)).getText().toString());

        ((EditText) activity.findViewById(R.id.ed_name)).setText("Morning push");
        tap(activity.findViewById(R.id.btn_sure));
        // Saving posts to the server and finishes the activity only after the reply, so the wait
        // is on isFinishing rather than on the click.
        Idle.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String body = server.requests(ApiPaths.taskRefreshAddAutoPath).get(0).body;
        // The times must equal the texts the form shows, so the times sent are the 8-character
        // time-of-day values; stepMin 30 is the chosen option's value, and taskId is the extra
        // given to the list.
        assertTrue(body, body.contains("\"strategy\":2") && body.contains("\"fromTime\":\"" + start.getText() + "\"")
                && body.contains("\"toTime\":\"" + end.getText() + "\"") && body.contains("\"stepMin\":30")
                && body.contains("\"taskId\":\"301\"") && body.contains("\"name\":\"Morning push\""));
    }

    @Test
    public void topScheduleAsksForItsStartTimeThenItsHours() {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), TopAutoListActivity.class);
        list.putExtra(AppConstants.taskIdKey, "301");
        list.putExtra(AppConstants.intentTypeKey, 1);
        TopAutoListActivity tops = Robolectric.buildActivity(TopAutoListActivity.class, list).setup().get();
        tap(tops.findViewById(R.id.btn_add));
        // The form is built from the intent the list queued on add, as in the first test.
        TopAutoSetActivity activity = Robolectric.buildActivity(TopAutoSetActivity.class, shadowOf(tops).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.ed_name)).setText("Noon top");
        tap(activity.findViewById(R.id.btn_sure));
        // The toast is posted, so the looper is drained before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the name is filled, so the first check the form fails is the missing start time.
        assertEquals("请选择置顶开始时间", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.btn_start_time));
        confirmPicker();
        tap(activity.findViewById(R.id.btn_sure));
        shadowOf(Looper.getMainLooper()).idle();
        // With a start time now chosen, the next refusal is for the missing top hours.
        assertEquals("请输入置顶时间", ShadowToast.getTextOfLatestToast());
        // Neither refused tap reached the save endpoint.
        assertTrue(server.requests(ApiPaths.taskScheduleSavePath).isEmpty());
    }
}
