/*
 * Opens the verification screen with a signed-in StubServer and finds the simple-name fragment. It
 * then checks, in this order, the two agreement links, the tip dialog, the agreement toggle and
 * the submitted body.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;

/** Real-name verification (first level): the agreement links, the question tip, and name and ID sent once the agreement is ticked. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Test
    public void agreedNameAndIdAreSent() throws Exception {
        StubServer server = AppServer.signedIn();
        VerificationNameActivity activity = Robolectric.buildActivity(VerificationNameActivity.class).setup().get();
        // A one-element array lets the lambda below store the fragment's view, because lambdas can
        // only capture effectively final locals.
        View[] page = new View[1];
        Idle.until(() -> {
            // The fragment list is rescanned on each poll, because the fragment may be added, or
            // get its view, only after some idling.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof VerificationSimpleNameBaseFragment) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        View simple = page[0];
        tap(simple, R.id.tv_xy);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户协议", agreement.getStringExtra("title"));
        tap(simple, R.id.tv_ys);
        assertEquals("隐私政策", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        // The question tip opens a dialog, which is dismissed so it does not stay open while the
        // form is filled.
        tap(simple, R.id.t_right);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) simple.findViewById(R.id.ed_user_name)).setText("张三");
        ((EditText) simple.findViewById(R.id.ed_id_cd)).setText("110101199001011234");
        // Two taps on the tick box switch it on and then off again, leaving it unselected.
        tap(simple, R.id.iv_agree);
        tap(simple, R.id.iv_agree);
        assertFalse(simple.findViewById(R.id.iv_agree).isSelected());
        // Tapping the agreement row selects the tick box too.
        tap(simple, R.id.rl_agree_yes);
        assertTrue(simple.findViewById(R.id.iv_agree).isSelected());
        tap(simple, R.id.tv_commit);
        Idle.until(activity::isFinishing);
        // The first bind request must carry the typed name and ID number.
        String body = server.requests(ApiPaths.userMyBindIdentityPath).get(0).body;
        assertTrue(body, body.contains("\"realName\":\"张三\"") && body.contains("\"idNo\":\"110101199001011234\""));
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks the view and drains the main looper, so work the click posted has run before the
     * caller asserts.
     */
    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
