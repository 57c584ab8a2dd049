/*
 * Runs the reviewer's side of a task's submissions under Robolectric with a signed-in StubServer.
 * openPendingSubmission is the shared path. It opens the examine list for task 301, checks the
 * list request and its single row, taps the row, and builds the detail screen from the queued
 * intent once the pending count shows. From there the tests pass the submission and check that the
 * next one loads, try the worker's store with and without a worker in the reply, and reject with a
 * reason and a picture. setUp seeds the list and the submission detail, and a test may overwrite
 * the detail before opening it.
 */
package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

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
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.PicturePickTest;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import zuan.kemn.bbmg.ui.task.MyPublishDetailActivity;
import zuan.kemn.bbmg.ui.task.TaskExamineActivity;
import zuan.kemn.bbmg.ui.task.TaskTurnDownActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Reviewing a task's submissions: the pending list, passing one, rejecting one with a reason and a picture, the worker's store. */
@RunWith(RobolectricTestRunner.class)
public class ReviewSubmissionTest {

    /**
     * Every test asserts against the request bodies recorded on this server.
     */
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // One pending row; its id s1 becomes the taskSubmitId extra of the detail intent.
        server.setData(ApiPaths.taskCmpExamineListPath, "{\"total\":1,\"records\":[{\"id\":\"s1\",\"alias\":\"Worker A\","
                + "\"userNo\":\"U7\",\"status\":1,\"subTime\":1700000000000}]}");
        // The detail for s1: nextId s2 is what a pass loads next, and with preId -1 the up button
        // answers with a toast instead of loading. unCheckAccout 2 feeds the pending count the
        // helper waits for, and userDetailVO id 20007 is the user id handed to the store screen.
        server.setData(ApiPaths.taskCmpCheckPath, "{\"taskId\":\"301\",\"submitId\":\"s1\",\"nextId\":\"s2\",\"preId\":\"-1\","
                + "\"submitTime\":\"2026-12-01 10:00\",\"checkedAccount\":\"3\",\"unCheckAccout\":\"2\",\"applyText\":\"done\","
                + "\"userDetailVO\":{\"id\":\"20007\",\"userId\":\"U7\",\"alias\":\"Worker A\"}}");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Toasts posted from callbacks only appear once the looper runs, so it is drained before the
     * latest toast text is read.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The review buttons ignore a tap that comes within 600 ms of the previous one. */
    private static void waitOutTapGuard() throws InterruptedException {
        // 650 ms leaves 50 ms over the guard; the wait is real time, because Thread.sleep does not
        // advance the looper.
        Thread.sleep(650);
    }

    private MyPublishDetailActivity openPendingSubmission() {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), TaskExamineActivity.class);
        // The list request checked below must carry status 4, matching the detail type given here,
        // together with the task id.
        list.putExtra(AppConstants.taskDetailKey, 4);
        list.putExtra(AppConstants.taskIdKey, "301");
        list.putExtra(AppConstants.taskNameKey, "Follow the shop");
        list.putExtra("money", 150L);
        TaskExamineActivity examine = Robolectric.buildActivity(TaskExamineActivity.class, list).setup().get();
        PlainViews.fold(examine.getWindow().getDecorView());
        assertEquals("待审核列表", ((TextView) examine.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = examine.findViewById(R.id.examine_recy);
        // Waits for the single seeded record to be bound before reading the request and the row.
        Idle.until(() -> rows.getChildCount() == 1);
        String body = server.requests(ApiPaths.taskCmpExamineListPath).get(0).body;
        assertTrue(body, body.contains("\"status\":4") && body.contains("\"taskId\":\"301\""));
        assertEquals("审核中", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_complete)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(examine).getNextStartedActivity();
        assertEquals(MyPublishDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s1", detail.getStringExtra("taskSubmitId"));

        MyPublishDetailActivity activity = Robolectric.buildActivity(MyPublishDetailActivity.class, detail).setup().get();
        TextView pending = activity.findViewById(R.id.tv_pending_review);
        // The pending count comes from unCheckAccout in the detail reply, so this wait ends only
        // after the detail request has answered and the loaded fields can be read.
        Idle.until(() -> "待审核: 2个".contentEquals(pending.getText()));
        return activity;
    }

    @Test
    public void passASubmissionAndMoveToTheNext() throws InterruptedException {
        MyPublishDetailActivity activity = openPendingSubmission();
        // The guard's clock started as the detail screen loaded, so a tap right away would be
        // dropped.
        waitOutTapGuard();
        activity.findViewById(R.id.tv_pass).performClick();
        // Pass asks for confirmation first; the right-hand confirm button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        // A second detail request means the pass reply arrived and the next submission was
        // requested.
        Idle.until(() -> server.requests(ApiPaths.taskCmpCheckPath).size() == 2);
        assertEquals("审核成功", toast());
        String body = server.requests(ApiPaths.taskCmpExaminePath).get(0).body;
        assertTrue(body, body.contains("\"pass\":1") && body.contains("\"submitId\":\"s1\""));
        // the next submission is loaded
        assertTrue(server.requests(ApiPaths.taskCmpCheckPath).get(1).body.contains("\"taskSubmitId\":\"s2\""));
        shadowOf(Looper.getMainLooper()).idle();
        // The detail reply still has preId -1, so the up button refuses with a toast.
        activity.findViewById(R.id.tv_up).performClick();
        assertEquals("没有上一个任务", toast());
        // the worker's store, then back
        activity.findViewById(R.id.ll_store).performClick();
        // The store intent carries the worker's id from userDetailVO, not the userId U7.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("20007", store.getStringExtra(AppConstants.sessionUserIdKey));
        shadowOf(Looper.getMainLooper()).idle();
        // The left button of the title bar finishes the detail screen.
        activity.findViewById(R.id.ll_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeOfASubmissionWithoutItsWorkerOpensNothing() {
        // The same detail without userDetailVO, so there is no worker id to pass and the store tap
        // starts no activity.
        server.setData(ApiPaths.taskCmpCheckPath, "{\"taskId\":\"301\",\"submitId\":\"s1\",\"nextId\":\"s2\",\"preId\":\"-1\","
                + "\"submitTime\":\"2026-12-01 10:00\",\"checkedAccount\":\"3\",\"unCheckAccout\":\"2\",\"applyText\":\"done\"}");
        // No wait for the tap guard here, since the store row is not one of the review buttons.
        MyPublishDetailActivity activity = openPendingSubmission();
        activity.findViewById(R.id.ll_store).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** A phone's 720x1280 screen: the reject screen's Commit keeps its room once a picture is added. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rejectNeedsAReasonAndSendsItWithAPicture() throws IOException, InterruptedException {
        MyPublishDetailActivity activity = openPendingSubmission();
        waitOutTapGuard();
        activity.findViewById(R.id.tv_turn_down).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskTurnDownActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s1", intent.getStringExtra("submitId"));
        // The reject screen is built by hand from the intent the detail screen queued.
        shadowOf(Looper.getMainLooper()).idle();

        // Seeded before the reject screen is built, so the credential request gets an answer
        // whenever the screen makes it.
        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"endpoint\":\"oss.local\",\"bucketName\":\"bucket\"}");
        TaskTurnDownActivity reject = Robolectric.buildActivity(TaskTurnDownActivity.class, intent).setup().get();
        // With the reason empty, commit is refused with a toast; the only examine request seen
        // later is the rejection itself.
        reject.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入任务驳回原因", toast());
        ((EditText) reject.findViewById(R.id.ed_reply_content)).setText("screenshot is not the task page");
        PicturePickTest.phoneWithPhoto();
        RecyclerView pictures = reject.findViewById(R.id.recy_view);
        // the add tile, in a cell of its own size
        Idle.until(() -> pictures.getChildCount() == 1);
        // The picked photo is answered back to the reject screen, after which the picture list
        // holds two children.
        PicturePickTest.answer(reject, PicturePickTest.pick(reject, pictures.getChildAt(0)));
        Idle.until(() -> pictures.getChildCount() == 2);
        View commit = reject.findViewById(R.id.tv_commit);
        // On the 360x640 dp screen set by @Config, the commit button must still be shown with a
        // non-zero size after the picture row grew.
        assertTrue(commit.isShown() && commit.getWidth() > 0 && commit.getHeight() > 0);
        commit.performClick();
        // Commit opens a confirmation, and only its confirm button sends the rejection; the screen
        // then finishes with RESULT_OK after the reply.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(reject::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reject).getResultCode());
        String body = server.requests(ApiPaths.taskCmpExaminePath).get(0).body;
        // pass 0 marks a rejection, against the pass 1 of the first test; subPics must begin with
        // imageBaseUrl followed by 10001/, so the uploaded picture is sent as a URL under that
        // prefix.
        assertTrue(body, body.contains("\"pass\":0") && body.contains("\"submitId\":\"s1\"")
                && body.contains("\"examineText\":\"screenshot is not the task page\"")
                && body.contains("\"subPics\":[\"" + AppConstants.imageBaseUrl + "10001/"));
    }
}
