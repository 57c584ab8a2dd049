/*
 * Fetches temporary storage credentials from the app's API, builds an OSS client from them, and
 * uploads a list of images one at a time. initOss must succeed first, because its callback hands
 * over the OSS client and Credentials that uploadAll needs. uploadImages always works on the head
 * of the list: it drops entries with an empty or missing path, compresses the rest, and
 * CompressUploadListener and PutCallback upload the result, remove the head and call uploadImages
 * again. The caller's list is consumed in place, and the URLs collect in one results list until
 * the list is empty.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.signer.SignVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.MainApplication;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import app.info.Credentials;
import app.info.ImageItem;
import app.info.task.CheckPics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OssHelper {

    /**
     * uploadSuccess receives the URL list once every image is done. uploadFail ends the chain at
     * the first failed compression or upload, and no partial results are passed with it.
     */
    public interface UploadCallback {
        void uploadSuccess(List<CheckPics> resultList);

        void uploadFail();
    }

    /**
     * initOssSuccess gets the built client and the same Credentials object; the upload steps later
     * read the bucket name from it.
     */
    public interface InitCallback {
        void initOssSuccess(OSS oss, Credentials credentials);

        void initOssFail();
    }

    /**
     * Returns null instead of throwing when any of the four credential fields is empty, and
     * initOss treats that null as a failure. A null credentials object would throw here, so
     * initOss checks for it first.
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
        conf.setSignVersion(SignVersion.V4);
        OSSClient ossClient = new OSSClient(context, credentials.getEndpoint(), credentialProvider, conf);
        // The region is taken from the credentials and set after the client is constructed.
        ossClient.setRegion(credentials.getRegion());
        return ossClient;
    }

    /**
     * The request is signed with a null body over the credentials path and a fresh request id. The
     * call runs on an IO thread, and its results are delivered on the main thread.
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
                        // Lets the base observer handle the network error in its own way before
                        // failure is reported.
                        super.onNetWorkError();
                        if (initCallback != null) {
                            initCallback.initOssFail();
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<Credentials> template) {
                        Credentials credentials = template.getData();
                        // A response with no data or an empty access key id fails here, before
                        // createClient checks the other fields.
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
     * This is the recursive step of the chain. imageList must be non-null and mutable, because
     * entries are removed from it. For example, paths ["", "/a.jpg"] drop the empty entry and go
     * on to compress /a.jpg; once the list is empty, uploadSuccess gets the results gathered so
     * far.
     */
    public static void uploadImages(List<ImageItem> imageList, OSS oss, Credentials credentials, UploadCallback callback, List<CheckPics> results) {
        if (imageList.size() <= 0) {
            if (callback != null) {
                callback.uploadSuccess(results);
            }
            return;
        }
        String path = imageList.get(0).path;
        if (TextUtils.isEmpty(path)) {
            imageList.remove(0);
            uploadImages(imageList, oss, credentials, callback, results);
            return;
        }
        File file = new File(path);
        // A path that no longer exists is skipped the same way as an empty one, without failing
        // the chain.
        if (!file.exists()) {
            imageList.remove(0);
            uploadImages(imageList, oss, credentials, callback, results);
            return;
        }
        // The listener, not this method, continues the chain, so this call returns before the
        // image is uploaded.
        top.zibin.luban.Luban.with(MainApplication.getAppContext())
                .load(file)
                .setCompressListener(new CompressUploadListener(credentials, oss, callback, imageList, results))
                .launch();
    }

    /**
     * Starts a chain with a new, empty results list. A null or empty imageList returns at once and
     * invokes no callback.
     */
    public static void uploadAll(List<ImageItem> imageList, OSS oss, Credentials credentials, UploadCallback callback) {
        List<CheckPics> results = new ArrayList<CheckPics>();
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        uploadImages(imageList, oss, credentials, callback, results);
    }
}
