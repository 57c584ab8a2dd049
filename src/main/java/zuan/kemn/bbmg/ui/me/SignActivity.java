/*
 * Runs a seven-day sign-in screen. On every resume it fetches the sign-in state, fills a 4-column
 * grid and copies today's day number, completed count, submit flag, rule text and last-day reward
 * flag into fields. Item clicks read those fields to choose between submitting a sign-in task,
 * showing a tip dialog, opening the history screen or claiming the seven-day reward. Separate
 * requests, made once at creation, fill a flipper of rewarded users and a 3-column grid of
 * recommended tasks. Each request signs its path with a fresh request id, runs on the IO scheduler
 * and calls back on the main thread.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import flipper.FlipperAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.info.me.UserInfo;
import app.info.task.RecordInfo;
import app.info.task.SignDataInfo;
import app.info.task.SignInfo;
import app.info.task.SignRewardInfo;
import app.info.task.TaskDetailInfo;
import zuan.kemn.bbmg.ui.HomeTopTaskAdapter;
import zuan.kemn.bbmg.ui.me.adapter.SignAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.SignSummaryDialog;
import app.widget.dialog.TwoButtonDialog;

public class SignActivity extends BaseActivity implements MvpView {

    @BindView(R.id.rv_sign_task)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivLeftBtn;
    @BindView(R.id.pb_progress)
    ProgressBar bar;
    @BindView(R.id.tv_task_finish)
    TextView tvFinishCount;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.avf_award_infos)
    AdapterViewFlipper viewFlipper;//轮播用户

    @BindView(R.id.recommend_list)
    RecyclerView recommend_list;

    SignAdapter signAdapter;//签到adapter

    HomeTopTaskAdapter taskAdapter;//推荐任务adapter

    /**
     * Day the server reports as today. It is compared with item indexes to tell today's item from
     * earlier or later days.
     */
    int currentIndex;//当前签到的进度
    /**
     * Completed days from getCmpItem. This drives the progress bar and the reward check in
     * handleLottery.
     */
    int finishedCount;//已完成的签到
    /**
     * Rewarded flag of the seventh item, where 0 means not yet claimed. It is set to 1 locally
     * after a successful claim, so the next box click opens the summary screen without waiting for
     * a reload.
     */
    int rewardState;//签到的领取状态

    int curSubmit;// 是否有主动提交过签到任务：0-否，大于0-是
    String signRule;// 签到规则
    private Handler handler = new Handler();

    /**
     * Opens history straight away once the item's completed count reaches its total. Otherwise it
     * shows a two-button dialog whose text depends on apply versus total and on curSubmit. For
     * example, apply 1, total 3 and curSubmit 0 give the "1/3, keep going" message.
     */
    private void showSignTipDialog(int apply, int total, int cmpCount, int signId) {
        if (cmpCount >= total) {
            openSignHistory();
            return;
        }
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, new TwoButtonDialog.ActionListener() {
            @Override
            public void sureListener() {
                // Passing currentIndex as the index means openHistoryIfReady's "not yet" branch
                // cannot trigger here, so history opens.
                if (curSubmit > 0) {
                    openHistoryIfReady(signId, currentIndex, true);
                } else {
                    // Submits today's task, with repair 0 because the index equals currentIndex,
                    // and opens history once the request succeeds.
                    requestSignTask(currentIndex, true);
                }
            }

            @Override
            public void cancelListener() {

            }
        });
        String tipLabel = "";
        // At or above the total, the extra "done today" line is shown. Below it, the extra line is
        // hidden and one of four messages is picked from whether anything was applied and whether
        // a task was submitted.
        if (apply >= total) {
            tipLabel = "（多做1～2个签到任务，签到成功率更高！88元红包中奖几率更大！）";
            twoButtonDialog.setExtraText("今日签到任务已完成！");
        } else {
            twoButtonDialog.hideExtra();
            if (apply == 0) {
                if (curSubmit > 0) {
                    tipLabel = "多做1～2个签到任务，签到成功率更高！88元红包中奖几率更大。";
                } else {
                    tipLabel = "今日到签到任务里完成" + total + "个任务，即可获得签到现金奖励。";
                }
            } else {
                if (curSubmit > 0) {
                    tipLabel = "您有进行中的签到任务未完成！去提交验证，领取今日现金奖励";
                } else {
                    tipLabel = "今日任务完成" + apply + "/" + total +
                            "，马上就可以领取奖励啦，继续加油！";
                }

            }
        }
        twoButtonDialog.setMessageText(tipLabel);
        twoButtonDialog.setCancelText(R.string.text_think_again);
        twoButtonDialog.setSureText(R.string.wallet_lingqutixian);
        twoButtonDialog.show();
    }

    /**
     * Receives clicks from the three views wired by the binding class. The rule dialog shows
     * whatever signRule held after the last successful detail load.
     */
    @OnClick(value = {R.id.ll_back, R.id.tv_sign_rule, R.id.tv_sign_reset})
    public void toOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
            }
            break;
            case R.id.tv_sign_reset:
                showResetDialog();
                break;
            case R.id.tv_sign_rule:
                MessageDialog dialog = new MessageDialog(SignActivity.this, () -> {

                });
                dialog.setTitleText("签到规则")
                        .setContentText(signRule)
                        .setSingleButtonText("我知道了")
                        .setConfirmTextColor(getResources().getColor(R.color.color_0ADE85))
                        .showDialog();
                break;
        }
    }

    private void showResetDialog() {
        // 是否重新开始签到？重新开始，签到将会从第1天开启新的一轮。
        MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                restartSignCycle();
            }
        });
        dialog.setTitleText("温馨提示")
                .setContentText("是否重新开始签到？重新开始，签到将会从第1天开启新的一轮。")
                .setConfirmText("确定")
                .setCancelText("取消")
                .showDialog();
    }

    private void openSignHistory() {
        Intent intent = new Intent(this, SignHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(0x440);

        ivLeftBtn.setImageResource(R.mipmap.icon_back_deep);

        // The title comes from the launching intent's "title" extra.
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        tvRight.setTextColor(getResources().getColor(R.color.color_ABABAB));
        tvRight.setText("签到规则");

        // Seven steps, one per day of the cycle, so setProgress(finishedCount) fills one step per
        // completed day.
        bar.setMax(7);
        initAdapter();

        // Loaded once here, unlike the sign data, which reloads in onResume.
        loadUserList();//轮播数据

        recommend_list.setLayoutManager(new GridLayoutManager(this, 3));
        taskAdapter = new HomeTopTaskAdapter();
        recommend_list.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
        loadRecommendList();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        signAdapter = new SignAdapter();
        recyclerView.setAdapter(signAdapter);
        signAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final SignInfo item = signAdapter.getItem(position);
                switch (view.getId()) {
                    // Any day other than today is submitted directly; requestSignTask marks it as
                    // a repair. For example, with currentIndex 5, clicking day 3 sends index 3 and
                    // repair 1, then opens history. Today's item shows the tip dialog instead.
                    case R.id.btn_sign:
                        if (currentIndex != item.getIndex()) {
                            requestSignTask(item.getIndex(), true);
                        } else {
                            showSignTipDialog(item.getApply(), item.getToltal(), item.getCmpCount(), item.getSignId());
                        }
                        break;
                    // The red-package box follows the reward rules in handleLottery.
                    case R.id.img_red_package:
                        handleLottery(item);
                        break;
                    // Other days go through openHistoryIfReady, which refuses days after today.
                    // Today opens history only when a task was already submitted (curSubmit not
                    // 0); otherwise the tip dialog explains what is left.
                    case R.id.ll_look_task:
                        if (currentIndex != item.getIndex()) {
                            openHistoryIfReady(item.getSignId(), item.getIndex(), false);
                        } else {
                            if (curSubmit != 0) {
                                openHistoryIfReady(item.getSignId(), item.getIndex(), false);
                            } else {
                                showSignTipDialog(item.getApply(), item.getToltal(), item.getCmpCount(), item.getSignId());
                            }
                        }

                        break;
                }
            }
        });
        // Created here, before loadUserList can answer, so bindFlipperUsers always finds an
        // adapter.
        flipperAdapter = new FlipperAdapter(this);
        viewFlipper.setAdapter(flipperAdapter);
        viewFlipper.setInAnimation(this, R.anim.po_marquee_in);
        viewFlipper.setOutAnimation(this, R.anim.po_marquee_out);
        // Milliseconds between flips.
        viewFlipper.setFlipInterval(3500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads sign data each time the screen returns, for example from the history or task
        // screens, so progress reflects work done there.
        getTaskDetail();
    }

    private void setRecommendData(List<RecordInfo> data) {
        if (taskAdapter != null) {
            taskAdapter.setNewData(data);
        }
    }

    /**
     * A null response leaves every field unchanged.
     */
    private void bindSignData(SignDataInfo data) {
        if (data != null) {
            currentIndex = data.getCurrentIndex();
            finishedCount = data.getCmpItem();
            List<SignInfo> itemList = data.getItemList();
            // The null checks cover callbacks arriving after unbind has cleared the bound views.
            if (bar != null) {
                bar.setProgress(finishedCount);
            }
            if (tvFinishCount != null) {
                tvFinishCount.setText(String.valueOf(finishedCount));
            }
            // The reward flag is read only when exactly seven items arrive; any other size keeps
            // the previous value, 0 at first.
            if (itemList != null && itemList.size() == 7) {
                SignInfo item = itemList.get(6);
                rewardState = item.getRewarded();
            }
        }
    }

    /**
     * 点击宝箱：领取签到大奖、提示未满7天或查看领取记录
     */
    private void handleLottery(SignInfo item) {
        // 是否已完成签到任务，是否已经领取
        if (finishedCount >= 7 && rewardState == 0) {
            // For example, finishedCount 7 with rewardState 0 claims the reward.
            claimSignReward();
        } else {
            // Reached when fewer than seven days are done or the flag is not 0. With the reward
            // unclaimed, day 7 opens history, and an earlier day, such as currentIndex 3, shows
            // the "sign in 7 days in a row" notice. A claimed flag or a day past 7 opens the
            // summary screen.
            if (currentIndex <= 7 && rewardState != 1) {
                if (currentIndex == 7) {
                    openHistoryIfReady(item.getSignId(), item.getIndex(), true);
                } else {
                    MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {

                        }
                    });
                    messageDialog.setContentText("连续签到7天，才能参与抽奖哦！")
                            .hideTitle()
                            .setCancelTextRes(R.string.text_think_again)
                            .setConfirmTextRes(R.string.wallet_lingqutixian);
                    messageDialog.showDialog();
                }
            } else {
                // 查看领取记录
                Intent intent = new Intent(this, SignSummaryActivity.class);
                startActivity(intent);
            }
        }
    }

    FlipperAdapter flipperAdapter;

    /**
     * A null list does nothing, so flipping starts only once users have arrived.
     */
    private void bindFlipperUsers(List<UserInfo> infos) {
        if (infos != null) {
            flipperAdapter.setData(infos);
            viewFlipper.startFlipping();
        }
    }

    /**
     * The loading indicator is dismissed on error, network failure and success alike.
     */
    public void getTaskDetail() {
        showLoading();
        final String requestId = AppUtils.buildRequestId();
        final String url = AppUtils.signRequest(null, ApiPaths.taskSignListPath, requestId);

        // subscribeOn affects the upstream wherever it is placed, so the call runs on IO while the
        // callbacks run on the main thread.
        RetrofitClient.getService().getSignData(url, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SignDataInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<SignDataInfo> result) {
                        dismiss();
                        if (null != result && result.getData() != null && signAdapter != null) {
                            // The current day reaches the adapter before setNewData redraws the
                            // grid with the new items.
                            signAdapter.setSignCount(result.getData().getCurrentIndex());
                            signAdapter.setNewData(result.getData().getItemList());
                            // Stored before bindSignData so the click handlers see the submit flag
                            // and rule text together with the new day.
                            curSubmit = result.getData().getCurSubmit();
                            signRule = result.getData().getSignRule();
                            bindSignData(result.getData());

                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription in the inherited disposables container when
                        // one exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * Errors are ignored, so the recommended grid keeps its previous contents.
     */
    public void loadRecommendList() {
        final String requestId = AppUtils.buildRequestId();
        final String url = AppUtils.signRequest(null, "/task/view/queryRemmList", requestId);
        RetrofitClient.getService()
                .queryRecommendList(url, requestId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<List<RecordInfo>>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<List<RecordInfo>> result) {
                        if (null != result && result.getData() != null) {
                            setRecommendData(result.data);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * 获取轮播的用户列表
     */
    public void loadUserList() {
        // Failures are ignored and the flipper stays idle.
        final String requestId = AppUtils.buildRequestId();
        final String url = AppUtils.signRequest(null, ApiPaths.taskSignGetRewardsUserPath, requestId);

        RetrofitClient.getService().getSignRewardsUsers(url, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<UserInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<UserInfo> userInfos) {
                        bindFlipperUsers(userInfos.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * 领取签到奖励
     */
    public void claimSignReward() {
        // Server errors show their message. Success updates the reward flag and shows the amount
        // in a dialog without reloading the grid.
        showLoading();
        final String requestId = AppUtils.buildRequestId();
        final String url = AppUtils.signRequest(null, ApiPaths.taskSignRewardPath, requestId);

        RetrofitClient.getService().postSignReward(url, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SignRewardInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<SignRewardInfo> response) {
                        dismiss();
                        if (response != null && response.getData() != null) {
                            SignRewardInfo userInfos = response.getData();
                            rewardState = 1;
                            SignSummaryDialog dialog = new SignSummaryDialog(SignActivity.this);
                            dialog.setDeadline(response.getData().getAmount());
                            dialog.showDialog();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * 提交签到任务，完成后按需打开签到记录
     */
    public void requestSignTask(int index, boolean autoOpenHistory) {
        // The same map is used to sign the URL and as the request body, so both carry the same
        // index and repair values.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("index", index);
        int isRepair = 1;// 是否补签：0-否，1-是
        // Only today's index is a normal sign-in. Any other index, earlier or later, is sent as a
        // repair; with currentIndex 4, index 2 gives repair 1 and index 4 gives repair 0.
        if (currentIndex == index) {
            isRepair = 0;
        }
        params.put("repair", isRepair);
        final String requestId = AppUtils.buildRequestId();
        final String url = AppUtils.signRequest(params, ApiPaths.taskSignPointPath, requestId);
        RetrofitClient.getService().postSignTask(url, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskDetailInfo>>() {
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskDetailInfo> response) {
                        dismiss();
                        // The grid is not reloaded here; onResume refreshes it when the history
                        // screen closes.
                        if (autoOpenHistory) {
                            openSignHistory();
                        }
                    }
                });
    }

    /**
     * Success reloads the detail so the grid shows the new cycle, then confirms with a toast.
     */
    public void restartSignCycle() {
        showLoading();
        final String requestId = AppUtils.buildRequestId();
        final String url = AppUtils.signRequest(null, ApiPaths.taskSignResetSignPath, requestId);

        RetrofitClient.getService().resetSign(url, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> response) {
                        dismiss();
                        getTaskDetail();
                        showMessage("成功开启新一轮签到任务");
                    }
                });
    }

    /**
     * A day after today shows a "not time yet" notice, and today or earlier opens the history
     * screen. For example, currentIndex 3 with index 5 shows the notice.
     */
    private void openHistoryIfReady(int signId, int index, boolean autoOpenHistory) {
        if (currentIndex < index) {
            MessageDialog messageDialog = new MessageDialog(SignActivity.this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                }
            });
            messageDialog.setContentText("未到签到时间！").hideTitle()
                    .setCancelTextRes(R.string.text_think_again)
                    .setConfirmTextRes(R.string.wallet_lingqutixian);
            messageDialog.showDialog();
        } else {
            Intent intent = new Intent(this, SignHistoryActivity.class);
            startActivity(intent);
        }
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordInfo item = taskAdapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(this, NewTaskDetailActivity.class);
            intent.putExtra(AppConstants.taskIdKey, item.getId());
            startActivity(intent);
        }
        // The analytics event is sent on every click, even when no item exists at that position.
        MobclickAgent.onEvent(this, "um_task_sign");
    }

}
