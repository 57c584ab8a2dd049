/*
 * Drives the task-detail management screen against a stub server, for the task with id 301. Each
 * test opens the screen through open, which loads a detail built by detail with a chosen status
 * and member type, then waits for the title. The helper confirm taps a screen button, checks the
 * question in the dialog it opens and accepts it. The screen reloads the detail after pause and
 * after listing again, so each test sets the stub's detail to the next status before confirming,
 * and then checks which buttons are visible. The request bodies recorded by the stub are checked
 * for the status and ids that were sent.
 */
package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.ui.task.MangerTaskDetailActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Managing one published task: pause, list again, take down; price and member-only options. */
@RunWith(RobolectricTestRunner.class)
public class ManageTaskTest {

    private StubServer server;

    /**
     * Creates the stub server before each test. The tests read its recorded requests from index 0,
     * so they expect those lists to begin with this test's own calls.
     */
    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
    }

    /**
     * Runs any work still queued on the main looper, so that it does not spill into the next test.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Toasts are posted through the main looper, so the looper is drained before the latest toast
     * text is read.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds the detail response, with status and memberType chosen by each case. The fixture's
     * totalAcount of 100, less applyCount 20 and completeCount 30, equals the 50 that the screen
     * is asserted to show. checkingCount 4 is the number that appears on the check button.
     */
    private static String detail(int status, int memberType) {
        return "{\"id\":\"301\",\"taskNo\":\"N301\",\"tagName\":\"Shop\",\"title\":\"Follow the shop\",\"typeId\":\"2\",\"status\":" + status
                + ",\"amount\":150,\"totalAcount\":100,\"applyCount\":20,\"completeCount\":30,\"checkingCount\":4,\"rejectCount\":1,"
                + "\"userDetail\":{\"id\":\"10001\",\"memberType\":" + memberType + "}}";
    }

    /**
     * The screen loads its detail asynchronously after setup. The title text showing up is the
     * sign that the response has been bound to the views.
     */
    private MangerTaskDetailActivity open(int status, int memberType) {
        server.setData(ApiPaths.taskViewDetail2Path, detail(status, memberType));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangerTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, "301");
        MangerTaskDetailActivity activity = Robolectric.buildActivity(MangerTaskDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_task_title);
        Idle.until(() -> "Follow the shop".contentEquals(title.getText()));
        return activity;
    }

    /** Taps a button of the screen, then the confirm button of the dialog it opens. */
    private static void confirm(MangerTaskDetailActivity activity, int button, String question) {
        // Draining first lets any earlier tap or reload finish. The click then lands on the
        // current state, and getLatestDialog returns the dialog that this click opened.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.dialog_title_r)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm_r).performClick();
    }

    @Test
    public void pauseListAgainAndTakeDown() {
        // Status 5 shows the pause button and hides the list-again button.
        MangerTaskDetailActivity activity = open(5, 0);
        assertEquals("50", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("待审核：4", ((TextView) activity.findViewById(R.id.btn_check)).getText().toString());
        View pause = activity.findViewById(R.id.btn_stop);
        View up = activity.findViewById(R.id.btn_up_self);
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals(View.GONE, up.getVisibility());

        // The reload that follows the pause must see status 4, so the stub is set to answer with
        // it before the confirm. The pause request itself also carries status 4.
        server.setData(ApiPaths.taskViewDetail2Path, detail(4, 0));
        confirm(activity, R.id.btn_stop, "确认要暂停该任务吗？");
        Idle.until(() -> up.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pause.getVisibility());
        assertTrue(server.requests(ApiPaths.taskCmpOpPausePath).get(0).body.contains("\"status\":4"));

        // Back to status 5 for the reload that follows listing again, which brings the pause
        // button back.
        server.setData(ApiPaths.taskViewDetail2Path, detail(5, 0));
        confirm(activity, R.id.btn_up_self, "确认要上架该任务吗？");
        Idle.until(() -> pause.getVisibility() == View.VISIBLE);
        assertTrue(server.requests(ApiPaths.taskCmpOpUpPath).get(0).body.contains("\"status\":5"));

        // Taking the task down finishes the screen instead of reloading it. Its request carries
        // status 6 and the task id.
        confirm(activity, R.id.btn_down_shelf, "下架后不能重新上架，确认下架该任务吗？");
        Idle.until(activity::isFinishing);
        assertEquals("下架成功", toast());
        String body = server.requests(ApiPaths.taskCmpOpOffPath).get(0).body;
        assertTrue(body, body.contains("\"status\":6") && body.contains("\"id\":\"301\""));
    }

    @Test
    public void priceNeedsAValueAndAnnualOptionsNeedAnAnnualMember() {
        // memberType 0 is the case that later reaches the membership offer instead of the
        // auto-check confirm.
        MangerTaskDetailActivity activity = open(5, 0);
        activity.findViewById(R.id.btn_add_price).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        // Submitting with an empty price input is answered with a toast, and the dialog stays
        // open.
        price.findViewById(R.id.submit).performClick();
        assertEquals("请输入调整的价格", toast());
        ((EditText) price.findViewById(R.id.input_edit)).setText("2.5");
        price.findViewById(R.id.submit).performClick();
        Idle.until(() -> !price.isShowing());
        // The 2.5 typed in is sent as "250", in hundredths, in the same way that amount 150 in the
        // detail stands for 1.5.
        String body = server.requests(ApiPaths.taskCmpChangePath).get(0).body;
        assertTrue(body, body.contains("\"price\":\"250\"") && body.contains("\"taskId\":\"301\""));

        // not an annual member: auto-check offers the membership instead
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_verify).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("该功能仅对年会员开放，请开通年会员。", ((TextView) offer.findViewById(R.id.dialog_title_r)).getText().toString());
        offer.findViewById(R.id.dialog_confirm_r).performClick();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second screen, opened with memberType 10, reaches the auto-check confirm instead of
        // the offer.
        MangerTaskDetailActivity member = open(5, 10);
        TextView verify = member.findViewById(R.id.btn_verify);
        confirm(member, R.id.btn_verify, "开启自动检测后，系统将自动检测重复提交图，并自动驳回。");
        // The button's label switching to the close-auto-check text shows that the update was
        // applied. The request carries autoCheck 1 and the task id.
        Idle.until(() -> "关闭自动检测".contentEquals(verify.getText()));
        body = server.requests("/task/cmp/updateAutoCheck").get(0).body;
        assertTrue(body, body.contains("\"autoCheck\":1") && body.contains("\"taskId\":\"301\""));
    }
}
