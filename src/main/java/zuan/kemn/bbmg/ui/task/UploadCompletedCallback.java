/*
 * Finishes one OSS upload started by CompressUploadListener and closes the activity's upload
 * dialog in either outcome. On failure it shows a message. On success it builds the public URL as
 * the image base URL followed by the object key, writes it into the grid item the upload was for,
 * and posts a what 1 message so the grid redraws on the handler's thread.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppConstants;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final CompressUploadListener listener;
    final String objectKey;

    UploadCompletedCallback(CompressUploadListener caller, String objectKey) {
        this.listener = caller;
        this.objectKey = objectKey;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                          ServiceException serviceException) {
        listener.activity.dismissUploadDialog();
        listener.activity.showMessage("上次失败");
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        String imagePath = AppConstants.imageBaseUrl + objectKey;
        listener.activity.dismissUploadDialog();
        // Skips the write when the position is negative or not below the adapter's item count.
        if (listener.activity.adapter != null && listener.activity.adapter.getItemCount() > listener.position && listener.position > -1) {
            TaskStepDetailsInfo clickInfo = listener.activity.adapter.getData().get(listener.position);
            clickInfo.setUrl(imagePath);
            Message message = new Message();
            message.what = 1;
            listener.activity.handler.sendMessage(message);
        }
    }
}
