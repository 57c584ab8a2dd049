/*
 * Checks the rating screen for a finished order. Two rating phrases are seeded and tapping the
 * first selects it. Commit then posts a comment carrying that phrase's value as code, the phrase
 * itself, a score of 5 and the submit id, and the screen closes with RESULT_OK.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;

/** Rating a finished order: the picked phrase and the stars are sent, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTaskTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedPhraseIsSentAsTheRating() throws IOException {
        StubServer server = AppServer.signedIn();
        server.setData(ApiPaths.sysSelectsPath, "[{\"label\":\"审核很快\",\"value\":1},{\"label\":\"审核较慢\",\"value\":2}]");
        Intent intent = new Intent().putExtra(AppConstants.submitIdKey, "s1").putExtra("commentId", "-1");
        EvaluateTaskActivity activity = Robolectric.buildActivity(EvaluateTaskActivity.class, intent).setup().get();
        // Each seeded option becomes one child of recommendView, so two children mean the options
        // have loaded.
        Idle.until(() -> activity.recommendView.getChildCount() == 2);
        TextView fast = (TextView) activity.recommendView.getChildAt(0);
        assertEquals("审核很快", fast.getText().toString());
        fast.performClick();
        assertTrue(fast.isSelected());

        activity.btn_commit.performClick();
        Idle.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String body = server.requests(ApiPaths.taskViewAddCommentPath).get(0).body;
        // code is the picked option's value 1 sent as a string, and score 5 is sent even though no
        // star was touched.
        assertTrue(body, body.contains("\"code\":\"1\"") && body.contains("\"comment\":\"审核很快\"")
                && body.contains("\"score\":5") && body.contains("\"submitId\":\"s1\""));
    }
}
