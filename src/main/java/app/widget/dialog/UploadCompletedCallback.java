/*
 * Completion callback for the OSS put. On success it records the public URL on the dialog, submits
 * when autoSubmit is set and hides progress; on failure it shows a toast and hides progress. The
 * dialog's context must be an Activity for the UI-thread posts.
 */
package app.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final UploadCallback uploadCallback;
    final String key;

    UploadCompletedCallback(UploadCallback uploadCallback, String key) {
        this.uploadCallback = uploadCallback;
        this.key = key;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL is imageBaseUrl followed by the object key, e.g. the base plus
        // "42/1234567890123.jpg".
        String imgUrl = AppConstants.imageBaseUrl +
                key;
        uploadCallback.dialog.imageUrl = imgUrl;
        // These fields are written on the OSS callback thread before anything is posted to the UI
        // thread, so submit() sees the new URL.
        uploadCallback.dialog.uploading = false;

        // With autoSubmit the dialog dismisses and notifies saveListener before the progress
        // layout is hidden. OSS answers on its own thread, so both run on the UI thread, in order.
        if (uploadCallback.autoSubmit) {
            ((Activity) uploadCallback.dialog.context).runOnUiThread(uploadCallback.dialog::submit);
        }

        if (uploadCallback.dialog.progressLayout != null) {
            ((Activity) uploadCallback.dialog.context).runOnUiThread(() -> uploadCallback.dialog.progressLayout.setVisibility(View.GONE));
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Client and service failures both take this path; the exception details are not shown to
        // the user.
        AppUtils.showToast("图片上传失败");
        uploadCallback.dialog.uploading = false;
        if (uploadCallback.dialog.progressLayout != null) {
            ((Activity) uploadCallback.dialog.context).runOnUiThread(() -> uploadCallback.dialog.progressLayout.setVisibility(View.GONE));
        }
    }
}
