/*
 * Tests the message centre (MessageTypeActivity), the system-message list (MessageActivity) and
 * the session list of one type (MessageListActivity) against the signed-in stub server. Each test
 * primes replies, opens a screen, waits with Idle.until for rows or requests, then taps rows or
 * buttons and checks the intents started and the request bodies recorded. AppConstants.flagState
 * switches the screens into staff mode, and tearDown sets it back to false so later tests see the
 * plain user.
 */
package app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Message centre, system messages and the session list of one type. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    /**
     * The unread-count and clear-all paths are written here as literals. The first primes the
     * system row's badge, and the second is the request whose count the tests check.
     */
    private static final String UNREAD = "/sys/msg/getUnReadCount";
    private static final String CLEAR = "/sys/msg/clearUnRead";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Every test starts signed in on a stub server, which it primes and later reads requests
        // from.
        server = AppServer.signedIn();
    }

    @After
    public void tearDown() {
        // Staff tests set this to true, so it is reset for the tests that follow.
        AppConstants.flagState = false;
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void messageCentreListsSystemRowAndSessionTypesAndOpensThem() {
        // Three unread system messages, shown on the system row.
        server.setData(UNREAD, "3");
        // A single session type whose unread count is over 99.
        server.setData(ApiPaths.imSessionTypeListPath, "[{\"code\":4,\"name\":\"任务咨询\",\"unReadCount\":150}]");
        MessageTypeActivity activity = Robolectric.buildActivity(MessageTypeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy);
        // The system row is always first, followed by one row per type, so one type gives 2 rows.
        // The wait also covers the unread reply filling the badge.
        Idle.until(() -> list.getChildCount() == 2
                && "3".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.unRead)).getText()));
        assertEquals("系统消息", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // A count over 99 is capped: 150 shows as "99+".
        assertEquals("99+", ((TextView) list.getChildAt(1).findViewById(R.id.unRead)).getText().toString());

        // A type row starts the session list with that type's code and name as extras.
        list.getChildAt(1).performClick();
        Intent sessions = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), sessions.getComponent().getClassName());
        assertEquals(4, sessions.getIntExtra("sessionType", -1));
        assertEquals("任务咨询", sessions.getStringExtra("title"));
        // Lets the first click's work finish before the system row is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        list.getChildAt(0).performClick();
        Intent system = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), system.getComponent().getClassName());
        assertEquals("系统消息", system.getStringExtra("title"));
    }

    @Test
    public void staffConsultationRowOpensStaffList() {
        // Staff mode, in which the service-consultation type (code 5) opens the staff session list
        // instead.
        AppConstants.flagState = true;
        server.setData(ApiPaths.imSessionTypeListPath, "[{\"code\":5,\"name\":\"客服咨询\"}]");
        MessageTypeActivity activity = Robolectric.buildActivity(MessageTypeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy);
        Idle.until(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        assertEquals(CustMessageListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedTypeListStillShowsSystemRowAndTheError() {
        // A failed type list must still leave the system row and show the server's message as a
        // toast.
        server.setError(ApiPaths.imSessionTypeListPath, 500, 0, "会话类型加载失败");
        MessageTypeActivity activity = Robolectric.buildActivity(MessageTypeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy);
        Idle.until(() -> "会话类型加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // Only the system row remains after the failure.
        Idle.until(() -> list.getChildCount() == 1);
        assertEquals("系统消息", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void systemMessageIsMarkedReadAndOpensItsScreen() {
        // One unread message with state 11, which the tap below routes to the member centre.
        server.setData(ApiPaths.sysMsgPrivatePath, "{\"total\":1,\"records\":[{\"id\":\"m1\",\"readed\":0,\"state\":11,"
                + "\"title\":\"会员到期\",\"content\":\"您的会员即将到期\",\"publishTime\":\"2026-12-01\"}]}");
        Intent intent = new Intent().putExtra("title", "系统消息");
        // The title extra is shown in the screen's header.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                intent.setClassName("app", MessageActivity.class.getName())).setup().get();
        assertEquals("系统消息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_message);
        // opening loads the first page and leaves the unread marks to the user
        Idle.until(() -> server.requests(ApiPaths.sysMsgPrivatePath).size() == 1 && list.getChildCount() == 1);
        // Opening the screen must not send the clear-all request.
        assertEquals(0, server.requests(CLEAR).size());
        assertTrue(server.requests(ApiPaths.sysMsgPrivatePath).get(0).body.contains("\"id\":\"10001\""));

        // A tap opens the message's target screen and marks that message read on the server.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), next.getComponent().getClassName());
        Idle.until(() -> server.requests(ApiPaths.sysMsgUpdateReadedPath).size() == 1);
        assertTrue(server.requests(ApiPaths.sysMsgUpdateReadedPath).get(0).body.contains("\"id\":\"m1\""));

        // a message already read is not marked again
        list.getChildAt(0).performClick();
        // A second tap on the same row, now read, sends no further mark-read request.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, server.requests(ApiPaths.sysMsgUpdateReadedPath).size());
    }

    @Test
    public void markAllReadAsksFirstThenClearsAndReloads() {
        // Started without extras, since only the clear-all flow is under test.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Idle.until(() -> server.requests(ApiPaths.sysMsgPrivatePath).size() == 1);
        // The clean button asks for confirmation first. Confirming sends the clear request and
        // then reloads the first page, making 2 page requests.
        activity.findViewById(R.id.img_clean).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> server.requests(ApiPaths.sysMsgPrivatePath).size() == 2);
        assertEquals(1, server.requests(CLEAR).size());
    }

    @Test
    public void sessionListOfOneTypeOpensChatAtItsPosition() {
        // One session row with 2 unread, which the test opens below.
        server.setData(ApiPaths.imSessionListPath, "{\"total\":1,\"records\":[{\"id\":\"s1\",\"sessionType\":4,"
                + "\"sessionTitle\":\"任务咨询-小王\",\"lastContent\":\"在吗\",\"unRead\":2}]}");
        Intent intent = new Intent().setClassName("app", MessageListActivity.class.getName())
                .putExtra("sessionType", 4).putExtra("title", "任务咨询");
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Idle.until(() -> list.getChildCount() == 1);
        assertEquals("任务咨询", activity.tvTitle.getText().toString());
        String body = server.requests(ApiPaths.imSessionListPath).get(0).body;
        // The first load asks for page 1 of the given type.
        assertTrue(body, body.contains("\"sessionType\":4") && body.contains("\"page\":1"));

        list.getChildAt(0).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("s1", ((app.info.SessionList) chat.getSerializableExtra("data")).getId());
        // The chat gets the page the row came from (1) and its index in that page (0).
        assertEquals(1, chat.getIntExtra("session_page", 0));
        assertEquals(0, chat.getIntExtra("session_position", -1));
    }

    @Test
    public void sessionRowOfATaskOpensItsAppealList() {
        server.setData(ApiPaths.imSessionListPath, "{\"total\":1,\"records\":[{\"id\":\"s2\",\"sessionType\":1,"
                + "\"taskNo\":\"T100\",\"title\":\"关注公众号\",\"times\":2}]}");
        // Without extras, the title falls back to "消息" and the request carries no sessionType.
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Idle.until(() -> list.getChildCount() == 1);
        assertEquals("消息", activity.tvTitle.getText().toString());
        assertTrue(!server.requests(ApiPaths.imSessionListPath).get(0).body.contains("sessionType"));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A row carrying a taskNo opens that task's appeal list, with its task number and title as
        // extras.
        assertEquals(zuan.kemn.bbmg.customer.CutMsgTaskAppealListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T100", next.getStringExtra(AppConstants.taskNoKey));
        assertEquals("关注公众号", next.getStringExtra("title"));
    }

    @Test
    public void clearAllOfPublisherSessionsAsksThenReloads() {
        // The publisher type, whose value the body check below expects to be 4.
        Intent intent = new Intent().setClassName("app", MessageListActivity.class.getName())
                .putExtra("sessionType", ChatActivity.SESSION_TYPE_PUBLISHER);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        Idle.until(() -> server.requests(ApiPaths.imSessionListPath).size() == 1);
        // Clear-all confirms first, then clears unread for this type and reloads, making 2
        // session-list requests.
        activity.findViewById(R.id.imgClean).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> server.requests(ApiPaths.imSessionListPath).size() == 2);
        assertTrue(server.requests("/im/clearUnReadByType").get(0).body.contains("\"sessionType\":4"));
    }

    @Test
    public void staffAppealTabsFilterByHoursAndUnhandledUsesItsOwnList() {
        // Staff mode on the appeal type (1), where the screen shows three filter tabs.
        AppConstants.flagState = true;
        server.setData(ApiPaths.imSessionListPath, "{\"total\":0,\"records\":[]}");
        Intent intent = new Intent().setClassName("app", MessageListActivity.class.getName()).putExtra("sessionType", 1);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        Idle.until(() -> server.requests(ApiPaths.imSessionListPath).size() == 1);
        // The first tab asks for sessions within the latest 24 hours.
        assertTrue(server.requests(ApiPaths.imSessionListPath).get(0).body.contains("\"latestHours\":24"));
        zuan.kemn.bbmg.widget.tablayout.CommonTabLayout tabs = activity.findViewById(R.id.commonTabLayout);
        clickTab(tabs.getTitleView(1));
        Idle.until(() -> server.requests(ApiPaths.imSessionListPath).size() == 2);
        String body = server.requests(ApiPaths.imSessionListPath).get(1).body;
        // The second tab asks for sessions older than 24 hours and drops latestHours.
        assertTrue(body, body.contains("\"upHours\":24") && !body.contains("latestHours"));
        clickTab(tabs.getTitleView(2));
        // The third tab uses its own list path, and the session-list count stays at 2.
        Idle.until(() -> server.requests(ApiPaths.imSessionGetShListPath).size() == 1);
        assertEquals(2, server.requests(ApiPaths.imSessionListPath).size());
    }

    /** Presses the tab that holds this title (the tab view, not the title, takes the click). */
    private static void clickTab(android.view.View title) {
        // Climbs from the title through its parents to the first view with a click listener, which
        // is the tab itself.
        android.view.View view = title;
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }
}
