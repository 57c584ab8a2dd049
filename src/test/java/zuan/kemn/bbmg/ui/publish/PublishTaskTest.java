/*
 * Tests the task form, its preview and its step editor against the stub server. Most tests start
 * from openForm, which saves a draft under task_save_new; the form then shows that draft once the
 * type list has arrived. The helper tap waits out the debounce on preview and publish. The helpers
 * click and pickFirst drive the option lists and dialogs, and dtype reads a step's type from the
 * step adapter. Money values are in hundredths, so the draft's amount of 150 is a price of 1.5,
 * and a fee answer of 3150 shows as 31.5. The edit tests open the form with intent type 5 and a
 * task id, and check that no draft gets written.
 */
package zuan.kemn.bbmg.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskStepDetailsInfo;
import app.widget.dialog.ImageUploadDialog;
import app.widget.dialog.TaskAddStepQCodeDialog;
import app.widget.dialog.TaskAddStepVerificationTextDialog;
import com.luck.picture.lib.PictureSelectorActivity;
import app.CommonCustomWebActivity;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.change.TaskPreviewActivity;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.ui.task.EditStepAdapter;
import zuan.kemn.bbmg.ui.task.NewAddTaskActivity;
import zuan.kemn.bbmg.ui.task.PublishStepImageTest;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Publishing a task from the saved form, through the preview; the form's main rejections; its options and steps. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {

    /**
     * A verification-image step, dtype 5. The form refuses to preview without at least one step of
     * this kind.
     */
    private static final String PROOF_STEP = "{\"dtype\":5,\"title\":\"Screenshot of the result\",\"url\":\"http://127.0.0.1/files/s.jpg\",\"indexNo\":1}";
    /**
     * A text step, dtype 6, placed second so that the reorder checks have two different types.
     */
    private static final String TEXT_STEP = "{\"dtype\":6,\"title\":\"Your account name\",\"indexNo\":2}";

    /** The type list with the crowd type ("60") second. */
    private static final String CROWD_TYPES = "{\"typeList\":[{\"id\":\"2\",\"label\":\"Sign up\",\"minAmout\":100,\"minCount\":\"5\"},"
            + "{\"id\":\"60\",\"label\":\"Crowd\",\"minAmout\":100,\"minCount\":\"1\"}],\"deviceTypes\":[{\"id\":\"1\",\"label\":\"Android\"}]}";

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.signedIn();
        // The default type list has a single type, id 2, with a minimum amount of 100 (that is,
        // 1.0) and a minimum count of 5. These minimums drive the rejections checked below.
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
        // The draft's total of 20 becomes the preview's remaining count, and its amount of 150 is
        // the price of 1.5 used in the fee request.
        AppUtils.putStringPref("task_save_new", "{\"typeId\":2,\"deviceType\":1,\"tagName\":\"Shop\",\"title\":\"Follow the shop\","
                + "\"amount\":150,\"totalAcount\":20,\"checkDays\":1,\"limitTime\":60,\"stepDetails\":[" + steps + "]}");
        // Counting first means the wait below matches this form's own type-list request, even in a
        // test that opens two forms.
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
        // Sleeps past the 600 ms window on the wall clock, then drains the looper, so the tap is
        // neither merged with nor ignored after the previous one.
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
        // The remaining count passed to the preview is the draft's total, 20.
        assertEquals("20", preview.getStringExtra("taskRemindingNum"));

        TaskPreviewActivity activity = Robolectric.buildActivity(TaskPreviewActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvGrab).performClick();
        // The grab button opens a confirm dialog; the publish request is sent only after it is
        // accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        Idle.until(() -> server.requests(ApiPaths.taskCmpPublish2Path).size() == 1);
        // The body carries the draft's fields: the type id as a string, the amount in hundredths,
        // and the step's image URL.
        String body = server.requests(ApiPaths.taskCmpPublish2Path).get(0).body;
        assertTrue(body, body.contains("\"title\":\"Follow the shop\"") && body.contains("\"tagName\":\"Shop\"")
                && body.contains("\"typeId\":\"2\"") && body.contains("\"amount\":150") && body.contains("s.jpg"));
        // the success dialog; its button closes the preview with OK
        Idle.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.image_msg_tv) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您，发布成功！", ((TextView) success.findViewById(R.id.image_msg_tv)).getText().toString());
        success.findViewById(R.id.cancel_tv).performClick();
        // The success dialog's cancel button finishes the preview with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the published form is no longer kept as a draft
        assertEquals(null, AppUtils.getStringPref("task_save_new", null));
    }

    @Test
    public void previewCloseLeavesThePreview() throws InterruptedException {
        NewAddTaskActivity form = openForm(PROOF_STEP);
        tap(form, R.id.tv_preview);
        Intent preview = shadowOf(form).getNextStartedActivity();
        TaskPreviewActivity activity = Robolectric.buildActivity(TaskPreviewActivity.class, preview).setup().get();
        // The close icon on its own finishes the preview.
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpublishedFormIsKeptAsTheDraft() {
        // The controller is kept so that the activity can be paused, which is when the form writes
        // its draft.
        ActivityController<NewAddTaskActivity> controller = Robolectric.buildActivity(NewAddTaskActivity.class).setup();
        NewAddTaskActivity form = controller.get();
        Idle.until(() -> server.requests(ApiPaths.taskTypeListPath).size() == 1);
        ((EditText) form.findViewById(R.id.et_task_title)).setText("Rate the app");
        ((EditText) form.findViewById(R.id.et_price)).setText("2");
        controller.pause();
        String draft = AppUtils.getStringPref("task_save_new", null);
        // The price "2" typed in is stored in the draft as amount 200.
        assertTrue(draft, draft != null && draft.contains("\"title\":\"Rate the app\"") && draft.contains("\"amount\":200"));
    }

    @Test
    public void formRejectsMissingOrTooSmallValuesAndStepsWithoutProof() throws InterruptedException {
        NewAddTaskActivity form = openForm(PROOF_STEP);
        EditText title = form.findViewById(R.id.et_task_title);
        EditText price = form.findViewById(R.id.et_price);
        EditText count = form.findViewById(R.id.et_task_count);
        // Each rule is hit in turn. A blank title comes first. Then the price 0.5 falls under the
        // type's minimum of 1. Then the count 2 falls under its minimum of 5. No preview is
        // started by any of these taps.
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

        // A second form whose only step is a text step: the preview is refused for lacking a
        // verification-image step.
        NewAddTaskActivity noProof = openForm("{\"dtype\":6,\"title\":\"Your account name\",\"indexNo\":1}");
        tap(noProof, R.id.tv_preview);
        assertEquals("至少添加一步验证图步骤", toast());
        assertEquals(null, shadowOf(noProof).getNextStartedActivity());
    }

    /** Taps within one frame of the previous tap are merged, so each tap comes after the looper ran. */
    private static void click(View view) {
        // Draining before each click places the tap after the previous tap's frame.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Picks the first row of the option list that the last tap opened under this title. */
    private static void pickFirst(String title) {
        // Waits until the newest dialog is both showing and titled as expected, so a dialog left
        // from an earlier pick is not used by mistake.
        Idle.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView shown = dialog == null ? null : dialog.findViewById(R.id.tv_title);
            return shown != null && dialog.isShowing() && title.contentEquals(shown.getText());
        });
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The options arrive after the dialog opens, so the first row is awaited before it is
        // tapped.
        Idle.until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
    }

    private static int dtype(RecyclerView steps, int position) {
        // Reads from the adapter's data rather than from the row views, so the order can be
        // checked before the rows are rebound.
        return ((TaskStepDetailsInfo) ((EditStepAdapter) steps.getAdapter()).getItem(position)).getDtype();
    }

    /** A tall screen, so that the steps list far down the form gets laid out. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void reviewTimeRepeatCountFeeAndSteps() {
        NewAddTaskActivity form = openForm(PROOF_STEP + "," + TEXT_STEP);
        // A single option, two days, for the review-time list.
        server.setData(ApiPaths.taskTypeItemsPath, "[{\"label\":\"2天\",\"value\":2}]");
        click(form.findViewById(R.id.btn_check_time));
        pickFirst("结单审核时间");
        assertEquals("2天", ((TextView) form.findViewById(R.id.tv_check_time)).getText().toString());

        // "repeat a set number of times", then the count
        server.setData(ApiPaths.sysSelectsPath, "[{\"label\":\"5次\",\"value\":5}]");
        // Picks the repeat mode first; the repeat-count row then opens the count list.
        click(form.findViewById(R.id.ll_do_task_2));
        click(form.findViewById(R.id.ll_has_repeat));
        pickFirst("做单次数");
        assertEquals("5次", ((TextView) form.findViewById(R.id.tv_repeated_count)).getText().toString());
        int selects = server.requests(ApiPaths.sysSelectsPath).size();
        // The count options are requested with id 39 in the body. This is checked on the most
        // recent such request.
        assertTrue(server.requests(ApiPaths.sysSelectsPath).get(selects - 1).body.contains("\"id\":39"));

        // the fee for 20 at 1.5 yuan, as the server counts it
        Idle.until(() -> server.requests(ApiPaths.taskCmpCalAmountPath).size() > 0);
        // The filled form asks for the fee on its own, so that first request is awaited and
        // counted. Index fees then points to the request made by the tap.
        int fees = server.requests(ApiPaths.taskCmpCalAmountPath).size();
        server.setData(ApiPaths.taskCmpCalAmountPath, "3150");
        click(form.findViewById(R.id.tv_fee_money));
        TextView fee = form.findViewById(R.id.et_task_fee);
        // The answer 3150, in hundredths, is shown as 31.5.
        Idle.until(() -> "31.5".contentEquals(fee.getText()));
        String body = server.requests(ApiPaths.taskCmpCalAmountPath).get(fees).body;
        // The fee request sends the price as 150, in hundredths, and the count as 20.
        assertTrue(body, body.contains("\"taskAmount\":\"150\"") && body.contains("\"taskCount\":\"20\""));

        // each step's buttons: down, up, delete (after a confirm), edit
        RecyclerView steps = form.findViewById(R.id.recy_step);
        // The steps begin as [5, 6]. The down button on row 0 gives [6, 5]. The up button on row 1
        // gives [5, 6] again. Deleting row 0 after its confirm leaves [6].
        Idle.until(() -> steps.getChildCount() == 2);
        click(steps.getChildAt(0).findViewById(R.id.img_switch_second));
        assertEquals(6, dtype(steps, 0));
        // Rows are rebound after each move, so the layout is awaited before the next click reads a
        // row.
        Idle.until(() -> steps.getChildCount() == 2);
        click(steps.getChildAt(1).findViewById(R.id.img_switch_answer_type));
        assertEquals(5, dtype(steps, 0));
        Idle.until(() -> steps.getChildCount() == 2);
        click(steps.getChildAt(0).findViewById(R.id.img_finish_line));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_r).performClick();
        assertEquals(1, steps.getAdapter().getItemCount());
        assertEquals(6, dtype(steps, 0));
        Idle.until(() -> steps.getChildCount() == 1);
        // The edit button of a text step opens the text-step dialog.
        click(steps.getChildAt(0).findViewById(R.id.img_answer_type));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(edit instanceof TaskAddStepVerificationTextDialog && edit.isShowing());
        edit.dismiss();

        // a new step: its type from the list, then its text and data
        click(form.findViewById(R.id.btn_addStep));
        // The add button opens a popup of step types; the tests expect six rows in it.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView typeRows = types.getContentView().findViewById(R.id.step_list);
        Idle.until(() -> typeRows.getChildCount() == 6);
        // "复制数据"
        typeRows.getChildAt(2).performClick();
        Dialog copy = ShadowDialog.getLatestDialog();
        ((EditText) copy.findViewById(R.id.edTitle)).setText("Copy the code");
        ((EditText) copy.findViewById(R.id.edContent)).setText("A1B2");
        // Submitting with a title and content appends the new step after the remaining one, with
        // dtype 4.
        click(copy.findViewById(R.id.tv_submit));
        assertEquals(2, steps.getAdapter().getItemCount());
        assertEquals(4, dtype(steps, 1));
    }

    /** The QR step asks for its text and its code; its link and picture controls open their screens; cancel closes it. */
    @Test
    public void qrStepAsksForItsTextAndCode() throws InterruptedException {
        NewAddTaskActivity form = openForm(PROOF_STEP);
        click(form.findViewById(R.id.btn_addStep));
        RecyclerView typeRows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.step_list);
        Idle.until(() -> typeRows.getChildCount() == 6);
        // "二维码"
        typeRows.getChildAt(1).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof TaskAddStepQCodeDialog && qr.isShowing());
        // Submit checks the description first and then the code, showing a toast for the first one
        // that is missing.
        click(qr.findViewById(R.id.tv_submit));
        assertEquals("请输入步骤说明", toast());
        ((EditText) qr.findViewById(R.id.edTitle)).setText("Scan the code");
        click(qr.findViewById(R.id.tv_submit));
        assertEquals("请选择二维码", toast());

        // The link control starts the web screen.
        click(qr.findViewById(R.id.open_link));
        assertEquals(CommonCustomWebActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // PictureSelector ignores a pick that comes within 800 ms (wall clock) of the previous one
        Thread.sleep(850);
        click(qr.findViewById(R.id.iv_image_view));
        // The picture control starts the picture selector.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Cancel dismisses the dialog without adding a step.
        click(qr.findViewById(R.id.tv_cencal));
        assertTrue(!qr.isShowing());
    }

    /** A task of the user's, opened for editing (intent type 5) from the manage list. */
    private static ActivityController<NewAddTaskActivity> openForEdit(String id) {
        // Intent type 5 together with a task id makes the form load that task's detail for
        // editing.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), NewAddTaskActivity.class)
                .putExtra(AppConstants.taskIdKey, id).putExtra(AppConstants.intentTypeKey, 5);
        return Robolectric.buildActivity(NewAddTaskActivity.class, edit).setup();
    }

    /** Adds a verification-image step, its picture picked from the gallery and uploaded. */
    private static void addProofStep(NewAddTaskActivity form) throws IOException, InterruptedException {
        click(form.findViewById(R.id.btn_addStep));
        RecyclerView typeRows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.step_list);
        Idle.until(() -> typeRows.getChildCount() == 6);
        // "验证图"
        typeRows.getChildAt(4).performClick();
        // Row 4 of the type list opens the image-upload dialog for a verification-image step.
        ImageUploadDialog step = (ImageUploadDialog) ShadowDialog.getLatestDialog();
        ((EditText) step.findViewById(R.id.ed_title)).setText("Screenshot of the result");
        // Waits past the picker's 800 ms window before tapping upload.
        Thread.sleep(850);
        click(step.findViewById(R.id.iv_upload));
        // Answers the picker for the form, so that the picked image gets uploaded.
        PublishStepImageTest.answerPick(form);
        // The upload is complete once imageUrl is set; the step is confirmed only after that.
        Idle.until(() -> !TextUtils.isEmpty(step.imageUrl));
        click(step.findViewById(R.id.tv_confirm));
        RecyclerView steps = form.findViewById(R.id.recy_step);
        // The step counts as added once the dialog has closed and the adapter holds one item.
        Idle.until(() -> !step.isShowing() && steps.getAdapter().getItemCount() == 1);
    }

    /** A new crowd task, with no draft: the preview counts base × bags (10 × 5) as the total. */
    @Test
    public void newCrowdTaskPreviewCountsBaseTimesBags() throws IOException, InterruptedException {
        // The crowd type is listed second, so its row is at index 1.
        server.setData(ApiPaths.taskTypeListPath, CROWD_TYPES);
        // Storage credentials used by the image upload in addProofStep.
        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"endpoint\":\"oss.local\",\"bucketName\":\"bucket\"}");
        // This test writes no draft; every field is filled in by hand.
        NewAddTaskActivity form = Robolectric.buildActivity(NewAddTaskActivity.class).setup().get();
        RecyclerView types = form.findViewById(R.id.recy_type);
        RecyclerView devices = form.findViewById(R.id.recy_device);
        Idle.until(() -> types.getChildCount() == 2 && devices.getChildCount() == 1);
        // Selects the crowd type (id 60, minimum count 1) and the only device type.
        click(types.getChildAt(1));
        click(devices.getChildAt(0));
        ((TextView) form.findViewById(R.id.et_project_name)).setText("Shop");
        ((EditText) form.findViewById(R.id.et_task_title)).setText("Try the app");
        ((EditText) form.findViewById(R.id.et_price)).setText("1.5");
        ((EditText) form.findViewById(R.id.et_task_count)).setText("5");
        ((EditText) form.findViewById(R.id.tv_crowd_number)).setText("10");
        // With 10 in the crowd-number field and 5 in the count field, the preview's total is 10 ×
        // 5 = 50.
        addProofStep(form);
        tap(form, R.id.tv_preview);
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(TaskPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("50", preview.getStringExtra("taskRemindingNum"));
        // The same total of 50 is also set in the task detail passed to the preview.
        assertEquals(50, ((TaskDetailInfo) preview.getSerializableExtra("taskDetailInfo")).getTotalAcount());
    }

    /** Leaving the edit of a published task does not make it the draft of the next new task. */
    @Test
    public void editedTaskIsNotKeptAsTheNewTaskDraft() {
        // The detail of task 77, loaded by the edit form.
        server.setData(ApiPaths.taskViewDetail2Path, "{\"id\":\"77\",\"typeId\":2,\"deviceType\":1,\"title\":\"Follow the shop\","
                + "\"amount\":150,\"totalAcount\":20,\"stepDetails\":[" + PROOF_STEP + "]}");
        ActivityController<NewAddTaskActivity> controller = openForEdit("77");
        TextView title = controller.get().findViewById(R.id.et_task_title);
        Idle.until(() -> "Follow the shop".contentEquals(title.getText()));
        // Pausing is when the form writes a draft; after an edit, task_save_new stays empty.
        controller.pause();
        assertEquals(null, AppUtils.getStringPref("task_save_new", null));
    }

    /** Editing a crowd task whose detail comes before the type list: no crash, and the type stays locked. */
    @Test
    public void crowdTaskEditLocksTheTypeWhenTheDetailComesFirst() {
        server.setData(ApiPaths.taskTypeListPath, CROWD_TYPES);
        server.setData(ApiPaths.taskViewDetail2Path, "{\"id\":\"78\",\"typeId\":60,\"deviceType\":1,\"title\":\"Try the app\","
                + "\"amount\":150,\"bags\":5,\"bagCount\":10,\"totalAcount\":50,\"stepDetails\":[" + PROOF_STEP + "]}");
        // Holds back the type-list answer so that the detail is bound first.
        server.hold(ApiPaths.taskTypeListPath);
        // what the detail's answer throws would end the app on a phone; here Rx only prints it
        List<Throwable> crashes = new ArrayList<>();
        // Collects the errors Rx would otherwise pass to its default handling. The list must stay
        // empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        RecyclerView types;
        try {
            NewAddTaskActivity form = openForEdit("78").get();
            TextView title = form.findViewById(R.id.et_task_title);
            Idle.until(() -> "Try the app".contentEquals(title.getText()));
            // Releasing the type list only after the detail has been shown reproduces the late
            // order.
            server.release(ApiPaths.taskTypeListPath);
            types = form.findViewById(R.id.recy_type);
            Idle.until(() -> types.getChildCount() == 2);
        } finally {
            // Reset in finally, so that later tests get Rx's default error handling back.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
        // The crowd type, in row 1, is marked selected from the detail's typeId 60.
        assertTrue(types.getChildAt(1).findViewById(R.id.tv_title).isSelected());
        // tapping another type changes nothing
        click(types.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap on the other type, and once the looper has run, the selection is
        // unchanged.
        assertTrue(!types.getChildAt(0).findViewById(R.id.tv_title).isSelected());
        assertTrue(types.getChildAt(1).findViewById(R.id.tv_title).isSelected());
    }
}
