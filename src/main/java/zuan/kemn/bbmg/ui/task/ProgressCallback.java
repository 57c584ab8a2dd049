/*
 * Converts OSS upload progress into a whole percentage and posts it to the activity's handler as a
 * what 2 message, which sets the dialog's progress. A total size of zero sends nothing.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Message;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class ProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final CompressUploadListener listener;

    ProgressCallback(CompressUploadListener caller) {
        this.listener = caller;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
        if (totalSize > 0) {
            // Multiplying before dividing keeps precision in long arithmetic, so 300 of 1200 bytes
            // gives 30000 / 1200 = 25.
            int progress = (int) (currentSize * 100 / totalSize);
            Message message = new Message();
            message.what = 2;
            message.arg1 = progress;
            listener.activity.handler.sendMessage(message);
        }
    }
}
