/*
 * Receives Luban's compression callbacks for one picked image and turns a non-empty compressed
 * file into an asynchronous OSS put. The progress and completion callbacks it creates report back
 * to the activity and grid position stored in its fields. The activity's upload dialog is shown
 * when compression starts and dismissed when compression fails or yields no usable file. After a
 * successful compression the dialog stays open until UploadCompletedCallback closes it.
 */
package zuan.kemn.bbmg.ui.task;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import top.zibin.luban.OnCompressListener;

import app.info.Credentials;
import zuan.kemn.bbmg.util.AppUtils;

class CompressUploadListener implements OnCompressListener {
    final OSS ossClient;
    final Credentials credentials;
    final RestartUploadActivity activity;
    /**
     * Adapter index whose URL is replaced once the upload succeeds.
     */
    final int position;

    CompressUploadListener(RestartUploadActivity caller, Credentials credentials, OSS ossClient, int position) {
        this.activity = caller;
        this.credentials = credentials;
        this.ossClient = ossClient;
        this.position = position;
    }

    @Override
    public void onStart() {
        activity.showUploadDialog();
    }

    @Override
    public void onSuccess(java.io.File output) {
        if (output != null && output.exists() && output.length() > 0) {
            // The key is the user id, a slash, then epoch milliseconds plus .jpg; for example,
            // user 42 at time 1000 gives 42/1000.jpg, and the completion callback appends this
            // same key to the image base URL.
            String objectKey = AppUtils.getUserId() + "/" + System.currentTimeMillis() + ".jpg";
            // 设置元数据
            ObjectMetadata meta = new ObjectMetadata();
            // Asks the storage server to save the object with public-read access.
            meta.setHeader("x-oss-object-acl", "public-read");
            PutObjectRequest put = new PutObjectRequest(credentials.getBucketName(), objectKey, output.getPath(), meta);
            put.setProgressCallback(new ProgressCallback(this));
            UploadCompletedCallback completedCallback = new UploadCompletedCallback(this, objectKey);
            ossClient.asyncPutObject(put, completedCallback);
        } else {
            activity.dismissUploadDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissUploadDialog();
    }
}
