/*
 * Declares the Retrofit service that the app uses to reach its backend. Each method binds one HTTP
 * route to an RxJava Observable of a response envelope: ResponseTemplate for a single typed
 * payload, or ResponseTemplateList for a list. Every method except getDataQuestionInfo takes two
 * header values, sign and userAgent, which callers compute and pass through unchanged. POST
 * methods that carry data send a Map body through whatever converter the Retrofit instance was
 * built with. Calling a method sends nothing; Retrofit issues the request when the returned
 * Observable is subscribed, and again on each later subscription. Routes are grouped by prefix:
 * /user, /accout, /task, /im, /sys and /file.
 */
package zuan.kemn.bbmg.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

import zuan.kemn.bbmg.change.FirstPageInfo;
import zuan.kemn.bbmg.customer.CustAppealInfo;
import zuan.kemn.bbmg.customer.FrozenHistoryInfo;
import app.info.AccountRuleInfo;
import app.info.BackResultBean;
import app.info.BlackDetailInfo;
import app.info.BusinessInfo;
import app.info.ChatRedBagInfo;
import app.info.Credentials;
import app.info.CustReportRecordInfo;
import app.info.DynamicDataInfo;
import app.info.ExportHistoryRecordsInfo;
import app.info.ExportLinkInfo;
import app.info.ExportTaskInfo;
import app.info.ImFirstMsgInfo;
import app.info.MangerControlTimeBean;
import app.info.MenuInfo;
import app.info.MobileBean;
import app.info.MsgRollInfo;
import app.info.MyReportRecordInfo;
import app.info.NewBagInfo;
import app.info.PayMethodInfo;
import app.info.PayOrderInfo;
import app.info.ProjectProBean;
import app.info.ProjectTypeProBean;
import app.info.QuestionInfo;
import app.info.RefreshTaskHistoryBean;
import app.info.RefundDetailInfo;
import app.info.RefundResultInfo;
import app.info.ReportTaskInfo;
import app.info.SessionInfo;
import app.info.SessionList;
import app.info.SessionTypeInfo;
import app.info.StartConfigInfo;
import app.info.SubmitResultBean;
import app.info.SysConfigInfo;
import app.info.TopShowMsgBean;
import app.info.VersionControl;
import zuan.kemn.bbmg.info.answer.AnswerQuestionEnsInfo;
import zuan.kemn.bbmg.info.coupon.CouponBalInfo;
import zuan.kemn.bbmg.info.coupon.CouponBillInfo;
import zuan.kemn.bbmg.info.coupon.RechargeCouponInfo;
import zuan.kemn.bbmg.info.fetch.FetchDataInfo;
import zuan.kemn.bbmg.info.fetch.SaleDetailsRecordInfo;
import zuan.kemn.bbmg.info.friend.WeekStart;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.info.me.AccountRechargeInfo;
import zuan.kemn.bbmg.info.me.AccountScoreInfo;
import zuan.kemn.bbmg.info.me.BlackInfo;
import zuan.kemn.bbmg.info.me.CheckChangeInfo;
import zuan.kemn.bbmg.info.me.CollectionInfo;
import zuan.kemn.bbmg.info.me.ContactTypeListInfo;
import zuan.kemn.bbmg.info.me.ContactUser;
import zuan.kemn.bbmg.info.me.FrozenDetailDataInfo;
import zuan.kemn.bbmg.info.me.IntegralRulesInfo;
import zuan.kemn.bbmg.info.me.MyCenterInfo;
import zuan.kemn.bbmg.info.me.MyFriendInfo;
import zuan.kemn.bbmg.info.me.OnWayMoneyInfo;
import zuan.kemn.bbmg.info.me.ScoreInfo;
import zuan.kemn.bbmg.info.me.Store;
import zuan.kemn.bbmg.info.me.StoreBgProBean;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.info.me.UserLevelInfo;
import zuan.kemn.bbmg.info.me.UserModifyBean;
import zuan.kemn.bbmg.info.me.UserTansDetailInfo;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import zuan.kemn.bbmg.info.message.MessageAnswerInfo;
import zuan.kemn.bbmg.info.message.MessageInfo;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.info.message.SessionChatInfo;
import zuan.kemn.bbmg.info.promotion.ArticleConcatInfo;
import zuan.kemn.bbmg.info.promotion.ArticleDetailInfo;
import zuan.kemn.bbmg.info.promotion.ArticleFilterInfo;
import zuan.kemn.bbmg.info.promotion.ArticleListInfo;
import zuan.kemn.bbmg.info.promotion.ArticlePriceInfo;
import zuan.kemn.bbmg.info.promotion.CommentInfo;
import zuan.kemn.bbmg.info.redpacket.BonusDetailDataInfo;
import zuan.kemn.bbmg.info.redpacket.BonusTotalInfo;
import zuan.kemn.bbmg.info.redpacket.RedHallDataInfo;
import app.info.task.AccountInfo;
import app.info.task.ApplyLevelInfo;
import app.info.task.BagBatchCheckDetailInfo;
import app.info.task.BagBatchCheckRecondInfo;
import app.info.task.BagLogRecordInfo;
import app.info.task.BagTaskDetailInfo;
import app.info.task.CardDetailInfo;
import app.info.task.CmpConfig;
import app.info.task.CompeteDetailInfo;
import app.info.task.CompeteListInfo;
import app.info.task.ExamineRecordInfo;
import app.info.task.GrabSuccess;
import app.info.task.GroupNamesInfo;
import app.info.task.HelpRedResultInfo;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTask;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RecordInfo;
import app.info.task.RefreshConfigDataInfo;
import app.info.task.RefreshConfigInfo;
import app.info.task.RefreshFeqInfo;
import app.info.task.RefreshPriceInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.RestartUploadInfo;
import app.info.task.ShareInfo;
import app.info.task.SignDataInfo;
import app.info.task.SignDayHistoryDataInfo;
import app.info.task.SignDayPayInfo;
import app.info.task.SignDayRecordDataInfo;
import app.info.task.SignRewardInfo;
import app.info.task.SignSummaryInfo;
import app.info.task.SuperTaskInfo;
import app.info.task.TagNameInfo;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskCommentInfo;
import app.info.task.TaskDetailInfo;
import app.info.task.TaskItemInfo;
import app.info.task.TaskScheduleInfo;
import app.info.task.TaskShareInfo;
import app.info.task.TaskSuperiorInfo;
import app.info.task.TaskTypeInfo;
import app.info.task.TaskWelfareDataInfo;
import app.info.task.TaskWelfareInfo;
import zuan.kemn.bbmg.model.personalCenter.LoginInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;

/**
 * The interface holds no state; Retrofit.create builds an implementation whose methods only
 * assemble requests. A route starting with "/" replaces the base URL's path, and a route without
 * it is appended under that path. With a base path of "/api/", logout requests "/user/logout" but
 * login requests "/api/user/login". Because io.reactivex.Observable is returned, a non-2xx HTTP
 * status reaches onError as an HttpException and never arrives as a ResponseTemplate.
 */
public interface TaskApi {

    /**
     * A GET with no body, so the two header values are the whole input. Retrofit leaves out a
     * header whose value is null, which means a null sign sends the request without that header
     * instead of failing locally.
     */
    @GET("/user/logout")
    Observable<ResponseTemplate> logout(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Posts nothing and takes no arguments beyond the headers. It shares no route with
     * cancelAccount, which posts a Map to "/accout/cancel", so the two are not interchangeable.
     */
    @GET("/user/cancle")
    Observable<ResponseTemplate> userCancel(@Header("sign")String sign, @Header("userAgent")String userAgent);

    @GET("/user/checkChange")
    Observable<ResponseTemplate<CheckChangeInfo>> checkWxChange(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The payload is a boxed Integer. Comparing two such values with == tests identity, not value.
     * Unboxing a null payload to int throws NullPointerException, so read it as Integer and check
     * for null first. The same holds for every ResponseTemplate<Integer>, <Long> and <Boolean>
     * method here.
     */
    @GET("/user/info/isIdentity")
    Observable<ResponseTemplate<Integer>> getIdentityState(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/logoutOthers")
    Observable<ResponseTemplate> userLogoutOthers(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The method name does not match the route: this is a GET on "/user/needApplyQuest" that
     * returns one Integer. userNeedQuest is a POST on the neighbouring "/user/needQuest".
     */
    @GET("/user/needApplyQuest")
    Observable<ResponseTemplate<Integer>> getTaskCount(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The forum address comes back as a bare String payload. Nothing in this declaration parses or
     * checks it as a URL.
     */
    @GET("/user/getForumUrl")
    Observable<ResponseTemplate<String>> userGetForumUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/verifyCode")
    Observable<ResponseTemplate> checkVerifyCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Boolean payload; see the unboxing rule on getIdentityState.
     */
    @POST("/user/changeAlipay")
    Observable<ResponseTemplate<Boolean>> changeAlipay(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The route has a capital "L" ("checkALipayChange"), and it must stay that way. It decodes
     * into the same CheckChangeInfo type as checkWxChange.
     */
    @GET("/user/checkALipayChange")
    Observable<ResponseTemplate<CheckChangeInfo>> checkAlipayChange(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/needQuest")
    Observable<ResponseTemplate<Integer>> userNeedQuest(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Declared with a raw ResponseTemplate, so the converter receives no payload type and callers
     * get nothing typed back. completeApplyQuest has the same shape on "/user/cmpApplyQuest".
     */
    @POST("/user/cmpQuest")
    Observable<ResponseTemplate> completeQuest(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/cmpApplyQuest")
    Observable<ResponseTemplate> completeApplyQuest(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into the same BlackInfo type as getBlackList; a field change in BlackInfo has
     * to fit both routes.
     */
    @POST("/user/blackList")
    Observable<ResponseTemplate<BlackInfo>> queryUserBlackList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);


    /**
     * A GET with no body. The type list comes back inside one ProjectTypeProBean rather than as a
     * ResponseTemplateList.
     */
    @GET("/user/prj/queryTypeItems")
    Observable<ResponseTemplate<ProjectTypeProBean>> queryPrjTypeItems(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The project filter or page values travel in the body map. The result is a single
     * ProjectProBean envelope.
     */
    @POST("/user/prj/queryPrjList")
    Observable<ResponseTemplate<ProjectProBean>> queryPrjList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns the page address as a plain String payload for the project described in the body
     * map.
     */
    @POST("/user/prj/getPageUrl")
    Observable<ResponseTemplate<String>> getPrjPageUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The paging or filter keys in the map are passed through untouched. The result decodes into
     * SaleDetailsRecordInfo, a different type from the FetchDataInfo that fetchSaleData returns.
     */
    @POST("/user/sale/querySaleDetails")
    Observable<ResponseTemplate<SaleDetailsRecordInfo>> querySaleDetails(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A parameterless GET under "/user/sale". Its FetchDataInfo payload is unrelated to the record
     * list that querySaleDetails returns.
     */
    @GET("/user/sale/fetchData")
    Observable<ResponseTemplate<FetchDataInfo>> fetchSaleData(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Unlike changeAlipay, which declares a Boolean payload, this one is raw. Callers of the two
     * account-change routes therefore read their results differently.
     */
    @POST("/user/changeWx")
    Observable<ResponseTemplate> changeWx(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The user id travels in the body map, not in the path or query string. The response is one
     * Store.
     */
    @POST("/user/shop/getByUserId")
    Observable<ResponseTemplate<Store>> userShopGetByUserId(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. The screen settings to apply are carried entirely by the body map.
     */
    @POST("/user/shop/configScreen")
    Observable<ResponseTemplate> configShopScreen(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns a UserModifyBean for the update described in the map. userPayUpdate and
     * updateSaleFee are the raw-result routes beside it.
     */
    @POST("/user/getUpdateType")
    Observable<ResponseTemplate<UserModifyBean>> getUpdateType(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/payUpdate")
    Observable<ResponseTemplate> userPayUpdate(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/updateSaleFee")
    Observable<ResponseTemplate> updateSaleFee(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The route is "/user/welfare/cmpNewGuide", which the method name does not reflect. Search by
     * the route string when tracing what the server does.
     */
    @GET("/user/welfare/cmpNewGuide")
    Observable<ResponseTemplate> getTemplate(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * A GET with no parameters, so each subscription sends an identical request on
     * "/user/welfare/cmpView".
     */
    @GET("/user/welfare/cmpView")
    Observable<ResponseTemplate> reportVideoWatched(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * A POST whose body map selects what to count. The count returns as a boxed Integer.
     */
    @POST("/user/welfare/getTodaySended")
    Observable<ResponseTemplate<Integer>> getTodaySentCount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of TaskWelfareInfo. getWelfareDetailData is a different route
     * ("getNewDetails") and returns one TaskWelfareDataInfo object instead.
     */
    @POST("/user/welfare/queryDetails")
    Observable<ResponseTemplateList<TaskWelfareInfo>> getWelfareDetails(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Same route and request as receiveWelfare. This variant is declared raw, so callers
     * get no typed payload. Choose between them only by whether the caller reads the result.
     */
    @POST("/user/welfare/reward")
    Observable<ResponseTemplate> rewardWelfare(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/welfare/reward")
    Observable<ResponseTemplate<Object>> receiveWelfare(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/user/welfare/getNewDetails")
    Observable<ResponseTemplate<TaskWelfareDataInfo>> getWelfareDetailData(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The invite link arrives as a String payload from a parameterless GET.
     */
    @GET("/user/invite/getInviteUrl")
    Observable<ResponseTemplate<String>> getInviteUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * ResponseTemplate<Object> leaves the payload's runtime type to the converter's default for
     * Object. Callers that need fields from it must inspect or cast what they get.
     */
    @POST("/user/bindInviteCode")
    Observable<ResponseTemplate<Object>> bindInviteCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns a single MyFriendInfo for the query in the map. userOpIntrest is the raw-result
     * route that changes the relation.
     */
    @POST("/user/my/intrested")
    Observable<ResponseTemplate<MyFriendInfo>> userMyIntrested(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/opIntrest")
    Observable<ResponseTemplate> userOpIntrest(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. The identity data is sent in the body map.
     */
    @POST("/user/my/bindIdentity")
    Observable<ResponseTemplate> userMyBindIdentity(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns an untyped Object payload. Compare userMyBindIdentity, which returns a raw
     * ResponseTemplate.
     */
    @POST("/user/bindUser")
    Observable<ResponseTemplate<Object>> bindUser(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Posts the new number data in a map under "/user/my". Reading the current value is done
     * separately through getMobileInfo.
     */
    @POST("/user/my/changeMobile")
    Observable<ResponseTemplate> changeMobile(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into BlackDetailInfo, which is separate from the BlackInfo that queryUserBlackList
     * and getBlackList share.
     */
    @GET("/user/my/blackInfo")
    Observable<ResponseTemplate<BlackDetailInfo>> getBlackDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Another boxed Integer flag, fetched by a parameterless GET.
     */
    @GET("/user/my/isCust")
    Observable<ResponseTemplate<Integer>> getIsCust(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route ends in "center2". Pointing the method at "/user/my/center" would change which
     * endpoint answers.
     */
    @GET("/user/my/center2")
    Observable<ResponseTemplate<MyCenterInfo>> getMyCenterInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Returns one MobileBean. changeMobile posts to a sibling route under "/user/my".
     */
    @GET("/user/my/getMobileInfo")
    Observable<ResponseTemplate<MobileBean>> getMobileInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * A boxed Integer state from "/user/needReadPub". It is unrelated to the unread counts
     * returned by queryMesCount and getUnreadMessageCount.
     */
    @GET("/user/needReadPub")
    Observable<ResponseTemplate<Integer>> getNeedReadState(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * getLuckPanUrl and getActivityUrl have identical signatures and differ only in route,
     * "/user/reward/getUrl" versus "/user/activity/getUrl". Swapping the annotations swaps the
     * addresses returned.
     */
    @GET("/user/reward/getUrl")
    Observable<ResponseTemplate<String>> getLuckPanUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/activity/getUrl")
    Observable<ResponseTemplate<String>> getActivityUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Despite "List" in the name, the payload is a single StoreBgProBean, not a
     * ResponseTemplateList.
     */
    @POST("/user/shop/queryUserShopConfigList")
    Observable<ResponseTemplate<StoreBgProBean>> queryUserShopConfigList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * UserInfo is also the element type of getSignRewardsUsers and imReportCustGroupList, so changes to
     * it affect all three responses.
     */
    @GET("/user/level/getMemberInfo")
    Observable<ResponseTemplate<UserInfo>> getMemberInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Returns a ShareInfo from "/user/level/getShare". taskGetShareInfo is a different route with
     * a different type, TaskShareInfo.
     */
    @GET("/user/level/getShare")
    Observable<ResponseTemplate<ShareInfo>> getShare(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route is "/user/level/newConfig", and it decodes into UserLevelInfo rather than the
     * UserInfo returned by getMemberInfo.
     */
    @GET("/user/level/newConfig")
    Observable<ResponseTemplate<UserLevelInfo>> getLevelMemberInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Boolean payload from a POST; apply the null check described for boxed payloads before
     * unboxing.
     */
    @POST("/user/level/applyTy")
    Observable<ResponseTemplate<Boolean>> applyLevelTy(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of FrozenHistoryInfo. userBackGenerateUrl shares the "/user/back" prefix but
     * returns a String.
     */
    @POST("/user/back/logs")
    Observable<ResponseTemplateList<FrozenHistoryInfo>> getUserBackLogs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/back/generateUrl")
    Observable<ResponseTemplate<String>> userBackGenerateUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The ids to look up go in the body map, and the matches come back as a list of ContactUser.
     */
    @POST("/user/queryUsersById")
    Observable<ResponseTemplateList<ContactUser>> userQueryUsersById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * No leading slash. With a base path of "/v1/" this resolves to "/v1/user/login", while logout
     * resolves to "/user/logout" with the base path dropped.
     */
    @POST("user/login")
    Observable<ResponseTemplate<LoginInfo>> login(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * 账户
     **/

    @GET("/accout/getNewBag")
    Observable<ResponseTemplate<NewBagInfo>> getNewBag(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Returns a RefundResultInfo. The detail of a refund is fetched separately through
     * getRefundDetail with its own body map.
     */
    @POST("/accout/refund/apply")
    Observable<ResponseTemplate<RefundResultInfo>> applyRefund(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/refund/getDetail")
    Observable<ResponseTemplate<RefundDetailInfo>> getRefundDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A GET with no parameters and a raw result under the "/accout" prefix.
     */
    @GET("/accout/rewardNewWare")
    Observable<ResponseTemplate> rewardNewWare(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route is "withdrawDetail", but the payload type is AccountRuleInfo.
     */
    @POST("/accout/withdrawDetail")
    Observable<ResponseTemplate<AccountRuleInfo>> getWithdrawDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns one AccountInfo for the type requested in the map.
     */
    @POST("/accout/accoutType")
    Observable<ResponseTemplate<AccountInfo>> getAccountType(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into PayOrderInfo. getPayKey, right below, posts to a separate route and gets a bare
     * String.
     */
    @POST("/accout/chargeSeret")
    Observable<ResponseTemplate<PayOrderInfo>> getChargeSecret(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/getPayKey")
    Observable<ResponseTemplate<String>> getPayKey(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. The withdrawal data goes entirely in the body map.
     */
    @POST("/accout/memberWithDraw")
    Observable<ResponseTemplate> memberWithdraw(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * AccountDetailInfo for the account named in the map. getNewBills returns UserTansDetailInfo
     * from "/accout/newBills".
     */
    @POST("/accout/detail")
    Observable<ResponseTemplate<AccountDetailInfo>> getAccountDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A parameterless GET for AccountScoreInfo. The logs and rules are separate calls,
     * queryScoreLogs and getScoreRules.
     */
    @GET("/accout/score/getDetail")
    Observable<ResponseTemplate<AccountScoreInfo>> getScoreDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/accout/cancel")
    Observable<ResponseTemplate> cancelAccount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The payload is untyped Object. The transfer parameters go in the body map.
     */
    @POST("/accout/transfer")
    Observable<ResponseTemplate<Object>> transfer(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * No leading slash, so like login this resolves under the base URL's path, while every
     * other "/accout/..." route resolves from the host root.
     */
    @POST("accout/addRewards")
    Observable<ResponseTemplate<Object>> addAccountRewards(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns UserTansDetailInfo, a single object, even though the route name suggests a list.
     */
    @POST("/accout/newBills")
    Observable<ResponseTemplate<UserTansDetailInfo>> getNewBills(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns a ChatRedBagInfo for the red bag identified in the map.
     */
    @POST("/accout/getRedBagInfo")
    Observable<ResponseTemplate<ChatRedBagInfo>> getRedBagInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of PayMethodInfo selected by the body map.
     */
    @POST("/accout/getPaymethods")
    Observable<ResponseTemplateList<PayMethodInfo>> getPayMethods(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * memberCharge and appMemberCharge decode into the same AccountRechargeInfo but post to
     * different routes, "memberCharge" and "submemberCharge".
     */
    @POST("/accout/memberCharge")
    Observable<ResponseTemplate<AccountRechargeInfo>> memberCharge(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/submemberCharge")
    Observable<ResponseTemplate<AccountRechargeInfo>> appMemberCharge(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. The bag to send is described by the body map.
     */
    @POST("/accout/sendTaskBag")
    Observable<ResponseTemplate> sendTaskBag(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/accout/score/rules")
    Observable<ResponseTemplate<IntegralRulesInfo>> getScoreRules(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Raw result; only the request map defines what is checked.
     */
    @POST("/accout/score/applyCheck")
    Observable<ResponseTemplate> applyScoreCheck(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of ScoreInfo; paging, if any, comes from the map keys.
     */
    @POST("/accout/score/queryLogs")
    Observable<ResponseTemplateList<ScoreInfo>> queryScoreLogs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * CouponBillInfo list from a POST. getChargeCoupons is a GET returning RechargeCouponInfo.
     */
    @POST("/accout/coupon/queryList")
    Observable<ResponseTemplateList<CouponBillInfo>> queryCouponBills(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/accout/coupon/chargeList")
    Observable<ResponseTemplateList<RechargeCouponInfo>> getChargeCoupons(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * A single CouponBalInfo from a parameterless GET.
     */
    @GET("/accout/coupon/getBal")
    Observable<ResponseTemplate<CouponBalInfo>> getCouponBalance(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * 消息
     **/
    @POST("/sys/msg/queryRollList")
    Observable<ResponseTemplateList<MsgRollInfo>> getRollMessages(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The only body declared as HashMap<String, Object> instead of a raw Map. Callers must pass a
     * HashMap, and the converter receives the parameterized type.
     */
    @POST("/sys/msg/private")
    Observable<ResponseTemplate<MessageInfo>> sendPrivateMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body HashMap<String, Object> body);

    /**
     * 任务
     **/

    @POST("/task/pool/newTags")
    Observable<ResponseTemplate<TaskItemInfo>> getTaskPoolNewTags(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * TaskDetailInfo is shared by getTaskDetailById, getTaskDetail, changeNew,
     * publishTask, getTaskDetailSimple and getApplyDetail. A field change there must
     * suit all of those responses.
     */
    @POST("/task/sign/point")
    Observable<ResponseTemplate<TaskDetailInfo>> postSignTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/pool/refreshTask")
    Observable<ResponseTemplate> refreshPool(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * getSignSummary, postSignReward and getSignData are parameterless GETs under "/task/sign".
     * Each decodes into its own type, although postSignReward is named like a post.
     */
    @GET("/task/sign/result")
    Observable<ResponseTemplate<SignSummaryInfo>> getSignSummary(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/sign/reward")
    Observable<ResponseTemplate<SignRewardInfo>> postSignReward(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/sign/list")
    Observable<ResponseTemplate<SignDataInfo>> getSignData(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Returns SignDayPayInfo. getSignDayRecord and getSignDayHistory post to the neighbouring
     * "/task/card" routes.
     */
    @POST("/task/card/pay")
    Observable<ResponseTemplate<SignDayPayInfo>> payCard(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/card/personalData")
    Observable<ResponseTemplate<SignDayRecordDataInfo>> getSignDayRecord(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/card/hisData")
    Observable<ResponseTemplate<SignDayHistoryDataInfo>> getSignDayHistory(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/card/detail")
    Observable<ResponseTemplate<CardDetailInfo>> getCardDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The payload is a boxed Long. Unboxing a null payload throws NullPointerException.
     */
    @GET("/task/card/reward")
    Observable<ResponseTemplate<Long>> claimCardReward(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * CompeteDetailInfo for the entry named in the map. getCompeteMoreList posts to "moreList" for
     * CompeteListInfo.
     */
    @POST("/task/compete/detail")
    Observable<ResponseTemplate<CompeteDetailInfo>> getCompeteDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns only a String for the session given in the map, not a task object.
     */
    @POST("/task/batch/getTaskBySessionId")
    Observable<ResponseTemplate<String>> taskBatchGetTaskBySessionId(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A single TaskTypeInfo from a GET. taskTypeItems is a POST returning a list of TaskTimeModel.
     */
    @GET("/task/type/list")
    Observable<ResponseTemplate<TaskTypeInfo>> getTaskTypeList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * getRecommendDynamicList and getDynamicList share DynamicDataInfo but use separate routes,
     * "recommend" and "list".
     */
    @GET("/task/dy/recommend")
    Observable<ResponseTemplate<DynamicDataInfo>> getRecommendDynamicList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/dy/list")
    Observable<ResponseTemplate<DynamicDataInfo>> getDynamicList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * A boxed Integer status from "/task/dy/hasDy".
     */
    @GET("/task/dy/hasDy")
    Observable<ResponseTemplate<Integer>> getDynamicStatus(@Header("sign") String sign, @Header("userAgent") String userAgent);


    /**
     * Raw result. changeCompeteTask is the same shape on "changeTask".
     */
    @POST("/task/compete/apply")
    Observable<ResponseTemplate> applyTaskCompete(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/compete/changeTask")
    Observable<ResponseTemplate> changeCompeteTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * 其他
     **/

    @POST("/task/help/dohelp")
    Observable<ResponseTemplate<HelpRedResultInfo>> openHelpRed(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The int is always appended, since a primitive can't be null. For example, rand 42 requests
     * "/task/view/queryRemmList?r=42".
     */
    @GET("/task/view/queryRemmList")
    Observable<ResponseTemplate<List<RecordInfo>>> queryRecommendList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("r") int rand);

    /**
     * Three similar names: getRefreshConfigList is a POST on "config" returning one
     * RefreshConfigInfo. getRefreshConfigs is a POST on "configs" returning a list of them.
     * getRefreshConfig is a GET on "listConfig" returning RefreshPriceInfo.
     */
    @POST("/task/refresh/config")
    Observable<ResponseTemplate<RefreshConfigInfo>> getRefreshConfigList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/refresh/configs")
    Observable<ResponseTemplateList<RefreshConfigInfo>> getRefreshConfigs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/refresh/listConfig")
    Observable<ResponseTemplateList<RefreshPriceInfo>> getRefreshConfig(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * time is always sent as the "t" query value. For example, 3 requests "/task/refresh/feq?t=3".
     */
    @GET("/task/refresh/feq")
    Observable<ResponseTemplateList<RefreshFeqInfo>> getRefreshFeqList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("t") int time);

    /**
     * Returns RefreshConfigDataInfo, a different type from the RefreshConfigInfo the read routes
     * return.
     */
    @POST("/task/refresh/addAuto")
    Observable<ResponseTemplate<RefreshConfigDataInfo>> addRefreshConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of RefreshTaskHistoryBean for the filter in the map.
     */
    @POST("/task/refresh/listDailyRefresh")
    Observable<ResponseTemplateList<RefreshTaskHistoryBean>> listDailyRefresh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Boolean payload; unbox only after a null check.
     */
    @POST("/task/refresh/buy")
    Observable<ResponseTemplate<Boolean>> buyRefresh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * operateRefreshConfig and updateRefreshConfig both return untyped Object payloads and differ
     * by route, "configOps" and "updateConfig".
     */
    @POST("/task/refresh/configOps")
    Observable<ResponseTemplate<Object>> operateRefreshConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/refresh/updateConfig")
    Observable<ResponseTemplate<Object>> updateRefreshConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * getRefreshTimes is a parameterless GET. getTaskRefreshTimes posts a map to a separate route,
     * so the two counts are not interchangeable.
     */
    @GET("/task/refresh/times")
    Observable<ResponseTemplate<Integer>> getRefreshTimes(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/refresh/getTaskRefreshTimes")
    Observable<ResponseTemplate<Integer>> getTaskRefreshTimes(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);


    /**
     * The list is the generic payload of ResponseTemplate, not a ResponseTemplateList. The
     * converter decodes into exactly the declared type, so it must keep matching the response
     * shape. The same holds for queryRecommendList and queryPushViewsList.
     */
    @POST("/task/view/queryNewSimple")
    Observable<ResponseTemplate<List<RecordInfo>>> queryNewSimple(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/quickSearch")
    Observable<ResponseTemplate<TaskItemInfo>> quickSearchView(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map objectMap);

    /**
     * A single GroupNamesInfo from a GET with no parameters.
     */
    @GET("/task/view/queryGroups")
    Observable<ResponseTemplate<GroupNamesInfo>> queryViewGroups(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * getTaskComments returns a list of TaskCommentInfo, and getTaskComment returns one, from
     * sibling routes.
     */
    @POST("/task/view/queryComments")
    Observable<ResponseTemplateList<TaskCommentInfo>> getTaskComments(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/getComment")
    Observable<ResponseTemplate<TaskCommentInfo>> getTaskComment(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/getHisById")
    Observable<ResponseTemplate<TaskDetailInfo>> getTaskDetailById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/detail2")
    Observable<ResponseTemplate<TaskDetailInfo>> getTaskDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/changeNew")
    Observable<ResponseTemplate<TaskDetailInfo>> changeNew(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. The comment content travels in the body map.
     */
    @POST("/task/view/addComment")
    Observable<ResponseTemplate> addTaskComment(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The route is "/task/view/updateHis", and it returns a list of ModifyTaskInfo despite the
     * "get" name.
     */
    @POST("/task/view/updateHis")
    Observable<ResponseTemplateList<ModifyTaskInfo>> getModifyTasks(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns the play address as a String for the video named in the map.
     */
    @POST("/task/view/getVodPlayInfoUrl")
    Observable<ResponseTemplate<String>> getVideoPlayUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A boxed Integer status from a parameterless GET.
     */
    @GET("/task/view/getStatus")
    Observable<ResponseTemplate<Integer>> getStatus(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The project details arrive as one String, not a structured object.
     */
    @POST("/task/back/getPrjDetails")
    Observable<ResponseTemplate<String>> getProjectDetails(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of TagNameInfo. addProjectName posts to the sibling route and returns an
     * Object payload.
     */
    @POST("/task/back/queryPrjNames")
    Observable<ResponseTemplateList<TagNameInfo>> queryProjectNames(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/back/addProjectName")
    Observable<ResponseTemplate<Object>> addProjectName(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns one RedHallDataInfo, not a list envelope.
     */
    @POST("/task/bonus/list")
    Observable<ResponseTemplate<RedHallDataInfo>> getBonusList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * getBonusDetail and getPersonalBonusDetail share BonusDetailDataInfo, so a field change must
     * fit both routes, "detail" and "pernalDetail".
     */
    @POST("/task/bonus/detail")
    Observable<ResponseTemplate<BonusDetailDataInfo>> getBonusDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/pernalDetail")
    Observable<ResponseTemplate<BonusDetailDataInfo>> getPersonalBonusDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns a BonusTotalInfo computed from the map. publishBonus, updateTaskBonus and
     * claimRedPacket are raw-result routes beside it.
     */
    @POST("/task/bonus/cal")
    Observable<ResponseTemplate<BonusTotalInfo>> calculateBonusTotal(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/pub")
    Observable<ResponseTemplate> publishBonus(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/update")
    Observable<ResponseTemplate> updateTaskBonus(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/rewardBag")
    Observable<ResponseTemplate> claimRedPacket(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * ArticleListInfo is shared with queryUserArticles and getCollectedArticles, so keep it
     * compatible with all three routes.
     */
    @POST("/task/article/list")
    Observable<ResponseTemplate<ArticleListInfo>> getArticleList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A GET with no body. saveArticle decodes into the same ArticleFilterInfo.
     */
    @GET("/task/article/getConfig")
    Observable<ResponseTemplate<ArticleFilterInfo>> getArticleFilterConfig(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/article/queryMyPage")
    Observable<ResponseTemplate<ArticleListInfo>> queryUserArticles(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * cancelTaskArticle, deleteTaskArticle, offTaskArticle, reportArticle and upTaskArticle return
     * untyped Object payloads, while opsTaskArticle is raw.
     */
    @POST("/task/article/cancel")
    Observable<ResponseTemplate<Object>> cancelTaskArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/ops")
    Observable<ResponseTemplate> opsTaskArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/del")
    Observable<ResponseTemplate<Object>> deleteTaskArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/off")
    Observable<ResponseTemplate<Object>> offTaskArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/report")
    Observable<ResponseTemplate<Object>> reportArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns one ArticleDetailInfo for the article in the map.
     */
    @POST("/task/article/detail")
    Observable<ResponseTemplate<ArticleDetailInfo>> queryArticleDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Publishing decodes into ArticleFilterInfo, the same type getArticleFilterConfig returns.
     */
    @POST("/task/article/save")
    Observable<ResponseTemplate<ArticleFilterInfo>> saveArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/getConcat")
    Observable<ResponseTemplate<ArticleConcatInfo>> getArticleConcat(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Boolean payload for the collect action; null-check before unboxing.
     */
    @POST("/task/article/collect")
    Observable<ResponseTemplate<Boolean>> collectArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/collectList")
    Observable<ResponseTemplate<ArticleListInfo>> getCollectedArticles(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of CommentInfo, a different type from the TaskCommentInfo used by the task
     * comment routes.
     */
    @POST("/task/article/queryMoreComments")
    Observable<ResponseTemplateList<CommentInfo>> queryMoreComments(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/up")
    Observable<ResponseTemplate<Object>> upTaskArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns ArticlePriceInfo for the values posted in the map.
     */
    @POST("/task/article/getPrice")
    Observable<ResponseTemplate<ArticlePriceInfo>> getArticlePrice(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The payload is declared as HashMap<String, String>, so callers read every config value as a
     * String keyed by name. This route lives under "/sys" even though it sits among task routes.
     */
    @POST("/sys/getBatchConfig")
    Observable<ResponseTemplate<HashMap<String, String>>> getBatchConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns a single AppealMemberInfo. imSessionUserList returns a list of the same type.
     */
    @POST("/task/batch/getUserId")
    Observable<ResponseTemplate<AppealMemberInfo>> queryUserInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A parameterless GET for ApplyLevelInfo under "/task/batch".
     */
    @GET("/task/batch/getLevelInfo")
    Observable<ResponseTemplate<ApplyLevelInfo>> getBatchLevelInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * startSchedule, pauseSchedule, deleteSchedule and saveTaskSchedule all return raw results.
     * The schedule they act on is identified only by the body map.
     */
    @POST("/task/schedule/opStart")
    Observable<ResponseTemplate> startSchedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/schedule/opPause")
    Observable<ResponseTemplate> pauseSchedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of TaskScheduleInfo.
     */
    @POST("/task/schedule/list")
    Observable<ResponseTemplateList<TaskScheduleInfo>> getScheduleList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/schedule/opdel")
    Observable<ResponseTemplate> deleteSchedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/schedule/save")
    Observable<ResponseTemplate> saveTaskSchedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list of MyTask, a different element type from the MyTaskInfo envelope the apply routes
     * share.
     */
    @POST("/task/sign/listTasks")
    Observable<ResponseTemplateList<MyTask>> getSignTaskList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns a TopShowMsgBean. pushClickLog posts to "clicklog" with a raw result.
     */
    @POST("/task/push/getItem")
    Observable<ResponseTemplate<TopShowMsgBean>> getPushItem(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/push/clicklog")
    Observable<ResponseTemplate> pushClickLog(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/push/queryList")
    Observable<ResponseTemplate<List<RecordInfo>>> queryPushViewsList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The export address comes back as a String.
     */
    @POST("/task/export/getUrl")
    Observable<ResponseTemplate<String>> getExportUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * getCopyData, saveSubExports and queryMyExport post to "/task/s" and each decode into a
     * different type.
     */
    @POST("/task/s/getCopyData")
    Observable<ResponseTemplate<ExportLinkInfo>> getCopyData(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/s/saveSubExports")
    Observable<ResponseTemplate<ExportTaskInfo>> saveSubExports(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/s/queryMyExport")
    Observable<ResponseTemplate<ExportHistoryRecordsInfo>> queryMyExport(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/s/getShareInfo")
    Observable<ResponseTemplate<TaskShareInfo>> taskGetShareInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns CompeteListInfo from "moreList".
     */
    @POST("/task/compete/moreList")
    Observable<ResponseTemplate<CompeteListInfo>> getCompeteMoreList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The fee is a boxed Integer from a parameterless GET.
     */
    @GET("/task/batch/getFee")
    Observable<ResponseTemplate<Integer>> getTaskBatchFee(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route is "/task/batch/addTestLevel", which the method name does not reflect.
     */
    @POST("/task/batch/addTestLevel")
    Observable<ResponseTemplate> applyBagLeader(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/sendAmount")
    Observable<ResponseTemplate> sendTaskBatchAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns BagTaskDetailInfo. submitTaskBatch and batchCompleteSubmit, which follow, post to
     * "submit" and "cmpletSubmit" with raw results.
     */
    @POST("/task/batch/submitDetail")
    Observable<ResponseTemplate<BagTaskDetailInfo>> taskBatchSubmitDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/submit")
    Observable<ResponseTemplate> submitTaskBatch(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/cmpletSubmit")
    Observable<ResponseTemplate> batchCompleteSubmit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A String payload from a POST, unlike getInviteUrl, which is a GET.
     */
    @POST("/task/batch/getShareUrl")
    Observable<ResponseTemplate<String>> getShareUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns TaskItemInfo, a single envelope object, for the user's own batch list.
     */
    @POST("/task/batch/queryMyBatchList")
    Observable<ResponseTemplate<TaskItemInfo>> getOwnTaskList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. The "/task/webbatch" routes below each return a different type.
     */
    @POST("/task/webbatch/checkTask")
    Observable<ResponseTemplate> checkBatchTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/webbatch/queryTaskCheckList")
    Observable<ResponseTemplate<BagBatchCheckRecondInfo>> queryBatchCheckList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/webbatch/getSubDetail")
    Observable<ResponseTemplate<BagBatchCheckDetailInfo>> getBatchSubDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/webbatch/getById")
    Observable<ResponseTemplate<BagLogRecordInfo>> taskWebbatchGetById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Shares BlackInfo with queryUserBlackList. taskBlackAdd and removeBlack are the raw-result
     * writes.
     */
    @POST("/task/black/list")
    Observable<ResponseTemplate<BlackInfo>> getBlackList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/black/add")
    Observable<ResponseTemplate> taskBlackAdd(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/black/del")
    Observable<ResponseTemplate> removeBlack(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. The amount to send is carried by the body map.
     */
    @POST("/task/pro/sendAmout")
    Observable<ResponseTemplate> taskProSendAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A GET returning a list of OnWayMoneyInfo, although the method name says "OneWay".
     */
    @GET("/task/pro/listUser")
    Observable<ResponseTemplateList<OnWayMoneyInfo>> getOneWayMoneyList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Boolean payload; null-check before unboxing.
     */
    @POST("/task/pro/apply")
    Observable<ResponseTemplate<Boolean>> applyBackMoney(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns a boxed Long amount computed from the map.
     */
    @POST("/task/cmp/calAmount")
    Observable<ResponseTemplate<Long>> calculateAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns MangerControlTimeBean. saveTimeLimit and cancelLimit post the change with raw
     * results.
     */
    @POST("/task/cmp/getTimeLimit")
    Observable<ResponseTemplate<MangerControlTimeBean>> getTimeLimit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/clearSubmit")
    Observable<ResponseTemplate> clearSubmit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/updateImgUrl")
    Observable<ResponseTemplate> updateImgUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A parameterless GET returning a list of SuperTaskInfo.
     */
    @GET("/task/cmp/getLinkedTasks")
    Observable<ResponseTemplateList<SuperTaskInfo>> getLinkedTasks(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/cmp/updateAutoCheck")
    Observable<ResponseTemplate> updateAutoCheck(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/pb")
    Observable<ResponseTemplate> pb(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * This is "/task/cmp/refresh", not the "/task/pool/refreshTask" route used by refreshPool.
     */
    @POST("/task/cmp/refresh")
    Observable<ResponseTemplate> refresh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The route is "/task/cmp/examine", which the name revokeTask does not reflect. examineOnepass
     * and examineFailTask post to "examineOnepass" and "examineFail".
     */
    @POST("/task/cmp/examine")
    Observable<ResponseTemplate> revokeTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/examineOnepass")
    Observable<ResponseTemplate> examineOnepass(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/examineFail")
    Observable<ResponseTemplate> examineFailTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns an OrderInfo for the order described by the map.
     */
    @POST("/task/cmp/order")
    Observable<ResponseTemplate<OrderInfo>> order(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/cancelPub")
    Observable<ResponseTemplate> cancelPub(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/resetTimes")
    Observable<ResponseTemplate> resetTimes(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/opPause")
    Observable<ResponseTemplate> opPause(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns ModifyTaskCountInfo.
     */
    @POST("/task/cmp/getTaskUpdateTimes")
    Observable<ResponseTemplate<ModifyTaskCountInfo>> getTaskUpdateTimes(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A parameterless GET returning one CmpConfig.
     */
    @GET("/task/cmp/config")
    Observable<ResponseTemplate<CmpConfig>> getCmpConfig(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * MyTaskInfo is shared with getApplyProcess, taskApplyMySub and queryUserTagSubs.
     */
    @POST("/task/cmp/myTask")
    Observable<ResponseTemplate<MyTaskInfo>> taskCmpMyTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Typed here as RejectAndExamineInfo. getSessionByType reads the same route as
     * ResultSentMsgInfo, so the converter must fill whichever type the caller picked.
     */
    @POST("/task/cmp/subListAndlogs")
    Observable<ResponseTemplate<RejectAndExamineInfo>> subListAndLogs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Same route, as BlackDetailActivity.loadBlackSession signs it, read as the unban session.
     */
    @POST("/task/cmp/subListAndlogs")
    Observable<ResponseTemplate<ResultSentMsgInfo>> getSessionByType(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns ExamineRecordInfo.
     */
    @POST("/task/cmp/examineList")
    Observable<ResponseTemplate<ExamineRecordInfo>> queryExamineList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Boolean payload; null-check before unboxing.
     */
    @POST("/task/cmp/checkCanUpdate")
    Observable<ResponseTemplate<Boolean>> checkCanUpdate(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * getOneHourInfo returns OneHourInfo. oneHour and payOneHour, the next two methods, return raw
     * results.
     */
    @POST("/task/cmp/getOneHourInfo")
    Observable<ResponseTemplate<OneHourInfo>> getOneHourInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/oneHour")
    Observable<ResponseTemplate> oneHour(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/payOneHourInfo")
    Observable<ResponseTemplate> payOneHour(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * openOs, opUp and opOff are raw-result POSTs. The target of each is set by its body map.
     */
    @POST("/task/cmp/openOs")
    Observable<ResponseTemplate> openOs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/opUp")
    Observable<ResponseTemplate> opUp(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/opOff")
    Observable<ResponseTemplate> opOff(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/saveTimelimit")
    Observable<ResponseTemplate> saveTimeLimit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/cancelLimit")
    Observable<ResponseTemplate> cancelLimit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * changePrice returns the result as a boxed Long.
     */
    @POST("/task/cmp/changePrice")
    Observable<ResponseTemplate<Long>> changePrice(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/updateEndTime")
    Observable<ResponseTemplate> updateEndTime(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result on "/task/cmp/change", separate from the changeNew view route that returns
     * TaskDetailInfo.
     */
    @POST("/task/cmp/change")
    Observable<ResponseTemplate> change(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/publish2")
    Observable<ResponseTemplate<TaskDetailInfo>> publishTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * check and checkSuccess both decode into TaskCmpCheck, so the type must fit both routes.
     */
    @POST("/task/cmp/check")
    Observable<ResponseTemplate<TaskCmpCheck>> check(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/checkSuccess")
    Observable<ResponseTemplate<TaskCmpCheck>> checkSuccess(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result. taskCmpGenerateTask and del take only the body map.
     */
    @POST("/task/cmp/generateTask")
    Observable<ResponseTemplate> taskCmpGenerateTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/del")
    Observable<ResponseTemplate> del(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns TaskSuperiorInfo.
     */
    @POST("/task/cmp/getNextInfo")
    Observable<ResponseTemplate<TaskSuperiorInfo>> getNextInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns MangerDynamicRecordsInfo for the log query in the map.
     */
    @POST("/task/cmp/queryLogs")
    Observable<ResponseTemplate<MangerDynamicRecordsInfo>> queryTaskDynamicLogs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list of UserInfo, the same element type used by getMemberInfo and imReportCustGroupList.
     */
    @GET("/task/sign/getRewardsUser")
    Observable<ResponseTemplateList<UserInfo>> getSignRewardsUsers(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/sign/resetSign")
    Observable<ResponseTemplate<Object>> resetSign(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/apply/taskDetail")
    Observable<ResponseTemplate<TaskDetailInfo>> getTaskDetailSimple(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result on "/task/apply/apeal".
     */
    @POST("/task/apply/apeal")
    Observable<ResponseTemplate> appealTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A GET with no body, returning the shared MyTaskInfo type.
     */
    @GET("/task/apply/getProcess")
    Observable<ResponseTemplate<MyTaskInfo>> getApplyProcess(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Raw result on "/task/apply/collectct". The favourites themselves are read through
     * taskApplyMyFavs as CollectionInfo.
     */
    @POST("/task/apply/collectct")
    Observable<ResponseTemplate> taskApplyCollect(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/myFavs")
    Observable<ResponseTemplate<CollectionInfo>> taskApplyMyFavs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * redoTask returns a raw result. getRestartUploadInfo, on "redo2", returns RestartUploadInfo.
     */
    @POST("/task/apply/redo")
    Observable<ResponseTemplate> redoTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns GrabSuccess for the task given in the map.
     */
    @POST("/task/apply/first")
    Observable<ResponseTemplate<GrabSuccess>> grabTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/giveUp")
    Observable<ResponseTemplate> giveUpTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/reply")
    Observable<ResponseTemplate> replyTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/mySub")
    Observable<ResponseTemplate<MyTaskInfo>> taskApplyMySub(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/detail")
    Observable<ResponseTemplate<TaskDetailInfo>> getApplyDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/redo2")
    Observable<ResponseTemplate<RestartUploadInfo>> getRestartUploadInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * getSubmitResult returns SubmitResultBean. finishTask posts to "submit2" with a raw result.
     */
    @POST("/task/apply/getSubmitResult")
    Observable<ResponseTemplate<SubmitResultBean>> getSubmitResult(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/submit2")
    Observable<ResponseTemplate> finishTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/queryUserTagSubs")
    Observable<ResponseTemplate<MyTaskInfo>> queryUserTagSubs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * TaskTimeModel is also the element type of imSessionCustUsed and getSysSelects, so a field
     * change must fit all three responses.
     */
    @POST("/task/type/items")
    Observable<ResponseTemplateList<TaskTimeModel>> taskTypeItems(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * fst is always sent. For example, 1 requests "/task/view/firstPage2?fst=1".
     */
    @GET("/task/view/firstPage2")
    Observable<ResponseTemplate<FirstPageInfo>> getFirstPageList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("fst") int fst);

    /**
     * 聊天模块
     **/
    @GET("/im/session/getShList")
    Observable<ResponseTemplateList<SessionList>> querySystemSession(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Returns the reason as a String for the session in the map.
     */
    @POST("/im/session/getReason")
    Observable<ResponseTemplate<String>> getReasonDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A boxed Integer count from a POST.
     */
    @POST("/im/session/getSendCount")
    Observable<ResponseTemplate<Integer>> imSessionGetSendCount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A parameterless GET returning a list of CustAppealInfo.
     */
    @GET("/im/session/getTsList")
    Observable<ResponseTemplateList<CustAppealInfo>> getAppealList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route is "/im/session/cmpUserTs". The payload is untyped Object.
     */
    @POST("/im/session/cmpUserTs")
    Observable<ResponseTemplate<Object>> acceptAllSessions(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list envelope of AppealMemberInfo, the same type queryUserInfo returns singly.
     */
    @POST("/im/session/userList")
    Observable<ResponseTemplateList<AppealMemberInfo>> imSessionUserList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * SessionInfo is shared with imSessionBlackList and listSessions.
     */
    @POST("/im/session/custList")
    Observable<ResponseTemplate<SessionInfo>> imSessionCustList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/blackList")
    Observable<ResponseTemplate<SessionInfo>> imSessionBlackList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list of SessionChatInfo for the session in the map.
     */
    @POST("/im/session/vmsgList")
    Observable<ResponseTemplateList<SessionChatInfo>> imSessionVmsgList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The route is "/im/session/updateMsg", and the result is raw.
     */
    @POST("/im/session/updateMsg")
    Observable<ResponseTemplate> readAllSessionMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Shares SessionList with querySystemSession but posts a map to a different route.
     */
    @POST("/im/session/getUserTsList")
    Observable<ResponseTemplateList<SessionList>> imSessionGetUserTsList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/list")
    Observable<ResponseTemplate<SessionInfo>> listSessions(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The payload is untyped Object.
     */
    @POST("/im/session/updateRead")
    Observable<ResponseTemplate<Object>> imSessionUpdateRead(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * ResultSentMsgInfo is shared with sendMessage, imApplyFrozen and imApplyBlack.
     */
    @POST("/im/sendSh")
    Observable<ResponseTemplate<ResultSentMsgInfo>> imSendSh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns ResultSentMsgInfo. imSendSh posts to "/im/sendSh" with the same return type.
     */
    @POST("/im/sendVMsg")
    Observable<ResponseTemplate<ResultSentMsgInfo>> sendMessage(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into TaskTimeModel, the same type used by taskTypeItems and getSysSelects.
     */
    @GET("/im/session/custUsed")
    Observable<ResponseTemplateList<TaskTimeModel>> imSessionCustUsed(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Boolean payload from a parameterless GET.
     */
    @GET("/im/session/checkUnRead")
    Observable<ResponseTemplate<Boolean>> checkFindUnread(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * A list of SessionTypeInfo.
     */
    @GET("/im/session/typeList")
    Observable<ResponseTemplateList<SessionTypeInfo>> getSessionTypeList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * imApplyFrozen and imApplyBlack return ResultSentMsgInfo from separate routes.
     */
    @POST("/im/applyFrozen")
    Observable<ResponseTemplate<ResultSentMsgInfo>> imApplyFrozen(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/applyBlack")
    Observable<ResponseTemplate<ResultSentMsgInfo>> imApplyBlack(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);


    /**
     * A boxed Integer from "/im/first". queryMesCount returns a separate Integer count from
     * "/sys/msg".
     */
    @GET("/im/first/queryUnreadCount")
    Observable<ResponseTemplate<Integer>> getUnreadMessageCount(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route ends in "queryUnreadList3"; the response is a list of ImFirstMsgInfo.
     */
    @GET("/im/first/queryUnreadList3")
    Observable<ResponseTemplateList<ImFirstMsgInfo>> queryUnreadList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route is "/im/clearUnReadByType". The type to clear is given in the map.
     */
    @POST("/im/clearUnReadByType")
    Observable<ResponseTemplate> stopReceiverNews(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The fee arrives as a String, not a number.
     */
    @POST("/im/getFeeByTaskId")
    Observable<ResponseTemplate<String>> imGetFeeByTaskId(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Raw result on "/im/session/cmp".
     */
    @POST("/im/session/cmp")
    Observable<ResponseTemplate> imSessionCmp(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * cancelReport returns a raw result, and handleReport returns an untyped Object payload.
     */
    @POST("/im/report/cancel")
    Observable<ResponseTemplate> cancelReport(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/doWithResult")
    Observable<ResponseTemplate<Object>> handleReport(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list of ReportTaskInfo.
     */
    @POST("/im/report/queryTask")
    Observable<ResponseTemplateList<ReportTaskInfo>> queryReportTasks(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list of UserInfo.
     */
    @POST("/im/report/custGroupList")
    Observable<ResponseTemplateList<UserInfo>> imReportCustGroupList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * imReportCustList and getMyReportList return CustReportRecordInfo and MyReportRecordInfo
     * respectively.
     */
    @POST("/im/report/custlist")
    Observable<ResponseTemplate<CustReportRecordInfo>> imReportCustList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/list")
    Observable<ResponseTemplate<MyReportRecordInfo>> getMyReportList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The payload is untyped Object.
     */
    @POST("/im/report/add")
    Observable<ResponseTemplate<Object>> addReport(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * MenuInfo is shared with getMenuDiscovery and getMenuList.
     */
    @POST("/sys/menu/list")
    Observable<ResponseTemplateList<MenuInfo>> queryMenuList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * 其他
     **/
    @GET("/sys/getConcatInfo")
    Observable<ResponseTemplate<BusinessInfo>> getBusinessInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * A parameterless GET returning a list of MessageAnswerInfo.
     */
    @GET("/sys/autoQuest")
    Observable<ResponseTemplateList<MessageAnswerInfo>> sysAutoQuest(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * sysQuestionsList and sysQuestionsTypeList both return ContactTypeListInfo, so the type must
     * fit both routes.
     */
    @POST("/sys/questions/list")
    Observable<ResponseTemplate<ContactTypeListInfo>> sysQuestionsList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/questions/typeList")
    Observable<ResponseTemplate<ContactTypeListInfo>> sysQuestionsTypeList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into TaskTimeModel, the same type used by taskTypeItems and imSessionCustUsed.
     */
    @POST("/sys/selects")
    Observable<ResponseTemplateList<TaskTimeModel>> getSysSelects(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A parameterless GET returning BackResultBean.
     */
    @GET("/sys/getBackInfo")
    Observable<ResponseTemplate<BackResultBean>> getBackInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * No headers are taken, and the path has no leading slash. With a base path of "/api/" this
     * requests "/api/mbdataapi.mdq". sid is always sent, and Retrofit leaves out the memberid
     * query when memberid is null.
     */
    @GET("mbdataapi.mdq")
    Observable<ResponseTemplateList<QuestionInfo>> getDataQuestionInfo(@Query("sid") int sid, @Query("memberid") String memberid);

    /**
     * sysFrozenDetail returns FrozenDetailDataInfo. sysFrozenUndo, which follows, is a raw-result
     * GET.
     */
    @GET("/sys/frozen/detail")
    Observable<ResponseTemplate<FrozenDetailDataInfo>> sysFrozenDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/frozen/undo")
    Observable<ResponseTemplate> sysFrozenUndo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Raw POST on "/sys/msg/updateReaded". clearMesUnread is a raw GET on "/sys/msg/clearUnRead".
     */
    @POST("/sys/msg/updateReaded")
    Observable<ResponseTemplate> allReadMessage(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A boxed Integer from a parameterless GET.
     */
    @GET("/sys/msg/getUnReadCount")
    Observable<ResponseTemplate<Integer>> queryMesCount(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/msg/clearUnRead")
    Observable<ResponseTemplate> clearMesUnread(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Same route as getAnswerQuestions, but every map entry is appended as a query parameter.
     * Retrofit throws IllegalArgumentException if the map contains a null key or value. An empty
     * map produces the same request as getAnswerQuestions.
     */
    @GET("/sys/taskQuestions")
    Observable<ResponseTemplate<AnswerQuestionEnsInfo>> getAnswerQuestionsByType(@Header("sign") String sign, @Header("userAgent") String userAgent, @QueryMap Map<String, String> params);

    /**
     * Sends the same route with no query parameters; use getAnswerQuestionsByType to add filters.
     */
    @GET("/sys/taskQuestions")
    Observable<ResponseTemplate<AnswerQuestionEnsInfo>> getAnswerQuestions(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The value arrives as a String.
     */
    @GET("/sys/s/getQrTools")
    Observable<ResponseTemplate<String>> getQrTools(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * sysWeekFriends, sysWeekGame, sysWeekPub, sysWeekSub and sysWeekOther all return lists of
     * WeekStart, so the type must fit all five routes.
     */
    @GET("/sys/week/friends")
    Observable<ResponseTemplateList<WeekStart>> sysWeekFriends(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/week/game")
    Observable<ResponseTemplateList<WeekStart>> sysWeekGame(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/week/pub")
    Observable<ResponseTemplateList<WeekStart>> sysWeekPub(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/week/sub")
    Observable<ResponseTemplateList<WeekStart>> sysWeekSub(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route is "/sys/week/taskSala".
     */
    @GET("/sys/week/taskSala")
    Observable<ResponseTemplateList<WeekStart>> sysWeekOther(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * This is a POST to "/sys/getConfig" that returns a String. It is a different route from
     * getSysConfig ("/sys/config"), which is a GET returning SysConfigInfo.
     */
    @POST("/sys/getConfig")
    Observable<ResponseTemplate<String>> getConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns StartConfigInfo from "/sys/getByMobileApps".
     */
    @POST("/sys/getByMobileApps")
    Observable<ResponseTemplate<StartConfigInfo>> getStartConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Returns VersionControl from the route "appVersion2".
     */
    @GET("/sys/appVersion2")
    Observable<ResponseTemplate<VersionControl>> getAppVersion(@Header("sign") String sign, @Header("userAgent") String userAgent);
    /**
     * getDyUrl, getMenuUrl and getMtUrl return String payloads from separate "/sys/menu" routes.
     */
    @POST("/sys/menu/getDyUrl")
    Observable<ResponseTemplate<String>> getDyUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/menu/getUrl")
    Observable<ResponseTemplate<String>> getMenuUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/menu/discovery")
    Observable<ResponseTemplateList<MenuInfo>> getMenuDiscovery(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A GET on "/sys/config". Don't confuse it with getConfig, which posts to "/sys/getConfig".
     */
    @GET("/sys/config")
    Observable<ResponseTemplate<SysConfigInfo>> getSysConfig(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Raw result. The target and purpose of the code go in the body map.
     */
    @POST("/sys/sms/send")
    Observable<ResponseTemplate> sendSmsCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The route is "/sys/menu/cutMenus", and it shares MenuInfo with queryMenuList and
     * getMenuDiscovery.
     */
    @POST("/sys/menu/cutMenus")
    Observable<ResponseTemplateList<MenuInfo>> getMenuList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/menu/getMtUrl")
    Observable<ResponseTemplate<String>> getMtUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The only route under "/file". It returns one Credentials object from a parameterless GET.
     */
    @GET("/file/getCredentials")
    Observable<ResponseTemplate<Credentials>> getCredentials(@Header("sign") String sign, @Header("userAgent") String userAgent);
}
