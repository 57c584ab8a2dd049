/*
 * Runs one chat session screen. It reads a SessionList from the intent, shows or hides controls by
 * session type, business mode and the user's role among the members, and keeps the ChatAdapter
 * list current through ChatPresenter, which calls back into the display and on methods below. Each
 * send goes through sendMessage; the reply in onMessageSent replaces the list, clears the floorId
 * cursor, then loads detail, members and the local notice or answer row, while images and videos
 * are first uploaded to OSS and sent as URLs. Newer messages are polled every 4 s after the last
 * row's id, and pull-to-refresh prepends messages before the first row. Polling, the 24 h
 * countdown and delayed loads all run on uiHandler, which onPause clears and onResume restarts,
 * and each status change (pass, reject, hang up, revoke) goes through a confirmation dialog to
 * updateStatus.
 */
package app.ui.message;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import app.view.MessageSessionView;

import app.presenter2.ChatPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.customer.BlackOrFrozenHistoryActivity;
import zuan.kemn.bbmg.customer.ChatReasonDetailActivity;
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
import zuan.kemn.bbmg.ui.task.AddBadTaskActivity;
import zuan.kemn.bbmg.ui.task.MyPublishDetailActivity;
import zuan.kemn.bbmg.ui.task.OrderTaskDetailActivity;
import zuan.kemn.bbmg.ui.task.UserOrderHistoryActivity;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.GlideImageLoader;
import zuan.kemn.bbmg.util.Analytics;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.util.OssUploader;
import app.widget.dialog.AppealCommitDialog;
import app.widget.dialog.BaseDialog;
import app.widget.dialog.BottomDialog;
import app.widget.dialog.CommonWordDialog;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.TransferFeeDialog;

/**
 * Serves as its own MessageSessionView, so ChatPresenter delivers the results of the requests
 * started here to the display and on methods of this class.
 */
public class ChatActivity extends BaseMVPActivity<MessageSessionView, ChatPresenter> implements MessageSessionView {
    @BindView(R.id.recy_view)
    RecyclerView recy_view;
    @BindView(R.id.btn_to_money)
    TextView btn_to_money;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_time)
    TextView tv_title_time;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.tv_message_model)
    TextView tvMessageModel;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.btn_bag)
    TextView btn_bag;
    @BindView(R.id.btn_bag_detail)
    TextView btn_bag_detail;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.btn_next)
    View btn_next;
    @BindView(R.id.btn_up)
    View btn_up;
    @BindView(R.id.iv_send_red)
    ImageView ivSendRed;
    @BindView(R.id.apply_send_red)
    ImageView applySendRed;
    @BindView(R.id.btn_appeal_pass)
    View btn_appeal_pass;
    @BindView(R.id.btn_reason)
    TextView btn_reason;
    @BindView(R.id.btn_history)
    TextView btn_history;
    @BindView(R.id.tv_check_detail)
    TextView tv_check_detail;
    @BindView(R.id.btn_common_word)
    TextView btn_common_word;
    @BindView(R.id.btn_msg_modify)
    TextView btn_msg_modify;
    @BindView(R.id.chat_bottom)
    View chat_bottom;
    @BindView(R.id.tv_hang_up)
    TextView tv_hang_up;

    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_appeal)
    View tv_appeal;

    @BindView(R.id.tv_revoke)
    TextView tv_revoke;
    @BindView(R.id.tv_task)
    TextView tv_task;

    /**
     * Session-type codes compared with SessionList.getSessionType(); the codes 1, 3, 5, 8, 9 and
     * 12 are tested as bare numbers throughout the class.
     */
    public static int SESSION_TYPE_REPORT = 6;//违规举报
    public static int SESSION_TYPE_ACCOUNT = 2;
    public static int SESSION_TYPE_FROZEN = 7;
    public static int SESSION_TYPE_PUBLISHER = 4;

    /**
     * -1 means the intent gave no value; requestMessageList sends oddFlag only when it is above
     * -1, but sends timeSpan as it is.
     */
    int oddFlag = -1;
    int timeSpan = -1;
    /**
     * Taken from AppUtils.isCustomer() at creation; it unlocks session-list navigation, common
     * words, the pass-rate line and the review buttons.
     */
    boolean isBusinessMode;
    private ChatAdapter chatAdapter;
    /**
     * String form of AppUtils.getUserId(), compared with each sender id in assignItemTypes; it is
     * set in initAllMembersView before the first send or poll is issued.
     */
    private String currentUserId;
    /**
     * Lets requestSessionDetail fetch the detail once per session; selectSession and onPageChanged
     * clear it to allow a new fetch.
     */
    private boolean sessionInfoRequested;
    String createTime;

    int sessionType;
    /**
     * Id of the first message in the list, used as the pull-to-refresh anchor; assignItemTypes and
     * the refresh listener both update it.
     */
    private String topMessageId;
    /**
     * Id after which updateAnswerPosition places the answer row; if it is empty at the first
     * computation, the last row's id is used.
     */
    String lastMessageId;
    /**
     * Countdown deadline in epoch millis; it stays 0 until startCountdown first derives it from
     * createTime.
     */
    long deadlineMillis;
    /**
     * Id of the other party, found in resolveUserRole and passed to the history and reason
     * screens.
     */
    String peerId;
    private List<TaskTimeModel> commonWordList;

    String taskId;
    AppealMemberInfo selfMemberInfo;
    public final int applyRequestCode = 1998;
    private List<MessageAnswerInfo> answerList;
    /**
     * Id of the last loaded row, used as the cursor of the latest poll. displayChatMessages drops
     * replies whose id no longer matches it, and onMessageSent resets it to null.
     */
    String floorId;
    SessionList currentSession = null;
    int latestHours, upHours;
    int frozenStatus;
    /**
     * Adapter index for the local answer or notice row; -1 means unknown or not found.
     */
    int answerInsertPosition = -1;
    /**
     * Text of the local notice row, filled by buildTaskTimeText or loadTypeInfo;
     * insertNoticeMessage falls back to a string resource when it is empty.
     */
    private String noticeText = "";
    List<SessionList> sessionList;
    /**
     * Index of currentSession inside sessionList. Like pageNumber, it comes from the intent and is
     * moved by the up and next buttons.
     */
    int sessionPosition = -1;
    int pageNumber = 1;
    /**
     * Role of this user in the session, taken from the member list; values 1 and 2 switch between
     * appeal and reject wording and buttons.
     */
    int userType = 1;
    AppealMemberInfo complainantInfo;
    boolean autoPollEnabled = true;
    private String lastTaskId = "";
    /**
     * Set by pull-to-refresh; insertAnswerList clears it and skips one insertion, so a refresh
     * does not add a second answer row.
     */
    boolean isRefreshing;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1090);
        ivLeft.setImageResource(R.drawable.icon_back);
        isBusinessMode = AppUtils.isCustomer();
        // The intent is read first because initAdapter passes sessionType to setRole, and
        // loadTypeInfo and the send-or-poll choice below also depend on it.
        Intent intent = getIntent();
        latestHours = intent.getIntExtra("latestHours", 0);
        upHours = intent.getIntExtra("upHours", 0);
        frozenStatus = intent.getIntExtra("frozenStatus", 0);
        createTime = intent.getStringExtra("createTime");
        timeSpan = intent.getIntExtra("timeSpan", -1);
        oddFlag = intent.getIntExtra("oddFlag", -1);
        Serializable serializable = intent.getSerializableExtra("data");
        // Without a data extra, currentSession stays null and sessionType stays 0, so sendMessage
        // returns at once and only the type-0 requests run.
        if (serializable != null) {
            currentSession = (SessionList) serializable;
            sessionType = currentSession.getSessionType();
            if (!TextUtils.isEmpty(currentSession.getSessionTitle())) {
                tvTitle.setText(currentSession.getSessionTitle());
            }
            if (sessionType == 1 || sessionType == 3 || sessionType == ChatActivity.SESSION_TYPE_REPORT || sessionType == ChatActivity.SESSION_TYPE_PUBLISHER) {
                tv_task.setVisibility(View.VISIBLE);
            }
            // Types 1, 3, 4, 6, 7, 8, 9 and 12 get the three-dot icon on the right.
            if (currentSession.getSessionType() == 1 || currentSession.getSessionType() == 3 || currentSession.getSessionType() == ChatActivity.SESSION_TYPE_REPORT || currentSession.getSessionType() == ChatActivity.SESSION_TYPE_PUBLISHER || currentSession.getSessionType() == ChatActivity.SESSION_TYPE_FROZEN || currentSession.getSessionType() == 9 || currentSession.getSessionType() == 8 || currentSession.getSessionType() == 12) {
                iv_right.setImageResource(R.drawable.icon_three_point);
            }
            if ((currentSession.getSessionType() == 1 || currentSession.getSessionType() == ChatActivity.SESSION_TYPE_REPORT || currentSession.getSessionType() == 3) && isBusinessMode) {
                tv_pass.setVisibility(View.VISIBLE);
            }
            if (isBusinessMode) {
                btn_next.setVisibility(View.VISIBLE);
                btn_up.setVisibility(View.VISIBLE);
            }
            if (currentSession.getSessionType() == ChatActivity.SESSION_TYPE_REPORT && isBusinessMode) {
                tv_check_detail.setVisibility(View.VISIBLE);
            }
            if (sessionType == 3) {
                chat_bottom.setVisibility(View.GONE);
            }
            if (!isBusinessMode) {
                if (sessionType == 5 || sessionType == 8 || sessionType == 9) {
                    tvMessageModel.setVisibility(View.VISIBLE);
                    if (sessionType == 8) {
                        tvMessageModel.setText("添加解封理由");
                    } else if (sessionType == 9) {
                        tvMessageModel.setText("添加解冻理由");
                    } else {
                        tvMessageModel.setText("人工客服");
                    }
                }
            }
            if (isBusinessMode) {
                if (sessionType == 8 || sessionType == 9) {
                    btn_appeal_pass.setVisibility(View.VISIBLE);
                    btn_reason.setVisibility(View.VISIBLE);
                    tv_history.setVisibility(View.VISIBLE);
                    tv_hang_up.setVisibility(View.VISIBLE);
                    tv_reject.setVisibility(View.VISIBLE);
                }
            }
            // Only type 1 runs the countdown; it starts here and restarts from onResume.
            if (sessionType == 1) {
                if (!TextUtils.isEmpty(currentSession.getSubId())) {
                    btn_history.setVisibility(View.VISIBLE);
                }
                startCountdown();
            }
        }
        // Position and page let the up and next buttons walk the session list that
        // requestMessageList loads.
        sessionPosition = intent.getIntExtra("session_position", 0);
        pageNumber = intent.getIntExtra("session_page", 1);
        initAdapter();
        setListener();
        currentUserId = String.valueOf(AppUtils.getUserId());

        // requestMessageList runs here only in business mode; its reply fills sessionList, which
        // switchSession needs before it can move.
        if (isBusinessMode) {
            btn_common_word.setVisibility(View.VISIBLE);
            requestMessageList(false);
        }
        loadTypeInfo();

        // Types 8 and 9 load their messages through loadSessionMessages and do not poll. Other
        // types reload the session by sending an empty text message, then start polling 4 s later.
        if (sessionType == 8 || sessionType == 9) {
            loadSessionMessages();
        } else {
            sendMessage(1, "", "");
            scheduleMessagePolling(4000);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    @NonNull
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }


    /**
     * Maps each message to an adapter view type. Own messages of types 1, 2, 3, 4 and 18 get
     * msgType + 100 (an own type-2 becomes 102), and other own types get -2. The same types from
     * others keep msgType, and the rest get -1. The list is changed in place and returned, and its
     * first id becomes topMessageId. Null or empty input comes back untouched.
     */
    private List<SessionChatInfo> assignItemTypes(List<SessionChatInfo> dataList) {
        if (dataList != null && dataList.size() > 0) {
            topMessageId = dataList.get(0).getId();
            for (SessionChatInfo sessionChatInfo : dataList) {
                String senderId = sessionChatInfo.getSenderId();
                int msgType = sessionChatInfo.getMsgType();
                if (currentUserId.equals(senderId)) {
                    if (msgType == 1 || msgType == 2 || msgType == 3 || msgType == 4 || msgType == 18) {
                        sessionChatInfo.setItemtype(msgType + 100);
                    } else {
                        sessionChatInfo.setItemtype(-2);
                    }
                } else {//别人发送
                    if (msgType == 1 || msgType == 2 || msgType == 3 || msgType == 4 || msgType == 18) {
                        sessionChatInfo.setItemtype(msgType);
                    } else {
                        sessionChatInfo.setItemtype(-1);
                    }
                }

            }
        }
        return dataList;
    }

    /**
     * Moves sessionPosition by one. With 10 sessions, next at position 9 gives 10, which is out of
     * range, so page 1 is reloaded instead of wrapping; up from 0 does the same with -1.
     */
    private void switchSession(boolean isNext) {
        if (sessionList == null) {
            return;
        }
        sessionPosition = isNext ? sessionPosition + 1 : sessionPosition - 1;
        if (sessionPosition > -1 && sessionPosition < sessionList.size()) {
            selectSession(sessionPosition);
        } else {
            pageNumber = 1;
            requestMessageList(true);
        }
    }

    /**
     * Sends status 10 for the current session, with 10 as the presenter's action code; type 8 only
     * changes the question text.
     */
    private void showRejectConfirm() {
        String txt = "确定驳回该解冻？";
        if (sessionType == 8) {
            txt = "确定驳回该解封？";
        }
        new MessageDialog(ChatActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (currentSession != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("sessionId", currentSession.getId());
                    map.put("status", 10);
                    getPresenter().updateStatus(map, 10);
                }
            }
        }).setDetailTextRes(R.string.confirm_ok).setConfirmTextRes(R.string.text_confirm).setCancelTextRes(R.string.text_cancel).setTitleTextPlain(txt).show();
    }

    /**
     * Shows the time left until 24 h after createTime and reposts itself every second. For
     * example, createTime 10:00:00 with now at 09:00:00 the next day leaves 3,600,000 ms,
     * formatted with timePattern. Once now passes the deadline nothing more is posted, so the
     * ticking stops; onPause also removes a pending tick.
     */
    private void startCountdown() {
        if (!TextUtils.isEmpty(createTime)) {
            if (sessionType != 1) {
                return;
            }
            // A deadline below 10 counts as unset, so createTime is parsed once and later ticks
            // reuse the result.
            if (deadlineMillis < 10)
                deadlineMillis = TimeUtils.parseDate(createTime, TimeUtils.dateTimePattern) + 24 * 60 * 60 * 1000;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis > deadlineMillis) {
                return;
            }
            long l = deadlineMillis - currentTimeMillis;
            String s = TimeUtils.formatUtcTime(l, TimeUtils.timePattern);
            if (tv_title_time != null) {
                tv_title_time.setVisibility(View.VISIBLE);
                tv_title_time.setText("，倒计时：" + s);
            }
            // The tick reschedules only while the bound title view still exists.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tv_title_time != null) {
                        startCountdown();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Type 5 gets the answer-list row; every other type gets the notice row.
     */
    private void insertSystemMessage() {
        if (currentSession.getSessionType() == 5) {
            insertAnswerList();
        } else {
            insertNoticeMessage();
        }
    }

    /**
     * Puts a newline before each label and then removes the first one, so labels A and B become
     * two lines, A then B. Null or empty input keeps the previous noticeText.
     */
    private void buildTaskTimeText(List<TaskTimeModel> dataList) {
        if (dataList != null && dataList.size() > 0) {

            StringBuilder stringBuilder = new StringBuilder();
            for (TaskTimeModel mode : dataList) {
                stringBuilder.append("\n" + mode.getLabel());
            }
            noticeText = stringBuilder.toString();
            noticeText = noticeText.replaceFirst("\n", "");
        }
    }

    /**
     * Opens the reason editor for an existing message. Request code 176 makes onActivityResult
     * reload the session when the editor returns OK, and userType picks appeal or reject wording.
     * A null message is ignored.
     */
    private void openEditReason(SessionChatInfo data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(this, ChatMsgAppealModelActivity.class);
        intent.putExtra("title", userType == 1 ? "修改申诉理由" : "修改驳回理由");
        intent.putExtra("data", data);
        intent.putExtra("userType", userType);
        intent.putExtra("sessionId", currentSession.getId());
        intent.putExtra(AppConstants.intentTypeKey, sessionType);
        startActivityForResult(intent, 176);
    }

    /**
     * Marks a type-1 session read at most once for this screen instance.
     */
    private void loadSessionData(String sessionId) {
        if (sessionType == 1 && !isMessageHistoryRequested) {
            isMessageHistoryRequested = true;
            Map<String, Object> map = new HashMap<>();
            map.put("sessionId", sessionId);
            getPresenter().markSessionRead(map);
        }
    }

    boolean isMessageHistoryRequested;

    /**
     * Waits 1 s, then asks for messages after the current last row, anchored the same way as
     * pollNewMessages. displayChatMessages accepts the reply only if floorId still equals that id.
     * Nothing is sent when the list is empty.
     */
    private void loadOlderMessages() {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chatAdapter == null || chatAdapter.getItemCount() <= 0) {
                    return;
                }
                floorId = chatAdapter.getItem(chatAdapter.getItemCount() - 1).getId();
                Map<String, Object> map = new HashMap<>();
                map.put("userId", currentUserId);
                if (currentSession != null && !TextUtils.isEmpty(currentSession.getId())) {
                    map.put("sessionId", currentSession.getId());
                }
                map.put("floorId", floorId);
                map.put("version", 2);
                getPresenter().loadMessages(map, false, floorId);
            }
        }, 1000);
    }

    /**
     * Calls submitMessage with only sessionType and, when known, sessionId. It is used for types 8
     * and 9 at start and after the 1998 form returns OK.
     */
    private void loadSessionMessages() {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionType", sessionType);
        if (!TextUtils.isEmpty(currentSession.getId())) {
            map.put("sessionId", currentSession.getId());
        }
        getPresenter().submitMessage(map, sessionType);
    }


    /**
     * Scans from the end and returns the newest type-4 row sent by this user, whether it carries
     * the own view type 104 or the plain 4. Returns null when there is none, which openEditReason
     * ignores.
     */
    private SessionChatInfo findLastSelfMessage() {
        if (chatAdapter != null) {
            List<SessionChatInfo> dataList = chatAdapter.getData();
            if (dataList != null && dataList.size() > 0) {
                for (int i = dataList.size() - 1; i > -1; i--) {
                    String rid = dataList.get(i).getSenderId();
                    String currentUserId = AppUtils.getUserId();
                    int itemType = dataList.get(i).getItemType();
                    if (itemType == 4 || itemType == 104) {
                        if (!TextUtils.isEmpty(rid) && rid.equals(currentUserId)) {
                            return dataList.get(i);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Switches the screen to another session: it sets the title, loads its members through
     * loadSession, allows a new detail request and sends an empty message so that onMessageSent
     * replaces the list.
     */
    private void selectSession(int pos) {
        if (sessionList != null && sessionList.size() > pos && pos > -1) {
            currentSession = sessionList.get(sessionPosition);
            tvTitle.setText(currentSession.getSessionTitle());
            //选中会话
            getPresenter().loadSession(currentSession.getId());
            sessionInfoRequested = false;
            sendMessage(1, "", "");
        }
    }

    /**
     * Picks the list request by type. Types 8 and 9 send page, pageSize, type and frozenStatus.
     * Type 5 in business mode sends 50 per page with timeSpan and, if set, oddFlag. All other
     * types send the type plus latestHours and upHours when these are nonzero. isRequestByNet is
     * passed through unchanged.
     */
    private void requestMessageList(boolean isRequestByNet) {
        if (sessionType == 8 || sessionType == 9) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", pageNumber);
            map.put("pageSize", AppConstants.pageSize);
            if (sessionType != -1) {
                map.put("sessionType", sessionType);
            }
            map.put("status", frozenStatus);
            getPresenter().loadReportMessages(map, isRequestByNet);
        } else {
            if (isBusinessMode && sessionType == 5) {
                HashMap map = new HashMap<>();
                map.put("page", pageNumber);
                map.put("pageSize", 50);
                map.put("timeSpan", timeSpan);
                if (oddFlag > -1) {
                    map.put("oddFlag", oddFlag);
                }
                getPresenter().loadOddMessages(map, isRequestByNet);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", pageNumber);
                map.put("pageSize", AppConstants.pageSize);
                map.put("sessionType", sessionType);
                if (latestHours != 0)
                    map.put("latestHours", latestHours);
                if (upHours != 0)
                    map.put("upHours", upHours);
                getPresenter().loadChatMessages(map, isRequestByNet);
            }
        }
    }

    boolean isLoadingMore;

    /**
     * Computes answerInsertPosition only on the first call, because isLoadingMore is set to true
     * and this class never clears it; a position of 0 also stops further work. With 5 rows and
     * lastMessageId equal to the id at index 4, the position becomes 5, just after that message;
     * an id that is not found gives -1, so no answer row is added.
     */
    private void updateAnswerPosition() {
        if (isLoadingMore) {
            return;
        }
        if (answerInsertPosition == 0) {
            return;
        }
        isLoadingMore = true;
        // With no rows the answer row goes to the top. Because isLoadingMore is now true,
        // displayAnswers accepts answers even for an empty chat.
        if (chatAdapter.getItemCount() == 0) {
            answerInsertPosition = 0;
        } else {
            if (TextUtils.isEmpty(lastMessageId)) {
                lastMessageId = chatAdapter.getItem(chatAdapter.getItemCount() - 1).getId();
            }

            List<SessionChatInfo> dataList = chatAdapter.getData();
            if (dataList != null) {
                for (int i = dataList.size() - 1; i > -1; i--) {
                    SessionChatInfo data = dataList.get(i);
                    if (!TextUtils.isEmpty(data.getId()) && data.getId().equals(lastMessageId)) {
                        answerInsertPosition = i + 1;
                        return;
                    }
                }
            }
            answerInsertPosition = -1;

        }
    }

    /**
     * Requests the notice text with a fixed typeId per type and isText true, so the reply reaches
     * buildTaskTimeText through displayTaskTimesPage. Type 5 asks for subject info instead. Types
     * 8 and 9 set a fixed working-hours notice without any request.
     */
    private void loadTypeInfo() {
        Map<String, Object> map;
        if (sessionType == 1) {
            map = new HashMap<>();
            map.put("typeId", 20007);
        } else if (sessionType == 3) {
            map = new HashMap<>();
            map.put("typeId", 20008);
        } else if (sessionType == 5) {
            getPresenter().loadSubjectInfo();
            return;
        } else if (sessionType == 9 || sessionType == 8) {
            noticeText = "客服工作时间段为：8:00-22:00 ，请在工作时间内联系客服处理";
            return;
        } else if (sessionType == 12) {
            map = new HashMap<>();
            map.put("typeId", 20009);
        } else {
            map = new HashMap<>();
            map.put("typeId", 20006);
        }
        getPresenter().loadTypeData(sessionType, map, true);
    }


    private boolean hasResumed;

    /**
     * The first resume is skipped because initAllMembersView has already scheduled polling. Every
     * later resume follows an onPause that cleared the handler, so for the polling types exactly
     * one chain is restarted, after 1 s, and the countdown tick is restarted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (hasResumed) {
            if (sessionType != 8 && sessionType != 9) {
                scheduleMessagePolling(1000);
            }
            startCountdown();
        }
        hasResumed = true;
    }

    /**
     * Removes polling, the countdown and delayed loads so that no runnable touches views after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This clears every runnable on uiHandler: polling, the countdown tick and pending delayed
     * loads. onResume restarts polling and the countdown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns false when the reply's last row is the anchor itself, so nothing new is added.
     * Otherwise it removes the first row whose id equals the anchor and returns true; for example,
     * anchor M5 with reply [M5, M6] leaves [M6]. The caller ensures the list is not empty. Every
     * call logs the anchor and each compared id through Analytics.
     */
    private boolean removeDuplicateMessage(String messageId, List<SessionChatInfo> dataList) {
        Analytics.track("isAddPic", messageId + "===入口==isAddPic==== " + floorId);
        if (messageId.equals(dataList.get(dataList.size() - 1).getId())) {
            return false;
        }
        for (SessionChatInfo item : dataList) {
            Analytics.track("isAddPic", messageId + "=====isAddPic==== " + item.getId());
            if (messageId.equals(item.getId())) {
                dataList.remove(item);
                break;
            }
        }
        return true;
    }

    /**
     * Type 0 opens the image picker for up to 9 images. Type 1 asks for storage write permission
     * and continues to pickVideo only if it is granted. Other values do nothing.
     */
    private void requestPermissionAndPick(int type) {
        switch (type) {
            case 0://图片
                ImageLoadUtil.openImagePicker(this, 9);
                break;
            case 1:
                new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) {
                        if (b) {
                            pickVideo();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The history screen gets type 1 for session type 8 and 2 otherwise, the reverse of
     * openReasonDetail's mapping.
     */
    private void openBlackOrFrozenHistory() {
        Intent intent = new Intent(this, BlackOrFrozenHistoryActivity.class);
        intent.putExtra(AppConstants.sessionUserIdKey, peerId);
        int type = 2;
        if (sessionType == 8) {
            type = 1;
        }
        intent.putExtra(AppConstants.intentTypeKey, type);
        startActivity(intent);
    }

    private void openReasonDetail() {
        int type = 1;
        if (sessionType == 8) {
            type = 2;
        }
        Intent intent = new Intent(this, ChatReasonDetailActivity.class);
        intent.putExtra("title", tvTitle.getText().toString());
        intent.putExtra(AppConstants.intentTypeKey, type);
        intent.putExtra(AppConstants.sessionUserIdKey, peerId);
        startActivity(intent);
    }

    /**
     * Finds the polling anchor: the last row's id or, if that is empty, the id of the row before
     * it. This covers a trailing notice or answer row, which is built here without an id. With no
     * usable id nothing is sent, so an empty chat polls nothing.
     */
    private void pollNewMessages() {
        if (chatAdapter == null)
            return;

        if (chatAdapter.getItemCount() > 0) {
            floorId = chatAdapter.getItem(chatAdapter.getItemCount() - 1).getId();
        }

        if (chatAdapter.getItemCount() >= 2 && TextUtils.isEmpty(floorId)) {
            floorId = chatAdapter.getItem(chatAdapter.getItemCount() - 2).getId();
        }

        if (TextUtils.isEmpty(floorId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", currentUserId);
        map.put("version", 2);
        if (currentSession != null && !TextUtils.isEmpty(currentSession.getId())) {
            map.put("sessionId", currentSession.getId());
        }
        if (!TextUtils.isEmpty(floorId)) {
            map.put("floorId", floorId);
        }
        getPresenter().loadMessages(map, false, floorId);
    }

    private void showTitleText(String txt) {
        if (tvTitle == null)
            return;
        if (!TextUtils.isEmpty(txt)) {
            tvTitle.setText(txt);
        }
    }

    /**
     * Finds this user by comparing AppUtils.getUserNo() with each member's getUserId() and copies
     * that member's role. peerId ends as the id of the last non-type-3 member seen before that
     * match, or the last one overall when there is no match. complainantInfo is the first member
     * with userType 1. The visibility rules below depend on the resulting userType.
     */
    private void resolveUserRole(List<AppealMemberInfo> dataList) {
        if (dataList == null) {
            return;
        }
        for (AppealMemberInfo memberInfo : dataList) {
            if (AppUtils.getUserNo().equals(memberInfo.getUserId())) {
                userType = memberInfo.getUserType();
                selfMemberInfo = memberInfo;
                break;
            } else {
                if (memberInfo.getUserType() != 3) {
                    peerId = memberInfo.getId();
                }
            }
        }
        for (AppealMemberInfo memberInfo : dataList) {
            if (memberInfo.getUserType() == 1) {
                complainantInfo = memberInfo;
                break;
            }
        }
        // Type 12 also requests its status detail.
        if (sessionType == 12 && currentSession != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", currentSession.getId());
            getPresenter().loadStatusDetail(map);
        }

        if ((userType == 1) && sessionType == 1) {
            tv_revoke.setVisibility(View.VISIBLE);
        }
        if (userType == 2 && sessionType == 3) {
            tv_revoke.setVisibility(View.VISIBLE);
        }
        if ((userType == 2) && sessionType == 1) {
            btn_appeal_pass.setVisibility(View.VISIBLE);
        }
        if ((userType == 1) && sessionType == 3) {
            tv_appeal.setVisibility(View.VISIBLE);
        }
        if (!isBusinessMode && sessionType == 1) {
            tvMessageModel.setVisibility(View.VISIBLE);
            if (userType == 2) {
                tvMessageModel.setText("添加驳回理由");
            } else {
                tvMessageModel.setText("添加申诉理由");
            }
        }
    }

    /**
     * Does nothing when the list is empty; a chosen phrase is sent at once as a text message.
     */
    private void showCommonWords() {
        if (commonWordList == null || commonWordList.size() == 0) {
            return;
        }
        new CommonWordDialog(ChatActivity.this, "常用语", commonWordList, new CommonWordDialog.WordSelectListener() {
            @Override
            public void onWordSelect(String content) {
                sendMessage(1, content, "");
            }
        }).show();
    }

    /**
     * Passing sends status 1 with addCount 0 and action code 1; the session type only changes the
     * question.
     */
    private void confirmPassAppeal() {
        String txt = "确定通过该申诉，并发放佣金！";
        if (sessionType == 9) {
            txt = "确定通过解冻申请？";
        } else if (sessionType == 8) {
            txt = "确定通过解封申请？";
        }
        new MessageDialog(ChatActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                Map<String, Object> map = new HashMap<>();
                map.put("sessionId", currentSession.getId());
                map.put("status", 1);
                map.put("addCount", 0);
                getPresenter().updateStatus(map, 1);
            }
        }).setCancelTextRes(R.string.text_cancel).setConfirmTextRes(R.string.text_confirm).hideDetailText().setTitleTextPlain(txt).setCancelable(false).show();
    }

    /**
     * Shows a red-packet button only when the current user id equals a member's getId() and that
     * member's userType is 2. Type 4 gets the send button, type 1 the apply button, and other
     * types neither.
     */
    private void showSendRedIfMember() {
        String userId = AppUtils.getUserId();
        if (!TextUtils.isEmpty(userId) && memberInfoList != null && memberInfoList.size() > 0) {
            boolean isMemberCustomer = false;
            for (AppealMemberInfo memberInfo : memberInfoList) {
                if (userId.equals(memberInfo.getId()) && memberInfo.getUserType() == 2) {
                    isMemberCustomer = true;
                    break;
                }
            }
            if (isMemberCustomer) {
                if (sessionType == SESSION_TYPE_PUBLISHER) {
                    ivSendRed.setVisibility(View.VISIBLE);
                } else if(sessionType==1){
                    applySendRed.setVisibility(View.VISIBLE);
                }else {
                    return;
                }
            }
        }
    }

    /**
     * Builds one send request from currentSession. Types 2 and 3 put msg under picUrl and all
     * others under content, so an empty type-1 message still carries an empty content. Optional
     * ids are added only when non-empty, and nothing is sent without a session. Calls are
     * serialized on this activity's monitor.
     */
    private synchronized void sendMessage(int msgType, String msg, String questionId) {
        if (currentSession == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", msgType);
        map.put(msgType != 2 && msgType != 3 ? "content" : "picUrl", msg);
        map.put("sessionType", currentSession.getSessionType());
        map.put("version", 2);
        if (!TextUtils.isEmpty(currentSession.getId()))
            map.put("sessionId", currentSession.getId());
        if (!TextUtils.isEmpty(currentSession.getTaskId()))
            map.put("taskId", currentSession.getTaskId());
        if (!TextUtils.isEmpty(currentSession.getSubId()))
            map.put("subId", currentSession.getSubId());
        if (!TextUtils.isEmpty(currentSession.getUserNo()))
            map.put("userNo", currentSession.getUserNo());
        if (!TextUtils.isEmpty(currentSession.getToUserId()))
            map.put("toUserId", currentSession.getToUserId());
        if (!TextUtils.isEmpty(questionId)) {
            map.put("questionId", questionId);
        }
        map.put("senderId", AppUtils.getUserId());
        if (getPresenter() != null) {
            getPresenter().submitMessage(map, currentSession.getSessionType());
        }
        if (!TextUtils.isEmpty(questionId)) {
            //提交过答案后更新列表
            loadOlderMessages();
        }
        // Task info is requested once per distinct task id for type 1. lastTaskId remembers the
        // last one, so repeated empty sends do not ask again.
        if (sessionType == 1 && !TextUtils.isEmpty(currentSession.getTaskId()) && !currentSession.getTaskId().equals(lastTaskId)) {
            lastTaskId = currentSession.getTaskId();
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("id", currentSession.getTaskId());
            getPresenter().loadTaskInfo(stringObjectMap);
        }
    }

    /**
     * Shows a size notice first. On confirm it opens the gallery for exactly one video of up to 50
     * MB, with compression and a camera option; the result comes back with request code 273.
     */
    private void pickVideo() {
        new MessageDialog(ChatActivity.this, new MessageDialog.ConfirmDialogCancelSureListener() {
            @Override
            public void cancelListener() {

            }

            @Override
            public void sureListener() {
                PictureSelector.create(ChatActivity.this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo()).loadImageEngine(GlideImageLoader.getInstance()).imageSpanCount(4).maxSelectNum(1).minSelectNum(1).queryMaxFileSize(50.0F).selectionMode(2).previewVideo(true).isZoomAnim(true).compress(true).minimumCompressSize(100).synOrAsy(true).videoQuality(0).videoMinSecond(1).isCamera(true).setRequestedOrientation(1).forResult(273);
            }
        }).setDetailTextRes(R.string.confirm_ok).setTitleTextPlain("为了视频播放流畅，请选择50M以内的视频上传。").setCancelTextRes(R.string.text_cancel).setConfirmTextRes(R.string.text_confirm).show();
    }

    /**
     * Initialises OSS, uploads the file at path and sends the returned URL as a type-3 message.
     * The emitter only signals onNext or onError and never calls onComplete. The subscription is
     * added to disposables when that collection exists.
     */
    private void uploadVideo(final String path) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                OssUploader.initOss(ChatActivity.this, new OssUploader.InitCallback() {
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
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(String url) {
                // An empty URL counts as a failure: the loading state is dismissed and a failure
                // message is shown.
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
     * Fetches the session detail at most once, until selectSession or onPageChanged clears
     * sessionInfoRequested.
     */
    private void requestSessionDetail(String sessionId) {
        if (sessionInfoRequested) {
            return;
        }
        sessionInfoRequested = true;
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionId);
        getPresenter().loadSessionDetail(map);
    }

    /**
     * The adapter starts empty and learns the session type through setRole. The reason-edit child
     * opens the editor; any other child click opens the sender's store page after a login check.
     * Tapping an answer sends its title with its id as questionId.
     */
    private void initAdapter() {
        recy_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chatAdapter = new ChatAdapter(null);
        chatAdapter.setRole(sessionType);
        recy_view.setAdapter(chatAdapter);
        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SessionChatInfo item = chatAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tv_edit_reason) {
                    openEditReason(item);
                } else {
                    if (AppUtils.checkLoginOrRedirect(ChatActivity.this)) {
                        Intent intent = new Intent(ChatActivity.this, MyStoreActivity.class);
                        intent.putExtra(AppConstants.userNameKey, item.getSenderId());
                        intent.putExtra(AppConstants.sessionUserIdKey, item.getSenderId());
                        startActivity(intent);
                    }
                }

            }
        });
        chatAdapter.setAnswerClickListener(new ChatAdapter.AnswerClickListener() {
            @Override
            public void onAnswerClick(MessageAnswerInfo answerItem) {
                sendMessage(1, answerItem.getTitle(), answerItem.getId());
            }
        });
    }

    /**
     * Main-thread handler used only for delayed runnables: polling, the countdown, delayed loads
     * and page changes. onPause and onDestroy clear it.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Pull-to-refresh asks for messages before the first row through topMsgId; the reply reaches
     * displayChatMessages with isRefresh true and is prepended. When there is no id, the spinner
     * stops and nothing is sent.
     */
    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                isRefreshing = true;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", currentUserId);
                if (currentSession != null && !TextUtils.isEmpty(currentSession.getId())) {
                    map.put("sessionId", currentSession.getId());
                }
                if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
                    SessionChatInfo item = chatAdapter.getItem(0);
                    topMessageId = item.getId();
                }
                if (TextUtils.isEmpty(topMessageId)) {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    return;
                }
                map.put("topMsgId", topMessageId);
                getPresenter().loadMessages(map, true, topMessageId);
            }
        });
    }

    /**
     * Inserts one type-6 row holding answerList at answerInsertPosition. It skips when the answers
     * are missing, the position is unknown or a refresh is running, and every skip clears
     * isRefreshing. A position beyond the item count is ignored, and an IndexOutOfBoundsException
     * from addData is logged instead of thrown.
     */
    private void insertAnswerList() {
        if (chatAdapter == null) {
            return;
        }
        updateAnswerPosition();
        if (answerList == null || answerList.size() == 0 || answerInsertPosition <= -1 || isRefreshing) {
            isRefreshing = false;
            return;
        }
        List<SessionChatInfo> dataList = new ArrayList<>();
        SessionChatInfo sessionChatInfo = new SessionChatInfo();
        sessionChatInfo.setItemtype(6);
        sessionChatInfo.setAnswerList(answerList);
        dataList.add(sessionChatInfo);
        try {
            if (answerInsertPosition <= chatAdapter.getItemCount()) {
                chatAdapter.addData(answerInsertPosition, sessionChatInfo);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one type-5 text row. An unknown or too-large position is moved to the end, so -1
     * with 7 rows becomes 7 and the notice lands after the last message.
     */
    private void insertNoticeMessage() {
        if (chatAdapter == null) {
            return;
        }
        if (answerInsertPosition == -1 || answerInsertPosition > chatAdapter.getItemCount()) {
            answerInsertPosition = chatAdapter.getItemCount();
        }
        if (TextUtils.isEmpty(noticeText)) {
            noticeText = getResources().getString(R.string.chat_system_notion);
        }
        if (answerInsertPosition <= -1 || answerInsertPosition > chatAdapter.getItemCount()) {
            return;
        }
        List<SessionChatInfo> dataList = new ArrayList<>();
        SessionChatInfo sessionChatInfo = new SessionChatInfo();
        sessionChatInfo.setItemtype(5);
        sessionChatInfo.setContent(noticeText);
        dataList.add(sessionChatInfo);
        chatAdapter.addData(answerInsertPosition, sessionChatInfo);
    }

    List<AppealMemberInfo> memberInfoList;

    /**
     * A refresh with rows resets the position and selects the first session; a refresh without
     * rows only shows a no-more-data message. Other replies only replace the stored list.
     */
    @Override
    public void displaySessions(List<SessionList> groups, boolean isRefresh) {
        sessionList = groups;

        if (isRefresh && sessionList != null && sessionList.size() > 0) {
            sessionPosition = 0;
            selectSession(0);
        } else if (isRefresh) {
            showMessage("暂无更多数据");
        }
    }

    /**
     * Refresh replies (messages before the first row) go to the top. Polling replies go to the end
     * only if their anchor id is still floorId and removeDuplicateMessage reports new rows. For
     * type 5 a refresh then reaches insertAnswerList, which uses up the isRefreshing flag instead
     * of inserting.
     */
    @Override
    public void displayChatMessages(List<SessionChatInfo> dataList, boolean isRefresh, String id) {
        if (chatAdapter == null) {
            return;
        }
        dataList = assignItemTypes(dataList);
        if (dataList != null) {
            if (isRefresh) {
                chatAdapter.addData(0, dataList);
            }
        }
        if (isRefresh && currentSession.getSessionType() == 5) {
            insertSystemMessage();
        }
        if (dataList != null) {
            if (!isRefresh && !TextUtils.isEmpty(id)) {
                if (id.equals(floorId)) {
                    if (dataList.size() > 0) {
                        Analytics.track("isAddPic", id + "===dataList==isAddPic==== " + floorId);
                        if (removeDuplicateMessage(floorId, dataList)) {
                            chatAdapter.addData(dataList);
                            chatAdapter.notifyDataSetChanged();
                            recy_view.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * isText true fills the notice text requested by loadTypeInfo; false stores and shows the
     * common-word list requested by loadCommonWords.
     */
    @Override
    public void displayTaskTimesPage(List<TaskTimeModel> dataList, boolean isText) {
        if (isText) {
            buildTaskTimeText(dataList);
        } else {
            commonWordList = dataList;
            showCommonWords();
        }
    }

    @Override
    public void displayAnswers(List<MessageAnswerInfo> answers) {
        answerList = answers;
        // answers that come after the opening reply was handled (it set isLoadingMore) still get
        // their row, also in a new chat with no messages
        if (chatAdapter.getItemCount() > 0 || isLoadingMore) {
            insertAnswerList();
        }
    }

    /**
     * A positive count shows the modify-reason button for type 1 and hides the whole input bar for
     * other types; zero or less changes nothing. onActivityResult calls it with 1 after a reason
     * is saved.
     */
    @Override
    public void updateUnreadCount(int count) {
        if (count > 0) {
            if (sessionType == 1) {
                btn_msg_modify.setVisibility(View.VISIBLE);
                if (userType == 1) {
                    btn_msg_modify.setText("修改申诉理由");
                } else {
                    btn_msg_modify.setText("修改驳回理由");
                }
            } else {
                chat_bottom.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Shows the pass rate as a percentage only in business mode and only for non-empty text;
     * otherwise the line is hidden.
     */
    @Override
    public void showTip(String args) {
        if (isBusinessMode && !TextUtils.isEmpty(args)) {
            tv_title_two.setVisibility(View.VISIBLE);
            tv_title_two.setText("做单通过率：" + args + "%");
        } else {
            tv_title_two.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the reply to every send. The returned list replaces the adapter contents, and
     * floorId is cleared so the next poll re-anchors on the new last row. The reply's session id
     * is copied into currentSession, which gives an id to sessions opened without one; then the
     * detail, system row, members and read marker follow in that order. The input is cleared and
     * the list scrolled down even when the reply is null.
     */
    @Override
    public void onMessageSent(ResultSentMsgInfo resultSentMsgInfo, int sessionType) {
        if (resultSentMsgInfo != null) {
            showTitleText(resultSentMsgInfo.getTitle());
            List<SessionChatInfo> dataList = resultSentMsgInfo.getMsgList();
            dataList = assignItemTypes(dataList);
            if (dataList != null) {
                chatAdapter.setNewData(dataList);
                floorId = null;
            }
            if (currentSession != null) {
                currentSession.setId(resultSentMsgInfo.getSessionId());
            }
            requestSessionDetail(resultSentMsgInfo.getSessionId());
            insertSystemMessage();
            // Members are fetched only while the adapter has none.
            if (chatAdapter.getMembers() == null || chatAdapter.getMembers().size() == 0) {
                getPresenter().loadSession(resultSentMsgInfo.getSessionId());
            }
            loadSessionData(resultSentMsgInfo.getSessionId());
        }

        etText.setText("");
        recy_view.scrollToPosition(chatAdapter.getItemCount() - 1);
    }


    @Override
    public void displayAppealMembers(List<AppealMemberInfo> list) {
        memberInfoList = list;
        if (memberInfoList != null && chatAdapter != null) {
            chatAdapter.setMembers(memberInfoList);
        }
        resolveUserRole(list);
        showSendRedIfMember();
        // the task answer may have come first, before userType was known
        if (taskAnswered) {
            setTaskId(sessionTaskId);
        }
    }

    /** The task answer, kept for displayAppealMembers. */
    private String sessionTaskId;
    private boolean taskAnswered;

    /**
     * An empty id or "-1" means no linked task, and a type-2 user then gets the add button. Any
     * other id is stored and shows the detail button, plus the transfer button for userType 2.
     * Because the call is replayed after the members load, the buttons are re-evaluated with the
     * final userType.
     */
    @Override
    public void setTaskId(String taskId) {
        sessionTaskId = taskId;
        taskAnswered = true;

        if ((TextUtils.isEmpty(taskId) || taskId.equals("-1")) && userType == 2) {
            btn_bag.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(taskId) && !taskId.equals("-1")) {
            this.taskId = taskId;
            btn_bag_detail.setVisibility(View.VISIBLE);
            if (userType == 2) {
                btn_to_money.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One handler for all bound buttons; most cases open another screen or a confirmation dialog
     * that ends in ChatPresenter.updateStatus.
     */
    @OnClick({R.id.ll_left, R.id.tv_send, R.id.iv_select_pic, R.id.tv_pass, R.id.tv_task, R.id.ll_right, R.id.tv_revoke, R.id.tv_check_detail, R.id.btn_common_word, R.id.btn_up, R.id.btn_next, R.id.tv_appeal, R.id.btn_appeal_pass, R.id.btn_report, R.id.tv_message_model, R.id.btn_reason, R.id.tv_reject, R.id.tv_hang_up, R.id.tv_history, R.id.btn_history, R.id.btn_msg_modify, R.id.btn_bag, R.id.btn_bag_detail, R.id.btn_to_money, R.id.iv_send_red, R.id.apply_send_red})
    public void toClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_history:
                if (currentSession != null && !TextUtils.isEmpty(currentSession.getSubId())) {
                    intent = new Intent(this, UserOrderHistoryActivity.class);
                    intent.putExtra(AppConstants.submitIdKey, currentSession.getSubId());
                    startActivity(intent);
                }
                break;
            case R.id.btn_bag_detail:
                if (!TextUtils.isEmpty(taskId)) {
                    intent = new Intent(this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, taskId);
                    startActivity(intent);
                }
                break;
            case R.id.btn_bag:
                if (currentSession != null && complainantInfo != null) {
                    intent = new Intent(this, AddBadTaskActivity.class);
                    intent.putExtra(AppConstants.submitIdKey, currentSession.getSubId());
                    intent.putExtra(AppConstants.taskIdKey, currentSession.getTaskId());
                    intent.putExtra("sessionId", currentSession.getId());
                    intent.putExtra("user_info", complainantInfo);
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_money:
                if (currentSession != null && !TextUtils.isEmpty(currentSession.getId())) {
                    TransferFeeDialog transferFeeDialog = new TransferFeeDialog(this, currentSession.getId());
                    transferFeeDialog.show();
                }
                break;
            case R.id.ll_left:
                // back
                AppUtils.hideKeyboard(ChatActivity.this, etText);
                finish();
                break;
            case R.id.tv_send:
                // send the typed text
                if (TextUtils.isEmpty(etText.getText().toString())) {
                    showMessage("请输发送内容");
                    return;
                }
                // With more than 9 rows and a known position above 0, the stored answer position
                // is moved up by one before sending.
                if (chatAdapter.getItemCount() > 9 && answerInsertPosition > 0) {
                    answerInsertPosition--;
                }
                sendMessage(1, etText.getText().toString(), "");
                break;
            case R.id.iv_select_pic:
                // pick an image, or offer image or video
                if (sessionType != 1 && sessionType != SESSION_TYPE_PUBLISHER) {
                    ImageLoadUtil.openImagePicker(this, 9);
                    break;
                }
                BottomDialog bottomDialog = new BottomDialog(this, type -> requestPermissionAndPick(type));
                bottomDialog.setItem1Text("选择图片");
                bottomDialog.setItem2Text("选择视频");
                bottomDialog.setCancelText("取消");
                bottomDialog.show();
                break;
            case R.id.btn_appeal_pass:
                confirmPassAppeal();
                break;
            case R.id.ll_right:
                // appeal members
                if (currentSession != null) {
                    intent = new Intent(ChatActivity.this, AppealMemberActivity.class);
                    intent.putExtra("sessionId", currentSession.getId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_appeal:
                // Confirming opens a fresh type-1 chat that carries only subId and taskId, with no
                // session id, so its first send goes out without a sessionId; this screen then
                // closes.
                BaseDialog messageDialog = new MessageDialog(ChatActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (currentSession != null) {
                            SessionList item = new SessionList();
                            item.setSessionType(1);
                            item.setSubId(currentSession.getSubId());
                            item.setTaskId(currentSession.getTaskId());
                            Intent intent = new Intent(ChatActivity.this, ChatActivity.class);
                            intent.putExtra("data", item);
                            startActivity(intent);
                            finish();
                        }
                    }
                }).setDetailTextRes(R.string.confirm_ok).setConfirmTextRes(R.string.text_confirm).setCancelTextRes(R.string.text_cancel).setTitleTextPlain("发起申诉后请立即发送申诉理由，超时未发送申诉理由取消申诉资格，请确认。");
                messageDialog.show();
                break;
            case R.id.tv_check_detail:
                if (currentSession != null) {
                    intent = new Intent(ChatActivity.this, MyPublishDetailActivity.class);
                    intent.putExtra("taskId", currentSession.getTaskId());
                    intent.putExtra(AppConstants.checkSuccessKey, true);
                    startActivity(intent);
                }
                break;
            case R.id.btn_msg_modify:
                openEditReason(findLastSelfMessage());
                break;
            case R.id.tv_task:
                if (currentSession != null) {
                    if (currentSession.getSessionType() == 1 || currentSession.getSessionType() == 3) {
                        intent = new Intent(this, OrderTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, currentSession.getTaskId());
                        intent.putExtra(AppConstants.submitIdKey, currentSession.getSubId());
                        intent.putExtra(AppConstants.intentTypeKey, "look_detail");
                        intent.putExtra("isAppeal", true);
                        startActivity(intent);
                    } else {
                        intent = new Intent(ChatActivity.this, NewTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, currentSession.getTaskId());
                        startActivity(intent);

                    }
                }
                break;
            case R.id.tv_reject:
                showRejectConfirm();
                break;
            case R.id.tv_hang_up:
                confirmHangUp();
                break;
            case R.id.tv_revoke:
                if (currentSession == null)
                    return;
                // Type 3 asks to withdraw a complaint and other types an appeal; status 3 is sent
                // with action code 5, and only for a session that has an id.
                String revokeTitle = currentSession.getSessionType() == 3 ? "确认撤销投诉？" : "确认撤销申述？";
                BaseDialog messageDialog1 = new MessageDialog(ChatActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (currentSession == null || TextUtils.isEmpty(currentSession.getId())) {
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("sessionId", currentSession.getId());
                        map.put("status", 3);
                        getPresenter().updateStatus(map, 5);
                    }
                }).setCancelTextRes(R.string.text_cancel).setConfirmTextRes(R.string.text_confirm).hideDetailText().setTitleTextPlain(revokeTitle).setCancelable(false);
                messageDialog1.show();
                break;
            case R.id.tv_message_model:
                // Type 5 opens the consult screen without expecting a result. Type 1 uses request
                // code 176, and types 8 and 9 use 1998; onActivityResult handles both codes.
                if (sessionType == 5 && currentSession != null) {
                    intent = new Intent(this, ChatMessageModelActivity.class);
                    intent.putExtra("title", "客服咨询");
                    intent.putExtra("sessionId", currentSession.getId());
                    intent.putExtra(AppConstants.intentTypeKey, sessionType);
                    startActivity(intent);
                } else if (sessionType == 1) {
                    intent = new Intent(this, ChatMsgAppealModelActivity.class);
                    intent.putExtra("title", userType == 1 ? "添加申诉理由" : "添加驳回理由");
                    intent.putExtra("userType", userType);
                    intent.putExtra("sessionId", currentSession.getId());
                    intent.putExtra(AppConstants.intentTypeKey, sessionType);
                    startActivityForResult(intent, 176);
                } else if (sessionType == 8 && currentSession != null) {
                    intent = new Intent(this, ChatBlackOrFrozenModelActivity.class);
                    intent.putExtra("title", "申请解封");
                    intent.putExtra("sessionId", currentSession.getId());
                    intent.putExtra(AppConstants.intentTypeKey, sessionType);
                    startActivityForResult(intent, 1998);
                } else if (sessionType == 9 && currentSession != null) {
                    intent = new Intent(this, ChatBlackOrFrozenModelActivity.class);
                    intent.putExtra("title", "申请解冻");
                    intent.putExtra("sessionId", currentSession.getId());
                    intent.putExtra(AppConstants.intentTypeKey, sessionType);
                    startActivityForResult(intent, 1998);
                }
                break;
            case R.id.btn_reason:
                openReasonDetail();

                break;
            case R.id.btn_common_word:
                loadCommonWords();
                break;
            case R.id.btn_next:
                switchSession(true);
                break;
            case R.id.btn_up:
                switchSession(false);
                break;
            // The dialog reports a status, and confirmAppealDecision maps it before the update is
            // sent.
            case R.id.tv_pass:
                AppealCommitDialog dialog = new AppealCommitDialog(ChatActivity.this);
                dialog.setType(currentSession.getSessionType());
                dialog.setListener(new AppealCommitDialog.ActionListener() {
                    @Override
                    public void onAction(int status) {
                        confirmAppealDecision(status);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_history:
                openBlackOrFrozenHistory();
                break;
            // Both red-packet buttons open the same screen; its request code 3999 has no case in
            // onActivityResult.
            case R.id.apply_send_red:
            case R.id.iv_send_red:
                if (currentSession == null || TextUtils.isEmpty(currentSession.getId())) {
                    return;
                }
                intent = new Intent(this, ChatSendRedActivity.class);
                intent.putExtra("sessionId", currentSession.getId());
                startActivityForResult(intent, 3999);
                break;
            default:
        }
    }

    /**
     * Shows the cached list when one exists. Otherwise it requests the list with a per-type typeId
     * and isText false, so the reply lands in displayTaskTimesPage, which opens the dialog.
     * Unlisted types request with -1 and no parameters.
     */
    private void loadCommonWords() {
        if (commonWordList != null && commonWordList.size() > 0) {
            showCommonWords();
        } else {
            Map<String, Object> map;
            if (sessionType == 3) {
                map = new HashMap<>();
                map.put("typeId", 20001);
            } else if (sessionType == ChatActivity.SESSION_TYPE_PUBLISHER || sessionType == ChatActivity.SESSION_TYPE_FROZEN) {
                map = new HashMap<>();
                map.put("typeId", 20002);
            } else if (sessionType == 5) {
                map = new HashMap<>();
                map.put("typeId", 20003);
            } else if (sessionType == 1) {
                map = new HashMap<>();
                map.put("typeId", 20005);
            } else if (sessionType == 8 || sessionType == 9) {
                map = new HashMap<>();
                map.put("typeId", 220);
            } else {
                getPresenter().loadTypeData(-1, null, false);
                return;
            }
            getPresenter().loadTypeData(sessionType, map, false);
        }
    }

    /**
     * Hanging up sends status 5 with action code 6; type 8 only changes the question.
     */
    private void confirmHangUp() {
        String txt = "确定挂起该解冻？";
        if (sessionType == 8) {
            txt = "确定挂起该解封？";
        }
        new MessageDialog(ChatActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (currentSession != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("sessionId", currentSession.getId());
                    map.put("status", 5);
                    getPresenter().updateStatus(map, 6);
                }
            }
        }).setDetailTextRes(R.string.confirm_ok).setConfirmTextRes(R.string.text_confirm).setCancelTextRes(R.string.text_cancel).setTitleTextPlain(txt).show();
    }

    /**
     * Status 1 or 3 asks to accept and any other value asks to reject, with the wording taken from
     * the session type. On confirm, 3 is sent as status 1 and 4 as status 2, both with addCount 0;
     * other values are sent unchanged. The presenter always receives the dialog's original status
     * as its action code.
     */
    private void confirmAppealDecision(final int status) {
        String tips;

        if (status == 1 || status == 3) {
            if (currentSession.getSessionType() == ChatActivity.SESSION_TYPE_REPORT) {
                tips = "确认受理该举报吗？";
            } else if (currentSession.getSessionType() == 3) {
                tips = "确认受理该投诉吗？";
            } else {
                tips = "确认受理该申诉吗？";
            }
        } else {
            if (currentSession.getSessionType() == ChatActivity.SESSION_TYPE_REPORT) {
                tips = "确认驳回该举报吗？";
            } else if (currentSession.getSessionType() == 3) {
                tips = "确认驳回该投诉吗？";
            } else {
                tips = "确认驳回该申诉吗？";
            }
        }
        BaseDialog messageDialog = new MessageDialog(ChatActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (currentSession != null && !TextUtils.isEmpty(currentSession.getId())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("sessionId", currentSession.getId());
                    if (status == 3) {
                        map.put("status", 1);
                        map.put("addCount", 0);
                    } else if (status == 4) {
                        map.put("status", 2);
                        map.put("addCount", 0);
                    } else {
                        map.put("status", status);
                    }
                    getPresenter().updateStatus(map, status);
                }
            }
        }).setCancelTextRes(R.string.text_cancel).setConfirmTextRes(R.string.text_confirm).hideDetailText().setTitleTextPlain(tips).setCancelable(false);
        messageDialog.show();

    }

    /**
     * Each tick queues the next one, 4 s later, before polling, so the chain keeps running
     * whatever the poll does. autoPollEnabled is checked on every tick. onPause removes the chain
     * and onResume starts a single new one.
     */
    private void scheduleMessagePolling(int delay) {
        if (!autoPollEnabled) {
            return;
        }
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleMessagePolling(4000);
                pollNewMessages();
            }
        }, delay);
    }

    /**
     * For types 1 and 3, 500 ms later the session is reloaded by sending an empty message.
     * Allowing the detail request again means the reply refreshes it too.
     */
    @Override
    public void onPageChanged(int page) {
        if (currentSession != null && (currentSession.getSessionType() == 3 || currentSession.getSessionType() == 1)) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sessionInfoRequested = false;
                    sendMessage(1, "", "");
                }
            }, 500);
        }
    }

    /**
     * Request 273 carries a picked video, 1998 a completed type-8 or type-9 form, 188 picked
     * images and 176 a saved reason. The image branch returns before the second switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {

            case 273:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(intent);
                    if (localMedias != null && localMedias.size() > 0) {
                        LocalMedia media = localMedias.get(0);
                        // Path preference: the compressed file first, then the Android Q copy on Q
                        // and later or the plain path before Q, and finally the real path.
                        String realPath = media.getCompressPath();
                        if (TextUtils.isEmpty(realPath)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                realPath = media.getAndroidQToPath();
                            } else {
                                realPath = media.getPath();
                            }
                        }
                        if (TextUtils.isEmpty(realPath)) {
                            realPath = media.getRealPath();
                        }
                        uploadVideo(realPath);
                    }
                }
                break;
            case 1998:
                if (resultCode == RESULT_OK) {
                    //重新请求数据和列表
                    loadSessionMessages();
                }
                break;
            default:
                break;
        }
        // Each picked item becomes an ImageItem with a resolved path; when no item is picked,
        // nothing is uploaded.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(intent);
            ArrayList<ImageItem> imageItems = new ArrayList<>();

            for (LocalMedia media : resultList) {
                String realPath = StoragePathUtils.getMediaPath(media);
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(realPath);
                imageItems.add(imageItem);
            }
            if (imageItems.size() > 0) {
                upLoadPic(imageItems);
            }
            return;
        }
        switch (requestCode) {
            case 176:
                if (resultCode == RESULT_OK) {
                    //重新请求数据和列表
                    sendMessage(1, "", "");
                    // After a reason is submitted, the session is reloaded with an empty message.
                    // With no createTime yet, now becomes the start, so the 24 h countdown that
                    // onResume restarts runs from this submission. updateUnreadCount(1) shows the
                    // modify button.
                    if (TextUtils.isEmpty(createTime)) {
                        createTime = TimeUtils.formatTimestamp(System.currentTimeMillis(), TimeUtils.dateTimePattern);
                    }
                    updateUnreadCount(1);
                }
                break;
        }
    }

    /**
     * Uploads a deep copy of the list through OssHelper, then sends each returned URL in order as
     * its own type-2 message. An empty result or any failure dismisses the loading state and shows
     * a failure message.
     */
    private void upLoadPic(List<ImageItem> resultList) {
        showLoading();
        Observable.create(new ObservableOnSubscribe<List<CheckPics>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<CheckPics>> emitter) {
                OssHelper.initOss(ChatActivity.this, new OssHelper.InitCallback() {
                    @Override
                    public void initOssFail() {
                        emitter.onError(null);
                    }

                    @Override
                    public void initOssSuccess(OSS oss, Credentials credentials) {
                        OssHelper.uploadAll(AppUtils.deepCopyList(resultList), oss, credentials, new OssHelper.UploadCallback() {
                            @Override
                            public void uploadFail() {
                                emitter.onError(null);
                            }

                            @Override
                            public void uploadSuccess(List<CheckPics> imageItems) {
                                emitter.onNext(imageItems);
                            }
                        });

                    }
                });
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CheckPics>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<CheckPics> imageItems) {
                if (imageItems != null && imageItems.size() > 0) {
                    for (int i = 0; i < imageItems.size(); i++) {
                        sendMessage(2, imageItems.get(i).getUrl(), "");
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
}
