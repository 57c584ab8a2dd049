/*
 * Tests the credit level screen with a seeded score detail. The score and its title both open the
 * score log. The rules button opens a screen whose back control closes it, and the apply button
 * sends a review request and then hides. The tap helper clicks, runs the main looper and returns
 * the next started intent, or null when none was queued.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;

/** Credit level: the score opens its log, the rules open (and close), and "publish first, review later" is applied for. */
@RunWith(RobolectricTestRunner.class)
public class CreditLevelTest {

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void scoreRulesAndApplication() throws Exception {
        StubServer server = AppServer.signedIn();
        // With applyed -1 the apply button becomes visible; the test waits for that before it taps
        // anything.
        server.setData(ApiPaths.accoutScoreGetDetailPath,
                "{\"items\":[],\"userScore\":{\"score\":100.0,\"levelName\":\"A\",\"applyed\":-1,\"taskCheck\":0}}");
        IntegralDetailActivity level = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        View apply = level.findViewById(R.id.btn_open_check);
        Idle.until(() -> apply.getVisibility() == View.VISIBLE);

        assertEquals(ScoreLogsActivity.class.getName(), tap(level, R.id.tv_current_integral).getComponent().getClassName());
        assertEquals(ScoreLogsActivity.class.getName(), tap(level, R.id.tv_current_integral_title).getComponent().getClassName());
        Intent rules = tap(level, R.id.btn_rule);
        assertEquals(IntegralRuleActivity.class.getName(), rules.getComponent().getClassName());
        // The rules screen is built from the returned intent, because Robolectric does not start
        // it on its own.
        IntegralRuleActivity rulesScreen = Robolectric.buildActivity(IntegralRuleActivity.class, rules).setup().get();
        tap(rulesScreen, R.id.ll_left);
        assertTrue(rulesScreen.isFinishing());

        tap(level, R.id.btn_open_check);
        // The button hides once the apply request has been answered, so the request body is read
        // only after it is gone.
        Idle.until(() -> apply.getVisibility() == View.GONE);
        String body = server.requests(ApiPaths.accoutScoreApplyCheckPath).get(0).body;
        // The body must carry the user id 10001.
        assertTrue(body, body.contains("\"userId\":\"10001\""));
        tap(level, R.id.ll_left);
        assertTrue(level.isFinishing());
    }
}
