/*
 * Holds app-wide key strings, numeric codes, paging defaults and a few shared objects. Every field
 * is public static and non-final, so any code can read or reassign it. getSysConfigInfo lazily
 * supplies an empty SysConfigInfo when none has been set.
 */
package zuan.kemn.bbmg.util;

import app.info.SysConfigInfo;
import app.info.task.CmpConfig;

public class AppConstants {

    public static String saveRedBagKey = "save_red_bag";

    public static String bonusIdKey = "bonus_id";

    public static int modeOne = 1;
    public static int modeTwo = 2;
    public static int modeThree = 3;


    public static int eventCode1008 = 1008;
    public static int eventCode1009 = 1009;
    public static int eventCode1030 = 1030;
    public static int eventCode1040 = 1040;
    public static int eventCode1041 = 1041;
    public static int eventCode1050 = 1050;
    public static int eventCode1051 = 1051;
    public static int eventCode1081 = 1081;

    /**
     * Each key is a literal string with its own spelling and case (nickName, CenterInfo,
     * IS_PRIVATE, video_Id, refenceId). Changing one means it no longer equals the old text.
     */
    public static String tokenKey = "token";
    public static String loginUserIdKey = "login_user_id";
    public static String loginNameKey = "login_name";
    public static String loginIconKey = "login_ico";
    public static String userNoKey = "login_user_no";
    public static String loginDataKey = "login_data";
    public static String nickNameKey = "nickName";
    public static String centerInfoKey = "CenterInfo";

    public static String makeTaskTipKey = "is_make_task_tip";
    public static String isPrivateKey = "IS_PRIVATE";
    public static String sessionHistoryKey = "session_history";

    /**
     * Both are null until assigned. getSysConfigInfo fills in sysConfigInfo on demand, but
     * cmpConfig has no such fallback and may still be null when read.
     */
    public static SysConfigInfo sysConfigInfo;
    public static CmpConfig cmpConfig;

    /**
     * These are mutable values shared by every caller of this class. Being static, they keep their
     * last assigned value for the life of the process.
     */
    public static int defaultType = 1;
    public static int pendingCount = 0;

    public static boolean flagState = false;

    /**
     * userIdKey and sessionUserIdKey both hold "userId", so either name yields the same key.
     * PushUtil.removeAlias passes userIdKey as the alias type.
     */
    public static String userIdKey = "userId";
    public static String memberUserIdKey = "member_user_id";

    public static String imageBaseUrl = "https://img.cdn.example/";

    /**
     * Paging is numbered from 1, with 20 items per page by default.
     */
    public static int pageStart = 1;
    public static int pageSize = 20;

    public static String taskIdKey = "task_id";
    public static String taskNameKey = "task_name";
    public static String taskNoKey = "task_no";
    public static String videoIdKey = "video_Id";
    public static String videoUrlKey = "video_url";
    public static String checkSuccessKey = "check_success";
    public static String submitIdKey = "submit_id";
    public static String taskDetailKey = "task_detail";
    public static String sessionUserIdKey = "userId";
    public static String userNameKey = "user_name";
    public static String intentTypeKey = "intent_type";
    public static String intentHmIdKey = "intent_hm_id";
    public static String intentCmpeteTypeKey = "intent_cmpete_type";
    public static String withdrawalMethodKey = "withdrawal_method";
    public static String referenceIdKey = "refenceId";
    public static String channelCodeKey = "chlCode";
    public static String timeRecommendKey = "time_recommend";

    public static String showNpTimeKey = "show_np_time";

    public static String saveShowNewBagKey = "save_show_new_bag";

    public static String saveHttpTimeOutCountKey = "save_http_time_out_count";
    public static String saveHttpHostTypeKey = "save_http_host_type";

    //** app配置 */
    public static SysConfigInfo getSysConfigInfo() {
        // The first call creates it with no arguments and keeps it. Later calls return that same
        // instance until sysConfigInfo is reassigned.
        if (sysConfigInfo == null) {
            sysConfigInfo = new SysConfigInfo();
        }
        return sysConfigInfo;
    }
}
