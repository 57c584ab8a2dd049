/*
 * Turns OSS byte counts into a whole percentage and forwards it to the activity for the row this
 * upload belongs to.
 */
package zuan.kemn.bbmg.ui.task;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 上传进度更新器
 */
class ProgressListener implements OSSProgressCallback<PutObjectRequest> {

    final UploadCallback callback;

    ProgressListener(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // Skips reports with an unknown or zero total, which would otherwise divide by zero.
        if (totalSize <= 0) {
            return;
        }
        // Multiplying by 100L before dividing keeps integer precision; 512 of 2048 bytes gives 25.
        int progress = (int) (currentSize * 100L / totalSize);
        callback.activity.updateUploadProgress(callback.position, progress);
    }
}
