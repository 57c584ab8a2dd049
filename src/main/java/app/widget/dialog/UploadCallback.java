/*
 * Luban compression listener that starts the OSS upload. onStart resets the dialog's progress
 * views. onSuccess sends the compressed file to the bucket with a progress callback and a
 * completion callback, and onError reports failure. All three write to the shared
 * ImageUploadDialog.
 */
package app.widget.dialog;

import android.view.View;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;

import top.zibin.luban.OnCompressListener;
import app.info.Credentials;
import zuan.kemn.bbmg.util.AppUtils;

class UploadCallback implements OnCompressListener {
    final OSS oss;
    final Credentials credentials;
    final boolean autoSubmit;
    final ImageUploadDialog dialog;

    UploadCallback(ImageUploadDialog dialog, Credentials credentials, OSS oss, boolean autoSubmit) {
        this.dialog = dialog;
        this.credentials = credentials;
        this.oss = oss;
        this.autoSubmit = autoSubmit;
    }

    @Override
    public void onStart() {
        dialog.uploading = true;
        // progressText and progressBar are assumed to be present whenever progressLayout is.
        if (dialog.progressLayout != null) {
            dialog.progressLayout.setVisibility(View.VISIBLE);
            dialog.progressText.setText("0%");
            dialog.progressBar.setProgress(0);
        }
    }

    @Override
    public void onSuccess(File file) {
        // The key is the user id, a slash, the current milliseconds and .jpg, e.g.
        // 42/1234567890123.jpg; the same key later builds the public URL.
        String key =
                AppUtils.getUserId() +
                        "/" +
                        System.currentTimeMillis() +
                        ".jpg";

        ObjectMetadata metadata = new ObjectMetadata();
        // The object is marked public-read, so the URL built from imageBaseUrl and the key can be
        // fetched.
        metadata.setHeader("x-oss-object-acl", "public-read");

        PutObjectRequest putObjectRequest =
                new PutObjectRequest(credentials.getBucketName(),
                        key, file.getPath(), metadata);
        putObjectRequest.setProgressCallback(new UploadProgressCallback(this));
        // The returned task is kept on the dialog.
        dialog.uploadTask = oss.asyncPutObject(putObjectRequest, new UploadCompletedCallback(this,
                key));
    }

    @Override
    public void onError(Throwable e) {
        dialog.uploading = false;
        AppUtils.showToast("图片上传失败");
        if (dialog.progressLayout != null) {
            dialog.progressLayout.setVisibility(View.GONE);
        }
    }
}
