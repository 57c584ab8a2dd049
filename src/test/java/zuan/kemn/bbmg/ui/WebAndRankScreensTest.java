/*
 * Builds each screen under Robolectric against a signed-in stub server and checks it through its
 * views, started intents and the WebView shadow. Web layout is measured against the decor view's
 * height. The share-rank tests count the stub's task-pool requests by typeId and page to see each
 * load. The bridge tests switch the current page through onPageStarted, call the page's native
 * bridge by reflection, and check what it started or loaded.
 */
package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.CommonCustomWebActivity;
import app.CommonWebActivity;
import app.R;
import app.TaskWebActivity;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.game.QuestionWebActivity;
import zuan.kemn.bbmg.ui.friend.FriendActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;
import zuan.kemn.bbmg.util.AppConstants;

/** The web pages and the rank and one-hour screens: the back control closes each; a web page fills the window under its title bar, the guide's countdown ring in its place; share-rank's right control opens publish management and a pull reloads its list; a web page's bridge serves only the site the screen opened, and another site's link opens outside. */
@RunWith(RobolectricTestRunner.class)
public class WebAndRankScreensTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        // Runs what the screens left queued on the main looper so it does not carry into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the screen, taps its back control and requires the activity to be finishing, with the
     * class name as the failure message. The looper is idled afterwards so each screen's queued
     * work runs before the next one is built.
     */
    private static void backCloses(Class<? extends Activity> screen, int back) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(back).performClick();
        assertTrue(screen.getSimpleName(), activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backClosesEachScreen() {
        backCloses(CommonWebActivity.class, R.id.ll_left);
        backCloses(TaskWebActivity.class, R.id.ll_left);
        backCloses(QuestionWebActivity.class, R.id.iv_back);
        backCloses(OneHourTaskActivity.class, R.id.ll_left);
        backCloses(ShareTaskRankActivity.class, R.id.ll_left);

        // a web page gets most of the window; the guide's countdown ring replaces the title bar
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class).setup().get();
        CommonCustomWebActivity custom = Robolectric.buildActivity(CommonCustomWebActivity.class).setup().get();
        // Layout runs first so the heights read below are measured values rather than 0.
        shadowOf(Looper.getMainLooper()).idle();
        int window = page.getWindow().getDecorView().getHeight();
        // A view passes only if it is taller than three quarters of the window: for a 1000-pixel
        // decor view the web area must exceed 750.
        assertTrue(page.findViewById(R.id.web_layout).getHeight() > window * 3 / 4);
        assertTrue(custom.findViewById(R.id.root_view).getHeight() > window * 3 / 4);
        assertTrue(page.findViewById(R.id.ll_left).isShown() && page.findViewById(R.id.tv_title).isShown());
        assertFalse(page.findViewById(R.id.bar).isShown());

        // The newGuide extra puts the countdown bar in place of the title bar. The checks mirror
        // the plain page's, and the bar must be shown and shorter than a quarter of the window.
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class).putExtra("newGuide", true);
        CommonWebActivity guided = Robolectric.buildActivity(CommonWebActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = guided.findViewById(R.id.bar);
        assertTrue(bar.isShown() && bar.getHeight() > 0 && bar.getHeight() < window / 4);
        assertFalse(guided.findViewById(R.id.ll_left).isShown() || guided.findViewById(R.id.tv_title).isShown());
        assertTrue(guided.findViewById(R.id.web_layout).getHeight() > window * 3 / 4);
    }

    @Test
    public void shareRankRightOpensPublishManagement() {
        ShareTaskRankActivity activity = Robolectric.buildActivity(ShareTaskRankActivity.class).setup().get();
        activity.findViewById(R.id.ll_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishMangerActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 is passed so an intent lacking the extra fails the check rather than
        // matching.
        assertEquals(1, next.getIntExtra("tabIndex", 0));
    }

    @Test
    public void shareRankListIsPulledToLoadAgain() {
        ShareTaskRankActivity activity = Robolectric.buildActivity(ShareTaskRankActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_task_list);
        // Rows must show first, then exactly one first-page list request, so the swipe's request
        // is the second one and the header's other requests are not counted.
        Idle.until(() -> list.getChildCount() > 0);
        Idle.until(() -> lists() == 1);
        // Swipes down from the list's top toward the window's foot, as a pull to refresh, until a
        // second first-page request has been sent.
        Swipe.until(activity, list, false, () -> lists() == 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void shareRankLoadsTheTaskAfterAFullPage() {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= AppConstants.pageSize; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"title\":\"Task ").append(i)
                    .append("\",\"typeId\":4,\"typeName\":\"Share\",\"amount\":100,\"userId\":\"20002\",\"alias\":\"Shop B\"}");
        }
        // Total is one more than the rows on this page, so a second page exists and page 2 must be
        // asked for once the list is scrolled to its end.
        server.setData(ApiPaths.taskPoolNewTagsPath, "{\"total\":" + (AppConstants.pageSize + 1) + ",\"records\":[" + rows + "]}");
        ShareTaskRankActivity activity = Robolectric.buildActivity(ShareTaskRankActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_task_list);
        Idle.until(() -> list.getChildCount() > 0);
        Swipe.until(activity, list, true, () -> server.requests(ApiPaths.taskPoolNewTagsPath).stream()
                .anyMatch(r -> r.body.contains("\"typeId\":4") && r.body.contains("\"page\":2")));
    }

    /** A page of another site the task page went to cannot open links through the bridge; the task's own page can. */
    @Test
    public void taskPageBridgeServesOnlyItsOwnSite() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TaskWebActivity.class).putExtra("web_intent_url", "https://task.example.com/t");
        TaskWebActivity activity = Robolectric.buildActivity(TaskWebActivity.class, start).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // Reports a page of another site as started, as if the task page had navigated there; the
        // bridge call below runs with that page current.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example.org/", null);
        bridge(web, "openUrl", "https://other.example.org/x");
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://task.example.com/t", null);
        bridge(web, "openUrl", "https://task.example.com/x");
        // Once the task's own site is current again, openUrl starts an activity whose data is the
        // given link.
        assertEquals(Uri.parse("https://task.example.com/x"), shadowOf(activity).getNextStartedActivity().getData());
    }

    /** A page of another site in the question page gets neither the device message (token) nor links or inner pages opened; the question's own page gets both. */
    @Test
    public void questionPageBridgeServesOnlyItsOwnSite() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QuestionWebActivity.class).putExtra("web_intent_url", "https://quiz.example.com/q");
        QuestionWebActivity activity = Robolectric.buildActivity(QuestionWebActivity.class, start).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example.org/", null);
        bridge(web, "openUrl", "https://other.example.org/x");
        bridge(web, "openInnerBrowser", "https://other.example.org/y");
        // Called with no arguments, so bridge looks up the no-argument getDeviceMsg.
        bridge(web, "getDeviceMsg");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The last loaded URL is still the starting one, so getDeviceMsg loaded nothing into the
        // other site's page.
        assertEquals("https://quiz.example.com/q", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://quiz.example.com/q", null);
        bridge(web, "openUrl", "https://quiz.example.com/x");
        bridge(web, "getDeviceMsg");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // On the question's own site, getDeviceMsg loads a URL holding the signed-in token back
        // into the view.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("stub-token"));
    }

    /** The H5 page follows a link of its own site in the view and opens another site's link outside. */
    @Test
    public void h5PageOpensOtherSitesOutside() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), H5WebActivity.class).putExtra("web_intent_url", "https://h5.example.com/a");
        H5WebActivity activity = Robolectric.buildActivity(H5WebActivity.class, start).setup().get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The client takes over both links by returning true. The own-site link is loaded into the
        // view, while the other site's link leaves the last loaded URL unchanged and is started as
        // an outside activity.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://h5.example.com/b"));
        assertEquals("https://h5.example.com/b", shadowOf(activity.webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://other.example.org/c"));
        assertEquals("https://h5.example.com/b", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(Uri.parse("https://other.example.org/c"), shadowOf(activity).getNextStartedActivity().getData());
    }

    /** The friend page (the server's invite address) follows a link of its own site in the view and opens another site's link outside. */
    @Test
    public void friendPageOpensOtherSitesOutside() {
        server.setData(ApiPaths.userInviteGetInviteUrlPath, "\"https://friend.example.com/invite\"");
        FriendActivity activity = Robolectric.buildActivity(FriendActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // The invite address arrives from the server, so the test waits until the view has loaded
        // it before taking its client.
        Idle.until(() -> "https://friend.example.com/invite".equals(shadowOf(web).getLastLoadedUrl()));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Returning false leaves the own-site link to the WebView itself, so nothing is started.
        // The other site's link returns true and is handed to an outside activity.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://friend.example.com/rules"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example.org/c"));
        assertEquals(Uri.parse("https://other.example.org/c"), shadowOf(activity).getNextStartedActivity().getData());
    }

    /** Calls the page bridge's method as the page's script would. */
    private static void bridge(WebView web, String name, String... args) throws Exception {
        // Fetches the object the screen registered under the script name native, then finds a
        // public method taking one String per argument; with no arguments it finds the no-argument
        // method. The args array is cast to Object[] so invoke spreads it as the call's arguments
        // rather than passing it as one.
        Object bridge = shadowOf(web).getJavascriptInterface("native");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(name, types);
        method.setAccessible(true);
        method.invoke(bridge, (Object[]) args);
    }

    /** The requests for the share rank's list (typeId 4, first page); the header's top tasks ask typeId 2. */
    private long lists() {
        // Counts only requests whose body has both typeId 4 and page 1, so header requests and
        // later pages are left out.
        return server.requests(ApiPaths.taskPoolNewTagsPath).stream()
                .filter(r -> r.body.contains("\"typeId\":4") && r.body.contains("\"page\":1")).count();
    }
}
