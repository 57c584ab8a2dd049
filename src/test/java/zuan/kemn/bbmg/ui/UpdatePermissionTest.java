/*
 * Opens the About screen with the stub server announcing a newer version whose download points at
 * a small file the stub serves, then presses update in the upgrade dialog. With storage permission
 * granted, the file is fetched once and an install intent with the APK MIME type is started. With
 * both permissions denied, the screen shows the settings hint and fetches nothing.
 */
package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.R;
import app.widget.dialog.UpgradeDialog;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.me.AboutActivity;

/** The update dialog's download asks for storage permission and acts on the answer. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePermissionTest {

    private static final String APK = "/files/update.apk";

    private StubServer server;
    private AboutActivity activity;

    @Before
    public void setUp() throws IOException {
        server = AppServer.start();
        // Writes three bytes under the stub's files directory, which the stub serves at APK; the
        // download test counts requests to that path.
        Files.write(new File(server.filesDir(), "update.apk").toPath(), new byte[]{1, 2, 3});
        server.setData(ApiPaths.sysAppVersion2Path, "{\"version\":\"1.0.2\",\"numVersion\":2,\"forceUpdate\":0,"
                + "\"remarker\":\"fixes\",\"url\":\"" + server.url() + APK + "\"}");
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private void pressUpdate() {
        activity.findViewById(R.id.menuLayout).performClick();
        // The dialog shows only after the version request returns, so the latest dialog is polled
        // until it is an UpgradeDialog before its button is looked up.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_update).performClick();
    }

    @Test
    public void grantedPermissionDownloadsTheApk() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pressUpdate();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(1, server.requests(APK).size());
    }

    @Test
    public void deniedPermissionShowsTheSettingsHint() {
        pressUpdate();
        // No permission was granted in this test, so pressing update records a request for the two
        // storage permissions instead of downloading.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // The denial is delivered by hand, as a user refusing both prompts would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Idle.until(() -> "您没有授权该权限，请在设置中打开授权".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(APK).isEmpty());
    }
}
