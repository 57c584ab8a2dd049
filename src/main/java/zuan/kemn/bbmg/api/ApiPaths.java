/*
 * Holds the relative endpoint paths of the task, account, user, IM and system services as public
 * static strings. ApiRequests hands one of these paths to AppUtils.signRequest along with the
 * parameters and a fresh request id, then calls the matching TaskApi method. Field names follow
 * the path: each segment after the first is capitalized, the segments are joined, and "Path" is
 * appended, so "/task/view/quickSearch" becomes taskViewQuickSearchPath. No field is final, so an
 * assignment anywhere in the process changes the value every later caller reads.
 */
package zuan.kemn.bbmg.api;

/**
 * Every member is static, so callers read the paths as ApiPaths.xxxPath without creating an
 * instance.
 */
public class ApiPaths {
    public static String taskCmpOrderPath = "/task/cmp/order";
    /**
     * Read by ApiRequests.addRewards as the path argument of signRequest. Every account field in
     * this class uses this same "/accout" first segment, and the names keep that spelling.
     */
    public static String accoutAddRewardsPath = "/accout/addRewards";
    public static String userCmpApplyQuestPath = "/user/cmpApplyQuest";
    public static String taskScheduleOpStartPath = "/task/schedule/opStart";
    public static String taskViewAddCommentPath = "/task/view/addComment";
    public static String taskCmpCancelPubPath = "/task/cmp/cancelPub";
    public static String imSessionUserListPath = "/im/session/userList";
    public static String userNeedQuestPath = "/user/needQuest";
    public static String taskScheduleOpdelPath = "/task/schedule/opdel";
    public static String taskViewQueryCommentsPath = "/task/view/queryComments";
    public static String taskCmpGetTaskUpdateTimesPath = "/task/cmp/getTaskUpdateTimes";
    public static String imSessionCheckUnReadPath = "/im/session/checkUnRead";
    public static String sysSelectsPath = "/sys/selects";
    public static String taskScheduleSavePath = "/task/schedule/save";
    public static String taskViewGetCommentPath = "/task/view/getComment";
    public static String taskCmpResetTimesPath = "/task/cmp/resetTimes";
    public static String imSessionCmpPath = "/im/session/cmp";
    public static String userNeedApplyQuestPath = "/user/needApplyQuest";
    public static String userInviteGetInviteUrlPath = "/user/invite/getInviteUrl";
    public static String imGetFeeByTaskIdPath = "/im/getFeeByTaskId";
    public static String fileGetCredentialsPath = "/file/getCredentials";
    public static String imFirstQueryUnreadCountPath = "/im/first/queryUnreadCount";
    public static String userSaleFetchDataPath = "/user/sale/fetchData";
    public static String imReportAddPath = "/im/report/add";
    public static String taskApplyQueryUserTagSubsPath = "/task/apply/queryUserTagSubs";
    /**
     * The trailing digit belongs to the path segment itself, so the name carries it too: publish2
     * becomes Publish2Path.
     */
    public static String taskCmpPublish2Path = "/task/cmp/publish2";
    public static String taskViewFirstPage2Path = "/task/view/firstPage2";
    public static String userUpdateSaleFeePath = "/user/updateSaleFee";
    public static String imReportListPath = "/im/report/list";
    public static String userInfoIsIdentityPath = "/user/info/isIdentity";
    public static String taskCmpChangePath = "/task/cmp/change";
    public static String taskBonusListPath = "/task/bonus/list";
    public static String userSaleQuerySaleDetailsPath = "/user/sale/querySaleDetails";
    public static String imReportCancelPath = "/im/report/cancel";
    public static String taskBatchGetLevelInfoPath = "/task/batch/getLevelInfo";
    public static String taskCmpOpPausePath = "/task/cmp/opPause";
    public static String taskBonusDetailPath = "/task/bonus/detail";
    public static String taskDyHasDyPath = "/task/dy/hasDy";
    public static String imReportQueryTaskPath = "/im/report/queryTask";
    public static String taskBatchSubmitDetailPath = "/task/batch/submitDetail";
    public static String taskCmpOpUpPath = "/task/cmp/opUp";
    public static String taskBonusPernalDetailPath = "/task/bonus/pernalDetail";
    public static String taskDyListPath = "/task/dy/list";
    public static String taskPoolNewTagsPath = "/task/pool/newTags";
    /**
     * The segment cmpletSubmit is kept letter for letter in the name as CmpletSubmit, by the same
     * segment-to-name rule as every other field.
     */
    public static String taskBatchCmpletSubmitPath = "/task/batch/cmpletSubmit";
    public static String taskCmpOpOffPath = "/task/cmp/opOff";
    public static String taskBonusPubPath = "/task/bonus/pub";
    public static String taskDyRecommendPath = "/task/dy/recommend";
    public static String taskPoolRefreshTaskPath = "/task/pool/refreshTask";
    public static String taskBatchSubmitPath = "/task/batch/submit";
    public static String taskCmpDelPath = "/task/cmp/del";
    public static String taskBonusUpdatePath = "/task/bonus/update";
    public static String sysMenuCutMenusPath = "/sys/menu/cutMenus";
    public static String userLevelGetSharePath = "/user/level/getShare";
    public static String taskBatchAddTestLevelPath = "/task/batch/addTestLevel";
    public static String taskCmpRefreshPath = "/task/cmp/refresh";
    public static String taskBonusCalPath = "/task/bonus/cal";
    public static String taskBonusRewardBagPath = "/task/bonus/rewardBag";
    public static String userLevelApplyTyPath = "/user/level/applyTy";
    public static String taskBatchGetShareUrlPath = "/task/batch/getShareUrl";
    public static String taskCmpExaminePath = "/task/cmp/examine";
    public static String taskViewGetVodPlayInfoUrlPath = "/task/view/getVodPlayInfoUrl";
    public static String taskViewUpdateHisPath = "/task/view/updateHis";
    public static String userActivityGetUrlPath = "/user/activity/getUrl";
    public static String taskCmpUpdateEndTimePath = "/task/cmp/updateEndTime";
    public static String taskApplyFirstPath = "/task/apply/first";
    public static String taskSignListPath = "/task/sign/list";
    public static String sysMsgUpdateReadedPath = "/sys/msg/updateReaded";
    public static String accoutGetPayKeyPath = "/accout/getPayKey";
    public static String userWelfareGetTodaySendedPath = "/user/welfare/getTodaySended";
    public static String userOpIntrestPath = "/user/opIntrest";
    public static String taskSignListTasksPath = "/task/sign/listTasks";
    public static String taskCompeteChangeTaskPath = "/task/compete/changeTask";
    public static String accoutChargeSeretPath = "/accout/chargeSeret";
    public static String sysMsgQueryRollListPath = "/sys/msg/queryRollList";
    public static String taskApplyMyFavsPath = "/task/apply/myFavs";
    public static String taskSignRewardPath = "/task/sign/reward";
    public static String userMyIsCustPath = "/user/my/isCust";
    public static String accoutCouponChargeListPath = "/accout/coupon/chargeList";
    public static String userMyBindIdentityPath = "/user/my/bindIdentity";
    public static String taskApplyCollectctPath = "/task/apply/collectct";
    public static String taskSignResultPath = "/task/sign/result";
    public static String accoutScoreGetDetailPath = "/accout/score/getDetail";
    public static String accoutCouponGetBalPath = "/accout/coupon/getBal";
    public static String taskCmpQueryLogsPath = "/task/cmp/queryLogs";
    /**
     * redo2 and the redo segment of taskApplyRedoPath are different strings, so these two
     * constants cannot be merged; a caller picks one by name.
     */
    public static String taskApplyRedo2Path = "/task/apply/redo2";
    public static String sysGetConfigPath = "/sys/getConfig";
    public static String accoutScoreApplyCheckPath = "/accout/score/applyCheck";
    public static String accoutCouponQueryListPath = "/accout/coupon/queryList";
    public static String userNeedReadPubPath = "/user/needReadPub";
    public static String sysWeekFriendsPath = "/sys/week/friends";
    public static String taskRefreshTimesPath = "/task/refresh/times";
    public static String accoutScoreRulesPath = "/accout/score/rules";
    public static String userWelfareQueryDetailsPath = "/user/welfare/queryDetails";
    public static String sysGetByMobileAppsPath = "/sys/getByMobileApps";
    public static String sysWeekPubPath = "/sys/week/pub";
    public static String taskRefreshListConfigPath = "/task/refresh/listConfig";
    public static String taskApplyTaskDetailPath = "/task/apply/taskDetail";
    public static String userWelfareRewardPath = "/user/welfare/reward";
    /**
     * The one-letter segment s is capitalized like any other segment, which gives
     * taskSGetShareInfoPath.
     */
    public static String taskSGetShareInfoPath = "/task/s/getShareInfo";
    public static String sysWeekSubPath = "/sys/week/sub";
    public static String taskRefreshBuyPath = "/task/refresh/buy";
    /**
     * The path itself ends in 3, which is why the name ends in List3Path.
     */
    public static String imFirstQueryUnreadList3Path = "/im/first/queryUnreadList3";
    public static String taskCmpGetLinkedTasksPath = "/task/cmp/getLinkedTasks";
    public static String sysMenuGetMtUrlPath = "/sys/menu/getMtUrl";
    public static String sysWeekTaskSalaPath = "/sys/week/taskSala";
    public static String taskRefreshConfigPath = "/task/refresh/config";
    public static String taskCmpOneHourPath = "/task/cmp/oneHour";
    public static String accoutGetPaymethodsPath = "/accout/getPaymethods";
    public static String taskCmpGetOneHourInfoPath = "/task/cmp/getOneHourInfo";
    public static String sysWeekGamePath = "/sys/week/game";
    public static String taskRefreshAddAutoPath = "/task/refresh/addAuto";
    public static String taskCmpExamineOnepassPath = "/task/cmp/examineOnepass";
    /**
     * The second segment repeats the first segment's word, and the naming rule turns it into
     * accoutAccoutTypePath.
     */
    public static String accoutAccoutTypePath = "/accout/accoutType";
    public static String taskCmpPayOneHourInfoPath = "/task/cmp/payOneHourInfo";
    public static String userShopGetByUserIdPath = "/user/shop/getByUserId";
    public static String taskRefreshFeqPath = "/task/refresh/feq";
    public static String taskBackQueryPrjNamesPath = "/task/back/queryPrjNames";
    public static String taskCmpGetNextInfoPath = "/task/cmp/getNextInfo";
    public static String taskCmpGenerateTaskPath = "/task/cmp/generateTask";
    public static String taskApplySubmit2Path = "/task/apply/submit2";
    public static String taskRefreshUpdateConfigPath = "/task/refresh/updateConfig";
    public static String taskBackAddProjectNamePath = "/task/back/addProjectName";
    public static String imReportCustlistPath = "/im/report/custlist";
    public static String taskBatchQueryMyBatchListPath = "/task/batch/queryMyBatchList";
    public static String userBindInviteCodePath = "/user/bindInviteCode";
    public static String taskRefreshConfigOpsPath = "/task/refresh/configOps";
    public static String taskBackGetPrjDetailsPath = "/task/back/getPrjDetails";
    public static String imReportDoWithResultPath = "/im/report/doWithResult";
    public static String taskBatchGetUserIdPath = "/task/batch/getUserId";
    /**
     * Read by ApiRequests.login, which puts the stored reference id, channel code and redbag flag
     * into the parameters before it signs with this path.
     */
    public static String userLoginPath = "/user/login";
    public static String accoutNewBillsPath = "/accout/newBills";
    public static String taskRefreshConfigsPath = "/task/refresh/configs";
    public static String userCheckChangePath = "/user/checkChange";
    public static String userWelfareGetNewDetailsPath = "/user/welfare/getNewDetails";
    public static String taskWebbatchGetByIdPath = "/task/webbatch/getById";
    public static String sysSmsSendPath = "/sys/sms/send";
    public static String accoutCancelPath = "/accout/cancel";
    public static String taskCardPersonalDataPath = "/task/card/personalData";
    public static String userCheckALipayChangePath = "/user/checkALipayChange";
    public static String userWelfareCmpNewGuidePath = "/user/welfare/cmpNewGuide";
    public static String taskWebbatchQueryTaskCheckListPath = "/task/webbatch/queryTaskCheckList";
    public static String userVerifyCodePath = "/user/verifyCode";
    public static String accoutMemberWithDrawPath = "/accout/memberWithDraw";
    public static String taskCardPayPath = "/task/card/pay";
    public static String userChangeWxPath = "/user/changeWx";
    public static String userWelfareCmpViewPath = "/user/welfare/cmpView";
    public static String taskWebbatchGetSubDetailPath = "/task/webbatch/getSubDetail";
    public static String userMyCenter2Path = "/user/my/center2";
    public static String userLogoutPath = "/user/logout";
    public static String taskCardRewardPath = "/task/card/reward";
    public static String userChangeAlipayPath = "/user/changeAlipay";
    public static String imSessionGetTsListPath = "/im/session/getTsList";
    public static String taskWebbatchCheckTaskPath = "/task/webbatch/checkTask";
    public static String userMyIntrestedPath = "/user/my/intrested";
    public static String userLevelNewConfigPath = "/user/level/newConfig";
    public static String taskCardHisDataPath = "/task/card/hisData";
    public static String userMyBlackInfoPath = "/user/my/blackInfo";
    public static String imSessionGetUserTsListPath = "/im/session/getUserTsList";
    public static String taskBatchGetTaskBySessionIdPath = "/task/batch/getTaskBySessionId";
    public static String sysQuestionsListPath = "/sys/questions/list";
    public static String taskCmpCalAmountPath = "/task/cmp/calAmount";
    public static String taskCardDetailPath = "/task/card/detail";
    public static String sysGetBatchConfigPath = "/sys/getBatchConfig";
    public static String imSessionCmpUserTsPath = "/im/session/cmpUserTs";
    public static String taskBatchGetFeePath = "/task/batch/getFee";
    public static String sysQuestionsTypeListPath = "/sys/questions/typeList";
    public static String taskCmpPbPath = "/task/cmp/pb";
    public static String taskRefreshGetTaskRefreshTimesPath = "/task/refresh/getTaskRefreshTimes";
    public static String accoutWithdrawDetailPath = "/accout/withdrawDetail";
    public static String imReportCustGroupListPath = "/im/report/custGroupList";
    public static String taskBatchSendAmountPath = "/task/batch/sendAmount";
    public static String accoutMemberChargePath = "/accout/memberCharge";
    public static String taskTypeListPath = "/task/type/list";
    public static String taskSignResetSignPath = "/task/sign/resetSign";
    public static String accoutScoreQueryLogsPath = "/accout/score/queryLogs";
    public static String imSessionGetSendCountPath = "/im/session/getSendCount";
    public static String userBackGenerateUrlPath = "/user/back/generateUrl";
    public static String accoutSubmemberChargePath = "/accout/submemberCharge";
    /**
     * sysConfigPath, sysGetConfigPath, taskCmpConfigPath, taskRefreshConfigPath and
     * taskArticleGetConfigPath are five separate strings; only the name tells which one is meant.
     */
    public static String sysConfigPath = "/sys/config";
    public static String taskCmpExamineListPath = "/task/cmp/examineList";
    public static String taskArticleGetConfigPath = "/task/article/getConfig";
    public static String imSessionUpdateMsgPath = "/im/session/updateMsg";
    public static String taskViewGetStatusPath = "/task/view/getStatus";
    /**
     * Read by ApiRequests.quickSearch as the path it signs for its search request.
     */
    public static String taskViewQuickSearchPath = "/task/view/quickSearch";
    public static String sysAppVersion2Path = "/sys/appVersion2";
    public static String taskCmpClearSubmitPath = "/task/cmp/clearSubmit";
    public static String taskArticleSavePath = "/task/article/save";
    public static String taskProListUserPath = "/task/pro/listUser";
    public static String userGetUpdateTypePath = "/user/getUpdateType";
    /**
     * Read by ApiRequests.queryGroups, which signs with a null map because its service call takes
     * no parameters.
     */
    public static String taskViewQueryGroupsPath = "/task/view/queryGroups";
    public static String accoutDetailPath = "/accout/detail";
    public static String taskExportGetUrlPath = "/task/export/getUrl";
    public static String taskArticleGetPricePath = "/task/article/getPrice";
    public static String taskProApplyPath = "/task/pro/apply";
    public static String userPayUpdatePath = "/user/payUpdate";
    public static String taskViewDetail2Path = "/task/view/detail2";
    public static String accoutTransferPath = "/accout/transfer";
    public static String taskCmpSubListAndlogsPath = "/task/cmp/subListAndlogs";
    public static String taskArticleListPath = "/task/article/list";
    public static String taskProSendAmoutPath = "/task/pro/sendAmout";
    public static String userShopQueryUserShopConfigListPath = "/user/shop/queryUserShopConfigList";
    public static String taskViewGetHisByIdPath = "/task/view/getHisById";
    public static String userBlackListPath = "/user/blackList";
    public static String taskCmpChangePricePath = "/task/cmp/changePrice";
    public static String taskArticleOffPath = "/task/article/off";
    public static String sysFrozenDetailPath = "/sys/frozen/detail";
    public static String userPrjQueryPrjListPath = "/user/prj/queryPrjList";
    public static String taskSignPointPath = "/task/sign/point";
    public static String taskCmpConfigPath = "/task/cmp/config";
    public static String taskCompeteDetailPath = "/task/compete/detail";
    public static String taskArticleUpPath = "/task/article/up";
    public static String sysFrozenUndoPath = "/sys/frozen/undo";
    public static String userPrjGetPageUrlPath = "/user/prj/getPageUrl";
    public static String taskViewChangeNewPath = "/task/view/changeNew";
    public static String userBindUserPath = "/user/bindUser";
    public static String taskCompeteApplyPath = "/task/compete/apply";
    public static String taskArticleGetConcatPath = "/task/article/getConcat";
    public static String imApplyBlackPath = "/im/applyBlack";
    public static String userPrjQueryTypeItemsPath = "/user/prj/queryTypeItems";
    /**
     * Read by ApiRequests.privateMessage as its signing path.
     */
    public static String sysMsgPrivatePath = "/sys/msg/private";
    public static String imSendVMsgPath = "/im/sendVMsg";
    public static String taskCompeteMoreListPath = "/task/compete/moreList";
    public static String taskArticleQueryMoreCommentsPath = "/task/article/queryMoreComments";
    public static String imApplyFrozenPath = "/im/applyFrozen";
    public static String taskCmpMyTaskPath = "/task/cmp/myTask";
    public static String imSendShPath = "/im/sendSh";
    public static String taskBlackListPath = "/task/black/list";
    public static String taskArticleQueryMyPagePath = "/task/article/queryMyPage";
    public static String userLogoutOthersPath = "/user/logoutOthers";
    public static String taskApplyMySubPath = "/task/apply/mySub";
    public static String imSessionVmsgListPath = "/im/session/vmsgList";
    public static String taskBlackAddPath = "/task/black/add";
    public static String taskArticleDetailPath = "/task/article/detail";
    public static String taskSignGetRewardsUserPath = "/task/sign/getRewardsUser";
    public static String taskCmpCheckPath = "/task/cmp/check";
    public static String imSessionUpdateReadPath = "/im/session/updateRead";
    public static String taskBlackDelPath = "/task/black/del";
    public static String taskArticleCollectPath = "/task/article/collect";
    public static String imSessionGetShListPath = "/im/session/getShList";
    public static String taskCmpCheckSuccessPath = "/task/cmp/checkSuccess";
    /**
     * Read by ApiRequests.sessionList. It differs from imSessionUserListPath,
     * imSessionCustListPath and imSessionBlackListPath only in its last segment.
     */
    public static String imSessionListPath = "/im/session/list";
    public static String imSessionCustUsedPath = "/im/session/custUsed";
    public static String taskArticleCollectListPath = "/task/article/collectList";
    public static String imSessionGetReasonPath = "/im/session/getReason";
    public static String taskApplyDetailPath = "/task/apply/detail";
    public static String sysMenuListPath = "/sys/menu/list";
    public static String taskTypeItemsPath = "/task/type/items";
    public static String taskArticleOpsPath = "/task/article/ops";
    public static String userRewardGetUrlPath = "/user/reward/getUrl";
    public static String taskApplyReplyPath = "/task/apply/reply";
    public static String sysMenuGetUrlPath = "/sys/menu/getUrl";
    public static String sysGetConcatInfoPath = "/sys/getConcatInfo";
    public static String taskArticleReportPath = "/task/article/report";
    public static String userCanclePath = "/user/cancle";
    public static String taskApplyGiveUpPath = "/task/apply/giveUp";
    public static String imSessionTypeListPath = "/im/session/typeList";
    public static String taskCmpCheckCanUpdatePath = "/task/cmp/checkCanUpdate";
    public static String taskArticleCancelPath = "/task/article/cancel";
    public static String imSessionBlackListPath = "/im/session/blackList";
    public static String taskApplyApealPath = "/task/apply/apeal";
    public static String imSessionCustListPath = "/im/session/custList";
    public static String sysTaskQuestionsPath = "/sys/taskQuestions";
    public static String taskArticleDelPath = "/task/article/del";
    public static String userBackLogsPath = "/user/back/logs";
    public static String taskApplyRedoPath = "/task/apply/redo";
    public static String sysMenuDiscoveryPath = "/sys/menu/discovery";
    public static String sysAutoQuestPath = "/sys/autoQuest";
    public static String taskScheduleListPath = "/task/schedule/list";
    public static String userGetForumUrlPath = "/user/getForumUrl";
    public static String taskCmpExamineFailPath = "/task/cmp/examineFail";
    public static String userQueryUsersByIdPath = "/user/queryUsersById";
    public static String userCmpQuestPath = "/user/cmpQuest";
    public static String taskScheduleOpPausePath = "/task/schedule/opPause";
    /**
     * Each value here starts with "/", carries no host and no trailing slash, and a new field is
     * named from its segments the same way.
     */
    public static String taskHelpDohelpPath = "/task/help/dohelp";
}
