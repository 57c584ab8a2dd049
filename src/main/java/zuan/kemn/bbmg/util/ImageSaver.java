/*
 * Saves images to device storage and registers them with the system gallery. An image from a URL
 * is fetched asynchronously by FileDownloader and handed to insertIntoGallery when the download
 * completes. Alternatively, downloadBitmap fetches and decodes an image on the calling thread, and
 * saveBitmap writes a Bitmap as JPEG and then calls insertIntoGallery. Every saved file is named
 * after the current time in milliseconds with a .jpg suffix.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

public class ImageSaver {

    public static void saveImageFromUrl(Context context, String url) {
        // The path is built by plain string concatenation, and mkdir creates only the last
        // directory level, so the storage directory must already exist.
        String dirPath = StoragePathUtils.getStorageDir(context) + StoragePathUtils.getCameraDir();
        File fileCache = new File(dirPath);
        if (!fileCache.exists()) {
            fileCache.mkdir();
        }
        // Naming by millisecond keeps later saves apart, but two calls within the same millisecond
        // produce the same file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(fileCache, fileName);
        // The download runs asynchronously and this method returns at once. The gallery insert
        // happens only in completed; the other callbacks just defer to the superclass.
        FileDownloader.getImpl()
                .create(url)
                .setPath(file.getPath())
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(100)
                .setListener(new FileDownloadSampleListener() {
                    // The file at the given path is complete at this point, so it can be inserted
                    // into the gallery.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        insertIntoGallery(context, file.getPath());
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean fileExist, int rangeFrom, int rangeTo) {
                        super.connected(task, etag, fileExist, rangeFrom, rangeTo);
                    }

                    // A failed download goes only to the superclass, so it never reaches
                    // insertIntoGallery or its success toast.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int rangeFrom, int rangeTo) {
                        super.paused(task, rangeFrom, rangeTo);
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int completedBlockCount, int totalBlockCount) {
                        super.pending(task, completedBlockCount, totalBlockCount);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int blockIndex, int downloadSize) {
                        super.progress(task, blockIndex, downloadSize);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                })
                .start();
    }

    /**
     * Called from the media scanner's completion callback; it sends the scan-file broadcast for
     * the uri the scanner reported.
     */
    private static void broadcastMediaScan(Context context, String path, Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Does blocking network I/O on the calling thread and returns null for an empty URL, for an
     * IOException or NullPointerException, or when the stream cannot be decoded.
     */
    public static Bitmap downloadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            //创建URL对象
            URL myFileURL = new URL(url);
            //通过创建连接HttpURLConnection类，获取HTTP服务器上的图片
            conn = (HttpURLConnection) myFileURL.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // 获取HTTP服务器返回的输入流对象
            try (InputStream is = conn.getInputStream()) {
                //解析输入流对象转换成bitmap对象
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException | NullPointerException e) {
            // The exception is only printed; bitmap keeps its null value and that is what the
            // caller receives.
            e.printStackTrace();
        } finally {
            // Runs on both the success and the failure path, releasing the connection after the
            // stream has been read or abandoned.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }


    /**
     * Writes to the storage directory itself, without the camera subdirectory, and returns the
     * file path, or an empty string for a null bitmap, a failed compress or an IOException.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        String dirPath = StoragePathUtils.getStorageDir(context);
        File fileCache = new File(dirPath);
        if (!fileCache.exists()) {
            fileCache.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(fileCache, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG quality is 60 on Bitmap's 0 to 100 scale, trading image detail for a smaller
            // file.
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            // The gallery insert and toast run only when compress succeeded; the returned path
            // also reflects the result.
            if (result) {
                insertIntoGallery(context, file.getPath());
            }
            return result ? file.getPath() : "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 把图片插入到系统图库
     *
     * @param imageFilePath 图片绝对路径
     */
    public static void insertIntoGallery(Context context, String imageFilePath) {
        // On API level 30 and above the file is also inserted through MediaStore; on every level a
        // scan is then requested.
        File file = new File(imageFilePath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The display name is the text after the last slash: for "/a/b/123.jpg",
                // lastIndexOf gives 4 and the name is "123.jpg"; a path with no slash gives index
                // 0 and keeps the whole string.
                String fileName = imageFilePath.substring(imageFilePath.lastIndexOf('/') + 1);
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                null, (path, uri) -> broadcastMediaScan(context, path, uri));
        // The toast is shown even when insertImage threw FileNotFoundException, and it appears
        // right after the scan is requested, before the scanner's callback runs.
        AppUtils.showToast("图片保存成功");
    }
}
