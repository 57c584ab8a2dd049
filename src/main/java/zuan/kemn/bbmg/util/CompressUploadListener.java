/*
 * Receives the image Luban has compressed and starts its upload to OSS, passing the upload chain's
 * state on to PutCallback. The object key is the user id, a slash and the current milliseconds
 * with a .jpg extension, and the object is stored public-read. A missing or empty output file, a
 * null client or a compression error ends the chain with uploadFail.
 */
package zuan.kemn.bbmg.util;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.util.List;

import top.zibin.luban.OnCompressListener;
import app.info.Credentials;

class CompressUploadListener implements OnCompressListener {
    final Credentials credentials;
    final OSS oss;
    final OssHelper.UploadCallback callback;
    /**
     * The caller's list, which still holds the image being uploaded at index 0; PutCallback
     * removes it only after a successful put.
     */
    final List images;
    /**
     * Shared by every step of the chain; each stored URL is appended in upload order.
     */
    final List results;

    CompressUploadListener(Credentials credentials, OSS oss, OssHelper.UploadCallback callback, List images, List results) {
        this.credentials = credentials;
        this.oss = oss;
        this.callback = callback;
        this.images = images;
        this.results = results;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File compressedFile) {
        // A compressed file that is null, absent or zero bytes counts as a failure, so nothing is
        // uploaded for it.
        if (compressedFile != null && compressedFile.exists() && compressedFile.length() > 0L) {
            String objectKey = AppUtils.getUserId() + "/" + System.currentTimeMillis() + ".jpg";
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setHeader("x-oss-object-acl", "public-read");
            PutObjectRequest putObjectRequest = new PutObjectRequest(this.credentials.getBucketName(), objectKey, compressedFile.getPath(), metadata);
            if (this.oss == null) {
                if (this.callback != null) {
                    this.callback.uploadFail();
                }
            } else {
                this.oss.asyncPutObject(putObjectRequest, new PutCallback(this, objectKey));
            }
        } else if (this.callback != null) {
            this.callback.uploadFail();
        }

    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.uploadFail();
        }
    }
}
