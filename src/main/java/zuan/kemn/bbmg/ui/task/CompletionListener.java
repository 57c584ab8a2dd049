/*
 * Receives the outcome of one OSS upload for one row. On failure it marks the row failed. On
 * success it builds the public URL from imageBaseUrl plus the object key and reads the Content-MD5
 * response header. It stores both on the step only if the row still holds the same selected file,
 * then hides the row's progress frame.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.Map;

import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppConstants;

/**
 * 上传完成回调
 */
class CompletionListener implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final UploadCallback callback;
    final String objectKey;

    CompletionListener(UploadCallback callback, final String objectKey) {
        this.callback = callback;
        this.objectKey = objectKey;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        //上传到OSS失败，显示文字提示
        callback.activity.markUploadResult(callback.position, true);
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
        // The object key has the form userId/millis.jpg, as built in UploadCallback, and is
        // appended to the base URL.
        String imageUrl = AppConstants.imageBaseUrl + objectKey;
        String md5 = null;
        Map<String, String> headers = putObjectResult.getResponseHeader();
        if (headers != null) {
            md5 = headers.get("Content-MD5");
        }
        //文件上传成功且该步骤仍是这张图片时，将路径和MD5记录在UploadUrl和ContentMd5字段中
        if (callback.activity.adapter != null && callback.activity.adapter.getItemCount() > callback.position && callback.position > -1) {
            TaskStepDetailsInfo infos = callback.activity.adapter.getItem(callback.position);
            // If the user picked a different image for this row while the upload ran, this result
            // is ignored and the newer upload decides the row's URL.
            if (callback.filePath.equals(infos.getSelImgUrl())) {
                if (!TextUtils.isEmpty(md5)) {
                    infos.setContentMd5(md5);
                }
                //提交时据此判断图片是否已上传成功
                infos.setUploadUrl(imageUrl);
            }
        }
        // Runs even when the path no longer matches, so the progress frame is hidden either way.
        callback.activity.markUploadResult(callback.position, false);
    }
}
