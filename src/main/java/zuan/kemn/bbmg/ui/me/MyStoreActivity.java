/*
 * Shows a user's store page: the target user comes from the "userId" extra, or the current user if
 * it is missing, and is loaded through the presenter. displayStore fills in the profile, rating,
 * background theme and the buttons that depend on ownership, and displayMyTask fills the
 * published-task list. Follow requests go through the presenter with event codes that
 * onTaskCountUpdated maps back to the follow label. Store anonymity is switched by a direct signed
 * API call. It is gated on memberType, which is fetched again on every onResume. targetUserId,
 * followState, screenedState, memberType and store are shared across these callbacks and click
 * handlers.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.MyTaskPresenter;
import app.view.MyTaskView;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.SessionList;
import app.info.StoreBgChangeBean;
import app.info.UserPosBean;
import zuan.kemn.bbmg.info.me.Store;
import zuan.kemn.bbmg.info.me.StoreBgBean;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.info.me.UserScoreInfo;
import app.info.task.MyTask;
import app.info.task.MyTaskInfo;
import zuan.kemn.bbmg.ui.me.adapter.MyStorePublishAdapter;
import zuan.kemn.bbmg.ui.me.store.StoreBgListActivity;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.LevelBadges;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.GradientView;
import app.widget.dialog.MessageDialog;

/**
 * 店铺页面
 */
public class MyStoreActivity extends BaseMVPActivity<MyTaskView, MyTaskPresenter> implements MyTaskView {

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_me_username)
    TextView tvMeUsername;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.rcly_task)
    RecyclerView rclyTask;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.gradient_1)
    GradientView gradient1;
    @BindView(R.id.gradient_2)
    GradientView gradient2;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.btn_black)
    TextView btn_black;
    @BindView(R.id.btn_contact)
    TextView btn_contact;
    @BindView(R.id.iv_member)
    ImageView iv_member;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.task_rat_bar)
    RatingBar task_rat_bar;
    @BindView(R.id.btn_change_bg)
    TextView btn_change_bg;
    @BindView(R.id.btn_close_shop)
    View btn_close_shop;
    @BindView(R.id.tv_close_shop)
    TextView tv_close_shop;
    /**
     * Set in loadStoreInfo and read by the follow, block and contact actions and by the owner
     * check in displayStore, so loadStoreInfo must run before displayStore dereferences it.
     */
    private String targetUserId;
    /**
     * 1 means the current user follows the target and 0 means not; it is set from the store data
     * and later changed by onTaskCountUpdated.
     */
    private int followState;

    private MyStorePublishAdapter taskAdapter;
    /**
     * Kept only so the background picker can receive the loaded store as an extra.
     */
    private Store store;
    /**
     * Sent as the "page" query value, and compared with AppConstants.pageStart in displayMyTask to
     * choose between replacing and appending the list.
     */
    private int pageIndex = AppConstants.pageStart;
    @BindView(R.id.tv_follow_count)
    TextView tv_follow_count;
    @BindView(R.id.tv_bag_name)
    TextView tv_bag_name;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.tv_bound_count)
    TextView tv_bound_count;
    @BindView(R.id.tv_pub_task_count)
    TextView tvPubTaskCount;
    @BindView(R.id.tv_apply_bill)
    TextView tvApplyBill;
    @BindView(R.id.tv_followed)
    TextView tvFollowed;
    /**
     * Stays 0 until loadMemberType gets a response; checkMemberAccess only lets memberType 10
     * through, so the anonymity dialog is refused until then.
     */
    private int memberType = 0;
    // 1 表示店铺匿名中
    private int screenedState = 0;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_identity_status)
    TextView tv_identity_status;

    @Override
    public void onTasksEmpty() {
        // Confirms a block by showing the block-success message.
        showMessage("成功屏蔽该用户");
    }

    @Override
    public void onTaskCountUpdated(int code) {
        // These codes match the ones toClick passes to loadTaskExtra, so the label changes only
        // after the follow or unfollow request reports back, not on the tap itself.
        if (code == AppConstants.eventCode1040) {
            followState = 1;
            tvFollowed.setText("已关注");
        } else if (code == AppConstants.eventCode1041) {
            followState = 0;
            tvFollowed.setText("+关注");
        }
    }

    @Override
    public void displayMyTask(MyTaskInfo myTasks) {

        // On the first page an empty or null result swaps in an empty view, and a non-empty one
        // replaces any old rows.
        if (pageIndex == AppConstants.pageStart)//处理首次加载数据为空的情况
        {
            if (myTasks == null || myTasks.getRecords() == null || myTasks.getRecords().size() == 0) {
                // Clearing the data first lets the adapter show the empty view set just below.
                taskAdapter.setNewData(null);

                // 设置空布局
                View emptyView = getLayoutInflater().inflate(R.layout.layout_custom_empty, null);
                ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
                iv_empty.setImageResource(R.mipmap.bg_empty);
                TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
                tv_empty.setText("暂无数据");
                taskAdapter.setEmptyView(emptyView);

            } else {

                taskAdapter.setNewData(myTasks.getRecords());
            }
        } else {
            // Later pages are appended, and a null response leaves the list as it is.
            if (myTasks != null) {

                taskAdapter.addData(myTasks.getRecords());
            }
        }
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_my_store;
    }
    @Override
    @NonNull
    public MyTaskPresenter createPresenter() {
        return new MyTaskPresenter(this);
    }
    private void initAdapter() {
        taskAdapter = new MyStorePublishAdapter(null);
        rclyTask.setLayoutManager(new LinearLayoutManager(MyStoreActivity.this, RecyclerView.VERTICAL, false));
        rclyTask.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MyStoreActivity.this, NewTaskDetailActivity.class);
            // The clicked task's id is passed under taskIdKey so the detail screen knows which
            // task to open.
            intent.putExtra(AppConstants.taskIdKey, taskAdapter.getItem(position).getId());
            startActivity(intent);
        });
    }
    /**
     * 更新匿名状态
     */
    private void updateScreened(int screened) {
        // The body carries only the requested screened value, 1 to hide the store and 0 to show
        // it.
        Map<String, Object> bodyIdMap = new HashMap<>();
        bodyIdMap.put("screened", screened);

        String requestId = AppUtils.buildRequestId();
        // The same requestId goes into the signature and into the request, and the signature also
        // covers the body and the endpoint path, so all three must match what is sent.
        String signature = AppUtils.signRequest(bodyIdMap, "/user/shop/configScreen", requestId);
        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // can update views directly.
        RetrofitClient.getService().configShopScreen(signature, requestId, bodyIdMap).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }

            @Override
            public void onNext(ResponseTemplate template) {
                // Local state changes only after the server accepts; on error the label keeps its
                // previous text and only the error message is shown.
                screenedState = screened;
                refreshAnonymousLabel();
                showMessage("操作成功");
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

        });
    }
    /**
     * 刷新匿名标签
     */
    private void refreshAnonymousLabel() {
        // Only the value 1 gives the "anonymous" text; any other value shows the plain label.
        if (screenedState == 1) {
            tv_close_shop.setText("店铺匿名中");
        } else {
            tv_close_shop.setText("店铺匿名");
        }
    }
    private void applyStoreBackground(StoreBgBean bgBean) {
        // A configId of 0 leaves the default look and does not pass anything to the adapter.
        if (bgBean.getConfigId() != 0) {
            if (!TextUtils.isEmpty(bgBean.getBgColor())) {

                // The root layout, the task list and the info block all get the same solid color,
                // so the page reads as one surface under the image.
                gradient1.setVisibility(View.VISIBLE);
                gradient2.setVisibility(View.VISIBLE);
                rootLayout.setBackgroundColor(Color.parseColor(bgBean.getBgColor()));
                rclyTask.setBackgroundColor(Color.parseColor(bgBean.getBgColor()));
                layoutInfo.setBackgroundColor(Color.parseColor(bgBean.getBgColor()));

                // Stacked, the two gradients fade the header image into the background color: the
                // first goes from alpha 0 to 0.8, and the second goes on from 0.8 to 1.0.
                gradient1.setAlphaStart(0f);
                gradient1.setStart(Color.parseColor(bgBean.getBgColor()));
                gradient1.setAlphaEnd(0.8f);
                gradient1.setEnd(Color.parseColor(bgBean.getBgColor()));

                gradient2.setAlphaStart(0.8f);
                gradient2.setStart(Color.parseColor(bgBean.getBgColor()));
                gradient2.setAlphaEnd(1.0f);
                gradient2.setEnd(Color.parseColor(bgBean.getBgColor()));

                // The font color is optional; without it the store name and the count labels keep
                // their layout colors.
                if (!TextUtils.isEmpty(bgBean.getFontColor())) {
                    tvStoreName.setTextColor(Color.parseColor(bgBean.getFontColor()));
                    tv_bound_count.setTextColor(Color.parseColor(bgBean.getFontColor()));
                    tvPubTaskCount.setTextColor(Color.parseColor(bgBean.getFontColor()));
                    tvApplyBill.setTextColor(Color.parseColor(bgBean.getFontColor()));
                }

                // Only an exact white background, in any letter case, swaps the change-background
                // button's drawable; other colors keep the default.
                if ("#ffffff".equalsIgnoreCase(bgBean.getBgColor())) {
                    btn_change_bg.setBackgroundResource(R.drawable.bg_change_bg_bg);
                }
            }

            // The adapter gets the bean whenever configId is non-zero, even when bgColor is empty,
            // so list items can style themselves from it.
            taskAdapter.setStoreBg(bgBean);
        }
    }
    /**
     * 加载会员等级
     */
    private void loadMemberType() {
        String requestId = AppUtils.buildRequestId();
        // The body is null here, so the signature covers only the endpoint path and the requestId.
        String signature = AppUtils.signRequest(null, "/user/level/getMemberInfo", requestId);
        RetrofitClient.getService()
                .getMemberInfo(
                        signature,
                        requestId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<UserInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                    }

                    @Override
                    public void onNext(ResponseTemplate<UserInfo> template) {
                        // memberType is updated only when data is present; errors are ignored, so
                        // the last known value stays.
                        if (template.getData() != null) {
                            memberType = template.data.getMemberType();

                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                });
    }
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // displayMyTask dereferences taskAdapter, so the adapter is built before any load starts.
        initAdapter();
        loadStoreInfo();
        // 信誉等级
        llLevel.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("title", "信誉等级");
            intent.putExtra("web_intent_url", "https://www.shop.example/public/zql_reputation/level.html");
            startActivity(intent);
        });
    }
    private void loadStoreInfo() {
        // Without a presenter nothing is loaded and the page keeps its layout defaults.
        if (getPresenter() == null) {
            return;
        }

        String username = getIntent().getStringExtra(AppConstants.userNameKey);
        // For example, the extra "Tom" gives "Tom的店铺" and a missing extra gives "店铺"; displayStore
        // later overwrites this with the server alias.
        String title = TextUtils.isEmpty(username) ? "店铺" : (username + "的店铺");
        tvTitle.setText(title);

        targetUserId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(targetUserId)) {
            // Without the extra the page shows the current user's own store; the id is turned into
            // a string so it can be compared and sent like the extra.
            targetUserId = AppUtils.getUserId() + "";
        }

        // Loads the store for displayStore with the resolved user id.
        getPresenter().loadTaskByUser(targetUserId);

        // Requests up to 50 of the target user's tasks for the current page, filtered by status
        // "5", with mode 1 passed to the presenter.
        HashMap<String, Object> queryInfoMap = new HashMap<>();
        queryInfoMap.put("page", pageIndex);
        queryInfoMap.put("pageSize", 50);
        queryInfoMap.put("userId", targetUserId);
        queryInfoMap.put("status", "5");

        getPresenter().loadTaskPage(queryInfoMap, 1);

    }
    private void enableAnonymous() {
        updateScreened(1);
    }
    private void disableAnonymous() {
        updateScreened(0);
    }
    private void openMemberCenter() {
        startActivityForResult(new Intent(this, MemberCenterActivity.class), 321);
    }
    private void showAnonymousDialog() {
        // Non-members get the membership prompt instead, and the anonymity dialog is not shown.
        if (!checkMemberAccess()) {
            return;
        }

        MessageDialog dialog;
        // When the store is visible (0) the dialog offers to turn anonymity on, which calls
        // updateScreened(1); otherwise it offers to turn it off with updateScreened(0).
        if (screenedState == 0) {
            dialog = new MessageDialog(this, this::enableAnonymous)
                    .setTitleText("店铺匿名提示")
                    .setContentText("开启店铺匿名后，店铺相关信息将不对外展示，仅对自己可见。")
                    .setCancelText("取消")
                    .setConfirmText("开启");
        } else {
            dialog = new MessageDialog(this, this::disableAnonymous)
                    .setTitleText("店铺匿名提示")
                    .setContentText("关闭店铺匿名后，店铺相关信息将恢复对外展示，所有人可见。")
                    .setCancelText("取消")
                    .setConfirmText("关闭");
        }
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_font_color_default))
                .showDialog();
    }
    private Boolean checkMemberAccess() {
        // Any value other than 10, including the default 0 before loadMemberType answers, gets the
        // prompt and returns false.
        if (memberType != 10) {
            new MessageDialog(this, this::openMemberCenter)
                    .setTitleText("温馨提示")
                    .setContentText("该功能仅对年会员开放，请开通年会员。")
                    .setCancelText("取消")
                    .setConfirmText("去开通")
                    .setConfirmTextColor(getResources().getColor(R.color.main_font_color_default))
                    .showDialog();
            return false;
        }
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(StoreBgChangeBean storeBgChangeBean) {
        // Reloads with the current user's id, not targetUserId, because the change-background
        // button is only made visible on the user's own store.
        getPresenter().loadTaskByUser(AppUtils.getUserId() + "");
    }
    @OnClick({R.id.ll_left, R.id.tv_followed, R.id.btn_contact, R.id.btn_black, R.id.btn_change_bg, R.id.btn_close_shop})
    public void toClick(View view) {
        int id = view.getId();
        // The follow request sends the current user as userId and the store owner as toUserId;
        // flag 0 unfollows and is tagged 1041, flag 1 follows and is tagged 1040.
        if (id == R.id.tv_followed) {

            Map<String, Object> bodyIdMap = new HashMap<>();
            bodyIdMap.put("userId", AppUtils.getUserId());
            bodyIdMap.put("toUserId", targetUserId);
            if (followState == 1) {
                bodyIdMap.put("flag", 0);
                // 取消关注
                getPresenter().loadTaskExtra(bodyIdMap, AppConstants.eventCode1041);
            } else {
                bodyIdMap.put("flag", 1);
                getPresenter().loadTaskExtra(bodyIdMap, AppConstants.eventCode1040);
            }
        } else if (id == R.id.btn_close_shop) {
            showAnonymousDialog();
        } else if (id == R.id.btn_black) {
            // Blocking asks for confirmation first, then sends the target as blackId.
            new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Map<String, Object> bodyIdMap = new HashMap<>();
                    bodyIdMap.put("blackId", targetUserId);
                    getPresenter().loadTasks(bodyIdMap);
                }
            }).setTitleRes(R.string.system_title).setContentText("确定屏蔽该用户？").setConfirmRes(R.string.sure).setCancelRes(R.string.cancel).showDialog();
        } else if (id == R.id.btn_contact) {
            // The chat opens only when the login check passes; the session is built for the store
            // owner with the frozen session type.
            if (AppUtils.checkLoginOrRedirect(MyStoreActivity.this)) {

                Intent intent = new Intent(this, ChatActivity.class);
                SessionList sessionList = new SessionList();
                sessionList.setSessionType(ChatActivity.SESSION_TYPE_FROZEN);
                sessionList.setToUserId(targetUserId);
                intent.putExtra("data", sessionList);
                startActivity(intent);
            }

        } else if (id == R.id.ll_left) {
            finish();
        } else if (id == R.id.btn_change_bg) {

            Intent intent = new Intent(this, StoreBgListActivity.class);
            intent.putExtra("store", store);
            List<MyTask> list = new ArrayList<>();
            // At most four tasks are passed on for the preview: seven rows give the first four,
            // while three rows pass the adapter's own list. A null or empty list adds no extra.
            if (taskAdapter.getData() != null && taskAdapter.getData().size() > 4) {
                List<MyTask> temp = taskAdapter.getData();
                for (int j = 0; j < 4; j++) {
                    list.add(temp.get(j));
                }
            } else {
                list = taskAdapter.getData();
            }
            if (list != null && !list.isEmpty()) {
                intent.putExtra("taskItems", (ArrayList) list);
            }
            startActivity(intent);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1080 reloads the store; other results are ignored here.
        if (requestCode == 1080) {
            loadStoreInfo();
        }
    }
    @Override
    public void displayStore(Store store) {
        // A null store leaves the page as it is; the background bean is then used without a null
        // check.
        if (store != null) {
            this.store = store;

            StoreBgBean bgBean = store.getBgUrl();

            String picUrl = "";
            // The header image is loaded only when a shop URL is present, with task_bg as the
            // placeholder.
            if (!TextUtils.isEmpty(bgBean.getShopUrl())) {
                picUrl = bgBean.getShopUrl();
                ImageLoadUtil.loadImageWithPlaceholder(this, picUrl, imgBg, R.mipmap.task_bg);
            }

            applyStoreBackground(bgBean);

            String headUrl;
            if (store.getUserDetailVO() != null) {
                tvMeUsername.setText(store.getUserDetailVO().getAlias());
                // Only "1" shows the identity badge; the badge is never hidden here.
                if ("1".equals(store.getUserDetailVO().getRealNamed())) {
                    tv_identity_status.setVisibility(View.VISIBLE);
                }
                tvTitle.setText(store.getUserDetailVO().getAlias() + "的店铺");
                tvUserId.setText("ID:" + store.getUserDetailVO().getUserId());

                // 0 shows "+关注", and any other value counts as followed.
                followState = store.getUserDetailVO().getFollowed();
                if (followState == 0) {
                    tvFollowed.setText("+关注");
                } else {
                    tvFollowed.setText("已关注");
                }
                headUrl = store.getUserDetailVO().getIco();
                tv_bound_count.setText(PriceUtil.fenToYuanLong(store.getUserDetailVO().getBondAmout()));
                AppUtils.setStatusIcon(store.getUserDetailVO().getMemberType(), iv_member);

            } else {
                // With no user detail the avatar is loaded from an empty URL, leaving it to
                // ImageLoadUtil's placeholder handling.
                headUrl = "";
            }
            UserScoreInfo scoreModel = store.getScoreInfo();
            if (scoreModel != null) {
                LevelBadges.showLevel(MyStoreActivity.this, scoreModel.getScore(), llLevel);
            }

            UserPosBean bean = store.getUserPos();
            if (bean != null) {
                // For example, the province "广东" shows as "IP属地：广东".
                String address = "IP属地：" + bean.getProvince();
                tvAddress.setText(address);
            }
            tv_follow_count.setText(store.getFriends() + "\n粉丝数");

            ImageLoadUtil.loadImageWithHolder(this, headUrl, ivUserIcon);
            tvPubTaskCount.setText(store.getUpCount());
            tvApplyBill.setText(store.getAplyBill());

            // Visitors get block, contact and follow; the owner gets change-background and
            // anonymity instead.
            if (!targetUserId.equals(AppUtils.getUserId())) {
                btn_black.setVisibility(View.VISIBLE);
                btn_contact.setVisibility(View.VISIBLE);
                tvFollowed.setVisibility(View.VISIBLE);
            } else {
                btn_change_bg.setVisibility(View.VISIBLE);
                btn_close_shop.setVisibility(View.VISIBLE);
            }

            // A score such as "4.5" sets the bar to 4.5 and the text to "4.5分"; an unparseable
            // score leaves both unchanged.
            try {
                float score = Float.parseFloat(store.getScore());
                task_rat_bar.setRating(score);
                tv_score.setText(store.getScore() + "分");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String bangName = store.getBname();
            if (!TextUtils.isEmpty(bangName)) {
                tv_bag_name.setVisibility(View.VISIBLE);
                tv_bag_name.setText(bangName);
                // The badge shows the first character of the name, so "Gold" shows "G".
                if (bangName.length() > 0) {
                    tv_update.setVisibility(View.VISIBLE);
                    String updateStr = bangName.substring(0, 1);
                    tv_update.setText(updateStr);
                }
            }

            // The server's screened value sets the anonymity label before any toggle, so
            // showAnonymousDialog offers the right direction.
            screenedState = store.getScreened();
            refreshAnonymousLabel();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up a membership bought in the member center before the
        // next anonymity check.
        loadMemberType();
    }
}
