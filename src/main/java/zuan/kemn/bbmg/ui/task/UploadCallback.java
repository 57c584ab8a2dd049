/*
 * Handles Luban compression for one row and then starts the OSS upload. onStart resets the row's
 * progress to 0, and onError or an empty output file marks the row failed. onSuccess puts the
 * compressed file with a public-read ACL and attaches a ProgressListener and a CompletionListener.
 * Both listeners read activity, position and filePath back from this instance.
 */
package zuan.kemn.bbmg.ui.task;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;

import top.zibin.luban.OnCompressListener;

import app.info.Credentials;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 图片压缩完成后上传的回调
 */
class UploadCallback implements OnCompressListener {

    final int position;
    final String filePath;
    final Credentials credentials;
    final OSS oss;

    final BagCommitActivity activity;

    UploadCallback(BagCommitActivity activity, int position, Credentials credentials, OSS oss, String filePath) {
        this.activity = activity;
        this.position = position;
        this.credentials = credentials;
        this.oss = oss;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(File file) {
        // A missing or zero-length compressed file counts as a failed upload.
        if (file == null || !file.exists() || file.length() <= 0l) {
            activity.markUploadResult(position, true);
            return;
        }
        //压缩完成后上传到OSS
        final String objectKey = AppUtils.getUserId() + "/" + System.currentTimeMillis() + ".jpg";
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setHeader("x-oss-object-acl", "public-read");
        // The bucket comes from the credentials, and the compressed file is uploaded rather than
        // filePath; filePath is kept only for CompletionListener's same-image check.
        PutObjectRequest put = new PutObjectRequest(credentials.getBucketName(), objectKey, file.getPath(), metadata);
        put.setProgressCallback(new ProgressListener(this));
        oss.asyncPutObject(put, new CompletionListener(this, objectKey));
    }

    @Override
    public void onError(Throwable e) {
        activity.markUploadResult(position, true);
    }

    @Override
    public void onStart() {
        // Shows the progress frame at 0% before compression starts.
        activity.updateUploadProgress(position, 0);
    }
}
