package share;

/**
 * 分享配置：服务端 task.shareUrl 配置的分享地址
 */
public class ShareConfig {
    public static String shareUrl;
}
