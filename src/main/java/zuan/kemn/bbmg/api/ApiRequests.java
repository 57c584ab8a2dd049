/*
 * Wraps TaskApi calls behind static methods that share one request pattern. Each method makes a
 * request id with AppUtils.buildRequestId and passes the parameters, the matching ApiPaths
 * constant and that id to AppUtils.signRequest to get a key. It then hands the key, the id and the
 * parameters to the cached service from getService. Retrofit's RxJava2 adapter returns the
 * Observable unsubscribed, so nothing goes out until the caller subscribes.
 */
package zuan.kemn.bbmg.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import app.info.SessionInfo;
import zuan.kemn.bbmg.info.message.MessageInfo;
import app.info.task.GroupNamesInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Inherits the static getService, so every method here uses the one cached TaskApi instance.
 */
public class ApiRequests extends RetrofitClient {
    public static Observable<ResponseTemplate<Object>> addRewards(Map params) {
        // A fresh id is made for each call, and the same id goes to both signRequest and the
        // service call.
        String requestId = AppUtils.buildRequestId();
        String key = AppUtils.signRequest(params, ApiPaths.accoutAddRewardsPath, requestId);

        return getService().addAccountRewards(key, requestId, params);
    }


    public static Observable<ResponseTemplate<MessageInfo>> privateMessage(HashMap<String, Object> params) {
        String requestId = AppUtils.buildRequestId();
        String key = AppUtils.signRequest(params, ApiPaths.sysMsgPrivatePath, requestId);
        return getService().sendPrivateMsg(key, requestId, params);
    }

    public static Observable<ResponseTemplate<TaskItemInfo>> quickSearch(Map params) {
        String requestId = AppUtils.buildRequestId();
        String key = AppUtils.signRequest(params, ApiPaths.taskViewQuickSearchPath, requestId);
        return getService().quickSearchView(key, requestId, params);
    }

    public static Observable<ResponseTemplate<GroupNamesInfo>> queryGroups() {
        String requestId = AppUtils.buildRequestId();
        // This endpoint takes no parameters, so null is passed for signing in place of a map.
        String key = AppUtils.signRequest(null, ApiPaths.taskViewQueryGroupsPath, requestId);
        return getService().queryViewGroups(key, requestId);
    }

    public static Observable<ResponseTemplate<SessionInfo>> sessionList(Map params) {
        String requestId = AppUtils.buildRequestId();
        String key = AppUtils.signRequest(params, ApiPaths.imSessionListPath, requestId);
        return getService().listSessions(key, requestId,params);
    }

    /**
     * Mutates the caller's map: the optional fields are put into params before signRequest runs,
     * so signing receives the map with them already added.
     */
    public static Observable<ResponseTemplate<LoginInfo>> login(Map<String, Object> params) {
        String referenceId = AppUtils.getStringPref(AppConstants.referenceIdKey, "");
        if(!TextUtils.isEmpty(referenceId)) {
            // Sent under the key "refenceId". An empty or missing preference leaves the field out.
            params.put("refenceId", referenceId);
        }
        String channelCode = AppUtils.getStringPref(AppConstants.channelCodeKey, "");
        if (!TextUtils.isEmpty(channelCode)) {
            params.put("chlCode", channelCode);
        }
        // redbag is added only when the stored int is exactly 1. A missing preference defaults to
        // 0 and adds nothing.
        if (AppUtils.getIntPref(AppConstants.saveRedBagKey, 0) == 1) {
            params.put("redbag", 1);
        }
        String requestId = AppUtils.buildRequestId();
        String key = AppUtils.signRequest(params, ApiPaths.userLoginPath, requestId);
        return getService().login(key, requestId, params);
    }
}
