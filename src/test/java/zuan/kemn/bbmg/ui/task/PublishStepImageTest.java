/*
 * Checks that a verification-image step can still be added on the publish screen after its first
 * image upload fails. The stub first returns storage credentials with an empty key id, so the
 * picked image gets no URL. The test then stubs full credentials and clicks confirm, which must
 * upload again, close the dialog and add one step of type 5 whose URL sits under the image base
 * URL and user id 10001. A default uncaught-exception handler collects faults from any thread
 * during the run, and that list must stay empty. answerPick is public and static so that a gallery
 * result can be delivered from elsewhere as well.
 */
package zuan.kemn.bbmg.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import app.info.task.TaskStepDetailsInfo;
import app.widget.dialog.ImageUploadDialog;
import app.widget.dialog.TaskAddStepVerificationImgDialog;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.ui.Idle;
import zuan.kemn.bbmg.util.AppConstants;

/**
 * Publishing: a verification-image step is added through its dialog. The picked image's upload
 * first fails (no storage credentials); confirming uploads it again and saves the step when done.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishStepImageTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void verificationImageStepIsSavedOnceItsImageIsUploaded() throws IOException, InterruptedException {
        StubServer server = AppServer.signedIn();
        // An empty key id is what makes the first upload fail with the credentials toast.
        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"\"}");
        // a fault on any thread ends the app on a phone
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The old handler is saved and restored in finally, so later tests keep it even when an
        // assertion here throws.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            addVerificationImageStep(server, crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Answers the gallery pick that the activity started last with one small picture. */
    public static void answerPick(Activity activity) throws IOException {
        // Consumes the last started activity, which must be the gallery pick; the result is
        // delivered against that same intent.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 20 by 20 PNG on disk, so code that reads the file finds a decodable image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both paths point at the same file, so the result works whichever of the two the app
        // reads.
        media.setAndroidQToPath(picture.getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static void addVerificationImageStep(StubServer server, List<Throwable> crashes) throws IOException, InterruptedException {
        NewAddTaskActivity activity = Robolectric.buildActivity(NewAddTaskActivity.class).setup().get();
        activity.findViewById(R.id.btn_add_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The step types appear in a popup window, not a dialog, so the popup is fetched through
        // the application shadow.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView typeList = types.getContentView().findViewById(R.id.step_list);
        // link, QR code, copy, description, verification image, collect info
        typeList.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TaskAddStepVerificationImgDialog);
        // The same dialog seen as ImageUploadDialog, whose imageUrl field shows whether an upload
        // has finished.
        ImageUploadDialog step = (ImageUploadDialog) dialog;
        ((EditText) dialog.findViewById(R.id.ed_title)).setText("Screenshot of the result");

        // PictureSelector ignores a pick that comes within 800 ms (wall clock) of the previous one
        Thread.sleep(850);
        dialog.findViewById(R.id.iv_upload).performClick();
        answerPick(activity);
        Idle.until(() -> "图片配置获取失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed upload left no URL behind.
        assertTrue(TextUtils.isEmpty(step.imageUrl));

        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"endpoint\":\"oss.local\",\"bucketName\":\"bucket\"}");
        // No URL exists yet, so confirm must start the upload itself, this time with usable
        // credentials.
        dialog.findViewById(R.id.tv_confirm).performClick();
        // A closed dialog alone could also mean a dismissal; the item count of one shows that the
        // step was saved.
        Idle.until(() -> !dialog.isShowing() && activity.stepAdapter.getItemCount() == 1);
        // Compared with an empty list, so a failure prints the collected throwables.
        assertEquals(Collections.emptyList(), crashes);
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_layout).getVisibility());
        TaskStepDetailsInfo added = activity.stepAdapter.getItem(0);
        assertEquals(5, added.getDtype());
        assertEquals("Screenshot of the result", added.getTitle());
        // 10001 is the signed-in user's id, the same one TaskDetailTest finds in its request
        // bodies.
        assertTrue(added.getUrl(), added.getUrl().startsWith(AppConstants.imageBaseUrl + "10001/"));
    }
}
