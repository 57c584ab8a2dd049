/*
 * Finishes one step of OssHelper's sequential image upload when OSS reports the put result, then
 * starts the next step. It reads the shared image list, the results list, the client, the
 * credentials and the callback from the CompressUploadListener that issued the put, so state
 * passes from step to step through those shared objects.
 */
package zuan.kemn.bbmg.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.info.task.CheckPics;

class PutCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final CompressUploadListener listener;
    /**
     * The key the put used, needed here to build the URL of the stored image.
     */
    final String objectKey;

    PutCallback(CompressUploadListener listener, String objectKey) {
        this.listener = listener;
        this.objectKey = objectKey;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Removing the head before recursing is what moves the chain forward; without it the same
        // image would be compressed and uploaded again.
        this.listener.images.remove(0);
        this.listener.results.add(new CheckPics(AppConstants.imageBaseUrl + this.objectKey));
        OssHelper.uploadImages(this.listener.images, this.listener.oss, this.listener.credentials, this.listener.callback, this.listener.results);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // A failed put stops the chain: the failed image stays at the head of the list, and
        // results keeps only the earlier URLs.
        if (this.listener.callback != null) {
            this.listener.callback.uploadFail();
        }

    }
}
