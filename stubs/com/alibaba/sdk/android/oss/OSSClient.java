/*
 * Stand-in for the Aliyun OSS Android SDK's OSSClient (com.alibaba.sdk.android.oss), storing
 * objects locally instead of in the cloud. The server stand-in, when started, sets the System
 * properties stub.server.url and stub.files.dir and serves every file under stub.files.dir at
 * stub.server.url + "/files/" + objectKey. An upload copies the file to stub.files.dir/objectKey on
 * a background thread, reporting progress and then success (with ETag and Content-MD5 headers)
 * through the callbacks; without those properties it fails with a ClientException.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OSSClient implements OSS {

    private static final String SERVER_URL_PROPERTY = "stub.server.url";
    private static final String FILES_DIR_PROPERTY = "stub.files.dir";

    private final ThreadPoolExecutor executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this(context, endpoint, credentialProvider, new ClientConfiguration());
    }

    /**
     * Context, endpoint and credential provider are ignored here, unlike the SDK's OSSClient,
     * which sends each request to the endpoint and signs it with the provider's credentials; only
     * the configured request count is used.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        int threads = Math.max(1, conf.getMaxConcurrentRequest());
        this.executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, "oss-request");
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        this.executor.allowCoreThreadTimeOut(true);
    }

    public void setRegion(String region) {
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        final OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<PutObjectResult>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PutObjectResult result;
                try {
                    result = putObject(request, task);
                } catch (ClientException e) {
                    if (completedCallback != null) {
                        completedCallback.onFailure(request, e, null);
                    }
                    return;
                }
                if (completedCallback != null) {
                    completedCallback.onSuccess(request, result);
                }
            }
        });
        return task;
    }

    private PutObjectResult putObject(PutObjectRequest request, OSSAsyncTask<?> task) throws ClientException {
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        String filesDir = System.getProperty(FILES_DIR_PROPERTY);
        // Where objects go is decided only by these System properties; the SDK stores them in the
        // named bucket at the endpoint, both of which this stub drops.
        if (isEmpty(serverUrl) || isEmpty(filesDir)) {
            throw new ClientException("No object storage is set up: " + SERVER_URL_PROPERTY + " / "
                    + FILES_DIR_PROPERTY + " are not set");
        }
        String objectKey = request.getObjectKey();
        if (isEmpty(objectKey) || objectKey.startsWith("/") || objectKey.startsWith("\\")) {
            throw new ClientException("The object key is invalid: " + objectKey);
        }
        if (isEmpty(request.getUploadFilePath())) {
            throw new ClientException("The upload file path is empty");
        }
        File source = new File(request.getUploadFilePath());
        File target = new File(filesDir, objectKey);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new ClientException("Cannot create " + parent);
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new ClientException("MD5 is not available", e);
        }
        OSSProgressCallback<PutObjectRequest> progressCallback = request.getProgressCallback();
        long totalSize = source.length();
        long currentSize = 0;
        boolean stored = false;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (task.isCanceled()) {
                    throw new ClientException("The upload was cancelled");
                }
                out.write(buffer, 0, read);
                md5.update(buffer, 0, read);
                currentSize += read;
                if (progressCallback != null) {
                    progressCallback.onProgress(request, currentSize, totalSize);
                }
            }
            out.close();
            out = null;
            stored = true;
        } catch (IOException e) {
            throw new ClientException("Cannot store " + request.getUploadFilePath() + " as " + objectKey, e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (!stored) {
                target.delete();
            }
        }
        byte[] digest = md5.digest();
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b & 0xff));
        }
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("ETag", "\"" + hex + "\"");
        headers.put("Content-MD5", Base64.encodeToString(digest, Base64.NO_WRAP));
        PutObjectResult result = new PutObjectResult();
        result.setResponseHeader(headers);
        return result;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
