/*
 * Exercises TaskSearchActivity against a test server that is started fresh before each test. A
 * keyword submitted with the keyboard's search action issues a quick-search request and fills the
 * result list, and the keyword is stored under the "historySearchList" preference. The activity
 * shows that history as chips that search again when clicked. Paging is driven by Swipe.until,
 * which swipes the result list until the server has recorded a given number of requests. history()
 * reads the stored list straight from preferences, so tests can preset it before the activity
 * starts and check it after each action.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.HomeFragment;
import zuan.kemn.bbmg.change.MainActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.Swipe;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Task search, opened from the home tab: a keyword lists matching tasks and is kept in the history; no match offers recommended tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskSearchTest {

    /**
     * This preference key holds the search history. The tests write it and read it through
     * AppUtils, the same store the activity's history chips come from.
     */
    private static final String HISTORY = "historySearchList";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        // Each test gets its own server, so the recorded request lists start empty.
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        // Running pending main-looper tasks lets responses and callbacks from the last action
        // finish before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(TaskSearchActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_search);
        box.requestFocus();
        // the field the user types in has the focus (Robolectric's activity keeps its own record)
        shadowOf(activity).setCurrentFocus(box);
        box.setText(keyword);
        // Firing IME_ACTION_SEARCH on the field acts like the keyboard's search key, and that is
        // what starts the search in the activity.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @SuppressWarnings("unchecked")
    private static List<String> history() {
        // This returns null when no history is stored, which is what clearingHistoryAsksFirst
        // expects after the user confirms.
        return (List<String>) AppUtils.getObjectPref(RuntimeEnvironment.getApplication(), HISTORY);
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void keywordListsTasksAndIsKeptInHistory() {
        // pages of 20 of 60 tasks (the stand-in answers each page alike): 102, 104, 105, ...
        StringBuilder records = new StringBuilder("{\"id\":\"102\",\"title\":\"Download and sign up\",\"amount\":300}");
        // Record 102 plus ids 104 to 122 makes 20 records per page. With a total of 60 that gives
        // three pages, and each page is answered with the same records.
        for (int id = 104; id < 123; id++) {
            records.append(",{\"id\":\"").append(id).append("\",\"title\":\"Task ").append(id).append("\",\"amount\":50}");
        }
        server.setData(ApiPaths.taskViewQuickSearchPath, "{\"total\":60,\"page\":1,\"records\":[" + records + "]}");
        TaskSearchActivity activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        search(activity, "share");
        RecyclerView results = activity.findViewById(R.id.recycler_task_search_result);
        // Waiting for more than two children means rows have been laid out; the tall screen
        // qualifier lets several rows fit.
        Idle.until(() -> results.getChildCount() > 2);
        assertTrue(results.isShown() && results.getHeight() > 0);
        String body = server.requests(ApiPaths.taskViewQuickSearchPath).get(0).body;
        assertTrue(body, body.contains("\"q\":\"share\"") && body.contains("\"page\":1"));
        assertEquals(Arrays.asList("share"), history());

        // The child at index 1 is the second record, task 104, so clicking it opens the detail
        // screen with that id.
        results.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("104", opened.getStringExtra(AppConstants.taskIdKey));

        // swiped up to its end, the list asks for page 2, then page 3, and its footer settles again
        Swipe.until(activity, results, true, () -> server.requests(ApiPaths.taskViewQuickSearchPath).size() == 2);
        String next = server.requests(ApiPaths.taskViewQuickSearchPath).get(1).body;
        assertTrue(next, next.contains("\"q\":\"share\"") && next.contains("\"page\":2"));
        Swipe.until(activity, results, true, () -> server.requests(ApiPaths.taskViewQuickSearchPath).size() == 3);
        assertTrue(server.requests(ApiPaths.taskViewQuickSearchPath).get(2).body.contains("\"page\":3"));
        TextView footer = activity.findViewById(R.id.loading_more_text_view);
        // After page 3 arrives, the footer text returns to "上拉加载更多".
        Idle.until(() -> "上拉加载更多".equals(footer.getText().toString()));
        // Three pages of 20 records make 60 items.
        assertEquals(60, results.getAdapter().getItemCount());

        // back shows the history with the keyword as a chip
        activity.findViewById(R.id.imgbtn_search_back).performClick();
        ViewGroup chips = activity.findViewById(R.id.recommend_view_group);
        assertEquals(View.VISIBLE, chips.getVisibility());
        assertEquals("share", ((TextView) chips.getChildAt(0)).getText().toString());
        assertTrue(!activity.isFinishing() && !results.isShown());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void failedLoadMoreKeepsResultsAndAsksForThatPageAgain() {
        // Ids 100 to 119 give 20 records, and this answer carries no page field.
        StringBuilder records = new StringBuilder("{\"id\":\"100\",\"title\":\"Task 100\",\"amount\":50}");
        for (int id = 101; id < 120; id++) {
            records.append(",{\"id\":\"").append(id).append("\",\"title\":\"Task ").append(id).append("\",\"amount\":50}");
        }
        String page = "{\"total\":60,\"records\":[" + records + "]}";
        server.setData(ApiPaths.taskViewQuickSearchPath, page);
        TaskSearchActivity activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        search(activity, "share");
        RecyclerView results = activity.findViewById(R.id.recycler_task_search_result);
        Idle.until(() -> results.getChildCount() > 2);

        // page 2 fails: the 20 results stay (no recommended tasks in their place) and the error is told
        server.setError(ApiPaths.taskViewQuickSearchPath, 500, 0, "搜索失败");
        Swipe.until(activity, results, true, () -> server.requests(ApiPaths.taskViewQuickSearchPath).size() == 2);
        Idle.until(() -> "搜索失败".equals(ShadowToast.getTextOfLatestToast()));
        // The list keeps its 20 first-page items after the failed page.
        assertEquals(20, results.getAdapter().getItemCount());
        // The tags path was never asked, so no recommended tasks replaced the results.
        assertTrue(server.requests(ApiPaths.taskPoolNewTagsPath).isEmpty());

        // the next swipe asks for page 2 again
        server.reset();
        server.setData(ApiPaths.taskViewQuickSearchPath, page);
        Swipe.until(activity, results, true, () -> server.requests(ApiPaths.taskViewQuickSearchPath).size() == 1);
        String again = server.requests(ApiPaths.taskViewQuickSearchPath).get(0).body;
        // The retry asks for page 2, not page 3, so a failed page does not advance the page count.
        assertTrue(again, again.contains("\"page\":2"));
    }

    @Test
    public void homeSearchEntryOpensSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment[] home = new Fragment[1];
        // The test polls until a HomeFragment with a view exists, because its search button can
        // only be clicked then.
        Idle.until(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof HomeFragment && page.getView() != null) {
                    home[0] = page;
                }
            }
            return home[0] != null;
        });
        home[0].getView().findViewById(R.id.btn_search).performClick();
        // Running the looper lets the click's activity start be recorded by the shadow before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TaskSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyKeywordIsNotSearched() {
        TaskSearchActivity activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        // An empty keyword only shows the toast "请输入查询数据" and sends no request.
        search(activity, "");
        Idle.until(() -> "请输入查询数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(ApiPaths.taskViewQuickSearchPath).isEmpty());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void noMatchOffersRecommendedTasks() {
        // A total of 0 with no records is the no-match case.
        server.setData(ApiPaths.taskViewQuickSearchPath, "{\"total\":0,\"records\":[]}");
        TaskSearchActivity activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        search(activity, "nothing");
        TextView tip = activity.findViewById(R.id.tv_tip);
        // The test waits until the tip has text and a height, meaning it has been laid out and is
        // visible.
        Idle.until(() -> tip.length() > 0 && tip.getHeight() > 0);
        assertTrue(tip.isShown());
        assertEquals("暂无您想要的搜索结果。您可以试试如下推荐任务，赚钱超快～", tip.getText().toString());
        String body = server.requests(ApiPaths.taskPoolNewTagsPath).get(0).body;
        // With no match, the activity asks the tags path for typeId 3 with pageSize 6.
        assertTrue(body, body.contains("\"typeId\":3") && body.contains("\"pageSize\":6"));
        RecyclerView results = activity.findViewById(R.id.recycler_task_search_result);
        // A single child is expected in the result list after the no-match search.
        Idle.until(() -> results.getChildCount() == 1);
    }

    @Test
    public void historyChipSearchesAgainAndHistoryKeepsTenNewestFirst() {
        List<String> saved = new ArrayList<>();
        // Ten history entries, k0 to k9, are preset before the activity starts.
        for (int i = 0; i < 10; i++) {
            saved.add("k" + i);
        }
        AppUtils.saveObjectPref(RuntimeEnvironment.getApplication(), new ArrayList<>(saved), HISTORY);
        TaskSearchActivity activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        ViewGroup chips = activity.findViewById(R.id.recommend_view_group);
        // One chip is shown for each stored entry.
        assertEquals(10, chips.getChildCount());

        // Chip 4 searches "k4" again and moves it to the front, and the history size stays at 10.
        chips.getChildAt(4).performClick();
        Idle.until(() -> server.requests(ApiPaths.taskViewQuickSearchPath).size() == 1 && "k4".equals(history().get(0)));
        assertTrue(server.requests(ApiPaths.taskViewQuickSearchPath).get(0).body.contains("\"q\":\"k4\""));
        assertEquals(10, history().size());

        search(activity, "new");
        Idle.until(() -> "new".equals(history().get(0)));
        // After the k4 search the order is k4, k0, k1, k2, k3, k5 to k9. Adding "new" to the front
        // makes 11 entries, so the oldest, k9, is dropped.
        assertEquals(Arrays.asList("new", "k4", "k0", "k1", "k2", "k3", "k5", "k6", "k7", "k8"), history());
    }

    @Test
    public void clearingHistoryAsksFirst() {
        AppUtils.saveObjectPref(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList("a", "b")), HISTORY);
        TaskSearchActivity activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        activity.findViewById(R.id.iv_search_clear_history).performClick();
        // Clicking the clear icon alone keeps both entries; only the dialog's confirm button
        // deletes them.
        assertEquals(2, history().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        // After confirming, the preference reads null and the chip group is empty.
        assertNull(history());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.recommend_view_group)).getChildCount());
    }
}
