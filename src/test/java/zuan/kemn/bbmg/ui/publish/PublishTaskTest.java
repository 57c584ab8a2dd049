package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.TaskPreviewActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.task.NewAddTaskActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** P1: publishing a task from the saved form, through the preview; the form's main rejections. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {

    private static final String PROOF_STEP = "{\"dtype\":5,\"title\":\"Screenshot of the result\",\"url\":\"http://127.0.0.1/files/s.jpg\",\"indexNo\":1}";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        server.setData(ApiPaths.taskTypeListPath, "{\"typeList\":[{\"id\":\"2\",\"label\":\"Sign up\",\"minAmout\":100,\"minCount\":\"5\"}],"
                + "\"deviceTypes\":[{\"id\":\"1\",\"label\":\"Android\"}]}");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The form the user left unpublished last time (saved as the draft). */
    private NewAddTaskActivity openForm(String steps) {
        AppUtils.putStringPref("task_save_new", "{\"typeId\":2,\"deviceType\":1,\"tagName\":\"Shop\",\"title\":\"Follow the shop\","
                + "\"amount\":150,\"totalAcount\":20,\"checkDays\":1,\"limitTime\":60,\"stepDetails\":[" + steps + "]}");
        int typeLists = server.requests(ApiPaths.taskTypeListPath).size();
        NewAddTaskActivity activity = Robolectric.buildActivity(NewAddTaskActivity.class).setup().get();
        RecyclerView types = activity.findViewById(2131231848);
        // the type list must have arrived (its minimums drive the checks), not only been asked for
        Idle.until(() -> server.requests(ApiPaths.taskTypeListPath).size() == typeLists + 1 && types.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Preview and publish ignore a tap that comes within 600 ms of the previous one. */
    private static void tap(NewAddTaskActivity activity, int id) throws InterruptedException {
        Thread.sleep(650);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void previewThenPublish() throws InterruptedException {
        NewAddTaskActivity form = openForm(PROOF_STEP);
        assertEquals("Follow the shop", ((TextView) form.findViewById(R.id.et_task_title)).getText().toString());
        tap(form, R.id.tv_preview);
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(TaskPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("20", preview.getStringExtra("taskRemindingNum"));

        TaskPreviewActivity activity = Robolectric.buildActivity(TaskPreviewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvGrab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> server.requests(ApiPaths.taskCmpPublish2Path).size() == 1);
        String body = server.requests(ApiPaths.taskCmpPublish2Path).get(0).body;
        assertTrue(body, body.contains("\"title\":\"Follow the shop\"") && body.contains("\"tagName\":\"Shop\"")
                && body.contains("\"typeId\":\"2\"") && body.contains("\"amount\":150") && body.contains("s.jpg"));
        // the success dialog; its button closes the preview with OK
        Idle.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.image_msg_tv) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您，发布成功！", ((TextView) success.findViewById(R.id.image_msg_tv)).getText().toString());
        success.findViewById(R.id.cancel_tv).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the published form is no longer kept as a draft
        assertEquals(null, AppUtils.getStringPref("task_save_new", null));
    }

    @Test
    public void unpublishedFormIsKeptAsTheDraft() {
        ActivityController<NewAddTaskActivity> controller = Robolectric.buildActivity(NewAddTaskActivity.class).setup();
        NewAddTaskActivity form = controller.get();
        Idle.until(() -> server.requests(ApiPaths.taskTypeListPath).size() == 1);
        ((EditText) form.findViewById(R.id.et_task_title)).setText("Rate the app");
        ((EditText) form.findViewById(R.id.et_price)).setText("2");
        controller.pause();
        String draft = AppUtils.getStringPref("task_save_new", null);
        assertTrue(draft, draft != null && draft.contains("\"title\":\"Rate the app\"") && draft.contains("\"amount\":200"));
    }

    @Test
    public void formRejectsMissingOrTooSmallValuesAndStepsWithoutProof() throws InterruptedException {
        NewAddTaskActivity form = openForm(PROOF_STEP);
        EditText title = form.findViewById(R.id.et_task_title);
        EditText price = form.findViewById(R.id.et_price);
        EditText count = form.findViewById(R.id.et_task_count);
        title.setText("");
        tap(form, R.id.tv_preview);
        assertEquals("请填写标题", toast());
        title.setText("Follow the shop");
        price.setText("0.5");
        tap(form, R.id.tv_preview);
        assertEquals("请输入至少1的单价", toast());
        price.setText("1.5");
        count.setText("2");
        tap(form, R.id.tv_preview);
        assertEquals("请输入最少5的数量", toast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());

        NewAddTaskActivity noProof = openForm("{\"dtype\":6,\"title\":\"Your account name\",\"indexNo\":1}");
        tap(noProof, R.id.tv_preview);
        assertEquals("至少添加一步验证图步骤", toast());
        assertEquals(null, shadowOf(noProof).getNextStartedActivity());
    }
}
