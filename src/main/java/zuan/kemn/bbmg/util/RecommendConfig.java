/*
 * Holds two switch values as process-wide statics. setShowNp feeds noticeDialogSwitch, and
 * setOpenRecommend feeds simpleTaskDialogSwitch. Both read 0 until a setter runs.
 */
package zuan.kemn.bbmg.util;

/**
 * 启动配置里的弹窗开关（/sys/getByMobileApps 的 showNp、openRecommend），1 为打开。
 * 只存在内存里：没拿到配置时保持原值。
 */
public class RecommendConfig {

    /** 新人公告弹窗开关 */
    private static int showNp = 0;
    /** 简单任务推荐弹窗开关 */
    private static int openRecommend = 0;

    public static void setShowNp(int showNp) {
        RecommendConfig.showNp = showNp;
    }

    public static void setOpenRecommend(int openRecommend) {
        RecommendConfig.openRecommend = openRecommend;
    }

    public static int noticeDialogSwitch() {
        return showNp;
    }

    public static int simpleTaskDialogSwitch() {
        return openRecommend;
    }
}
