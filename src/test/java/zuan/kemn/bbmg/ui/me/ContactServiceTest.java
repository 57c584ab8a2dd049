/*
 * Tests the help centre, its question detail and the user search against a signed-in stub server.
 * On creation the help centre sends two requests, one for the QQ group number and one for the
 * question-type list. openAnsweringTheListFirst holds both on a hand-run IO scheduler and releases
 * them list first, which covers the order where the QQ row has to be placed after the types. The
 * list then holds each type followed by one QQ row, which is why a single type gives two children.
 * Other tests refresh by pulling, or swipe up to page in more types.
 */
package zuan.kemn.bbmg.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.Swipe;

/** Customer service: the help centre lists question types and the QQ group, a type opens its questions; empty answers show the empty view. */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    /**
     * Drains main-looper work a test left queued, so it does not run after that test has ended.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void helpCentreListsTypesAndTheQqGroupAndOpensATypesQuestions() {
        server.setData(ApiPaths.sysQuestionsTypeListPath, "{\"total\":1,\"records\":[{\"id\":\"t1\",\"name\":\"充值问题\",\"remarker\":\"充值不到账\"}]}");
        // The config answer is a bare JSON string; it shows after the QQ label in the last row.
        server.setData(ApiPaths.sysGetConfigPath, "\"12345678\"");
        ContactServiceActivity activity = openAnsweringTheListFirst();
        // Two children: the one seeded type plus the QQ row.
        Idle.until(() -> activity.recyContactList.getChildCount() == 2);
        View type = activity.recyContactList.getChildAt(0);
        assertEquals("充值问题", text(type, R.id.contact_service_item_title));
        assertEquals("充值不到账", text(type, R.id.contact_service_item_des));
        assertEquals("官方QQ群：12345678", text(activity.recyContactList.getChildAt(1), R.id.tv_qq));

        type.performClick();
        Intent questions = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionsDetailActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals("t1", questions.getStringExtra("id"));
        // The detail screen is built by hand from the started intent. No answer is seeded for its
        // question list here, so it shows its empty text.
        QuestionsDetailActivity detail = Robolectric.buildActivity(QuestionsDetailActivity.class, questions).setup().get();
        Idle.until(() -> detail.findViewById(R.id.tv_message) != null);
        assertEquals("暂无数据", ((TextView) detail.findViewById(R.id.tv_message)).getText().toString());

        // pulled to refresh: now the list comes after the QQ number
        server.setData(ApiPaths.sysQuestionsTypeListPath, "{\"total\":1,\"records\":[{\"id\":\"t2\",\"name\":\"提现问题\",\"remarker\":\"提现不到账\"}]}");
        // autoRefresh returns true once the refresh has started. The QQ row staying at index 1
        // afterwards shows that t2 replaced t1 rather than being added beside it.
        assertTrue(activity.swipeRefreshLayout.autoRefresh());
        Idle.until(() -> "提现问题".equals(text(activity.recyContactList.getChildAt(0), R.id.contact_service_item_title)));
        assertEquals("官方QQ群：12345678", text(activity.recyContactList.getChildAt(1), R.id.tv_qq));
    }

    @Test
    public void emptyHelpCentreAndUnknownStaffShowTheEmptyView() {
        // total 0 with no records makes the screen show its empty view rather than a list with
        // only the QQ row.
        server.setData(ApiPaths.sysQuestionsTypeListPath, "{\"total\":0,\"records\":[]}");
        server.setData(ApiPaths.sysGetConfigPath, "\"12345678\"");
        ContactServiceActivity activity = openAnsweringTheListFirst();
        Idle.until(() -> activity.findViewById(R.id.iv_empty) != null);
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.tv_empty)).getText().toString());

        ContactUserActivity search = Robolectric.buildActivity(ContactUserActivity.class).setup().get();
        // the user taps into the field (Robolectric's activity keeps the focus it is told)
        search.etSearch.requestFocus();
        shadowOf(search).setCurrentFocus(search.etSearch);
        search.etSearch.setText("10086");
        // IME_ACTION_SEARCH triggers the search as the keyboard's search key would. The typed text
        // goes out as userNO, which is checked below.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until(() -> search.findViewById(R.id.iv_empty) != null);
        assertEquals("暂无数据", ((TextView) search.findViewById(R.id.tv_empty)).getText().toString());
        assertTrue(server.requests(ApiPaths.userQueryUsersByIdPath).get(0).body.contains("\"userNO\":\"10086\""));

        // found users are listed with name, ID and phone, each on its own line; twelve still leave Cancel its room
        StringBuilder users = new StringBuilder("[{\"userId\":\"10087\",\"alias\":\"小王\",\"mobile\":\"13800000000\"}");
        // Adds ids 10088 to 10098 after the first entry 10087: eleven more, twelve in all.
        for (int i = 1; i < 12; i++) {
            users.append(",{\"userId\":\"").append(10087 + i).append("\",\"alias\":\"小王\",\"mobile\":\"13800000000\"}");
        }
        server.setData(ApiPaths.userQueryUsersByIdPath, users.append("]").toString());
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until(() -> search.findViewById(R.id.tv_user_phone) != null);
        // getItemCount counts every row the adapter holds, not only the laid-out ones, so all
        // twelve must have been accepted.
        assertEquals(12, ((RecyclerView) search.findViewById(R.id.recy_contact_list)).getAdapter().getItemCount());
        View cancel = search.findViewById(R.id.tv_cancel);
        // Cancel must keep a size with twelve rows listed, so the list cannot push it out of the
        // layout.
        assertTrue(cancel.isShown() && cancel.getHeight() > 0 && cancel.getWidth() > 0);
        View row = search.findViewById(R.id.tv_user_phone);
        assertEquals("手机号: 13800000000", ((TextView) row).getText().toString());
        assertEquals("ID: 10087", ((TextView) search.findViewById(R.id.tv_user_id)).getText().toString());
        // Each line's top lies at or below the bottom of the line before it, which shows that
        // name, ID and phone are stacked rather than side by side.
        assertTrue(search.findViewById(R.id.tv_user_id).getTop() >= search.findViewById(R.id.tv_user_name).getBottom()
                && row.getTop() >= search.findViewById(R.id.tv_user_id).getBottom());
    }

    @Test
    public void aTotalOneOverTheFirstPageIsReadOnToTheLastType() {
        // total 11 against ten records means one more type exists than the first page holds, so
        // the list must offer a second page.
        StringBuilder types = new StringBuilder("{\"total\":11,\"records\":[");
        for (int i = 1; i <= 10; i++) {
            types.append(i == 1 ? "" : ",").append("{\"id\":\"t").append(i).append("\",\"name\":\"问题").append(i).append("\"}");
        }
        server.setData(ApiPaths.sysQuestionsTypeListPath, types.append("]}").toString());
        server.setData(ApiPaths.sysGetConfigPath, "\"12345678\"");
        ContactServiceActivity activity = openAnsweringTheListFirst();
        // Ten types plus the QQ row make 11 adapter items.
        Idle.until(() -> activity.recyContactList.getAdapter().getItemCount() == 11);

        // the user swipes the list up to read on: the eleventh type is asked for
        Swipe.until(activity, activity.recyContactList, true, () -> server.requests(ApiPaths.sysQuestionsTypeListPath).size() == 2);
        // page 2 in the second request's body shows that paging moved past the first ten types.
        assertTrue(server.requests(ApiPaths.sysQuestionsTypeListPath).get(1).body.contains("\"page\":2"));
    }

    @Test
    public void aPullThatFindsNoTypesClearsTheListAndShowsTheEmptyView() {
        server.setData(ApiPaths.sysQuestionsTypeListPath, "{\"total\":1,\"records\":[{\"id\":\"t1\",\"name\":\"充值问题\"}]}");
        server.setData(ApiPaths.sysGetConfigPath, "\"12345678\"");
        ContactServiceActivity activity = openAnsweringTheListFirst();
        // One type plus the QQ row make two items.
        Idle.until(() -> activity.recyContactList.getAdapter().getItemCount() == 2);

        // pulled to refresh: the server now has no types
        server.setData(ApiPaths.sysQuestionsTypeListPath, "{\"total\":0,\"records\":[]}");
        assertTrue(activity.swipeRefreshLayout.autoRefresh());
        Idle.until(() -> activity.findViewById(R.id.iv_empty) != null);
        // The empty refresh must also clear the adapter's data, not just show the empty view over
        // the old rows.
        assertEquals(0, activity.adapter.getData().size());
    }

    /**
     * Opens the help centre as the app starts it. The server may answer its two requests in either
     * order; here the question list comes first, then the QQ number.
     */
    private static ContactServiceActivity openAnsweringTheListFirst() {
        List<Runnable> calls = new ArrayList<>();
        // Every IO task is added to calls instead of running, so both requests wait until they are
        // run by hand. The handler is reset in finally, so later code gets the real scheduler even
        // if setup throws.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(calls::add));
        ContactServiceActivity activity;
        try {
            activity = Robolectric.buildActivity(ContactServiceActivity.class).setup().get();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // asked for in this order: the QQ number, then the list
        assertEquals(2, calls.size());
        calls.get(1).run();
        // Delivers the list answer on the main thread before the second answer is released.
        shadowOf(Looper.getMainLooper()).idle();
        // what the answer throws would end the app on a phone; here Rx only prints it
        List<Throwable> crashes = new ArrayList<>();
        // Collects whatever Rx would hand to its default handler while the late QQ answer is
        // processed.
        RxJavaPlugins.setErrorHandler(crashes::add);
        calls.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.setErrorHandler(null);
        // Comparing with an empty list puts any caught throwables into the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
        return activity;
    }

    /**
     * Reads a TextView's text by id within the given row; it throws if the id is absent or the
     * view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
