package zuan.kemn.bbmg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;
import server.StubServer;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.wz.WzPbActivity;
import zuan.kemn.bbmg.wz.adapter.WzPbPhotoAdapter;

/** A photo picked through PictureSelector (wz publishing): the selector opens, lists the phone's photo, compresses it, returns it, and the screen uploads it. */
@RunWith(RobolectricTestRunner.class)
public class PicturePickTest {

    private static File picture;

    /** The phone's media store with one picture in it. */
    public static class OnePictureMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // the selector pages by 60: the picture is on the first page only
            return String.valueOf(args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)).endsWith("offset 0")
                    ? query(uri, projection, null, null, null) : new MatrixCursor(projection);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                row[i] = column.equals("_data") ? picture.getPath() : column.equals("mime_type") ? "image/jpeg"
                        : column.endsWith("display_name") ? "Camera" : column.equals("_size") ? picture.length()
                        : column.equals("duration") ? 0 : 1;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The phone as the selector finds it: one camera photo, a photo-sized JPEG over the 100 KB from
     * which the screens have the selector compress it, and the permissions granted.
     */
    public static void phoneWithPhoto() throws IOException {
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        int[] pixels = new int[1080 * 1440];
        Random noise = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | noise.nextInt(0x1000000);
        }
        Bitmap photo = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888);
        photo.setPixels(pixels, 0, 1080, 0, 0, 1080, 1440);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertTrue(String.valueOf(picture.length()), picture.length() > 100 * 1024);
        Robolectric.setupContentProvider(OnePictureMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Taps the screen's control that opens the selector, ticks the phone's photo and confirms, as a user does. */
    public static PictureSelectorActivity pick(Activity screen, View control) throws InterruptedException {
        // PictureSelector ignores a pick that comes within 800 ms (wall clock) of the previous one
        Thread.sleep(850);
        control.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertNotNull(screen.getPackageManager().resolveActivity(pick, 0));

        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        RecyclerView grid = selector.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // the photo, after the camera tile where the screen asks for one
        Idle.until(() -> grid.getChildCount() > 0
                && grid.getChildAt(grid.getChildCount() - 1).findViewById(com.luck.picture.lib.R.id.btnCheck) != null);
        // the album list opens once the phone's albums are read: all pictures, then the picture's album
        View title = selector.findViewById(com.luck.picture.lib.R.id.picture_title);
        Idle.until(() -> {
            PopupWindow albums = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (albums == null || !albums.isShowing()) {
                title.performClick();
            }
            return albums != null && albums.isShowing();
        });
        RecyclerView albums = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.folder_list);
        Idle.until(() -> albums.getChildCount() == 2);
        assertEquals("Camera (1)", ((TextView) albums.getChildAt(1).findViewById(com.luck.picture.lib.R.id.tv_folder_name)).getText().toString());
        title.performClick();

        grid.getChildAt(grid.getChildCount() - 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        // and so does the crop where the screen asks for one
        Thread.sleep(850);
        selector.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        return selector;
    }

    /** The selector's answer, once it closes, handed to the screen that opened it. */
    public static void answer(Activity screen, PictureSelectorActivity selector) {
        Idle.until(selector::isFinishing);
        shadowOf(screen).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    @Test
    public void pickedPhotoIsUploadedAndShown() throws IOException, InterruptedException {
        StubServer server = AppServer.signedIn();
        server.setData(ApiPaths.fileGetCredentialsPath, "{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"endpoint\":\"oss.local\",\"bucketName\":\"bucket\"}");
        phoneWithPhoto();

        WzPbActivity activity = Robolectric.buildActivity(WzPbActivity.class).setup().get();
        RecyclerView photos = activity.findViewById(R.id.rcy_photo);
        Idle.until(() -> photos.getChildCount() == 1);
        answer(activity, pick(activity, photos.getChildAt(0)));
        WzPbPhotoAdapter adapter = (WzPbPhotoAdapter) photos.getAdapter();
        Idle.until(() -> adapter.getData().size() == 2);
        List<String> shown = adapter.getData();
        assertTrue(shown.get(0), shown.get(0).startsWith(AppConstants.imageBaseUrl + "10001/"));
        assertEquals("default_add", shown.get(1));
    }
}
