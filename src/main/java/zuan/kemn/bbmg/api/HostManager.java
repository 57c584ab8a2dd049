/*
 * Chooses the API base URL and, when the primary host looks hijacked, moves the app to the backup
 * host. getBaseUrl fills the static baseUrl once, and every later call returns that cached value.
 * checkHostAsync runs checkHost on a new thread. If resolving the primary host fails or gives a
 * LAN address, checkHost stores type 1, switches baseUrl to the backup and calls
 * RetrofitClient.setService(null).
 */
package zuan.kemn.bbmg.api;

import android.text.TextUtils;

import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HostManager {

    public static String HOST_TYPE_KEY = "is_host_type"; // 0:主域名 1:备用域名
    public static String BASE_URL_KEY = "app.base.url"; // setting (system property) that replaces both hosts, e.g. a local server


    public static String baseUrl = "";

    /**
     * Starts at 0, so the first check always passes the five-minute gate. It is read and written
     * only under the class lock.
     */
    public static long lastCheckTime;


    /**
     * 根据设置获取域名
     */
    public static String getBaseUrl() {
        // Once baseUrl is filled, a host type stored later only takes effect through setBaseUrl or
        // in a new process.
        if (TextUtils.isEmpty(baseUrl)) {
            int hostType = AppUtils.getIntPref(HOST_TYPE_KEY, 0);
            baseUrl = (hostType == 1) ? "https://www.backup-host.example" : "https://www.primary-host.example";
            if (System.getProperty(BASE_URL_KEY) != null) {
                // a set BASE_URL_KEY is used instead of either; uploaded files are served by the same host
                baseUrl = System.getProperty(BASE_URL_KEY);
                AppConstants.imageBaseUrl = baseUrl + "/files/";
            }
        }
        return baseUrl;
    }


    /**
     * 解析域名对应的IP地址，失败时返回空字符串
     */
    public static String resolveHostAddress(String domain) {
        // Any exception, such as an unknown host, leaves the empty string, which checkHost treats
        // as a failed lookup.
        String host = "";
        try {
            InetAddress address = InetAddress.getByName(domain);
            host = address.getHostAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host;
    }

    /**
     * 检测是否是局域网IP
     */
    public static boolean isLocalAddress(String host) {
        String regex = "^((127\\.0\\.0\\.1)" +//回路地址

                "|(localhost)" +
                "|(10\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})" +//A类地址

                "|(172\\." + "((1[6-9])|(2\\d)|(3[01]))" + "\\.\\d{1,3}\\.\\d{1,3})" +//B类地址

                "|(192\\.168\\.\\d{1,3}\\.\\d{1,3}))$";


        Pattern pat = Pattern.compile(regex);

        Matcher mat = pat.matcher(host);

        return mat.find();
    }


    /**
     * 检测域名是否被劫持(异步)
     */
    public static void checkHostAsync() {
        if (System.getProperty(BASE_URL_KEY) != null) {
            return; // a set base URL is kept: no host is looked up or switched
        }
        new Thread(() -> checkHost()).start();
    }

    public static void setBaseUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            baseUrl = url;
        }
    }

    /**
     * 检测域名是否被劫持
     */
    private static void checkHost() {
        //每五分钟最多检测一次
        synchronized (HostManager.class) {
            long now = System.currentTimeMillis();
            if ((now - lastCheckTime) < 5 * 60 * 1000) {
                return;
            }
            // The time is stamped before the lookup, so a failed or slow lookup still blocks
            // another check for five minutes.
            lastCheckTime = now;
            //检查域名是否被劫持，如果解析失败或解析到局域网地址则切换到备用域名

            String host = resolveHostAddress("www.primary-host.example");
            boolean isLocalAddress = false;
            if (!TextUtils.isEmpty(host)) {
                isLocalAddress = isLocalAddress(host);
            }

            if (TextUtils.isEmpty(host) || isLocalAddress) {
                // Stored so that getBaseUrl in a later process starts on the backup; this class
                // only ever writes 1.
                AppUtils.putIntPref(HOST_TYPE_KEY, 1);
                setBaseUrl("https://www.backup-host.example");
                //重置RetrofitClient
                RetrofitClient.setService(null);
            }
        }
    }

}
