/*
 * Turns menu entries, document links and task-flow actions into screen launches, external app
 * launches or a server lookup. routeMenu is the main path: it checks login for most codes, then
 * matches the menu code against fixed strings and either starts a screen in its own branch or
 * builds an Intent for one shared launch at its end. The dyurl code and openWelfareMenu both go
 * through openDyUrl, which fetches a URL from the server on an IO thread and opens it on the main
 * thread. The remaining static helpers each build one Intent with fixed extras. The class holds no
 * state, so calls can come in any order.
 */
package zuan.kemn.bbmg.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.CommonCustomWebActivity;
import app.CommonWebActivity;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.game.NewsWebActivity;
import zuan.kemn.bbmg.game.QuestionWebActivity;
import zuan.kemn.bbmg.game.QuestionnaireListActivity;
import app.info.AppletInfo;
import app.info.BannerParamsInfo;
import app.info.MenuInfo;
import app.model.IntHolder;
import zuan.kemn.bbmg.ui.H5WebActivity;
import zuan.kemn.bbmg.ui.MoreWelfareActivity;
import zuan.kemn.bbmg.ui.NewTaskRankActivity;
import zuan.kemn.bbmg.ui.OneHourTaskActivity;
import zuan.kemn.bbmg.ui.PlayVideoWbActivity;
import zuan.kemn.bbmg.ui.ShareTaskRankActivity;
import zuan.kemn.bbmg.ui.find.WeeklyStarActivity;
import zuan.kemn.bbmg.ui.friend.FriendActivity;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import zuan.kemn.bbmg.ui.me.SignActivity;
import zuan.kemn.bbmg.ui.me.VerificationNameActivity;
import zuan.kemn.bbmg.ui.prj.ProjectActivity;
import app.ui.promotion.PromotionHomeActivity;
import zuan.kemn.bbmg.ui.redpacket.RedPacketHallActivity;
import zuan.kemn.bbmg.ui.task.ApplyBagActivity;
import zuan.kemn.bbmg.ui.task.BagBatchCommitActivity;
import zuan.kemn.bbmg.ui.task.BagBatchRDActivity;
import zuan.kemn.bbmg.ui.task.BagCheckActivity;
import zuan.kemn.bbmg.ui.task.BagCommitActivity;
import zuan.kemn.bbmg.ui.task.BagFinishCheckActivity;
import zuan.kemn.bbmg.ui.task.BagListActivity;
import zuan.kemn.bbmg.ui.task.BagRecordActivity;
import zuan.kemn.bbmg.ui.task.BagRejectCheckActivity;
import zuan.kemn.bbmg.ui.task.DailyTaskActivity;
import zuan.kemn.bbmg.ui.task.DailyTaskWelfareActivity;
import zuan.kemn.bbmg.ui.task.LaboratoryActivity;
import zuan.kemn.bbmg.ui.task.LuckPanActivity;
import zuan.kemn.bbmg.ui.task.NewPeopleAreaActivity;
import zuan.kemn.bbmg.ui.task.NewPeopleTaskActivity;
import zuan.kemn.bbmg.ui.task.SignDayActivity;
import zuan.kemn.bbmg.ui.union.UnionExtendActivity;
import zuan.kemn.bbmg.ui.yx.ADWebviewActivity;
import zuan.kemn.bbmg.ui.yx.DyGameActivity;
import zuan.kemn.bbmg.ui.yx.Game91Activity;
import zuan.kemn.bbmg.ui.yx.SmGmActivity;
import zuan.kemn.bbmg.ui.yx.XWWebActivity;

/**
 * Holds no fields; every method is static and works only on the Context or Activity passed in.
 */
public class IntentRouter {

    /**
     * Does nothing for a null menu. Each code gets its own branch, and a branch either launches
     * and returns itself or only sets intent and falls through to the single startActivity at the
     * end.
     */
    public static void routeMenu(final Activity activity, MenuInfo menu) {
        if (menu == null) {
            return;
        }
        //除了红包大厅，其余入口都需要登录
        if (!"bonus".equals(menu.getCode())) {
            // When the check returns false, routing stops here and nothing is launched.
            if (!AppUtils.checkLoginOrRedirect(activity)) {
                return;
            }
        }
        // Stays null until a branch assigns it. Every branch that reaches the final startActivity
        // assigns it first; the branches that could leave it null return early.
        Intent intent = null;
        // Comparing the literal against getCode() means a null code matches nothing and ends in
        // the final else branch.
        if ("weekStar".equals(menu.getCode())) {
            intent = new Intent(activity, WeeklyStarActivity.class);
            intent.putExtra("title", menu.getName());
        } else if ("friend".equals(menu.getCode())) {
            intent = new Intent(activity, FriendActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("memCharge".equals(menu.getCode())) {
            intent = new Intent(activity, MemberCenterActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("news".equals(menu.getCode())) {
            // Uses a fixed title instead of the menu name and also passes the menu id under
            // web_intent_id.
            intent = new Intent(activity, NewsWebActivity.class);
            intent.putExtra("web_intent_url", menu.getLoadWebUrl());
            intent.putExtra("title", "资讯");
            intent.putExtra("web_intent_id", menu.getId());
        } else if ("game91".equals(menu.getCode())) {
            intent = new Intent(activity, Game91Activity.class);
            intent.putExtra("web_intent_url", menu.getLoadWebUrl());
            intent.putExtra("title", menu.getName());
            // Passes the menu code itself ("game91") as the type extra, so the target screen can
            // tell which entry opened it.
            intent.putExtra(AppConstants.intentTypeKey, menu.getCode());
        } else if ("gamePcegg".equals(menu.getCode())) {
            intent = new Intent(activity, ADWebviewActivity.class);
            intent.putExtra("web_intent_url", menu.getLoadWebUrl());
            intent.putExtra("title", menu.getName());
        } else if ("gameAds".equals(menu.getCode())) {
            intent = new Intent(activity, DyGameActivity.class);
            intent.putExtra("web_intent_url", menu.getLoadWebUrl());
            intent.putExtra("title", menu.getName());
        } else if ("gameXw".equals(menu.getCode())) {
            intent = new Intent(activity, XWWebActivity.class);
            intent.putExtra("web_intent_url", menu.getLoadWebUrl());
            intent.putExtra("title", menu.getName());
        } else if ("newPerson1".equals(menu.getCode())) {
            intent = new Intent(activity, NewPeopleTaskActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("dailyTask".equals(menu.getCode())) {
            intent = new Intent(activity, DailyTaskActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("questionnaire".equals(menu.getCode())) {
            intent = new Intent(activity, QuestionnaireListActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("h5".equals(menu.getCode())) {
            // Params are optional JSON. If they are empty or fail to parse, bannerParamsInfo stays
            // null and the page still opens without the "data" extra.
            String para = menu.getParams();
            BannerParamsInfo bannerParamsInfo = null;
            if (!TextUtils.isEmpty(para)) {
                try {
                    Gson serializer = new Gson();
                    bannerParamsInfo = serializer.fromJson(para, BannerParamsInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            intent = new Intent(activity, QuestionWebActivity.class);
            intent.putExtra("title", menu.getName());
            intent.putExtra("web_intent_url", menu.getLinkUrl());
            if (bannerParamsInfo != null) {
                intent.putExtra("data", bannerParamsInfo);
            }
        } else if ("task".equals(menu.getCode())) {
            // Launches only when the params parse and give a non-empty task id. In every other
            // case the method returns without showing anything. The launch sits inside the try, so
            // an exception from it is caught here as well.
            String para = menu.getParams();
            if (!TextUtils.isEmpty(para)) {
                try {
                    Gson serializer = new Gson();
                    BannerParamsInfo tParamsInfo = serializer.fromJson(para, BannerParamsInfo.class);
                    if (tParamsInfo != null) {
                        if (!TextUtils.isEmpty(tParamsInfo.getTaskId())) {
                            intent = new Intent(activity, NewTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, tParamsInfo.getTaskId());
                            activity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The return is unconditional, so this branch never falls through to the final launch
            // with intent still null.
            return;
        } else if ("bonus".equals(menu.getCode())) {
            intent = new Intent(activity, RedPacketHallActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("signNew".equals(menu.getCode())) {
            intent = new Intent(activity, SignActivity.class);
            intent.putExtra("title", menu.getName());
            // Started for a result with request code 200, so the calling activity's
            // onActivityResult gets the outcome under that code.
            activity.startActivityForResult(intent, 200);
            return;
        } else if ("outh5".equals(menu.getCode())) {
            // Sends an implicit VIEW intent for the link URL to whichever app handles it. If no
            // app can handle it, the exception is swallowed and nothing is shown.
            try {
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                intent2.setData(Uri.parse(menu.getLinkUrl()));
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException e) {
            }
            return;
        } else if ("dailyCard".equals(menu.getCode())) {
            intent = new Intent(activity, SignDayActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("inside".equals(menu.getCode())) {
            // An empty pkgName stops routing. Otherwise the value is used as a class name inside
            // this app's own package and launched by the shared startActivity below.
            String pkg = menu.getPkgName();
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            intent = new Intent();
            intent.setClassName(activity.getPackageName(), pkg);
        } else if ("activity".equals(menu.getCode())) {
            intent = new Intent(activity, FriendActivity.class);
            intent.putExtra(AppConstants.intentTypeKey, menu.getCode());
        } else if ("sale".equals(menu.getCode())) {
            intent = new Intent(activity, UnionExtendActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("oneHour".equals(menu.getCode())) {
            // Sets the stored "oneHour" int to 0 before the screen opens.
            AppUtils.putIntPref("oneHour", 0);
            intent = new Intent(activity, OneHourTaskActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("hot".equals(menu.getCode())) {
            // Opens no screen. It sets the "hot" int to 0 and posts IntHolder(101) on the default
            // EventBus, so any subscriber reacts to the tap.
            AppUtils.putIntPref("hot", 0);
            EventBus.getDefault().post(new IntHolder(101));
            return;
        } else if ("article".equals(menu.getCode())) {
            intent = new Intent(activity, PromotionHomeActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("more".equals(menu.getCode())) {
            intent = new Intent(activity, MoreWelfareActivity.class);
            intent.putExtra("title", menu.getName());
        } else if ("newTask".equals(menu.getCode())) {
            intent = new Intent(activity, NewTaskRankActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("newPersonTask".equals(menu.getCode())) {
            intent = new Intent(activity, NewPeopleTaskActivity.class);
            intent.putExtra("title", menu.getName());
        } else if ("dailyTask2".equals(menu.getCode())) {
            intent = new Intent(activity, DailyTaskWelfareActivity.class);
            intent.putExtra("title", menu.getName());
        } else if ("lucky".equals(menu.getCode())) {
            intent = new Intent(activity, LuckPanActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("helper".equals(menu.getCode())) {
            intent = new Intent(activity, H5WebActivity.class);
            // Passes type 8001 and is_top=false and sets no URL, so the target screen must work
            // from the type alone.
            intent.putExtra(AppConstants.intentTypeKey, 8001);
            intent.putExtra("is_top", false);
            activity.startActivity(intent);
            return;
        } else if ("zb".equals(menu.getCode())) {
            intent = new Intent(activity, BagListActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("applets".equals(menu.getCode())) {
            // Passes the raw params string along unparsed; launchMiniProgram does the parsing and
            // the install check.
            launchMiniProgram(activity, menu.getParams());
            return;
        } else if ("lab".equals(menu.getCode())) {
            intent = new Intent(activity, LaboratoryActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("mt".equals(menu.getCode())) {
            // Opens loadWebUrl in an external app instead of an in-app page; an empty URL is
            // ignored there.
            openUrlInBrowser(activity, menu.getLoadWebUrl());
            return;
        } else if ("shareList".equals(menu.getCode())) {
            intent = new Intent(activity, ShareTaskRankActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("tweeter".equals(menu.getCode())) {
            intent = new Intent(activity, ProjectActivity.class);
            activity.startActivity(intent);
            return;
        } else if ("newh5".equals(menu.getCode())) {
            // Passes the params string through unparsed, unlike the h5 branch, which decodes it
            // into BannerParamsInfo.
            intent = new Intent(activity, CommonCustomWebActivity.class);
            intent.putExtra("web_intent_url", menu.getLinkUrl());
            intent.putExtra("web_intent_params", menu.getParams());
        } else if ("newzone".equals(menu.getCode())) {
            intent = new Intent(activity, NewPeopleAreaActivity.class);
            intent.putExtra(AppConstants.intentTypeKey, 2);
            activity.startActivity(intent);
            return;
        } else if ("dyurl".equals(menu.getCode())) {
            // The URL is fetched from the server, so routeMenu returns before the page opens, and
            // a failed fetch shows nothing.
            Map params = new HashMap();
            params.put("menuId", menu.getId());
            IntentRouter.openDyUrl(params, activity);
            return;
        } else if ("gs".equals(menu.getCode())) {
            intent = new Intent(activity, SmGmActivity.class);
            intent.putExtra("web_intent_id", menu.getId());
        } else {
            AppUtils.showToast("敬请期待");
            return;
        }
        // The single launch point for every branch that only built an intent.
        activity.startActivity(intent);
    }

    /**
     * Uses the same server URL lookup as the dyurl menu code, but with the fixed menu id "46" and
     * no login check.
     */
    public static void openWelfareMenu(final Context context) {
        Map params = new HashMap();
        params.put("menuId", "46");

        openDyUrl(params, context);
    }

    /**
     * Opens the custom web page with hmId 0.
     */
    public static void openDefaultCustomWeb(Context context) {
        openCustomWebPage(context, 0);
    }

    /**
     * Sets the type extra to CommonCustomWebActivity.REQUEST_PICK_VIDEO and passes hmId. There is
     * no login check.
     */
    public static void openCustomWebPage(Context context, long hmId) {
        Intent intent = new Intent(context, CommonCustomWebActivity.class);
        intent.putExtra(AppConstants.intentTypeKey, CommonCustomWebActivity.REQUEST_PICK_VIDEO);
        intent.putExtra(AppConstants.intentHmIdKey, hmId);
        context.startActivity(intent);
    }

    /**
     * Opens a fixed document URL with a fixed title in CommonWebActivity; the three document
     * helpers below use the same pattern.
     */
    public static void openSdkList(Context context) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("web_intent_url", "https://docs.example/agree/sdk_list.html");
        intent.putExtra("title", "第三方SDK列表");
        context.startActivity(intent);
    }

    /**
     * Passes the fixed id "73" under web_intent_id, the same extra key the gs menu branch fills
     * with the menu id.
     */
    public static void openGmPage(Context context) {
        Intent intent = new Intent(context, SmGmActivity.class);
        intent.putExtra("web_intent_id", "73");
        context.startActivity(intent);
    }

    /**
     * The login check runs first. When it fails, the id is never checked. When it passes but
     * otherUserId is empty, nothing happens and no message is shown.
     */
    public static void openMyStore(Activity activity, String otherUserId, String otherUserName) {
        if (AppUtils.checkLoginOrRedirect(activity) && !TextUtils.isEmpty(otherUserId)) {
            Intent intent = new Intent(activity, MyStoreActivity.class);
            intent.putExtra(AppConstants.userNameKey, otherUserName);
            intent.putExtra(AppConstants.sessionUserIdKey, otherUserId);
            activity.startActivity(intent);
        }
    }

    public static void openPersonalInfoList(Context context) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("web_intent_url", "https://docs.example/agree/info_collect_list.html");
        intent.putExtra("title", "个人信息收集清单");
        context.startActivity(intent);
    }

    public static void openUserAgreement(Context context) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("web_intent_url", "https://docs.example/agree/user_agreement.html");
        intent.putExtra("title", "用户协议");
        context.startActivity(intent);
    }

    public static void openPrivacyPolicy(Context context) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("web_intent_url", "https://docs.example/agree/privacy_policy.html");
        intent.putExtra("title", "隐私政策");
        context.startActivity(intent);
    }

    public static void launchMiniProgram(Activity activity, String para) {
        // A null or empty para does nothing.
        if (!TextUtils.isEmpty(para)) {
            AppletInfo tParamsInfo = null;
            try {
                Gson serializer = new Gson();
                // Only JsonSyntaxException is caught here; other runtime exceptions thrown inside
                // this block reach the caller.
                tParamsInfo = serializer.fromJson(para, AppletInfo.class);
                if (tParamsInfo != null) {
                    // A non-empty path is required, so params that carry only a user name launch
                    // nothing.
                    if (!TextUtils.isEmpty(tParamsInfo.getPath())) {
                        IWXAPI wxapi;
                        // A new API object is created on every call and none is kept between
                        // calls.
                        wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                        // When the client is not installed, the user gets a toast instead of a
                        // request.
                        if (wxapi.isWXAppInstalled()) {
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = tParamsInfo.getUserName();
                            if (!TextUtils.isEmpty(tParamsInfo.getPath())) {
                                req.path = tParamsInfo.getPath();
                            }
                            // Always asks for the release build of the mini program.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            // Hands the request to the installed client; this method does not
                            // check the result.
                            wxapi.sendReq(req);
                        } else {
                            AppUtils.showToast("您还未安装微信客户端");
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Requires login and a non-empty URL, then substitutes the current user id into the URL before
     * opening it in QuestionWebActivity.
     */
    public static void openQuestionWeb(Activity activity, String url, String title) {
        if (AppUtils.checkLoginOrRedirect(activity) && !TextUtils.isEmpty(url)) {
            String userId = AppUtils.getUserId();
            //把链接里的占位符替换成当前用户id
            if (url.indexOf("[userid]") != -1) {
                // String.replace swaps every occurrence. For example, with user id 42,
                // "a?u=[userid]&v=[userid]" becomes "a?u=42&v=42".
                url = url.replace("[userid]", "" + userId);
            }
            if (url.indexOf("000000") != -1) {
                // Runs after the bracket replacement, so a URL can use both forms. With user id
                // 42, "q/000000" becomes "q/42", and every run of six zeros is replaced, including
                // one that is part of a longer number.
                url = url.replace("000000", "" + userId);
            }
            Intent intent = new Intent(activity, QuestionWebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("web_intent_url", url);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns true only when the package has a launch intent and the start did not throw. A
     * missing package gives a null intent and returns false.
     */
    public static boolean launchAppByPackage(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
                // the platform requires this flag to start an activity from outside one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts the client's launcher screen directly by component name, with a scanner-shortcut
     * extra, a launcher category and a new task.
     */
    public static void openWeChatLauncher(Activity activity) {
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(cn);
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A SecurityException is ignored with no message; an ActivityNotFoundException means
            // the client is missing and shows the not-installed toast.
            activity.startActivity(intent);
        } catch (SecurityException ex) {

        } catch (ActivityNotFoundException e) {
            AppUtils.showToast("您还未安装微信客户端");
        }
    }


    /**
     * Returns at once for a null or empty URL. Otherwise it sends an implicit VIEW intent, and a
     * missing handler is only logged.
     */
    public static void openUrlInBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    //向服务端获取菜单对应的链接，成功后在网页中打开
    public static void openDyUrl(Map params, final Context context){
        // The request id is created first because the same id goes into the signature and into the
        // call. The signature covers the params, the path "/sys/menu/getDyUrl" and that id.
        String reqId = AppUtils.buildRequestId();
        String reqSign = AppUtils.signRequest(params, "/sys/menu/getDyUrl", reqId);
        // The request runs on an IO thread and results come back on the main thread, so onNext can
        // start an activity directly.
        RetrofitClient.getService()
                .getDyUrl(reqSign, reqId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    // Does nothing, so a failed lookup opens no page and shows no message.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    // Leaves network-error handling to NetworkObserver's default behaviour.
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> itemResponseTemplate) {
                        // The response data string is used as the page URL, and the type extra is
                        // set to 1.
                        Intent intent = new Intent(context, QuestionWebActivity.class);
                        intent.putExtra("web_intent_url", itemResponseTemplate.data);
                        intent.putExtra(AppConstants.intentTypeKey, 1);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * Plays a fixed video URL with a fixed title in PlayVideoWbActivity.
     */
    public static void openGuideVideo(Context context) {
        Intent intent = new Intent(context, PlayVideoWbActivity.class);
        intent.putExtra(AppConstants.videoUrlKey, "https://media.example/public/scx264.mp4");
        intent.putExtra("title", "赚钱攻略");
        context.startActivity(intent);
    }

    /**
     * Opens the apply screen with no extras.
     */
    public static void openApplyBag(Activity activity) {
        Intent intent = new Intent(activity, ApplyBagActivity.class);
        activity.startActivity(intent);
    }

    /**
     * This and the check, commit and finish helpers below each pass only submitId under
     * submitIdKey and differ only in the target screen.
     */
    public static void openBatchCommit(Activity activity, String submitId) {
        Intent intent = new Intent(activity, BagBatchCommitActivity.class);
        intent.putExtra(AppConstants.submitIdKey, submitId);
        activity.startActivity(intent);
    }

    public static void openSubTypeBagCheck(Activity activity, String submitId) {
        Intent intent = new Intent(activity, BagBatchRDActivity.class);
        intent.putExtra(AppConstants.submitIdKey, submitId);
        activity.startActivity(intent);
    }

    public static void openBagCheck(Activity activity, String submitId) {
        Intent intent = new Intent(activity, BagCheckActivity.class);
        intent.putExtra(AppConstants.submitIdKey, submitId);
        activity.startActivity(intent);
    }

    public static void openBagCommit(Activity activity, String submitId) {
        Intent intent = new Intent(activity, BagCommitActivity.class);
        intent.putExtra(AppConstants.submitIdKey, submitId);
        activity.startActivity(intent);
    }

    public static void openBagFinishCheck(Activity activity, String submitId) {
        Intent intent = new Intent(activity, BagFinishCheckActivity.class);
        intent.putExtra(AppConstants.submitIdKey, submitId);
        activity.startActivity(intent);
    }

    /**
     * Passes submitId, taskId and the int detailId, each under its own key.
     */
    public static void openBagRecord(Activity activity, String submitId, String taskId, int detailId) {
        Intent intent = new Intent(activity, BagRecordActivity.class);
        intent.putExtra(AppConstants.submitIdKey, submitId);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        intent.putExtra(AppConstants.taskDetailKey, detailId);
        activity.startActivity(intent);
    }

    /**
     * Passes submitId and taskId; no detail id is sent.
     */
    public static void openBagRejectCheck(Activity activity, String submitId, String taskId) {
        Intent intent = new Intent(activity, BagRejectCheckActivity.class);
        intent.putExtra(AppConstants.submitIdKey, submitId);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        activity.startActivity(intent);
    }

    /**
     * Passes the type under the "isReal" extra without checking its value.
     */
    public static void openVerificationName(Activity activity, int type) {
        Intent intent = new Intent(activity, VerificationNameActivity.class);
        intent.putExtra("isReal", type);
        activity.startActivity(intent);
    }

}
