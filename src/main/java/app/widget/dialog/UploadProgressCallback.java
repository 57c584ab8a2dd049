/*
 * OSS progress listener that turns bytes sent into a whole percentage and posts it to the UI
 * thread through ProgressUpdater.
 */
package app.widget.dialog;

import android.app.Activity;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final UploadCallback uploadCallback;

    UploadProgressCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // Skips unknown or zero totals, which would divide by zero, and skips when the progress
        // views are missing.
        if (totalSize > 0 && uploadCallback.dialog.progressText != null &&
                uploadCallback.dialog.progressBar != null) {
            // The math is done in long, then truncated: 512000 of 2048000 bytes gives 25.
            int progress = (int) (currentSize * 100 / totalSize);
            ((Activity) uploadCallback.dialog.context).runOnUiThread(new ProgressUpdater(this, progress));
        }
    }
}
