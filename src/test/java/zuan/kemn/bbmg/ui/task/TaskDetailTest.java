/*
 * Exercises the task detail screen against a stub server in both of its modes. Opened with only a
 * task id, it loads through the task view path; opened with a submit id as well, it loads the
 * taker's order through the apply detail path. task builds the detail JSON, open waits until the
 * title is bound, and steps lays out the step list so its rows exist. showing and startedClass
 * read back dialogs and started screens. The tests cover the shown fields; sign-up with its quiz,
 * refusal, superior-task and signed-out branches; proof submission and its check; expiry on
 * resume; collecting; reporting; and following.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.LoginActivity;
import zuan.kemn.bbmg.ui.answer.AnswerGuideActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.ui.report.UserReportActivity;
import zuan.kemn.bbmg.util.AppUtils;

/** The task detail screen: view a task, sign up (quiz first), submit proof, collect. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    /**
     * Step one is a link with a value. Step two has no value and is where the tests type the proof
     * text.
     */
    private static final String STEPS = "[{\"dtype\":2,\"title\":\"Open the link\",\"value\":\"http://127.0.0.1/t\",\"indexNo\":1},"
            + "{\"dtype\":6,\"title\":\"Your account name\",\"indexNo\":2}]";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // the first-time tip was seen before
        AppUtils.putIntPref(AppConstants.makeTaskTipKey, 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * checkStaus -1 is used for a task not yet signed up and 0 for a running order. extra is
     * pasted just before the closing brace, so it must be empty or start with a comma. With amount
     * 300 the price shows 3. Total 20 minus 2 applied minus 12 completed leaves the 6 shown as
     * remaining.
     */
    private static String task(int checkStaus, String extra) {
        return "{\"id\":\"102\",\"taskNo\":\"T102\",\"title\":\"Download and sign up\",\"typeId\":\"2\",\"taskTypeName\":\"Sign up\","
                + "\"tagName\":\"App\",\"amount\":300,\"totalAcount\":20,\"applyCount\":2,\"completeCount\":12,\"checkDays\":1,"
                + "\"limitTime\":3600,\"checkStaus\":" + checkStaus + ",\"collected\":0,\"deviceType\":0,"
                + "\"userDetail\":{\"id\":\"20002\",\"userId\":\"U20002\",\"alias\":\"Shop B\",\"followed\":0},"
                + "\"stepDetails\":" + STEPS + extra + "}";
    }

    private NewTaskDetailActivity open(Intent intent) {
        NewTaskDetailActivity activity = Robolectric.buildActivity(NewTaskDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_taskTitle);
        // The method returns only after the title matches, so the detail response has been bound.
        Idle.until(() -> "Download and sign up".contentEquals(title.getText()));
        return activity;
    }

    private NewTaskDetailActivity openTask(int checkStaus) {
        // The intent carries only a task id, so the screen loads from the task view path stubbed
        // here.
        server.setData(ApiPaths.taskViewDetail2Path, task(checkStaus, ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, "102");
        return open(intent);
    }

    /** The showing dialog that holds a view with this id. */
    private static Dialog showing(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Lays the step list out as when the user has scrolled to it (the flat test layout leaves it below the screen). */
    private static RecyclerView steps(NewTaskDetailActivity activity, int count) {
        RecyclerView steps = activity.findViewById(2131231841);
        // The adapter must hold every item before the measure and layout below, so that the layout
        // creates a row for each. The count check after the layout confirms that it did.
        Idle.until(() -> steps.getAdapter().getItemCount() == count);
        steps.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 320, 2000);
        assertEquals(count, steps.getChildCount());
        return steps;
    }

    private static String startedClass(NewTaskDetailActivity activity) {
        // Consumes the next started intent. null means nothing has been started since the last
        // call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheTaskAndItsSteps() {
        server.setData(ApiPaths.taskViewDetail2Path, task(-1, ",\"proDays\":3"));
        NewTaskDetailActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), NewTaskDetailActivity.class)
                .putExtra(AppConstants.taskIdKey, "102"));
        String body = server.requests(ApiPaths.taskViewDetail2Path).get(0).body;
        // version 3 and userId 10001 are sent along with the task id.
        assertTrue(body, body.contains("\"id\":\"102\"") && body.contains("\"version\":3") && body.contains("\"userId\":\"10001\""));
        assertEquals("任务编号：T102", ((TextView) activity.findViewById(R.id.tv_task_no)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("6", ((TextView) activity.findViewById(R.id.tv_remindingNum)).getText().toString());
        assertEquals("点击报名", ((TextView) activity.findViewById(R.id.tv_grab)).getText().toString());
        assertEquals("Protection days: 3", ((TextView) activity.findViewById(R.id.tv_pro_tip)).getText().toString());
        RecyclerView steps = steps(activity, 2);
        // The second row shows the second step's title.
        assertEquals("Your account name", ((TextView) steps.getChildAt(1).findViewById(2131232385)).getText().toString());
    }

    @Test
    public void stepActionsAskToSignUpFirst() {
        // checkStaus -1 shows the sign-up button, and the step actions answer with a toast.
        NewTaskDetailActivity activity = openTask(-1);
        RecyclerView steps = steps(activity, 2);
        // A control inside the first step's row; no screen may open from it before sign-up.
        steps.getChildAt(0).findViewById(2131230987).performClick();
        Idle.until(() -> "请点击报名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, startedClass(activity));
    }

    @Test
    public void signUpGoesToTheQuizFirst() {
        // A reply of 1 sends the user to the quiz first.
        server.setData(ApiPaths.userNeedApplyQuestPath, "1");
        NewTaskDetailActivity activity = openTask(-1);
        activity.findViewById(R.id.tv_grab).performClick();
        // An array cell lets the lambda keep the intent it consumed.
        Intent[] quiz = new Intent[1];
        Idle.until(() -> (quiz[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(AnswerGuideActivity.class.getName(), quiz[0].getComponent().getClassName());
        assertTrue(quiz[0].getBooleanExtra("isAcceptOrder", false));
        // The quiz opens instead of the sign-up request being sent.
        assertTrue(server.requests(ApiPaths.taskApplyFirstPath).isEmpty());
    }

    @Test
    public void signUpAcceptsTheTaskAndReloadsItsOrder() {
        server.setData(ApiPaths.userNeedApplyQuestPath, "0");
        server.setData(ApiPaths.taskApplyFirstPath, "{\"id\":\"s77\"}");
        NewTaskDetailActivity activity = openTask(-1);
        // Stubbed after opening but before the click, so only the reload after sign-up reads the
        // order.
        server.setData(ApiPaths.taskApplyDetailPath, task(0, ",\"submitId\":\"s77\""));
        activity.findViewById(R.id.tv_grab).performClick();
        Idle.until(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = server.requests(ApiPaths.taskApplyFirstPath).get(0).body;
        // redVersion 1 is sent with the task and user ids.
        assertTrue(body, body.contains("\"taskId\":\"102\"") && body.contains("\"userId\":\"10001\"") && body.contains("\"redVersion\":1"));
        Idle.until(() -> !server.requests(ApiPaths.taskApplyDetailPath).isEmpty());
        assertTrue(server.requests(ApiPaths.taskApplyDetailPath).get(0).body.contains("\"submitId\":\"s77\""));
        TextView grab = activity.findViewById(R.id.tv_grab);
        Idle.until(() -> "提交做单".contentEquals(grab.getText()));
        // The screen reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void signUpRefusedShowsTheServerMessage() {
        server.setData(ApiPaths.userNeedApplyQuestPath, "0");
        // Code 606 with its message: the toast shows the message, and the button keeps its sign-up
        // text.
        server.setError(ApiPaths.taskApplyFirstPath, 606, 606, "今日报名次数已满");
        NewTaskDetailActivity activity = openTask(-1);
        activity.findViewById(R.id.tv_grab).performClick();
        Idle.until(() -> "今日报名次数已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("点击报名", ((TextView) activity.findViewById(R.id.tv_grab)).getText().toString());
    }

    @Test
    public void signUpBeforeTheSuperiorTaskOffersToOpenIt() {
        server.setData(ApiPaths.userNeedApplyQuestPath, "0");
        // Code 609, together with taskSuperiorInfo in the detail, leads to the confirm dialog
        // instead of a toast.
        server.setError(ApiPaths.taskApplyFirstPath, 609, 609, "superior first");
        server.setData(ApiPaths.taskViewDetail2Path, task(-1, ",\"taskSuperiorInfo\":{\"id\":\"90\",\"title\":\"Follow first\",\"taskNo\":\"T90\",\"status\":0}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, "102");
        NewTaskDetailActivity activity = open(intent);
        activity.findViewById(R.id.tv_grab).performClick();
        Dialog[] shown = new Dialog[1];
        Idle.until(() -> (shown[0] = showing(R.id.confirm_title_view)) != null);
        Dialog dialog = shown[0];
        assertEquals("必须要完成上级任务，才能报名此任务，先去完成上级任务？",
                ((TextView) dialog.findViewById(R.id.confirm_title_view)).getText().toString());
        dialog.findViewById(R.id.confirm_sure).performClick();
        Intent superior = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), superior.getComponent().getClassName());
        // The superior task's id, 90, is passed, so the same screen opens for that task.
        assertEquals("90", superior.getStringExtra(AppConstants.taskIdKey));
    }

    @Test
    public void signUpSignedOutGoesToLogin() {
        NewTaskDetailActivity activity = openTask(-1);
        // Clearing the token after opening counts as signed out: the click goes to login, and the
        // quiz check is never requested.
        AppUtils.putStringPref(AppConstants.tokenKey, "");
        activity.findViewById(R.id.tv_grab).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(activity));
        assertTrue(server.requests(ApiPaths.userNeedApplyQuestPath).isEmpty());
    }

    private NewTaskDetailActivity openOrder() {
        // A submit id in the intent makes the screen load through the apply detail path, with
        // checkStaus 0.
        server.setData(ApiPaths.taskApplyDetailPath, task(0, ",\"submitId\":\"s77\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, "102");
        intent.putExtra(AppConstants.submitIdKey, "s77");
        return open(intent);
    }

    @Test
    public void submitsTheProofText() {
        NewTaskDetailActivity activity = openOrder();
        assertTrue(server.requests(ApiPaths.taskApplyDetailPath).get(0).body.contains("\"submitId\":\"s77\""));
        RecyclerView steps = steps(activity, 2);
        ((EditText) steps.getChildAt(1).findViewById(2131231198)).setText(" my-account ");
        activity.findViewById(R.id.tv_grab).performClick();
        // The confirm dialog must be accepted before the proof is sent.
        showing(R.id.dialog_confirm_r).findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> !server.requests(ApiPaths.taskApplySubmit2Path).isEmpty() && activity.isFinishing());
        String body = server.requests(ApiPaths.taskApplySubmit2Path).get(0).body;
        assertTrue(body, body.contains("\"submitId\":\"s77\"") && body.contains("\"value\":\"my-account\""));
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadVerificationSuccessActivity.class.getName(), done.getComponent().getClassName());
        // 300 is the task amount, passed on as a long.
        assertEquals(300L, done.getLongExtra("money", 0));
    }

    @Test
    public void proofWithoutTheTextIsNotSent() {
        NewTaskDetailActivity activity = openOrder();
        RecyclerView steps = steps(activity, 2);
        // Step 2's text is left empty, so the click stops at a toast naming step 2.
        activity.findViewById(R.id.tv_grab).performClick();
        Idle.until(() -> "第2步骤需求提交信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(ApiPaths.taskApplySubmit2Path).isEmpty());
    }

    @Test
    public void expiredOrderOffersSignUpAgainOnReturn() {
        // The same order as openOrder, plus an expiredTime of 1000.
        server.setData(ApiPaths.taskApplyDetailPath, task(0, ",\"submitId\":\"s77\",\"expiredTime\":1000"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, "102");
        intent.putExtra(AppConstants.submitIdKey, "s77");
        ActivityController<NewTaskDetailActivity> controller = Robolectric.buildActivity(NewTaskDetailActivity.class, intent).setup();
        TextView title = controller.get().findViewById(R.id.tv_taskTitle);
        Idle.until(() -> "Download and sign up".contentEquals(title.getText()));
        TextView grab = controller.get().findViewById(R.id.tv_grab);
        assertEquals("提交做单", grab.getText().toString());
        // Before the pause the button shows the submit text; after resume it shows the sign-up
        // text again.
        controller.pause().resume();
        assertEquals("点击报名", ((TextView) controller.get().findViewById(R.id.tv_grab)).getText().toString());
    }

    @Test
    public void collectsAndUncollectsTheTask() {
        NewTaskDetailActivity activity = openTask(-1);
        // Runs twice: flag 1 collects the task, then flag 0 uncollects it.
        for (int flag = 1; flag >= 0; flag--) {
            // Opens the popup that the next line reads.
            activity.findViewById(2131231632).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.receive_point_hot).performClick();
            String expected = flag == 1 ? "收藏成功" : "取消收藏";
            Idle.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            // 1 - flag picks the matching request: index 0 for flag 1, index 1 for flag 0.
            String body = server.requests(ApiPaths.taskApplyCollectctPath).get(1 - flag).body;
            assertTrue(body, body.contains("\"taskId\":\"102\"") && body.contains("\"flag\":" + flag));
        }
    }

    @Test
    public void reportsATaskWithoutPublisherDetail() {
        // Removes the whole userDetail object, including its trailing comma, so the JSON stays
        // valid and the task has no publisher detail.
        server.setData(ApiPaths.taskViewDetail2Path, task(-1, "").replace("\"userDetail\":{\"id\":\"20002\",\"userId\":\"U20002\",\"alias\":\"Shop B\",\"followed\":0},", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, "102");
        NewTaskDetailActivity activity = open(intent);
        activity.findViewById(2131231632).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edit_red_red).performClick();
        assertEquals(UserReportActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void followsAndUnfollowsThePublisher() {
        NewTaskDetailActivity activity = openTask(-1);
        TextView follow = activity.findViewById(R.id.tv_attention);
        for (int flag = 1; flag >= 0; flag--) {
            follow.performClick();
            String expected = flag == 1 ? "已关注" : "+关注";
            Idle.until(() -> expected.contentEquals(follow.getText()));
            String body = server.requests(ApiPaths.userOpIntrestPath).get(1 - flag).body;
            // toUserId is the publisher's id 20002, not its userId U20002.
            assertTrue(body, body.contains("\"toUserId\":\"20002\"") && body.contains("\"flag\":" + flag));
        }
    }
}
