/*
 * Builds and caches the single TaskApi Retrofit service that every request goes through. The first
 * getService call creates an OkHttp client with a 10 s read and 6 s connect timeout and an SSL
 * socket factory paired with the platform's default X509 trust manager. It also sets the default
 * HTTPS hostname verifier and adds an interceptor that stamps every request with token, channel,
 * device and flag headers. Later calls return the cached instance, and setService replaces it. The
 * base URL is read from HostManager only once, when the service is built.
 */
package zuan.kemn.bbmg.api;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import converter.ResponseConverterFactory;
import zuan.kemn.bbmg.util.AppUtils;

public class RetrofitClient {

    /**
     * Set by getService when it is null, or directly by setService. Null means the next getService
     * call builds a new client.
     */
    private static TaskApi service;

    public static TaskApi getService() {
        // The base URL and converter are fixed at build time. To use another host, the cache must
        // be replaced with setService, for example setService(null) followed by getService.
        if (service == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.connectTimeout(6L, TimeUnit.SECONDS);
            // If the context cannot be created or initialized, the stack trace is printed and the
            // builder keeps OkHttp's own socket factory and hostname verifier.
            try {
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // null trust managers select the platform's default certificate validation
                sslContext.init(null, null, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), getDefaultTrustManager());
                // Delegates to allowHostname, which applies the default HttpsURLConnection
                // hostname verifier.
                builder.hostnameVerifier((s, sslSession) -> allowHostname(s,sslSession));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            // Runs for every call made through this client. Headers are read again for each
            // request, so a token stored after the service was built is still sent.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();
                    requestBuilder.addHeader("accept", "application/json");
                    String token = AppUtils.getToken();
                    // With no token, the header is left out rather than sent empty.
                    if(!TextUtils.isEmpty(token)){
                        requestBuilder.addHeader("token", token);
                    }
                    String channel = AppUtils.getChannel();
                    // An empty or null channel falls back to demochannel, so the channel header is
                    // always present.
                    if (TextUtils.isEmpty(channel)) {
                        channel = "demochannel";
                    }
                    requestBuilder.addHeader("channel", channel);
                    String isOaid;
                    // isOaid is "1" on Android 10 (API 29, Q) and later and "0" below that; a
                    // device on API 28, for example, sends "0".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        isOaid = "1";
                    } else {
                        isOaid = "0";
                    }
                    requestBuilder.addHeader("isOaid", isOaid);
                    requestBuilder.addHeader("mtype", Build.MODEL);
                    requestBuilder.addHeader("mobileBrand", Build.MANUFACTURER);
                    requestBuilder.addHeader("appId","99");
                    // The current AppUtils.networkType, read when the request is sent and written
                    // as a decimal string.
                    requestBuilder.addHeader("proxyFlag",String.valueOf(AppUtils.networkType));
                    // nx and sim are added only while their flags are true. When a flag is false
                    // its header is absent, not sent as 0.
                    if (AppUtils.hasChecked){
                        requestBuilder.addHeader("nx", "1");
                    }
                    if (AppUtils.hasLoaded){
                        requestBuilder.addHeader("sim", "1");
                    }
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });
            OkHttpClient client = builder.build();
            // Retrofit's builder throws if the base URL does not end in "/", so
            // HostManager.getBaseUrl must return it in that form.
            service = new Retrofit.Builder()
                    .baseUrl(HostManager.getBaseUrl())
                    .addConverterFactory(ResponseConverterFactory.create())
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(TaskApi.class);
        }
        return service;
    }

    public static void setService(TaskApi service) {
        RetrofitClient.service = service;
    }

    /**
     * Initializes the default TrustManagerFactory with a null KeyStore, which selects the system
     * trust store, and expects exactly one X509TrustManager. Any other result throws, and the
     * catch prints the error and leaves the method returning null.
     */
    public static X509TrustManager getDefaultTrustManager() {
        X509TrustManager x509TrustManager = null;
        try {
            TrustManagerFactory trustManagerFactory;
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            x509TrustManager = (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x509TrustManager;
    }

    /**
     * Accepts a hostname only when the default HttpsURLConnection verifier accepts it for this
     * session.
     */
    private static boolean allowHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
