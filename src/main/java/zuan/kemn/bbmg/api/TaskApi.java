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

import q4.e_2;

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
import app.info.task.TaskCommentDetailInfo;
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

public interface TaskApi {

    /**
     * Declared with a raw ResponseTemplate, so no payload type is bound. Use a parameterized
     * ResponseTemplate, as the neighbouring methods do, if a result value is ever needed.
     */
    @GET("/user/logout")
    e_2<ResponseTemplate> logout(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The route is "/user/cancle" as written. It is separate from cancelAccount
     * ("/accout/cancel"), which also takes a body.
     */
    @GET("/user/cancle")
    e_2<ResponseTemplate> cancelUser(@Header("sign")String sign, @Header("userAgent")String userAgent);

    @GET("/user/checkChange")
    e_2<ResponseTemplate<CheckChangeInfo>> checkUserChange(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The payload is a boxed Integer. Unboxing it to int when the response carries no value throws
     * NullPointerException. The same applies to every Integer, Long and Boolean payload in this
     * interface.
     */
    @GET("/user/info/isIdentity")
    e_2<ResponseTemplate<Integer>> isIdentity(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/logoutOthers")
    e_2<ResponseTemplate> logoutOthers(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/needApplyQuest")
    e_2<ResponseTemplate<Integer>> getNeedApplyQuest(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/getForumUrl")
    e_2<ResponseTemplate<String>> getForumUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/verifyCode")
    e_2<ResponseTemplate> verifyCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Boolean payload; see the unboxing rule on isIdentity.
     */
    @POST("/user/changeAlipay")
    e_2<ResponseTemplate<Boolean>> changeAlipay(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The route has a capital "L" ("checkALipayChange"), and it must stay that way. It decodes
     * into the same CheckChangeInfo type as checkUserChange.
     */
    @GET("/user/checkALipayChange")
    e_2<ResponseTemplate<CheckChangeInfo>> checkAlipayChange(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/needQuest")
    e_2<ResponseTemplate<Integer>> getNeedQuest(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/cmpQuest")
    e_2<ResponseTemplate> completeQuest(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/cmpApplyQuest")
    e_2<ResponseTemplate> completeApplyQuest(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into the same BlackInfo type as queryTaskBlackList; a field change in BlackInfo has
     * to fit both routes.
     */
    @POST("/user/blackList")
    e_2<ResponseTemplate<BlackInfo>> queryUserBlackList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);


    @GET("/user/prj/queryTypeItems")
    e_2<ResponseTemplate<ProjectTypeProBean>> queryTypeItems(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/prj/queryPrjList")
    e_2<ResponseTemplate<ProjectProBean>> queryPrjList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/prj/getPageUrl")
    e_2<ResponseTemplate<String>> getPageUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/sale/querySaleDetails")
    e_2<ResponseTemplate<SaleDetailsRecordInfo>> querySaleDetails(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/user/sale/fetchData")
    e_2<ResponseTemplate<FetchDataInfo>> getFetchData(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/changeWx")
    e_2<ResponseTemplate> changeWxSub(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/shop/getByUserId")
    e_2<ResponseTemplate<Store>> getStoreInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/shop/configScreen")
    e_2<ResponseTemplate> configScreenDy(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/getUpdateType")
    e_2<ResponseTemplate<UserModifyBean>> getUpdateType(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/payUpdate")
    e_2<ResponseTemplate> updatePay(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/updateSaleFee")
    e_2<ResponseTemplate> updateSaleFee(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/user/welfare/cmpNewGuide")
    e_2<ResponseTemplate> cmpletWelfareNewGuide(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/welfare/cmpView")
    e_2<ResponseTemplate> completeWelfareView(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/welfare/getTodaySended")
    e_2<ResponseTemplate<Integer>> getTodaySended(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/welfare/queryDetails")
    e_2<ResponseTemplateList<TaskWelfareInfo>> queryWelfareDetails(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Same route and request as rewardWelfareWithResult. This variant is declared raw, so callers
     * get no typed payload. Choose between them only by whether the caller reads the result.
     */
    @POST("/user/welfare/reward")
    e_2<ResponseTemplate> rewardWelfare(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Identical request to rewardWelfare; here the payload is exposed as Object for callers that
     * inspect it.
     */
    @POST("/user/welfare/reward")
    e_2<ResponseTemplate<Object>> rewardWelfareWithResult(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/user/welfare/getNewDetails")
    e_2<ResponseTemplate<TaskWelfareDataInfo>> getNewWelfareDetails(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/invite/getInviteUrl")
    e_2<ResponseTemplate<String>> getInviteUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/bindInviteCode")
    e_2<ResponseTemplate<Object>> bindInviteCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/my/intrested")
    e_2<ResponseTemplate<MyFriendInfo>> getMyInterested(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/opIntrest")
    e_2<ResponseTemplate> opMyInterest(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/my/bindIdentity")
    e_2<ResponseTemplate> myBindIdentity(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/bindUser")
    e_2<ResponseTemplate<Object>> bindUser(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/my/changeMobile")
    e_2<ResponseTemplate> changeMobile(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/user/my/blackInfo")
    e_2<ResponseTemplate<BlackDetailInfo>> getBlackInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/my/isCust")
    e_2<ResponseTemplate<Integer>> getIsCust(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/my/center2")
    e_2<ResponseTemplate<MyCenterInfo>> getMyCenter(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/my/getMobileInfo")
    e_2<ResponseTemplate<MobileBean>> getMobileInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/needReadPub")
    e_2<ResponseTemplate<Integer>> getNeedPubUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/reward/getUrl")
    e_2<ResponseTemplate<String>> getRewardUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/activity/getUrl")
    e_2<ResponseTemplate<String>> getActivityUrl(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/shop/queryUserShopConfigList")
    e_2<ResponseTemplate<StoreBgProBean>> queryUserShopConfigList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * UserInfo is also the element type of getSignRewardUsers and queryReportList, so changes to
     * it affect all three responses.
     */
    @GET("/user/level/getMemberInfo")
    e_2<ResponseTemplate<UserInfo>> getMemberInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/level/getShare")
    e_2<ResponseTemplate<ShareInfo>> getShare(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/user/level/newConfig")
    e_2<ResponseTemplate<UserLevelInfo>> getLevelMemberInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/user/level/applyTy")
    e_2<ResponseTemplate<Boolean>> applyLevelTy(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/back/logs")
    e_2<ResponseTemplateList<FrozenHistoryInfo>> queryForzenHistory(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/back/generateUrl")
    e_2<ResponseTemplate<String>> getBackUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/user/queryUsersById")
    e_2<ResponseTemplateList<ContactUser>> queryUserMsgById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path; paths
     * starting with "/" resolve from the host root instead. With a base URL path of "/api/", this
     * goes to "/api/user/login", but logout goes to "/user/logout". The two forms only reach the
     * same place when the base URL path is just "/".
     */
    @POST("user/login")
    e_2<ResponseTemplate<LoginInfo>> userLogin(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * 账户
     **/

    @GET("/accout/getNewBag")
    e_2<ResponseTemplate<NewBagInfo>> getNewBag(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/accout/refund/apply")
    e_2<ResponseTemplate<RefundResultInfo>> applyRefund(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/refund/getDetail")
    e_2<ResponseTemplate<RefundDetailInfo>> getRefundDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/accout/rewardNewWare")
    e_2<ResponseTemplate> rewardNewWare(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/accout/withdrawDetail")
    e_2<ResponseTemplate<AccountRuleInfo>> getWithdrawDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/accoutType")
    e_2<ResponseTemplate<AccountInfo>> getAccountInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/chargeSeret")
    e_2<ResponseTemplate<PayOrderInfo>> getPayOrderInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/getPayKey")
    e_2<ResponseTemplate<String>> getPayKey(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/memberWithDraw")
    e_2<ResponseTemplate> memberWithDraw(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/detail")
    e_2<ResponseTemplate<AccountDetailInfo>> getMoneyDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/accout/score/getDetail")
    e_2<ResponseTemplate<AccountScoreInfo>> getUserScore(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/accout/cancel")
    e_2<ResponseTemplate> cancelAccount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/transfer")
    e_2<ResponseTemplate<Object>> submitTransferAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * No leading slash, so like userLogin this resolves under the base URL's path, while every
     * other "/accout/..." route resolves from the host root.
     */
    @POST("accout/addRewards")
    e_2<ResponseTemplate<Object>> refreshRewards(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/newBills")
    e_2<ResponseTemplate<UserTansDetailInfo>> getTansDetailInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/getRedBagInfo")
    e_2<ResponseTemplate<ChatRedBagInfo>> getChatRedBag(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/getPaymethods")
    e_2<ResponseTemplateList<PayMethodInfo>> getPayMethods(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/memberCharge")
    e_2<ResponseTemplate<AccountRechargeInfo>> memberCharge(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/submemberCharge")
    e_2<ResponseTemplate<AccountRechargeInfo>> appMemberCharge(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/sendTaskBag")
    e_2<ResponseTemplate> sendTaskBag(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/accout/score/rules")
    e_2<ResponseTemplate<IntegralRulesInfo>> getIntegralRules(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/accout/score/applyCheck")
    e_2<ResponseTemplate> applyScoreCheck(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/score/queryLogs")
    e_2<ResponseTemplateList<ScoreInfo>> queryScoreLogs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/accout/coupon/queryList")
    e_2<ResponseTemplateList<CouponBillInfo>> couponQueryList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/accout/coupon/chargeList")
    e_2<ResponseTemplateList<RechargeCouponInfo>> rechargeCouponInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/accout/coupon/getBal")
    e_2<ResponseTemplate<CouponBalInfo>> getCouponBal(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * 消息
     **/
    @POST("/sys/msg/queryRollList")
    e_2<ResponseTemplateList<MsgRollInfo>> queryMessageInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Unlike the other body methods, this one is declared as HashMap<String, Object>, so callers
     * must pass a HashMap rather than any Map.
     */
    @POST("/sys/msg/private")
    e_2<ResponseTemplate<MessageInfo>> queryPrivateMessage(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body HashMap<String, Object> body);

    /**
     * 任务
     **/

    @POST("/task/pool/newTags")
    e_2<ResponseTemplate<TaskItemInfo>> getQuickFilter(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * TaskDetailInfo is shared by getTaskDetailById, getTaskDetail, changeNew,
     * controByPublishTask, queryTaskDeatilFromBox and getApplyDetail. A field change there must
     * suit all of those responses.
     */
    @POST("/task/sign/point")
    e_2<ResponseTemplate<TaskDetailInfo>> getTaskDetailPoint(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * "/task/pool/refreshTask" is a different route from refreshTask ("/task/cmp/refresh"),
     * despite the similar names.
     */
    @POST("/task/pool/refreshTask")
    e_2<ResponseTemplate> refreshTaskItem(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/sign/result")
    e_2<ResponseTemplate<SignSummaryInfo>> getSignSummary(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/sign/reward")
    e_2<ResponseTemplate<SignRewardInfo>> getSignReward(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/sign/list")
    e_2<ResponseTemplate<SignDataInfo>> querySignInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/card/pay")
    e_2<ResponseTemplate<SignDayPayInfo>> payCard(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/card/personalData")
    e_2<ResponseTemplate<SignDayRecordDataInfo>> getCardPersonalData(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/card/hisData")
    e_2<ResponseTemplate<SignDayHistoryDataInfo>> getCardHisData(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/card/detail")
    e_2<ResponseTemplate<CardDetailInfo>> getCardDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Long payload; unboxing a missing value throws NullPointerException.
     */
    @GET("/task/card/reward")
    e_2<ResponseTemplate<Long>> getCardReward(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/compete/detail")
    e_2<ResponseTemplate<CompeteDetailInfo>> getCompeteDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/getTaskBySessionId")
    e_2<ResponseTemplate<String>> getTaskBySessionId(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/type/list")
    e_2<ResponseTemplate<TaskTypeInfo>> getTaskType(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/dy/recommend")
    e_2<ResponseTemplate<DynamicDataInfo>> getDyRecommend(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/dy/list")
    e_2<ResponseTemplate<DynamicDataInfo>> getDynamicListData(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/task/dy/hasDy")
    e_2<ResponseTemplate<Integer>> hasDynamic(@Header("sign") String sign, @Header("userAgent") String userAgent);


    @POST("/task/compete/apply")
    e_2<ResponseTemplate> applyCompete(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/compete/changeTask")
    e_2<ResponseTemplate> changeTaskCompete(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * 其他
     **/

    @POST("/task/help/dohelp")
    e_2<ResponseTemplate<HelpRedResultInfo>> sendHelpRed(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The int is appended as query parameter "r", so rand=7 gives "?r=7". A primitive can't be
     * null, so the parameter is always present.
     */
    @GET("/task/view/queryRemmList")
    e_2<ResponseTemplate<List<RecordInfo>>> queryViewRemmList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("r") int rand);

    @POST("/task/refresh/config")
    e_2<ResponseTemplate<RefreshConfigInfo>> getRefreshConfigList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/refresh/configs")
    e_2<ResponseTemplateList<RefreshConfigInfo>> getRefreshConfigs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/refresh/listConfig")
    e_2<ResponseTemplateList<RefreshPriceInfo>> getRefreshConfig(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * The int is appended as query parameter "t"; with time=30 the request ends in "?t=30".
     */
    @GET("/task/refresh/feq")
    e_2<ResponseTemplateList<RefreshFeqInfo>> getRefreshFeq(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("t") int time);

    @POST("/task/refresh/addAuto")
    e_2<ResponseTemplate<RefreshConfigDataInfo>> addAutoRefresh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/refresh/listDailyRefresh")
    e_2<ResponseTemplateList<RefreshTaskHistoryBean>> getAllRefreshTaskBean(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/refresh/buy")
    e_2<ResponseTemplate<Boolean>> buyRefresh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/refresh/configOps")
    e_2<ResponseTemplate<Object>> taskRefreshModify(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/refresh/updateConfig")
    e_2<ResponseTemplate<Object>> updateRefresh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/refresh/times")
    e_2<ResponseTemplate<Integer>> getRefreshTimes(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/refresh/getTaskRefreshTimes")
    e_2<ResponseTemplate<Integer>> getTaskRefreshTimes(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);


    /**
     * The list is the generic payload of ResponseTemplate, not a ResponseTemplateList. The
     * converter decodes into exactly the declared type, so it must keep matching the response
     * shape. The same holds for queryViewRemmList and queryPushViewsList.
     */
    @POST("/task/view/queryNewSimple")
    e_2<ResponseTemplate<List<RecordInfo>>> getTopShowTaskInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The parameter name differs from the others, but it plays the same role as the body argument
     * elsewhere.
     */
    @POST("/task/view/quickSearch")
    e_2<ResponseTemplate<TaskItemInfo>> searchView(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map objectMap);

    @GET("/task/view/queryGroups")
    e_2<ResponseTemplate<GroupNamesInfo>> queryHasTitleName(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/view/queryComments")
    e_2<ResponseTemplateList<TaskCommentInfo>> queryComment(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/getComment")
    e_2<ResponseTemplate<TaskCommentDetailInfo>> queryCommentDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/getHisById")
    e_2<ResponseTemplate<TaskDetailInfo>> getTaskDetailById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/detail2")
    e_2<ResponseTemplate<TaskDetailInfo>> getTaskDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/changeNew")
    e_2<ResponseTemplate<TaskDetailInfo>> changeNew(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/addComment")
    e_2<ResponseTemplate> saveComment(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/updateHis")
    e_2<ResponseTemplateList<ModifyTaskInfo>> updateTaskInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/view/getVodPlayInfoUrl")
    e_2<ResponseTemplate<String>> queryVmsgUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/view/getStatus")
    e_2<ResponseTemplate<Integer>> getVideoStatus(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/back/getPrjDetails")
    e_2<ResponseTemplate<String>> queryBackPrjDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/back/queryPrjNames")
    e_2<ResponseTemplateList<TagNameInfo>> queryBackPrjList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/back/addProjectName")
    e_2<ResponseTemplate<Object>> addBackProjectNmae(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/list")
    e_2<ResponseTemplate<RedHallDataInfo>> getBonusInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/detail")
    e_2<ResponseTemplate<BonusDetailDataInfo>> getRedHallDetailInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/pernalDetail")
    e_2<ResponseTemplate<BonusDetailDataInfo>> getPersonalBonusDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/cal")
    e_2<ResponseTemplate<BonusTotalInfo>> addBonusTotal(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/pub")
    e_2<ResponseTemplate> publishRed(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/update")
    e_2<ResponseTemplate> updateRed(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/bonus/rewardBag")
    e_2<ResponseTemplate> rewardBonusBag(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * ArticleListInfo is shared with getMyArticleList and getCollectArticleList, so keep it
     * compatible with all three routes.
     */
    @POST("/task/article/list")
    e_2<ResponseTemplate<ArticleListInfo>> getArticleInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/article/getConfig")
    e_2<ResponseTemplate<ArticleFilterInfo>> getArticleFilter(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/article/queryMyPage")
    e_2<ResponseTemplate<ArticleListInfo>> getMyArticleList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/cancel")
    e_2<ResponseTemplate<Object>> cancelArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/ops")
    e_2<ResponseTemplate> updateMyArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/del")
    e_2<ResponseTemplate<Object>> deleteArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/off")
    e_2<ResponseTemplate<Object>> offArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/report")
    e_2<ResponseTemplate<Object>> reportArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/detail")
    e_2<ResponseTemplate<ArticleDetailInfo>> queryArticleDetailIntro(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Publishing decodes into ArticleFilterInfo, the same type getArticleFilter returns.
     */
    @POST("/task/article/save")
    e_2<ResponseTemplate<ArticleFilterInfo>> publishArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/getConcat")
    e_2<ResponseTemplate<ArticleConcatInfo>> getArticleConcat(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/collect")
    e_2<ResponseTemplate<Boolean>> collectArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/collectList")
    e_2<ResponseTemplate<ArticleListInfo>> getCollectArticleList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/queryMoreComments")
    e_2<ResponseTemplateList<CommentInfo>> queryMoreCommentsInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/up")
    e_2<ResponseTemplate<Object>> upArticle(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/article/getPrice")
    e_2<ResponseTemplate<ArticlePriceInfo>> getArticlePrice(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The payload is declared as a map of String to String, so the converter decodes every value
     * as a String.
     */
    @POST("/sys/getBatchConfig")
    e_2<ResponseTemplate<HashMap<String, String>>> getBatchConfig(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/getUserId")
    e_2<ResponseTemplate<AppealMemberInfo>> getBatchMemberInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/batch/getLevelInfo")
    e_2<ResponseTemplate<ApplyLevelInfo>> getAppllyLevelInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/schedule/opStart")
    e_2<ResponseTemplate> startIminetSchedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/schedule/opPause")
    e_2<ResponseTemplate> pauseIminetSchedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/schedule/list")
    e_2<ResponseTemplateList<TaskScheduleInfo>> getAllScheduleTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/schedule/opdel")
    e_2<ResponseTemplate> deleteIminetChedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/schedule/save")
    e_2<ResponseTemplate> saveSchedule(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/sign/listTasks")
    e_2<ResponseTemplateList<MyTask>> signListTasks(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/push/getItem")
    e_2<ResponseTemplate<TopShowMsgBean>> getCenterItemMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/push/clicklog")
    e_2<ResponseTemplate> clickLog(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/push/queryList")
    e_2<ResponseTemplate<List<RecordInfo>>> queryPushViewsList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/export/getUrl")
    e_2<ResponseTemplate<String>> getMyRecommendUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/s/getCopyData")
    e_2<ResponseTemplate<ExportLinkInfo>> getExportInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/s/saveSubExports")
    e_2<ResponseTemplate<ExportTaskInfo>> saveMyRecommendTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/s/queryMyExport")
    e_2<ResponseTemplate<ExportHistoryRecordsInfo>> queryMyRecommendHistory(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/s/getShareInfo")
    e_2<ResponseTemplate<TaskShareInfo>> getTaskShareInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/compete/moreList")
    e_2<ResponseTemplate<CompeteListInfo>> queryCompeteMoreList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/batch/getFee")
    e_2<ResponseTemplate<Integer>> getBatchFee(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/batch/addTestLevel")
    e_2<ResponseTemplate> addTestLeveById(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/sendAmount")
    e_2<ResponseTemplate> sendAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/submitDetail")
    e_2<ResponseTemplate<BagTaskDetailInfo>> queryBatchSubmitDetails(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/submit")
    e_2<ResponseTemplate> queryBatchSubmit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/cmpletSubmit")
    e_2<ResponseTemplate> completeBatchSubmit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/getShareUrl")
    e_2<ResponseTemplate<String>> getBatchShareUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/batch/queryMyBatchList")
    e_2<ResponseTemplate<TaskItemInfo>> queryMyBatchList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/webbatch/checkTask")
    e_2<ResponseTemplate> checkBatchTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/webbatch/queryTaskCheckList")
    e_2<ResponseTemplate<BagBatchCheckRecondInfo>> queryBatchTaskCheckList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/webbatch/getSubDetail")
    e_2<ResponseTemplate<BagBatchCheckDetailInfo>> getBatchSubDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/webbatch/getById")
    e_2<ResponseTemplate<BagLogRecordInfo>> getBatchLogRecord(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Shares BlackInfo with queryUserBlackList.
     */
    @POST("/task/black/list")
    e_2<ResponseTemplate<BlackInfo>> queryTaskBlackList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/black/add")
    e_2<ResponseTemplate> addTaskBlack(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/black/del")
    e_2<ResponseTemplate> deleteTaskBlack(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/pro/sendAmout")
    e_2<ResponseTemplate> sendProAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/pro/listUser")
    e_2<ResponseTemplateList<OnWayMoneyInfo>> getOnWayMoneyList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/pro/apply")
    e_2<ResponseTemplate<Boolean>> applyPro(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Long payload; unboxing a missing value throws NullPointerException.
     */
    @POST("/task/cmp/calAmount")
    e_2<ResponseTemplate<Long>> countCmpAmount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/getTimeLimit")
    e_2<ResponseTemplate<MangerControlTimeBean>> getLimitTime(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/clearSubmit")
    e_2<ResponseTemplate> clearSubmit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/updateImgUrl")
    e_2<ResponseTemplate> updateImgUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/cmp/getLinkedTasks")
    e_2<ResponseTemplateList<SuperTaskInfo>> getSuperTaskList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/cmp/updateAutoCheck")
    e_2<ResponseTemplate> updateAutoCheck(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/pb")
    e_2<ResponseTemplate> pbCmp(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * This is "/task/cmp/refresh", not the "/task/pool/refreshTask" route used by refreshTaskItem.
     */
    @POST("/task/cmp/refresh")
    e_2<ResponseTemplate> refreshTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/examine")
    e_2<ResponseTemplate> examineCmp(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/examineOnepass")
    e_2<ResponseTemplate> examineOnePass(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/examineFail")
    e_2<ResponseTemplate> examineFail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/order")
    e_2<ResponseTemplate<OrderInfo>> orderCompans(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/cancelPub")
    e_2<ResponseTemplate> cancalPub(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/resetTimes")
    e_2<ResponseTemplate> resetTimes(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/opPause")
    e_2<ResponseTemplate> pauseTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/getTaskUpdateTimes")
    e_2<ResponseTemplate<ModifyTaskCountInfo>> getModifyCount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/cmp/config")
    e_2<ResponseTemplate<CmpConfig>> getCompanyConfig(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * MyTaskInfo is shared with getApplyProgress, getMySubApply and queryTypeSummarySub.
     */
    @POST("/task/cmp/myTask")
    e_2<ResponseTemplate<MyTaskInfo>> queryCompanysTasks(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/subListAndlogs")
    e_2<ResponseTemplate<RejectAndExamineInfo>> queryRejectAndExamineLogs(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/examineList")
    e_2<ResponseTemplate<ExamineRecordInfo>> queryExamineList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/checkCanUpdate")
    e_2<ResponseTemplate<Boolean>> checkCanUpdate(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/getOneHourInfo")
    e_2<ResponseTemplate<OneHourInfo>> getOneHourInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/oneHour")
    e_2<ResponseTemplate> goOneHourInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/payOneHourInfo")
    e_2<ResponseTemplate> payOneHourInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/openOs")
    e_2<ResponseTemplate> openOutSideMode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/opUp")
    e_2<ResponseTemplate> gotoOutSideMode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/opOff")
    e_2<ResponseTemplate> turnOffMode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/saveTimelimit")
    e_2<ResponseTemplate> saveTimeLimit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/cancelLimit")
    e_2<ResponseTemplate> cancalLimit(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Long payload; unboxing a missing value throws NullPointerException.
     */
    @POST("/task/cmp/changePrice")
    e_2<ResponseTemplate<Long>> cotroByEditPrice(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/updateEndTime")
    e_2<ResponseTemplate> updateEndTime(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/change")
    e_2<ResponseTemplate> changeTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/publish2")
    e_2<ResponseTemplate<TaskDetailInfo>> controByPublishTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/check")
    e_2<ResponseTemplate<TaskCmpCheck>> controByCheckTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/checkSuccess")
    e_2<ResponseTemplate<TaskCmpCheck>> controByCheckSuccesTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/generateTask")
    e_2<ResponseTemplate> controByGenerateTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/del")
    e_2<ResponseTemplate> deleteCompTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/getNextInfo")
    e_2<ResponseTemplate<TaskSuperiorInfo>> getExamineTaskNextInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/cmp/queryLogs")
    e_2<ResponseTemplate<MangerDynamicRecordsInfo>> queryMangerDynamicRecord(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A list of UserInfo, the same element type used by getMemberInfo and queryReportList.
     */
    @GET("/task/sign/getRewardsUser")
    e_2<ResponseTemplateList<UserInfo>> getSignRewardUsers(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/sign/resetSign")
    e_2<ResponseTemplate<Object>> resetSign(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/apply/taskDetail")
    e_2<ResponseTemplate<TaskDetailInfo>> queryTaskDeatilFromBox(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/apeal")
    e_2<ResponseTemplate> taskApplyAppeal(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/task/apply/getProcess")
    e_2<ResponseTemplate<MyTaskInfo>> getApplyProgress(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/task/apply/collectct")
    e_2<ResponseTemplate> collectTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/myFavs")
    e_2<ResponseTemplate<CollectionInfo>> queryCollect(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/redo")
    e_2<ResponseTemplate> gotoRedo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/first")
    e_2<ResponseTemplate<GrabSuccess>> firstApply(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/giveUp")
    e_2<ResponseTemplate> giveUpApply(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/reply")
    e_2<ResponseTemplate> replyApply(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/mySub")
    e_2<ResponseTemplate<MyTaskInfo>> getMySubApply(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/detail")
    e_2<ResponseTemplate<TaskDetailInfo>> getApplyDetail(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/redo2")
    e_2<ResponseTemplate<RestartUploadInfo>> getRestartUploadInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/getSubmitResult")
    e_2<ResponseTemplate<SubmitResultBean>> getSubmmitApplyResult(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/submit2")
    e_2<ResponseTemplate> queryApplyInByUpload(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/task/apply/queryUserTagSubs")
    e_2<ResponseTemplate<MyTaskInfo>> queryTypeSummarySub(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * TaskTimeModel is also the element type of querySessionGroup and getWorkTimeList, so a field
     * change must fit all three responses.
     */
    @POST("/task/type/items")
    e_2<ResponseTemplateList<TaskTimeModel>> getTypeItemLists(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * The int is appended as query parameter "fst", so fst=1 gives "?fst=1". It is always present.
     */
    @GET("/task/view/firstPage2")
    e_2<ResponseTemplate<FirstPageInfo>> getFirstPageList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Query("fst") int fst);

    /**
     * 聊天模块
     **/
    @GET("/im/session/getShList")
    e_2<ResponseTemplateList<SessionList>> querySystemSession(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/im/session/getReason")
    e_2<ResponseTemplate<String>> getReason(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/getSendCount")
    e_2<ResponseTemplate<Integer>> getKillCount(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/im/session/getTsList")
    e_2<ResponseTemplateList<CustAppealInfo>> getTrusteDetailInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/im/session/cmpUserTs")
    e_2<ResponseTemplate<Object>> completeTruste(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/userList")
    e_2<ResponseTemplateList<AppealMemberInfo>> getUserList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * SessionInfo is shared with getBlackLists and getSessionList.
     */
    @POST("/im/session/custList")
    e_2<ResponseTemplate<SessionInfo>> queryCustDatas(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/blackList")
    e_2<ResponseTemplate<SessionInfo>> getBlackLists(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/vmsgList")
    e_2<ResponseTemplateList<SessionChatInfo>> getSessionChatInfoList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/updateMsg")
    e_2<ResponseTemplate> readAllSessionMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/getUserTsList")
    e_2<ResponseTemplateList<SessionList>> querySessionGroupAppeal(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/list")
    e_2<ResponseTemplate<SessionInfo>> getSessionList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/updateRead")
    e_2<ResponseTemplate<Object>> readSessionInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * ResultSentMsgInfo is shared with sendMsg, applyForFrozen and applyForBlack.
     */
    @POST("/im/sendSh")
    e_2<ResponseTemplate<ResultSentMsgInfo>> sendSh(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/sendVMsg")
    e_2<ResponseTemplate<ResultSentMsgInfo>> sendMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into TaskTimeModel, the same type used by getTypeItemLists and getWorkTimeList.
     */
    @GET("/im/session/custUsed")
    e_2<ResponseTemplateList<TaskTimeModel>> querySessionGroup(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/im/session/checkUnRead")
    e_2<ResponseTemplate<Boolean>> checkSessionUnread(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/im/session/typeList")
    e_2<ResponseTemplateList<SessionTypeInfo>> getSessionTypeList(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/im/applyFrozen")
    e_2<ResponseTemplate<ResultSentMsgInfo>> applyForFrozen(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/applyBlack")
    e_2<ResponseTemplate<ResultSentMsgInfo>> applyForBlack(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);


    @GET("/im/first/queryUnreadCount")
    e_2<ResponseTemplate<Integer>> queryHasNewCount(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/im/first/queryUnreadList3")
    e_2<ResponseTemplateList<ImFirstMsgInfo>> queryImSessionNew(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/im/clearUnReadByType")
    e_2<ResponseTemplate> stopReceiverNews(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/getFeeByTaskId")
    e_2<ResponseTemplate<String>> queryFeeByTask(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/session/cmp")
    e_2<ResponseTemplate> getCompletionInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/cancel")
    e_2<ResponseTemplate> killReportMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/doWithResult")
    e_2<ResponseTemplate<Object>> doWithResult(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/queryTask")
    e_2<ResponseTemplateList<ReportTaskInfo>> queryReportTaskInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/custGroupList")
    e_2<ResponseTemplateList<UserInfo>> queryReportList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/custlist")
    e_2<ResponseTemplate<CustReportRecordInfo>> reportRecord(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/list")
    e_2<ResponseTemplate<MyReportRecordInfo>> myReportRecord(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/im/report/add")
    e_2<ResponseTemplate<Object>> addReport(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * MenuInfo is shared with getMenuDiscovery and getMenusCut.
     */
    @POST("/sys/menu/list")
    e_2<ResponseTemplateList<MenuInfo>> queryMenuList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * 其他
     **/
    @GET("/sys/getConcatInfo")
    e_2<ResponseTemplate<BusinessInfo>> queryBusiness(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/autoQuest")
    e_2<ResponseTemplateList<MessageAnswerInfo>> queryAutoQuests(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/sys/questions/list")
    e_2<ResponseTemplate<ContactTypeListInfo>> queryQuestionList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/questions/typeList")
    e_2<ResponseTemplate<ContactTypeListInfo>> queryQuestionTypeList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * Decodes into TaskTimeModel, the same type used by getTypeItemLists and querySessionGroup.
     */
    @POST("/sys/selects")
    e_2<ResponseTemplateList<TaskTimeModel>> getWorkTimeList(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/sys/getBackInfo")
    e_2<ResponseTemplate<BackResultBean>> getBackAreaInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("mbdataapi.mdq")
    e_2<ResponseTemplateList<QuestionInfo>> getDataQuestionInfo(@Query("sid") int sid, @Query("memberid") String memberid);

    @GET("/sys/frozen/detail")
    e_2<ResponseTemplate<FrozenDetailDataInfo>> getFrozenDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/frozen/undo")
    e_2<ResponseTemplate> undoFrozenDetail(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/sys/msg/updateReaded")
    e_2<ResponseTemplate> allReadMessage(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/sys/msg/getUnReadCount")
    e_2<ResponseTemplate<Integer>> queryMesCount(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/msg/clearUnRead")
    e_2<ResponseTemplate> clearMesUnread(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * Same route as getTaskQuestions, but every map entry is appended as a query parameter.
     * Retrofit throws IllegalArgumentException if the map contains a null key or value. An empty
     * map produces the same request as getTaskQuestions.
     */
    @GET("/sys/taskQuestions")
    e_2<ResponseTemplate<AnswerQuestionEnsInfo>> queryTaskQuestions(@Header("sign") String sign, @Header("userAgent") String userAgent, @QueryMap Map<String, String> params);

    /**
     * Sends the same route with no query parameters; use queryTaskQuestions to add filters.
     */
    @GET("/sys/taskQuestions")
    e_2<ResponseTemplate<AnswerQuestionEnsInfo>> getTaskQuestions(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/s/getQrTools")
    e_2<ResponseTemplate<String>> getQrTools(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * All five "/sys/week/..." calls decode into WeekStart, so a change there affects every one of
     * them.
     */
    @GET("/sys/week/friends")
    e_2<ResponseTemplateList<WeekStart>> getWeekFriendInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/week/game")
    e_2<ResponseTemplateList<WeekStart>> getWeekgameInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/week/pub")
    e_2<ResponseTemplateList<WeekStart>> getWeekPub(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/week/sub")
    e_2<ResponseTemplateList<WeekStart>> getWeekSub(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @GET("/sys/week/taskSala")
    e_2<ResponseTemplateList<WeekStart>> getTaskSale(@Header("sign") String sign, @Header("userAgent") String userAgent);

    /**
     * This is a POST to "/sys/getConfig" that returns a String. It is a different route from
     * getMyConfig ("/sys/config"), which is a GET returning SysConfigInfo.
     */
    @POST("/sys/getConfig")
    e_2<ResponseTemplate<String>> queryHttpMsg(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/getByMobileApps")
    e_2<ResponseTemplate<StartConfigInfo>> getStartConfigInfo(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/sys/appVersion2")
    e_2<ResponseTemplate<VersionControl>> getVersionInfo(@Header("sign") String sign, @Header("userAgent") String userAgent);
    @POST("/sys/menu/getDyUrl")
    e_2<ResponseTemplate<String>> getDyUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/menu/getUrl")
    e_2<ResponseTemplate<String>> getMenuUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/menu/discovery")
    e_2<ResponseTemplateList<MenuInfo>> getMenuDiscovery(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    /**
     * A GET on "/sys/config". Don't confuse it with queryHttpMsg, which posts to "/sys/getConfig".
     */
    @GET("/sys/config")
    e_2<ResponseTemplate<SysConfigInfo>> getMyConfig(@Header("sign") String sign, @Header("userAgent") String userAgent);

    @POST("/sys/sms/send")
    e_2<ResponseTemplate> sendMesCode(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/menu/cutMenus")
    e_2<ResponseTemplateList<MenuInfo>> getMenusCut(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @POST("/sys/menu/getMtUrl")
    e_2<ResponseTemplate<String>> getLastUrl(@Header("sign") String sign, @Header("userAgent") String userAgent, @Body Map body);

    @GET("/file/getCredentials")
    e_2<ResponseTemplate<Credentials>> getCredentials(@Header("sign") String sign, @Header("userAgent") String userAgent);
}
