/*
 * Tests the staff session search screen: a history list saved before launch becomes tags, a tapped
 * tag searches that term on the session-list path as a session id with sessionType 1, and after
 * going back a tap shows the results view again. The customer flag turned on for staff mode is
 * reset in tearDown.
 */
package app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Staff session search: the terms searched before show as tags, and a tap searches that term again. */
@RunWith(RobolectricTestRunner.class)
public class StaffSearchTest {

    @After
    public void tearDown() {
        // Set back to false, since the test turns staff mode on.
        AppUtils.setCustomerFlag(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void earlierSearchTermIsATagThatSearchesAgain() throws IOException {
        // The stub server is local to this single test and is used to read the search request.
        StubServer server = AppServer.signedIn();
        AppUtils.setCustomerFlag(true);
        // The history is saved before the activity starts, so setup() builds one tag from "s100".
        AppUtils.saveObjectPref(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList("s100")), AppConstants.sessionHistoryKey);
        CustomerMessageSearchActivity activity = Robolectric.buildActivity(CustomerMessageSearchActivity.class).setup().get();
        assertEquals(1, activity.recommendViewGroup.getChildCount());
        TextView tag = (TextView) activity.recommendViewGroup.getChildAt(0);
        assertEquals("s100", tag.getText().toString());

        tag.performClick();
        // The tag tap sends exactly one search request.
        Idle.until(() -> server.requests(ApiPaths.imSessionListPath).size() == 1);
        String body = server.requests(ApiPaths.imSessionListPath).get(0).body;
        assertTrue(body, body.contains("\"sessionId\":\"s100\"") && body.contains("\"sessionType\":1"));

        // back to the terms, and a tap on one shows its results again
        activity.findViewById(R.id.btn_back).performClick();
        // The second tap, after going back, must show the results view again; the check does not
        // wait on the server.
        activity.recommendViewGroup.getChildAt(0).performClick();
        assertTrue(activity.recyView.isShown());
    }
}
