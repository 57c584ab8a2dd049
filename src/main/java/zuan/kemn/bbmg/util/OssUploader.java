/*
 * Uploads one local file to OSS with credentials fetched from the app's API, and reports the URL
 * of the stored object. initOss fetches the credentials and builds the client; the caller then
 * passes that client and the Credentials to uploadPath, which checks the file and hands it to
 * uploadFile. The object key is the user id, a slash, the current milliseconds and the file's
 * extension, and the object is stored public-read.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import app.info.Credentials;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OssUploader {

    /**
     * onUploaded receives the image base URL joined to the object key. uploadFail gives no detail
     * about the cause.
     */
    public interface UploadCallback {
        void onUploaded(String path);

        void uploadFail();
    }

    public interface InitCallback {
        void initOssSuccess(OSS oss, Credentials credentials);

        void initOssFail();
    }

    /**
     * Applies the same rule as OssHelper and returns null when a credential field is empty. No
     * region or signing version is set here, so the client keeps the SDK defaults for both.
     */
    public static OSS createClient(Context context, Credentials credentials) {
        if (TextUtils.isEmpty(credentials.getAccessKeyId())
                || TextUtils.isEmpty(credentials.getAccessKeySecret())
                || TextUtils.isEmpty(credentials.getSecurityToken())
                || TextUtils.isEmpty(credentials.getEndpoint())) {
            return null;
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(context, credentials.getEndpoint(), credentialProvider, conf);
        return oss;
    }

    /**
     * Fetches signed credentials on an IO thread and reports on the main thread. initOssSuccess
     * fires only when the data is present, the access key id is non-empty and createClient returns
     * a client. Every other outcome calls initOssFail.
     */
    public static void initOss(Context context, InitCallback initCallback) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.fileGetCredentialsPath, requestId);
        RetrofitClient.getService().getCredentials(sign, requestId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<Credentials>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (initCallback != null) {
                            initCallback.initOssFail();
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        // Runs the base observer's network-error handling before the failure is
                        // reported.
                        super.onNetWorkError();
                        if (initCallback != null) {
                            initCallback.initOssFail();
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<Credentials> template) {
                        Credentials credentials = template.getData();
                        // A response with no data or an empty access key id fails before any
                        // client is built.
                        if (credentials == null || TextUtils.isEmpty(credentials.getAccessKeyId())) {
                            if (initCallback != null) {
                                initCallback.initOssFail();
                            }
                        } else {
                            OSS oss = createClient(context, template.getData());
                            if (oss == null) {
                                if (initCallback != null) {
                                    initCallback.initOssFail();
                                }
                            } else {
                                if (initCallback != null) {
                                    initCallback.initOssSuccess(oss, template.getData());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * oss and credentials must be non-null, because neither is checked here. The suffix runs from
     * the last dot in the name: "clip.mov" gives ".mov", "a.b.png" gives ".png", and "video",
     * which has no dot, falls back to ".mp4".
     */
    public static void uploadFile(File file, OSS oss, Credentials credentials, final UploadCallback callback) {
        String fileName = file.getName();
        String suffix = ".mp4";
        if (fileName.lastIndexOf(".") != -1) {
            suffix = fileName.substring(fileName.lastIndexOf("."));
        }
        String objectKey = AppUtils.getUserId() + "/" + System.currentTimeMillis() + suffix;
        ObjectMetadata metadata = new ObjectMetadata();
        // Sets the object's ACL to public-read as part of the same put request.
        metadata.setHeader("x-oss-object-acl", "public-read");
        PutObjectRequest put = new PutObjectRequest(credentials.getBucketName(), objectKey, file.getPath(), metadata);
        // These callbacks are not routed through AndroidSchedulers.mainThread().
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    // objectKey is captured from the enclosing method, and the reported URL is the
                    // base constant followed by that key.
                    callback.onUploaded(AppConstants.imageBaseUrl + objectKey);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (callback != null) {
                    callback.uploadFail();
                }
            }
        });
    }

    /**
     * Reports failure through the callback, without trying an upload, when the path is empty, the
     * file is missing or the file has zero length. Any other file is passed to uploadFile.
     */
    public static void uploadPath(String path, OSS oss, Credentials credentials, final UploadCallback callback) {
        if (TextUtils.isEmpty(path)) {
            if (callback != null) {
                callback.uploadFail();
            }
            return;
        }
        File f = new File(path);
        if (!f.exists() || f.length() <= 0) {
            if (callback != null) {
                callback.uploadFail();
            }
        } else {
            uploadFile(f, oss, credentials, callback);
        }
    }
}
