/*
 * Exercises the publisher's own-task list, its search screen and the actions on each row, against
 * the stub server. openOnRunningTab opens the list and checks that the first load asks for status
 * 10. It then taps the second tab and checks that this load asks for status 5, page 1, for user
 * 10001. The helper rows reaches the list inside the pager fragment of a given page. Each row
 * action is checked by the activity it starts, the dialog it opens or the request it sends.
 * Reloads are counted by the number of recorded my-task requests, which MY_TASKS answers unless a
 * test sets another answer.
 */
package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import zuan.kemn.bbmg.ui.answer.AnswerGuideActivity;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.ui.task.MangerTaskDetailActivity;
import zuan.kemn.bbmg.ui.task.NewAddTaskActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerSearchActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Publish management: each status tab loads the publisher's own tasks; row actions; adding a task asks for the quiz first. */
@RunWith(RobolectricTestRunner.class)
public class PublishManageTest {

    /**
     * Two records: a running task (status 5) and a paused one (status 4). In the first record, the
     * total of 100 less 20 applying and 30 completed gives the 50 shown as remaining.
     */
    private static final String MY_TASKS = "{\"total\":2,\"records\":["
            + "{\"id\":\"301\",\"title\":\"Follow the shop\",\"status\":5,\"amount\":150,\"totalAcount\":100,\"applyCount\":20,"
            + "\"completeCount\":30,\"checkingCount\":4,\"taskNo\":\"N301\",\"tagName\":\"Shop\"},"
            + "{\"id\":\"302\",\"title\":\"Rate the app\",\"status\":4,\"amount\":80,\"totalAcount\":10,\"applyCount\":0,"
            + "\"completeCount\":10,\"checkingCount\":0,\"taskNo\":\"N302\",\"tagName\":\"App\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // Every load of the list, including the reloads after actions, gets MY_TASKS unless a test
        // overrides it before opening.
        server.setData(ApiPaths.taskCmpMyTaskPath, MY_TASKS);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Gets the fragment of a page from the pager's adapter instead of searching the view tree,
     * then takes that fragment's list. Page 1 is the running tab.
     */
    private static RecyclerView rows(PublishMangerActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.vp_task);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return fragment.getView().findViewById(R.id.recy_task_record);
    }

    private PublishMangerActivity openOnRunningTab() {
        PublishMangerActivity activity = Robolectric.buildActivity(PublishMangerActivity.class).setup().get();
        // Collapses plain wrap_content views so that the pager's lists receive height and their
        // rows are actually laid out.
        PlainViews.fold(activity.getWindow().getDecorView());
        // The first tab loads when the screen opens, before any tap, so exactly one request is
        // expected here.
        Idle.until(() -> server.requests(ApiPaths.taskCmpMyTaskPath).size() == 1);
        assertTrue(server.requests(ApiPaths.taskCmpMyTaskPath).get(0).body.contains("\"status\":10"));
        // the user taps the second tab, "进行中"
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_task)).getChildAt(0);
        // The tab layout's first child holds one view per tab, and index 1 is the second tab.
        tabs.getChildAt(1).performClick();
        Idle.until(() -> server.requests(ApiPaths.taskCmpMyTaskPath).size() == 2);
        String body = server.requests(ApiPaths.taskCmpMyTaskPath).get(1).body;
        assertTrue(body, body.contains("\"status\":5") && body.contains("\"userId\":\"10001\"") && body.contains("\"page\":1"));
        return activity;
    }

    @Test
    public void tabsLoadTheirStatusAndAddTaskAsksTheQuizFirst() {
        // An empty answer, so the running tab shows a single row with the empty-list text.
        server.setData(ApiPaths.taskCmpMyTaskPath, "{\"total\":0,\"records\":[]}");
        PublishMangerActivity activity = openOnRunningTab();
        RecyclerView list = rows(activity, 1);
        Idle.until(() -> list.getChildCount() == 1);
        assertEquals("您还没有相关的任务", ((TextView) list.getChildAt(0).findViewById(R.id.tvEmpty)).getText().toString());

        // When userNeedQuest answers "1", the add button starts the quiz guide instead of the
        // form.
        server.setData(ApiPaths.userNeedQuestPath, "1");
        activity.findViewById(R.id.tv_add_task).performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AnswerGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Drained so that the first tap's work has finished before the stub's answer changes.
        shadowOf(Looper.getMainLooper()).idle();
        // When it answers "0", the form opens with isNewTask set to true.
        server.setData(ApiPaths.userNeedQuestPath, "0");
        activity.findViewById(R.id.tv_add_task).performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddTaskActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("isNewTask", false));
    }

    @Test
    public void runningRowOpensRepostsAddsToTheCountAndPublishes() {
        PublishMangerActivity activity = openOnRunningTab();
        RecyclerView list = rows(activity, 1);
        // Waits for both records to be in the adapter and for at least one row to be laid out,
        // because rows are read by child index.
        Idle.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("Follow the shop", ((TextView) first.findViewById(R.id.item_my_task_title_text)).getText().toString());
        // The first record's 20 in progress and 50 remaining.
        assertEquals("进行中：20 | 剩余：50", ((TextView) first.findViewById(R.id.tv_leaveInfo)).getText().toString());

        first.findViewById(R.id.ll_content).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MangerTaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("301", opened.getStringExtra(AppConstants.taskIdKey));
        // the task's form again, to publish it as a new one
        first.findViewById(R.id.btn_repost).performClick();
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddTaskActivity.class.getName(), repost.getComponent().getClassName());
        assertEquals("301", repost.getStringExtra(AppConstants.taskIdKey));
        // Reposting opens the form with the task id and intent type 4.
        assertEquals(4, repost.getIntExtra(AppConstants.intentTypeKey, -1));

        first.findViewById(R.id.fl_applyZhuijia).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty count is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("请输入调整数量", toast());
        ((EditText) dialog.findViewById(R.id.input_edit)).setText("5");
        dialog.findViewById(R.id.submit).performClick();
        Idle.until(() -> !dialog.isShowing());
        String body = server.requests(ApiPaths.taskCmpChangePath).get(0).body;
        // The count is sent as subCount together with the task id. A success closes the dialog.
        assertTrue(body, body.contains("\"subCount\":\"5\"") && body.contains("\"taskId\":\"301\""));
        // the list is loaded again from the first page
        Idle.until(() -> server.requests(ApiPaths.taskCmpMyTaskPath).size() == 3);

        // publish, after the publishing notice
        Idle.until(() -> list.getChildCount() > 0);
        // Row views are looked up again, because the reload can rebind them.
        list.getChildAt(0).findViewById(R.id.fl_borderPublish).performClick();
        // Accepts the publishing notice; only after that is the publish request sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> server.requests(ApiPaths.taskCmpPbPath).size() == 1);
        assertTrue(server.requests(ApiPaths.taskCmpPbPath).get(0).body.contains("\"id\":\"301\""));
        // A successful publish reloads the list too, making four loads in all.
        Idle.until(() -> server.requests(ApiPaths.taskCmpMyTaskPath).size() == 4);
    }

    @Test
    public void shortBalanceOffersARecharge() {
        // The count change fails with error code 601, which the screen treats as a short balance.
        server.setError(ApiPaths.taskCmpChangePath, 400, 601, "余额不足");
        PublishMangerActivity activity = openOnRunningTab();
        RecyclerView list = rows(activity, 1);
        Idle.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.fl_applyZhuijia).performClick();
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.input_edit)).setText("5");
        count.findViewById(R.id.submit).performClick();
        // Waits until the newest dialog is the recharge prompt, the one with a detail text view,
        // opened on top of the count dialog.
        Idle.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_detail_r) != null);
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertEquals("任务币余额不足，去充值？", ((TextView) recharge.findViewById(R.id.dialog_detail_r)).getText().toString());
        recharge.findViewById(R.id.dialog_confirm_r).performClick();
        assertEquals(TaskMoneyRechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the count dialog stays open with the input, and the list is not reloaded
        assertTrue(count.isShowing());
        // Only the opening load and the tab tap are counted, because the failed change triggers no
        // reload.
        assertEquals(2, server.requests(ApiPaths.taskCmpMyTaskPath).size());
    }

    @Test
    public void searchedRowIsPublishedAgainAndPublished() {
        PublishMangerActivity manage = Robolectric.buildActivity(PublishMangerActivity.class).setup().get();
        // The search tab starts the search screen. Its intent is replayed here to build that
        // activity.
        manage.findViewById(R.id.tab_sarch).performClick();
        Intent open = shadowOf(manage).getNextStartedActivity();
        PublishMangerSearchActivity activity = Robolectric.buildActivity(PublishMangerSearchActivity.class, open).setup().get();
        EditText box = activity.findViewById(R.id.et_search);
        box.requestFocus();
        // The box is made the current focus before the IME search action is sent to it.
        shadowOf(activity).setCurrentFocus(box);
        box.setText("Follow");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.recy_task_record);
        Idle.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        // The manage screen has also loaded, so the search request is taken as the last one
        // recorded rather than at a fixed index.
        int searched = server.requests(ApiPaths.taskCmpMyTaskPath).size();
        String body = server.requests(ApiPaths.taskCmpMyTaskPath).get(searched - 1).body;
        assertTrue(body, body.contains("\"q\":\"Follow\"") && body.contains("\"userId\":\"10001\""));

        // publish again: the task's form, to publish it as a new one
        list.getChildAt(0).findViewById(R.id.btn_repost).performClick();
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddTaskActivity.class.getName(), repost.getComponent().getClassName());
        assertEquals("301", repost.getStringExtra(AppConstants.taskIdKey));
        assertEquals(4, repost.getIntExtra(AppConstants.intentTypeKey, -1));

        // publish, after the publishing notice; the search runs again
        list.getChildAt(0).findViewById(R.id.fl_borderPublish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> server.requests(ApiPaths.taskCmpPbPath).size() == 1);
        assertTrue(server.requests(ApiPaths.taskCmpPbPath).get(0).body.contains("\"id\":\"301\""));
        // After publishing, the same search runs once more, adding one request.
        Idle.until(() -> server.requests(ApiPaths.taskCmpMyTaskPath).size() == searched + 1);
    }
}
