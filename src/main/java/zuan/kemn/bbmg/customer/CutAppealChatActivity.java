/*
 * Runs a chat screen for appeal and complaint style sessions, with ChatPresenter doing the network
 * calls and calling back into the MessageSessionView methods here. Every message, including an
 * empty one used to open or reload a session, goes through sendMessage; onMessageSent then
 * replaces the whole list, binds the session once and inserts a preset row at insertIndex. A
 * single Handler polls every four seconds from the last loaded message id (floorId) and, for type
 * 1 sessions, ticks a countdown to 24 hours after createTime; onPause clears it and onResume
 * restarts both. Operators get a session list to step through and status buttons behind
 * confirmation dialogs. Picked images and videos are uploaded to OSS off the main thread and then
 * sent as message URLs.
 */
package zuan.kemn.bbmg.customer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.luck.picture.lib.config.PictureMimeType;

import app.presenter2.ChatPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import app.view.MessageSessionView;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.Credentials;
import app.info.ImageItem;
import app.info.SessionList;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import zuan.kemn.bbmg.info.message.MessageAnswerInfo;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.info.message.SessionChatInfo;
import app.info.task.CheckPics;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import app.ui.message.AppealMemberActivity;
import app.ui.message.ChatAdapter;
import app.ui.message.ChatMessageModelActivity;
import app.ui.message.ChatMsgAppealModelActivity;
import zuan.kemn.bbmg.ui.report.UserReportActivity;
import zuan.kemn.bbmg.ui.task.MyPublishDetailActivity;
import zuan.kemn.bbmg.ui.task.OrderTaskDetailActivity;
import zuan.kemn.bbmg.ui.task.UserOrderHistoryActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.GlideImageLoader;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.OssUploader;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.AppealCommitDialog;
import app.widget.dialog.BottomDialog;
import app.widget.dialog.CommonWordDialog;
import app.widget.dialog.MessageDialog;

/**
 * Acts as its own MessageSessionView: the presenter built in createPresenter is given this
 * activity and reports every result through the overridden view methods below.
 */
public class CutAppealChatActivity extends BaseMVPActivity<MessageSessionView, ChatPresenter> implements MessageSessionView {
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.btn_up)
    View btn_up;

    @BindView(R.id.btn_next)
    View btn_next;
    @BindView(R.id.btn_history)
    TextView btn_history;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_deal)
    TextView tv_deal;
    @BindView(R.id.tv_check_detail)
    TextView tv_check_detail;

    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_revoke)
    TextView tv_revoke;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.btn_report)
    View btn_report;
    @BindView(R.id.tv_appeal)
    View tv_appeal;

    @BindView(R.id.tv_message_model)
    TextView tvMessageModel;
    @BindView(R.id.btn_appeal_pass)
    View btn_appeal_pass;

    /**
     * These codes are compared with SessionList.getSessionType() and the intent's type extra;
     * session types 1 and 5 are written as bare literals elsewhere in this class.
     */
    public static int TYPE_COMPLAINT = 3;
    public static int TYPE_TASK_APPEAL = 4;
    public static int TYPE_REPORT = 6;//举报
    public static int TYPE_ORDER_APPEAL = 7;
    @BindView(R.id.chat_bottom)
    View chat_bottom;
    @BindView(R.id.tv_title_time)
    TextView tv_title_time;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.btn_common_word)
    TextView btn_common_word;

    /**
     * Stays 0 until startCountdown first computes it, which is why that method tests for a value
     * below 10 rather than keeping a separate flag.
     */
    long deadlineMillis;
    String createTime;
    boolean canOperate;
    int sessionType;
    String lastMessageId;
    /**
     * Position in the adapter where the preset row (type 5 placeholder or type 6 answer list) is
     * inserted; -1 means not yet known, and selectSession resets it so each session recomputes it.
     */
    int insertIndex = -1;

    /**
     * Id of the oldest loaded message, set by markItemTypes from the first list item and sent as
     * topMsgId by pull-to-refresh to fetch older history.
     */
    private String topMessageId;
    private String currentUserId;
    /**
     * False until the first onResume, so that the polling and countdown loops started in
     * initAllMembersView are not started twice.
     */
    private boolean resumed;
    /**
     * One queue shared by polling, the countdown, the delayed history fetch and the delayed resend
     * in onPageChanged; removeCallbacksAndMessages(null) in onPause and onDestroy stops all of
     * them at once.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    private ChatAdapter chatAdapter;
    /**
     * Quick answers for session type 5; insertAnswerList inserts no row while this is null or
     * empty.
     */
    private List<MessageAnswerInfo> answerList;
    private List<TaskTimeModel> commonWordList;
    /**
     * Text of the type 5 placeholder row; insertPlaceholder falls back to R.string.common_words
     * while it is empty.
     */
    private String commonWordText = "";
    int userType = 1;//1发起用户 2被申诉用户，3管理员
    List<AppealMemberInfo> appealMembers;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * The pageable branch turns the labels into one block for the placeholder row; the other
     * branch keeps the list and opens the phrase picker at once. requestDictionary asks with the
     * flag true and loadOrShowCommonWords with false.
     */
    @Override
    public void displayTaskTimesPage(List<TaskTimeModel> taskTimes, boolean pageable) {
        if (pageable) {
            if (taskTimes != null && taskTimes.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (TaskTimeModel word : taskTimes) {
                    // Each label is prefixed with a newline and the first one is stripped below,
                    // so labels "A" and "B" give "\nA\nB" and then "A\nB".
                    stringBuilder.append("\n" + word.getLabel());
                }
                commonWordText = stringBuilder.toString();
                commonWordText = commonWordText.replaceFirst("\n", "");
            }
        } else {
            commonWordList = taskTimes;
            showCommonWordDialog();
        }
    }

    @Override
    public void displayAnswers(List<MessageAnswerInfo> answers) {
        this.answerList = answers;
    }

    @Override
    public void updateUnreadCount(int count) {

    }


    @Override
    public void setTaskId(String taskId) {

    }

    /**
     * Shows the tag as a percentage line under the title, or hides that line when the tag is null
     * or empty.
     */
    @Override
    public void showTip(String totalTag) {
        if (!TextUtils.isEmpty(totalTag)) {
            tv_title_two.setVisibility(View.VISIBLE);
            tv_title_two.setText("做单通过率：" + totalTag + "%");
        } else {
            tv_title_two.setVisibility(View.GONE);
        }
    }

    /**
     * 保存会话
     */
    SessionList session = null;
    List<SessionList> sessionList;
    /**
     * Position in sessionList of the open session; selectSession reads this field rather than its
     * argument, so callers set it first.
     */
    int sessionIndex = -1;
    int sessionPage = 1;

    /**
     * fromSwitch true means the user asked for the list, so the first session opens at once or an
     * empty list is reported with a toast; with false the list is only stored for the up and next
     * buttons.
     */
    @Override
    public void displaySessions(List<SessionList> sessions, boolean fromSwitch) {
        sessionList = sessions;
        if (fromSwitch&&sessions!=null&&sessions.size()>0){
            sessionIndex=0;
            selectSession(0);
        }else if (fromSwitch){
            showMessage("暂无更多数据");
        }
    }

    /**
     * For complaint and type 1 sessions this resends the input box text after 500 ms; clearing
     * sessionLoading first lets the reply's bindSession call run again. With an empty box the send
     * simply reloads the session.
     */
    @Override
    public void onPageChanged(int position) {
        if (session != null)
            if (session.getSessionType() == TYPE_COMPLAINT || session.getSessionType() == 1) {
                handler.postDelayed(() -> {
                    sessionLoading = false;
                    sendMessage(1, etText.getText().toString(), "");
                }, 500);
            }
    }

    /**
     * Guard for bindSession: set when a bind request goes out and cleared only by selectSession
     * and onPageChanged, so repeated onMessageSent replies bind at most once per session.
     */
    private boolean sessionLoading;

    /**
     * Rejects an out-of-range index, including an empty or null list, before touching any state.
     */
    private void selectSession(int index) {
        if (sessionList == null || sessionList.size() <= index || index <= -1) {
            return;
        }
        session = sessionList.get(sessionIndex);
        // Clearing insertIndex, loadingMore and lastMessageId makes updateInsertIndex work out a
        // fresh position for the new session instead of reusing the old one.
        insertIndex = -1;
        loadingMore = false;
        lastMessageId = null;
        tvTitle.setText(session.getSessionTitle());
        // Members are fetched per session because resolveCurrentMember derives userType and the
        // visible buttons from them.
        getPresenter().getAppealMembers(session.getId());
        sessionLoading = false;
        // An empty text send is the load request: onMessageSent replaces the adapter data with the
        // list the server returns for this session.
        sendMessage(1, "", "");
    }

    /**
     * Picks a dictionary typeId from sessionType, with 20006 for every type not named; session
     * type 5 fetches the answer list through getAnswerList instead and returns before any
     * dictionary call.
     */
    private void requestDictionary() {
        Map<String, Object> params = new HashMap<>();
        if (sessionType == 1) {
            //任务申诉
            params = new HashMap<>();
            params.put("typeId", 20007);
        } else if (sessionType == TYPE_COMPLAINT) {
            //投诉
            params = new HashMap<>();
            params.put("typeId", 20008);
        }else if (sessionType ==5) {
            //客服
            getPresenter().getAnswerList();
            return;
        } else {
            params.put("typeId", 20006);
        }
        getPresenter().getDictionary(sessionType, params, true);
    }

    /**
     * Despite its name this loads the list of sessions used by the up and next buttons: type 1
     * sessions are listed by taskNo (first page of up to 100), other types by appealId, and the
     * result reaches displaySessions.
     */
    private void loadCommonWords(boolean fromSwitch) {
        if (sessionType == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("page", 1);
            params.put("pageSize", 100);
            params.put("sessionType", 1);
            params.put("taskNo", taskNo);
            getPresenter().getSessionList(params, fromSwitch);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("id", appealId);
            getPresenter().getAppealSessions(params, fromSwitch);
        }
    }

    /**
     * Only fills an empty title, so a title set from the intent's session is never overwritten by
     * the one in a send reply.
     */
    private void setTitleIfEmpty(String sessionTitle) {
        if (tvTitle == null) {
            return;
        }
        String oldText = tvTitle.getText().toString();
        if (!TextUtils.isEmpty(oldText) || TextUtils.isEmpty(sessionTitle)) {
            return;
        }
        if (tvTitle != null) {
            tvTitle.setText(sessionTitle);
        }
    }

    /**
     * Finds the current user among the members by user number; if none matches, userType keeps its
     * previous value, which starts at 1. The checks that follow only show views and never hide
     * them.
     */
    private void resolveCurrentMember(List<AppealMemberInfo> members) {
        if (members == null) {
            return;
        }
        for (AppealMemberInfo info : members) {
            // Compares with AppUtils.getUserNo(), not getUserId(); reportUser uses the same key to
            // skip the current user.
            if (AppUtils.getUserNo().equals(info.getUserId())) {
                userType = info.getUserType();
                currentMember = info;
                break;
            }
        }
        if (userType == 1 && sessionType == 1) {
            tv_revoke.setVisibility(View.VISIBLE);
        }
        if (userType == 2 && sessionType == TYPE_COMPLAINT) {
            tv_revoke.setVisibility(View.VISIBLE);
        }
        if (userType == 2 && sessionType == 1) {
            btn_appeal_pass.setVisibility(View.VISIBLE);
        }
        if (userType == 1 && sessionType == TYPE_COMPLAINT) {
            tv_appeal.setVisibility(View.VISIBLE);
        }
        // For non-operators in type 1 sessions the template button label depends on the role:
        // userType 2 gets the rejection-reason label, every other role the appeal-reason label.
        if (!canOperate && sessionType == 1) {
            tvMessageModel.setVisibility(View.VISIBLE);
            if (userType == 2)
                tvMessageModel.setText("添加驳回理由");
            else
                tvMessageModel.setText("添加申诉理由");
        }

    }

    /**
     * Member entry of the current user, set by resolveCurrentMember and left null when no member
     * matches.
     */
    AppealMemberInfo currentMember;

    String appealId;
    String taskNo;

    /**
     * Does nothing while no phrases are loaded; a chosen phrase is sent at once as a text message.
     */
    private void showCommonWordDialog() {
        if (commonWordList == null || commonWordList.size() == 0) {
            return;
        }
        new CommonWordDialog(this, "常用语", commonWordList, new CommonWordDialog.WordSelectListener() {
            @Override
            public void onWordSelect(String content) {
                sendMessage(1, content, "");
            }
        }).show();
    }

    /**
     * 1 文本 2图片 3视频
     */
    synchronized private void sendMessage(int msgType, String content, String questionId) {
        // Without a session nothing is sent, which is the case when the activity was started
        // without a "data" extra.
        if (session != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("msgType", msgType);
            // Images (2) and videos (3) carry their uploaded URL under picUrl; text and other
            // types use content.
            params.put(((msgType == 2) || (msgType == 3)) ? "picUrl" : "content", content);
            params.put("sessionType", session.getSessionType());
            params.put("version", 2);
            if (!TextUtils.isEmpty(session.getId()))
                params.put("sessionId", session.getId());
            if (!TextUtils.isEmpty(session.getTaskId()))
                params.put("taskId", session.getTaskId());
            if (!TextUtils.isEmpty(session.getSubId()))
                params.put("subId", session.getSubId());
            if (!TextUtils.isEmpty(session.getUserNo())) {
                params.put("userNo", session.getUserNo());
            }
            if (!TextUtils.isEmpty(session.getToUserId())) {
                params.put("toUserId", session.getToUserId());
            }
            if (!TextUtils.isEmpty(questionId)) {
                params.put("questionId", questionId);
            }
            params.put("senderId", AppUtils.getUserId());

            // The reply arrives in onMessageSent, which replaces the message list, so each send
            // also refreshes the whole conversation.
            if (getPresenter() != null) {
                getPresenter().sendMessage(params, sessionType);
            }
            // A questionId comes only from tapping a quick answer; the reply is then fetched one
            // second later by loadHistoryMessages.
            if (!TextUtils.isEmpty(questionId)) {
                loadHistoryMessages();
            }

            // Task details for type 1 sessions are requested once per distinct task id; lastTaskId
            // starts empty so the first task id always triggers a request.
            if (sessionType == 1 && !TextUtils.isEmpty(session.getTaskId()) && !session.getTaskId().equals(lastTaskId)) {
                lastTaskId = session.getTaskId();
                Map<String, Object> params2 = new HashMap<>();
                params2.put("id", session.getTaskId());
                getPresenter().getTaskInfo(params2);
            }
        }
    }


    String lastTaskId = "";

    /**
     * Asks for confirmation with a 50M size hint first; only the confirm button opens the gallery.
     */
    private void pickVideo() {

        MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
            @Override
            public void cancelListener() {

            }

            @Override
            public void sureListener() {
                // Opens the gallery for a single video with request code 273, which
                // onActivityResult matches to start the upload.
                PictureSelector.create(CutAppealChatActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .imageSpanCount(4).maxSelectNum(1)
                        .minSelectNum(1).queryMaxFileSize(50).selectionMode(2).previewVideo(true).isZoomAnim(true)
                        .compress(true)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .videoQuality(0)
                        .videoMinSecond(1)
                        .isCamera(false)
                        .setRequestedOrientation(1)
                        .forResult(273);
            }
        });

        messageDialog.setDetailTextRes(R.string.dialog_title_tips).setTitleTextPlain("为了视频播放流畅，请选择50M以内的视频上传。")
                .setCancelTextRes(R.string.button_cancel).setConfirmTextRes(R.string.button_confirm).show();


    }

    /**
     * 上传视频
     */
    private void uploadVideo(String path) {
        // The upload callbacks are wrapped in an Observable so the OSS work starts on the
        // computation scheduler while the result is handled on the main thread.
        showLoading();

        // OSS is initialised first and the upload starts only in the success callback; a failure
        // in either step ends the stream with onError.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        OssUploader.initOss(CutAppealChatActivity.this, new OssUploader.InitCallback() {
                            @Override
                            public void initOssFail() {
                                emitter.onError(null);
                            }

                            @Override
                            public void initOssSuccess(OSS oss, Credentials credentials) {
                                OssUploader.uploadPath(path, oss, credentials, new OssUploader.UploadCallback() {


                                    @Override
                                    public void onUploaded(String url) {
                                        emitter.onNext(url);
                                    }

                                    @Override
                                    public void uploadFail() {
                                        emitter.onError(null);
                                    }
                                });
                            }
                        });
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to disposables ties it to the base activity's
                        // disposable set.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(String url) {
                        // An empty URL is handled like a failure: the loading dialog is closed and
                        // a toast is shown.
                        if (!TextUtils.isEmpty(url)) {
                            sendMessage(3, url, "");
                        } else {
                            dismiss();
                            showMessage("发送失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showMessage("发布失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Sends the bind request only once until sessionLoading is cleared again by selectSession or
     * onPageChanged.
     */
    private void bindSession(String sessionId) {
        if (sessionLoading) {
            return;
        }
        sessionLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        getPresenter().bindSession(params);
    }

    /**
     * 消息列表
     */


    private void initAdapter() {
        // A vertical list starting with no data; onMessageSent fills it with setNewData.
        recy_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recy_view.setAdapter(chatAdapter = new ChatAdapter(null));
        // Any child click on a row opens the sender's store screen with the sender id as both
        // extras, after the login check passes.
        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AppUtils.checkLoginOrRedirect(CutAppealChatActivity.this)) {
                    Intent intent = new Intent(CutAppealChatActivity.this, MyStoreActivity.class);
                    intent.putExtra(AppConstants.userNameKey, chatAdapter.getItem(position).getSenderId());
                    intent.putExtra(AppConstants.sessionUserIdKey, chatAdapter.getItem(position).getSenderId());
                    startActivity(intent);
                }
            }
        });
        // A tapped quick answer is sent as text with its id as questionId, which also schedules
        // the delayed fetch for the reply.
        chatAdapter.setAnswerClickListener(new ChatAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(MessageAnswerInfo answerInfo) {
                sendMessage(1, answerInfo.getTitle(), answerInfo.getId());
            }
        });

    }

    @BindView(R.id.iv_left)
    ImageView ivLeft;


    @Override
    public int getContentViewId() {
        return R.layout.activity_cut_appeal_chat;
    }

    /**
     * Order matters here: the adapter and currentUserId must exist before the first sendMessage,
     * because its reply goes through markItemTypes and chatAdapter.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(0x442);
        ivLeft.setImageResource(R.mipmap.zkbk_back);

        // Operators are those for whom AppUtils.isCustomer() is true; they get the up, next,
        // reject and deal buttons and the session list.
        canOperate = AppUtils.isCustomer();
        Intent intent = getIntent();
        sessionType = intent.getIntExtra(AppConstants.intentTypeKey, 0);
        taskNo = intent.getStringExtra(AppConstants.taskNoKey);
        createTime = intent.getStringExtra("createTime");
        appealId = intent.getStringExtra(AppConstants.sessionUserIdKey);
        /* 获取会话数据 */
        Serializable data = intent.getSerializableExtra("data");
        // A SessionList passed as "data" also overrides the type extra read above with its own
        // session type.
        if (data != null) {
            session = (SessionList) data;
            sessionType = session.getSessionType();
            if (!TextUtils.isEmpty(session.getSessionTitle()))
                tvTitle.setText(session.getSessionTitle());
            if (sessionType == 1 || sessionType == TYPE_COMPLAINT || sessionType == TYPE_REPORT || sessionType == TYPE_TASK_APPEAL) {
                tv_task.setVisibility(View.VISIBLE);
            }
            if (session.getSessionType() == 1 || session.getSessionType() == TYPE_COMPLAINT || session.getSessionType() == TYPE_REPORT || session.getSessionType() == TYPE_TASK_APPEAL || session.getSessionType() == TYPE_ORDER_APPEAL) {
                iv_right.setImageResource(R.mipmap.zkbk_group);
            }
            if (session.getSessionType() == 1 || session.getSessionType() == TYPE_REPORT) {
            } else if (session.getSessionType() == TYPE_COMPLAINT) {
            }
            if (canOperate) {
                btn_next.setVisibility(View.VISIBLE);
                btn_up.setVisibility(View.VISIBLE);
                tv_reject.setVisibility(View.VISIBLE);
                tv_deal.setVisibility(View.VISIBLE);
            }
            if (session.getSessionType() == TYPE_REPORT && canOperate) {
                tv_check_detail.setVisibility(View.VISIBLE);
            }
            if (sessionType == TYPE_COMPLAINT) {
                chat_bottom.setVisibility(View.GONE);
            }
            if (sessionType == TYPE_ORDER_APPEAL || sessionType == TYPE_TASK_APPEAL) {
                btn_report.setVisibility(View.VISIBLE);
            }
            if (!canOperate && sessionType == 5) {
                tvMessageModel.setVisibility(View.VISIBLE);
                tvMessageModel.setText("人工客服");
            }

            // For type 1 sessions the history button is shown only when a subId exists, and the
            // countdown starts, returning at once unless a createTime extra was given.
            if (sessionType == 1) {
                if (!TextUtils.isEmpty(session.getSubId())) {
                    btn_history.setVisibility(View.VISIBLE);
                }
                startCountdown();
            }
        }
        // Position of this session in the caller's list; displaySessions and switchSession move it
        // later.
        sessionIndex = intent.getIntExtra("session_position", 0);
        sessionPage = intent.getIntExtra("session_page", 1);

        initAdapter();
        setListener();
        currentUserId = AppUtils.getUserId();
        requestDictionary();
        // Loads the conversation for the passed session; without a session this call does nothing.
        sendMessage(1, "", "");

        // Operators also load the session list quietly (fromSwitch false), so displaySessions
        // stores it without switching sessions.
        if (canOperate) {
            btn_common_word.setVisibility(View.VISIBLE);
            loadCommonWords(false);
        }

        // Starts the four-second poll; onResume restarts it only from the second resume onward.
        startPolling();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 273 is the video picker opened in pickVideo; 188 is treated as an image
        // pick below.
        if (resultCode == RESULT_OK && requestCode == 273) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                // Path fallback order: compressed path, then the Android Q copy path on API 29 and
                // above or the plain path below it, then the real path.
                String filePathUrl = localMedia.getCompressPath();
                if (TextUtils.isEmpty(filePathUrl)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        filePathUrl = localMedia.getAndroidQToPath();
                    } else {
                        filePathUrl = localMedia.getPath();
                    }
                }
                if (TextUtils.isEmpty(filePathUrl)) {
                    filePathUrl = localMedia.getRealPath();
                }
                uploadVideo(filePathUrl);
            }
        } else if (resultCode == RESULT_OK && requestCode == 188) {
            // Each picked item is turned into an ImageItem path, and the upload starts only when
            // at least one was picked.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<ImageItem> photos = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                String path = StoragePathUtils.getMediaPath(localMedia);
                ImageItem localPhotoBean = new ImageItem();
                localPhotoBean.setPath(path);
                photos.add(localPhotoBean);
            }
            if (photos.size() > 0) {
                upLoadPic(photos);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every pending runnable, so the polling and countdown loops cannot run after the
        // activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Stopping the loops here is why onResume must restart them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * initAllMembersView already started polling and the countdown. Restarting only from the
     * second resume avoids two loops, and onPause removed the earlier ones.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            startPolling();
            startCountdown();
        }
        resumed = true;
    }


    //接口调用后聊天，把解析结果传递过来
    @Override
    public void onMessageSent(ResultSentMsgInfo data, int sessionType) {

        // A null reply still clears the input box and scrolls, but leaves the list as it was.
        if (data != null) {
            setTitleIfEmpty(data.getTitle());
            // The whole list is replaced, so any preset row inserted earlier is dropped and added
            // again by insertSystemMessage below.
            List<SessionChatInfo> messageList = markItemTypes(data.getMsgList());
            if (messageList != null) {
                chatAdapter.setNewData(messageList);
            }
            // Storing the returned session id makes later sends, polls and status updates carry
            // it.
            if (session != null)
                session.setId(data.getSessionId());
            bindSession(data.getSessionId());
            insertSystemMessage();
            // Members are requested here as well when the adapter has none, which covers sessions
            // opened without a selectSession call.
            if (chatAdapter.getMembers() == null || chatAdapter.getMembers().size() == 0) {
                getPresenter().getAppealMembers(data.getSessionId());
            }
        }
        // The input box is cleared and the list scrolled to its last row after every reply,
        // including the empty load sends.
        etText.setText("");
        recy_view.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * Id of the newest loaded message; the poll and loadHistoryMessages send it, and
     * displayChatMessages appends a poll result only if its topFloorId still equals this value.
     */
    String floorId;

    private void loadHistoryMessages() {
        // Waits one second so the server has had time to produce the answer; with an empty adapter
        // no request is made.
        handler.postDelayed(() -> {
            if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
                floorId = chatAdapter.getItem(chatAdapter.getItemCount() - 1).getId();
            } else {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("userId", currentUserId);
            if (session != null && !TextUtils.isEmpty(session.getId())) {
                params.put("sessionId", session.getId());
            }
            params.put("floorId", floorId);
            params.put("version", 2);
            getPresenter().getChatMessages(params, false, floorId);

        }, 1000);

    }

    /**
     * The members go both to the adapter, which shows them in the rows, and to
     * resolveCurrentMember, which sets the role and buttons.
     */
    @Override
    public void displayAppealMembers(List<AppealMemberInfo> appealMemberInfos) {
        appealMembers = appealMemberInfos;
        if (appealMemberInfos != null && chatAdapter != null) {
            chatAdapter.setMembers(appealMemberInfos);
        }
        resolveCurrentMember(appealMemberInfos);
    }

    /**
     * Types 1 and 3 use the accept wording and all others the reject wording, chosen per report,
     * complaint or other session. Type 3 becomes status 1 and type 4 status 2, both with addCount
     * 0; any other type is sent as the status itself, so the deal button's 1 sends status 1 with
     * no addCount.
     */
    private void confirmAppealAction(int type) {
        String message;
        if (type == 1 || type == 3) {
            if (session.getSessionType() == TYPE_REPORT) {
                message = "确认受理该举报吗？";
            } else if (session.getSessionType() == TYPE_COMPLAINT) {
                message = "确认受理该投诉吗？";
            } else {
                message = "确认受理该申诉吗？";
            }
        } else {
            if (session.getSessionType() == TYPE_REPORT) {
                message = "确认驳回该举报吗？";
            } else if (session.getSessionType() == TYPE_COMPLAINT) {
                message = "确认驳回该投诉吗？";
            } else {
                message = "确认驳回该申诉吗？";
            }
        }
        MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (session == null || TextUtils.isEmpty(session.getId())) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("sessionId", session.getId());
                if (type == 3) {
                    params.put("status", 1);
                    params.put("addCount", 0);
                } else if (type == 4) {
                    params.put("status", 2);
                    params.put("addCount", 0);
                } else {
                    params.put("status", type);
                }
                getPresenter().updateSessionStatus(params, type);

            }
        });

        messageDialog.setCancelTextRes(R.string.button_cancel).setConfirmTextRes(R.string.button_confirm).hideDetailText().setTitleTextPlain(message).setCancelable(false).show();
    }

    @OnClick(
            {R.id.ll_left,
                    R.id.tv_send,
                    R.id.iv_select_pic,
                    R.id.tv_pass,
                    R.id.tv_task,
                    R.id.ll_right,
                    R.id.tv_revoke,
                    R.id.tv_check_detail,
                    R.id.btn_common_word,
                    R.id.btn_up,
                    R.id.btn_next,
                    R.id.tv_appeal,
                    R.id.btn_appeal_pass,
                    R.id.btn_report,
                    R.id.btn_message_model,
                    R.id.tv_deal,
                    R.id.tv_reject,
                    R.id.btn_user_sub,
            })
    public void toClick(View v) {
        // Shared by the attachment case; declared here because switch cases share one scope.
        BottomDialog sessionOptionsDialog;
        switch (v.getId()) {
            case R.id.ll_left:
                AppUtils.hideKeyboard(this, etText);
                finish();
                break;
            case R.id.tv_send:
                if (TextUtils.isEmpty(etText.getText().toString())) {
                    showMessage("请输发送内容");
                    return;
                }
                // 消息较多时，预置消息的插入位置前移一位
                if (chatAdapter.getItemCount() > 9) {
                    // With more than nine rows the preset row moves up by one; for example an
                    // insertIndex of 12 becomes 11, while 0 stays 0.
                    if (insertIndex > 0) {
                        insertIndex = insertIndex - 1;
                    }
                }
                sendMessage(1, etText.getText().toString(), "");
                break;
            case R.id.btn_common_word:
                loadOrShowCommonWords();
                break;
            case R.id.btn_up:
                switchSession(false);
                break;
            case R.id.btn_next:
                switchSession(true);
                break;
            // Passes the appeal with status 1 and addCount 0, the same request confirmAppealAction
            // builds for type 3, but reports it to the presenter as type 1.
            case R.id.btn_appeal_pass:
                MessageDialog messageDialog = new MessageDialog(CutAppealChatActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("sessionId", session.getId());
                        params.put("status", 1);
                        params.put("addCount", 0);
                        getPresenter().updateSessionStatus(params, 1);
                    }
                });

                messageDialog.setCancelTextRes(R.string.button_cancel).setConfirmTextRes(R.string.button_confirm).hideDetailText().setTitleTextPlain("确定通过该申诉，并发放佣金！").setCancelable(false).show();
                break;
            case R.id.btn_report:
                //举报用户
                reportUser();
                break;
            // Opens the user's order history only when the session has a subId.
            case R.id.btn_user_sub:
                if (session != null) {
                    if (!TextUtils.isEmpty(session.getSubId())) {
                        Intent intent = new Intent(CutAppealChatActivity.this, UserOrderHistoryActivity.class);
                        intent.putExtra(AppConstants.submitIdKey, session.getSubId());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_right:
                if (session != null) {
                    Intent intent = new Intent(CutAppealChatActivity.this, AppealMemberActivity.class);
                    intent.putExtra("sessionId", session.getId());
                    startActivity(intent);
                }
                break;
            // Type 1 sessions offer a video (after the storage permission is granted) or up to
            // nine images; other sessions open the image picker for one image.
            case R.id.iv_select_pic:
                if (session == null) {
                    break;
                }
                if (session.getSessionType() == 1) {
                    sessionOptionsDialog = new BottomDialog(CutAppealChatActivity.this, new BottomDialog.SelectListener() {
                        @Override
                        public void onSelect(int index) {
                            switch (index) {
                                case 0:
                                    new com.tbruyelle.rxpermissions2.RxPermissions(CutAppealChatActivity.this).request(
                                            "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) {
                                            if (aBoolean) {
                                                pickVideo();
                                            }
                                        }
                                    });
                                    break;
                                case 1:
                                    ImageLoadUtil.openImagePicker(CutAppealChatActivity.this, 9);
                                    break;
                                default:
                                    break;
                            }

                        }
                    });
                    sessionOptionsDialog.setItem1Text("选择视频");
                    sessionOptionsDialog.setItem2Text("选择图片");
                    sessionOptionsDialog.setCancelText("取消");
                    sessionOptionsDialog.show();
                } else {
                    ImageLoadUtil.openImagePicker(CutAppealChatActivity.this, 1);
                }
                break;
            case R.id.tv_check_detail:
                if (session != null) {
                    Intent intent = new Intent(CutAppealChatActivity.this, MyPublishDetailActivity.class);
                    intent.putExtra("taskId", session.getTaskId());
                    intent.putExtra(AppConstants.checkSuccessKey, true);
                    startActivity(intent);
                }
                break;
            // The dialog's chosen action goes straight into confirmAppealAction, which asks once
            // more before updating the status.
            case R.id.tv_pass:
                AppealCommitDialog commitDialog = new AppealCommitDialog(this);
                commitDialog.setType(session.getSessionType());
                commitDialog.setListener(new AppealCommitDialog.ActionListener() {
                    @Override
                    public void onAction(int action) {
                        confirmAppealAction(action);
                    }
                });
                commitDialog.show();
                break;
            // Opens a new type 1 chat for the same task and submission and closes this one; the
            // local variable shadows the field, so this.session is the source of the ids.
            case R.id.tv_appeal:
                if (session != null) {
                    SessionList session = new SessionList();
                    session.setSessionType(1);
                    session.setSubId(this.session.getSubId());
                    session.setTaskId(this.session.getTaskId());
                    Intent intent = new Intent(CutAppealChatActivity.this, CutAppealChatActivity.class);
                    intent.putExtra("data", session);
                    startActivity(intent);
                    finish();
                }
                break;
            // Type 1 and complaint sessions open the order detail in look mode with the submission
            // id; other types open the plain task detail.
            case R.id.tv_task:
                if (session != null) {
                    if (session.getSessionType() == 1 || session.getSessionType() == TYPE_COMPLAINT) {
                        Intent intent = new Intent(CutAppealChatActivity.this, OrderTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, this.session.getTaskId());
                        intent.putExtra(AppConstants.submitIdKey, this.session.getSubId());
                        intent.putExtra(AppConstants.intentTypeKey, "look_detail");
                        intent.putExtra("isAppeal", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(CutAppealChatActivity.this, NewTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, session.getTaskId());
                        startActivity(intent);
                    }
                }
                break;
            // Type 5 opens the customer-service template screen; type 1 opens the appeal template
            // screen, whose title depends on userType.
            case R.id.btn_message_model:
                if (sessionType == 5 && session != null) {
                    Intent intent = new Intent(CutAppealChatActivity.this, ChatMessageModelActivity.class);
                    intent.putExtra(AppConstants.intentTypeKey, sessionType);
                    intent.putExtra("sessionId", session.getId());
                    intent.putExtra("title", "客服咨询");
                    startActivity(intent);
                } else if (sessionType == 1) {
                    Intent intent = new Intent(CutAppealChatActivity.this, ChatMsgAppealModelActivity.class);
                    intent.putExtra(AppConstants.intentTypeKey, sessionType);
                    intent.putExtra("sessionId", session.getId());
                    intent.putExtra("userType", userType);
                    if (userType == 1) {
                        intent.putExtra("title", "添加申诉理由");
                    } else {
                        intent.putExtra("title", "添加驳回理由");
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_reject:
                confirmAppealAction(2);
                break;
            case R.id.tv_deal:
                confirmAppealAction(1);
                break;
            // Revoking sends status 3 and reports it to the presenter as type 5; the confirm
            // callback checks again for a session id.
            case R.id.tv_revoke:
                if (session == null) {
                    return;
                }
                String messgae;
                if (session.getSessionType() == TYPE_COMPLAINT) {
                    messgae = "确认撤销投诉？";
                } else {
                    messgae = "确认撤销申述？";
                }
                MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (session == null || TextUtils.isEmpty(session.getId())) {
                            return;
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("sessionId", session.getId());
                        params.put("status", 3);
                        getPresenter().updateSessionStatus(params, 5);
                    }
                });

                dialog.setCancelTextRes(R.string.button_cancel).setConfirmTextRes(R.string.button_confirm).hideDetailText().setTitleTextPlain(messgae).setCancelable(false).show();
                break;
        }
    }

    /**
     * A list already loaded is shown directly; otherwise a dictionary typeId is chosen from
     * sessionType, and types not listed ask with -1 and no parameters.
     */
    private void loadOrShowCommonWords() {
        if (commonWordList != null && commonWordList.size() > 0) {
            showCommonWordDialog();
            return;
        }

        // Requests go out with the flag false; displayTaskTimesPage's non-pageable branch stores
        // such a list and opens the dialog.
        Map<String, Object> params = new HashMap<>();

        if (sessionType == TYPE_COMPLAINT) {
            params.put("typeId", 20001);
            getPresenter().getDictionary(sessionType, params, false);
            return;
        }
        if (sessionType == TYPE_TASK_APPEAL || sessionType == TYPE_ORDER_APPEAL) {
            params.put("typeId", 20002);
            getPresenter().getDictionary(sessionType, params, false);
            return;
        }
        if (sessionType == 5) {
            params.put("typeId", 20003);
            getPresenter().getDictionary(sessionType, params, false);
            return;
        }
        if (sessionType == 1) {
            params.put("typeId", 20005);
            getPresenter().getDictionary(sessionType, params, false);
            return;
        }


        getPresenter().getDictionary(-1, null, false);
    }

    /***
     * 上传图片
     */
    private void upLoadPic(List<ImageItem> imagePaths) {
        // Same pattern as uploadVideo: OSS init, then upload on the computation scheduler, with
        // the result delivered on the main thread.
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<CheckPics>> emitter) {
                        OssHelper.initOss(CutAppealChatActivity.this, new OssHelper.InitCallback() {
                            @Override
                            public void initOssFail() {
                                emitter.onError(null);
                            }

                            @Override
                            public void initOssSuccess(OSS oss, Credentials credentials) {
                                // The presenter is not involved until all images are uploaded;
                                // uploadSuccess delivers every URL as one list.
                                OssHelper.uploadAll(AppUtils.deepCopyList(imagePaths), oss, credentials, new OssHelper.UploadCallback() {

                                    @Override
                                    public void uploadFail() {
                                        emitter.onError(null);
                                    }

                                    @Override
                                    public void uploadSuccess(List<CheckPics> list) {
                                        emitter.onNext(list);

                                    }
                                });
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckPics>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(List<CheckPics> list) {
                        // Each URL is sent as its own image message in list order, so three
                        // pictures mean three sendMessage calls and three list reloads.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                sendMessage(2, list.get(i).getUrl(), "");
                            }
                        } else {
                            dismiss();
                            showMessage("发送失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        showMessage("发布失败");

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Own messages of types 1 to 4 get view type 100 plus the message type (an own image, type 2,
     * becomes 102); others keep 1 to 4. Unknown types become -2 for own and -1 for others'
     * messages. The list is changed in place and returned.
     */
    private List<SessionChatInfo> markItemTypes(List<SessionChatInfo> list) {
        SessionChatInfo chatInfo;
        if (list != null && list.size() > 0) {
            // The first item is the oldest loaded message, which pull-to-refresh uses as its
            // starting point.
            topMessageId = list.get(0).getId();
            for (int i = 0; i < list.size(); i++) {
                chatInfo = list.get(i);
                String senderId = chatInfo.getSenderId();
                int msgType = chatInfo.getMsgType();
                // Relies on currentUserId being set; initAllMembersView assigns it before the
                // first send.
                if (currentUserId.equals(senderId)) {
                    if (msgType == 1 || msgType == 2 || msgType == 3 || msgType == 4) {
                        chatInfo.setItemtype(chatInfo.getMsgType() + 100);
                    } else {
                        chatInfo.setItemtype(-2);
                    }

                } else {
                    if (msgType == 1 || msgType == 2 || msgType == 3 || msgType == 4) {
                        chatInfo.setItemtype(chatInfo.getMsgType());
                    } else {
                        chatInfo.setItemtype(-1);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Guard for updateInsertIndex: set on its first full run and cleared only by selectSession.
     */
    boolean loadingMore;

    /**
     * Steps one place in the stored list; with three sessions at index 2, next gives 3 and only
     * shows a toast, and previous from 0 does the same.
     */
    private void switchSession(boolean next) {
        if (sessionList == null) {
            return;
        }
        int newIndex = next ? sessionIndex + 1 : sessionIndex - 1;
        if (newIndex > -1 && newIndex < sessionList.size()) {

            sessionIndex = newIndex;
            selectSession(newIndex);
        } else {
            if (next) {
                showMessage("已经是最后一个");
            } else {
                showMessage("已经是第一个");
            }

        }
    }

    /**
     * 举报用户
     */
    private void reportUser() {
        // Picks the first member who is neither the current user nor of userType 3; with no such
        // member nothing opens.
        if (appealMembers == null || appealMembers.size() <= 0) {
            return;
        }
        AppealMemberInfo member = null;
        String userName = AppUtils.getUserNo();
        for (AppealMemberInfo info : appealMembers) {
            if (userName.equals(info.getUserId())) {
                continue;
            }
            if (info.getUserType() == 3) {
                continue;
            }
            member = info;
            break;
        }
        // The report screen gets the member's record id, user number and the current session id,
        // with intent type 2.
        if (member != null) {
            Intent intent = new Intent(this, UserReportActivity.class);
            intent.putExtra(AppConstants.sessionUserIdKey, member.getId());
            intent.putExtra(AppConstants.intentTypeKey, 2);
            intent.putExtra("user_no", member.getUserId());
            intent.putExtra("sessionId", session.getId());
            startActivity(intent);
        }
    }

    /**
     * Re-posts itself every second while the deadline is ahead; it stops once the deadline passes
     * or the title time view is gone.
     */
    private void startCountdown() {
        if (TextUtils.isEmpty(createTime) || sessionType != 1) {
            return;
        }
        // The deadline is computed once: createTime parsed to milliseconds plus 86,400,000 (24 h).
        if (deadlineMillis < 10) {
            //截止时间为创建时间后24小时
            deadlineMillis = TimeUtils.parseDate(createTime, TimeUtils.dateTimePattern) + 24 * 60 * 60 * 1000;
        }
        long currentTime = System.currentTimeMillis();
        // After the deadline nothing is posted, so the last shown text stays as it was.
        if (currentTime > deadlineMillis) {
            return;
        }
        // The remaining span is formatted now and shown one second later; for example 3,600,000 ms
        // left gives a one hour span passed to formatUtcTime.
        String text = TimeUtils.formatUtcTime(deadlineMillis - currentTime, TimeUtils.timePattern);
        handler.postDelayed(() -> {
            if (tv_title_time != null) {
                tv_title_time.setVisibility(View.VISIBLE);
                tv_title_time.setText("，倒计时：" + text);
                startCountdown();
            }
        }, 1000);
    }

    /**
     * 插入预制数据
     */
    private void insertSystemMessage() {
        // Session type 5 gets the quick-answer row, every other type the common-phrase placeholder
        // row.
        if (session.getSessionType() == 5) {
            insertAnswerList();
        } else {
            insertPlaceholder();
        }
    }

    /**
     * The position comes from updateInsertIndex, and nothing is inserted while no answers are
     * loaded or the position is -1.
     */
    private void insertAnswerList() {
        if (chatAdapter == null) {
            return;
        }
        updateInsertIndex();
        if (answerList == null || answerList.size() == 0) {
            return;
        }
        // The inserted row has no id, which is how hasAnswerRowAt later recognises it.
        if (insertIndex > -1) {
            List<SessionChatInfo> systemInfos = new ArrayList<>();
            SessionChatInfo systemInfo = new SessionChatInfo();
            systemInfo.setItemtype(6);
            systemInfo.setAnswerList(answerList);
            systemInfos.add(systemInfo);
            chatAdapter.addData(insertIndex, systemInfos.get(0));
        }
    }

    /**
     * Unlike the answer row, this row is inserted even when the position is unknown: -1 or a
     * position past the end becomes the end of the list.
     */
    private void insertPlaceholder() {
        if (chatAdapter == null) {
            return;
        }
        // For example 8 rows with insertIndex -1 give 8, so the row is appended last.
        if (insertIndex == -1 || insertIndex > chatAdapter.getItemCount()) {
            insertIndex = chatAdapter.getItemCount();
        }
        if (TextUtils.isEmpty(commonWordText)) {
            commonWordText = getResources().getString(R.string.common_words);

        }
        if (insertIndex > -1 && insertIndex <= chatAdapter.getItemCount()) {
            List<SessionChatInfo> systemInfos = new ArrayList<>();
            SessionChatInfo systemInfo = new SessionChatInfo();
            systemInfo.setItemtype(5);
            systemInfo.setContent(commonWordText);
            systemInfos.add(systemInfo);
            chatAdapter.addData(insertIndex, systemInfos.get(0));
        }
    }

    /**
     * Decides where the preset answer row goes. In practice this runs once per session: loadingMore
     * is set here and cleared only when another session is selected, and an insertIndex of 0 is
     * also final. With an empty
     * adapter the row goes first (0). Otherwise it goes right after the message whose id is
     * lastMessageId. For example, 5 items with that id at position 4 give 5. If the id is not
     * found, the result is -1, meaning no row is inserted.
     */
    private void updateInsertIndex() {
        // Runs at most once per session unless selectSession clears the guard; an insertIndex of 0
        // is kept as final.
        if (loadingMore) {
            return;
        }
        if (insertIndex == 0) {
            return;
        }
        loadingMore = true;
        if (chatAdapter.getItemCount() == 0) {
            insertIndex = 0;
            return;
        }
        // When no anchor message is known, the last row's id is used, so the first run places the
        // row at the end.
        if (TextUtils.isEmpty(lastMessageId)) {
            lastMessageId = chatAdapter.getItem(chatAdapter.getItemCount() - 1).getId();
        }
        List<SessionChatInfo> messages = chatAdapter.getData();
        if (messages != null) {
            // The loop runs down to position 0, so a match gives an index of 1 or more.
            for (int i = messages.size() - 1; i >= 0; i--) {
                SessionChatInfo info = messages.get(i);
                if (TextUtils.isEmpty(info.getId()) || !info.getId().equals(lastMessageId)) {
                    continue;
                }
                insertIndex = i + 1;
                return;
            }
        }
        insertIndex = -1;
    }

    /**
     * fromHistory results are older messages and are put in front. The type 5 answer row is then
     * inserted if it is not already shown. Polled results are appended only when topFloorId still equals the current
     * floorId, so a reply to an earlier floor is dropped and not appended twice.
     */
    @Override
    public void displayChatMessages(List<SessionChatInfo> messageList, boolean fromHistory, String topFloorId) {
        if (chatAdapter == null) {
            return;
        }
        // Item types are set before any insert so the adapter knows which layout each message
        // uses.
        messageList = markItemTypes(messageList);
        if (messageList != null && fromHistory) {
            chatAdapter.addData(0, messageList);
            // The preset row shifts down by the number of prepended messages; for example 20 older
            // messages move an insertIndex of 5 to 25.
            if (insertIndex > -1) {
                insertIndex += messageList.size();
            }
        }
        if (fromHistory) {
            // Only type 5 sessions re-insert after a history load, and only when the row at
            // insertIndex is not already an id-less row.
            if (session.getSessionType() == 5 && !hasAnswerRowAt(insertIndex)) {
                insertSystemMessage();
            }
        }
        if (messageList != null) {
            // Poll results whose floor is no longer the current floorId are dropped; the same
            // applies to an empty topFloorId.
            if (!fromHistory && !TextUtils.isEmpty(topFloorId) && topFloorId.equals(floorId)) {
                if (messageList.size() > 0) {
                    chatAdapter.addData(messageList);
                    recy_view.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        }

    }


    /**
     * An id-less row at the index is taken to be the inserted preset row; an index out of range
     * counts as absent.
     */
    private boolean hasAnswerRowAt(int index) {
        return index > -1 && index < chatAdapter.getItemCount()
                && TextUtils.isEmpty(chatAdapter.getItem(index).getId());
    }

    /**
     * Also ends the pull-to-refresh animation, so any call that closes the loading dialog stops
     * the spinner too.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (swipeRefreshLayout != null) swipeRefreshLayout.finishRefresh();
    }

    /**
     * Pull-to-refresh asks for messages older than topMessageId; the reply is handled as history
     * in displayChatMessages.
     */
    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", currentUserId);
                if (session != null && !TextUtils.isEmpty(session.getId())) {
                    params.put("sessionId", session.getId());
                }
                params.put("topMsgId", topMessageId);
                getPresenter().getChatMessages(params, true, topMessageId);
            }
        });
    }

    /**
     * Schedules one poll every 4000 ms; the next poll is posted first, so the loop continues even
     * when a run returns early.
     */
    private void startPolling() {
        handler.postDelayed(() -> {
            startPolling();
            if (chatAdapter == null) {
                return;
            }
            if (chatAdapter.getItemCount() > 0) {
                // The last row may be the id-less preset row, so the second-to-last row is used
                // then; for rows m1, m2 and a placeholder, floorId becomes m2's id.
                floorId = chatAdapter.getItem(chatAdapter.getItemCount() - 1).getId();
            }
            if (chatAdapter.getItemCount() >= 2 && TextUtils.isEmpty(floorId)) {
                floorId = chatAdapter.getItem(chatAdapter.getItemCount() - 2).getId();
            }
            // With no usable id, for example an empty list, this round sends nothing and waits for
            // the next one.
            if (TextUtils.isEmpty(floorId)) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("userId", currentUserId);
            params.put("version", 2);
            if (session != null && !TextUtils.isEmpty(session.getId())) {
                params.put("sessionId", session.getId());
            }
            if (!TextUtils.isEmpty(floorId)) {
                params.put("floorId", floorId);
            }
            getPresenter().getChatMessages(params, false, floorId);

        }, 4000);

    }


    /**
     * Called by the base activity to build the presenter, which is given this activity as its
     * view.
     */
    @NonNull
    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }


}
