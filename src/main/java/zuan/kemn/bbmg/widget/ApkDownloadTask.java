/*
 * Downloads the file at the first URL given to execute into update.apk and shows percent progress
 * on progressView. The file goes in the external cache directory, or in the internal cache when
 * there is no external one. doInBackground returns the saved path, or null if any exception
 * occurs. onPostExecute calls the listener's finish if a listener is set. It then hands a
 * non-empty path to AppUtils2.installApk, or shows a failure toast. setListener must be called
 * before the task completes for finish to be delivered.
 */
package zuan.kemn.bbmg.widget;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ProgressBar;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.AppUtils2;

/**
 * 下载新版本 apk：进度显示在 progressView 上，下载完成后回调 finish 并打开安装
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, String> {

    public interface ApkDownloadCallback {
        void finish();
    }

    private final Activity activity;
    private final ProgressBar progressView;
    /**
     * Optional; when it is null, onPostExecute skips the finish callback.
     */
    private ApkDownloadCallback listener;

    public ApkDownloadTask(Activity activity, ProgressBar progressView) {
        this.activity = activity;
        this.progressView = progressView;
    }

    public void setListener(ApkDownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            // Only urls[0] is used; calling execute with no arguments throws inside the try and
            // ends with a null result.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getContentLength is -1 when the server sends no length. In that case the guard below
            // never publishes progress, which also avoids dividing by zero.
            int total = connection.getContentLength();
            File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                    : activity.getCacheDir(), "update.apk");
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            long done = 0;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // done is a long, so done * 100 cannot overflow on large files; e.g. 15 MB
                    // read of a 30 MB total publishes 50.
                    publishProgress((int) (done * 100 / total));
                }
            }
            // Closing here lets a failed flush become an exception and a null result. The finally
            // block closes again on every path, which covers the streams left open when an earlier
            // step throws.
            out.close();
            in.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (progressView != null) {
            progressView.setProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // finish runs before the path check, so the caller is notified on failure as well as
        // success.
        if (listener != null) {
            listener.finish();
        }
        if (TextUtils.isEmpty(path)) {
            AppUtils.showToast("下载失败，请重试");
            return;
        }
        AppUtils2.installApk(activity, path);
    }
}
