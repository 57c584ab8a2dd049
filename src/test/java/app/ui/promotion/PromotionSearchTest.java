/*
 * Searches from PromotionSearchActivity against a signed-in StubServer and checks that the query
 * is stored under the promotionSearch pref and shown as a history tag. It then checks that tapping
 * the tag sends the same query again.
 */
package app.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppUtils;

/** Promotion search: a query is kept in the history, and a tap on it searches again. */
@RunWith(RobolectricTestRunner.class)
public class PromotionSearchTest {

    /**
     * Drains the main looper so queued callbacks run before the next test.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchedTextComesBackAsAHistoryTagThatSearchesAgain() throws IOException {
        StubServer server = AppServer.signedIn();
        server.setData(ApiPaths.taskArticleListPath, "{\"total\":1,\"records\":[{\"id\":\"a1\",\"title\":\"公众号互推\"}]}");
        PromotionSearchActivity activity = Robolectric.buildActivity(PromotionSearchActivity.class).setup().get();
        activity.etSearch.setText("互推");
        // search_view sends the typed text as the first list request.
        activity.findViewById(R.id.search_view).performClick();
        // the answer keeps the query
        Idle.until(() -> AppUtils.getObjectPref(activity, "promotionSearch") != null);

        // Going back shows the history, which must hold one tag reading 互推.
        activity.findViewById(R.id.back_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.recommendViewGroup.getChildCount());
        TextView tag = (TextView) activity.recommendViewGroup.getChildAt(0);
        assertEquals("互推", tag.getText().toString());

        // Clearing the box proves that the repeated search takes its query from the tag.
        activity.etSearch.setText("");
        tag.performClick();
        Idle.until(() -> server.requests(ApiPaths.taskArticleListPath).size() == 2);
        String body = server.requests(ApiPaths.taskArticleListPath).get(1).body;
        // The second list request carries the tag text as q.
        assertTrue(body, body.contains("\"q\":\"互推\""));
    }
}
