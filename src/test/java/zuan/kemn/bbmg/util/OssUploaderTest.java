/*
 * Robolectric tests of OssUploader against a StubServer. initOss requests credentials from the
 * credentials path, and on success the test hands the OSS client and a temp file to uploadPath.
 * Results arrive through callbacks, so each callback writes into an atomic holder that the test
 * waits on with Idle.until. The first test fetches the returned URL over HTTP and compares the
 * bytes. The second serves an empty access key and expects initOssFail, with a sign header on the
 * credentials request.
 */
package zuan.kemn.bbmg.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.sdk.android.oss.OSS;

import app.info.Credentials;
import server.StubServer;
import zuan.kemn.bbmg.ui.AppServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.ui.Idle;

/** A file uploaded the way the chat screens do it comes back as a URL that the server serves. */
@RunWith(RobolectricTestRunner.class)
public class OssUploaderTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppServer.start();
        // The user id 10001 is expected as the first path segment of the uploaded file's URL
        // below.
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
    }

    @Test
    public void uploadedFileIsServedAtItsUrl() throws IOException {
        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"endpoint\":\"oss.local\",\"bucketName\":\"bucket\"}");
        File file = File.createTempFile("proof", ".jpg");
        byte[] bytes = "proof image bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);
        // An atomic holder, because the upload callbacks may run on a thread other than the
        // test's.
        AtomicReference<String> url = new AtomicReference<>();
        OssUploader.initOss(RuntimeEnvironment.getApplication(), new OssUploader.InitCallback() {
            @Override
            public void initOssSuccess(OSS oss, Credentials credentials) {
                OssUploader.uploadPath(file.getPath(), oss, credentials, new OssUploader.UploadCallback() {
                    @Override
                    public void onUploaded(String path) {
                        url.set(path);
                    }

                    @Override
                    public void uploadFail() {
                        // Each failure path writes its own marker string, so the wait still ends
                        // and the assertion message names the step that failed.
                        url.set("failed");
                    }
                });
            }

            @Override
            public void initOssFail() {
                url.set("no credentials");
            }
        });
        Idle.until(() -> url.get() != null);
        // The URL must lie under imageBaseUrl plus the user id and a slash, and keep the .jpg
        // extension; the first argument prints the URL if it does not.
        assertTrue(url.get(), url.get().startsWith(AppConstants.imageBaseUrl + "10001/") && url.get().endsWith(".jpg"));
        HttpURLConnection connection = (HttpURLConnection) new URL(url.get()).openConnection();
        // A real connection shows that the server returns the stored bytes, not just that a URL
        // was built.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void missingCredentialsFailTheUpload() {
        // An empty access key id is the credentials answer this test expects initOss to reject.
        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"\"}");
        AtomicBoolean failed = new AtomicBoolean();
        OssUploader.initOss(RuntimeEnvironment.getApplication(), new OssUploader.InitCallback() {
            @Override
            public void initOssSuccess(OSS oss, Credentials credentials) {
            }

            @Override
            public void initOssFail() {
                failed.set(true);
            }
        });
        Idle.until(failed::get);
        // Only the presence of the sign header is checked, not its value.
        assertNotNull(server.requests(ApiPaths.fileGetCredentialsPath).get(0).header("sign"));
    }
}
