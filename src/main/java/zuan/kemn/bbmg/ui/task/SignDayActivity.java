/*
 * Runs a daily check-in challenge screen. At startup it sends three signed Retrofit requests
 * without waiting on any of them: the account balance, the challenge details and a recommended
 * task list, each delivered on the main thread. The challenge details fill the stats views and
 * decide which buttons show: the pay buttons, a waiting tip with a countdown, or the claim button.
 * A pay click opens a confirmation dialog that checks the cached balance before placing an order.
 * The order's reply picks balance, Alipay or WeChat payment, and each success path reloads the
 * details. The fields balance, expiredTime and taskCount are written by network callbacks and read
 * by later clicks, so their values depend on which replies have arrived.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import com.google.gson.Gson;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import wxpay.WxPayHelper;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.WxPayInfo;
import app.info.WxResultBean;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import app.info.task.CardDetailInfo;
import app.info.task.RecordInfo;
import app.info.task.SignDayPayInfo;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.ui.HomeTopTaskAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TaskRewardTimer;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.widget.CircleTransform;
import zuan.kemn.bbmg.widget.PileLayout;
import app.widget.dialog.AgreementDialog;
import app.widget.dialog.MessageDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignDayActivity extends BaseActivity implements MvpView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_reward_money)
    TextView tv_reward_money;
    @BindView(R.id.tv_plan_reward)
    TextView tv_plan_reward;
    @BindView(R.id.tv_join_people)
    TextView tv_join_people;
    @BindView(R.id.tv_user_rewards)
    TextView tv_user_rewards;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.btn_reward_tip)
    TextView btn_reward_tip;
    @BindView(R.id.btn_pay_one)
    TextView btn_pay_one;
    @BindView(R.id.btn_pay_two)
    TextView btn_pay_two;
    @BindView(R.id.pileLayout)
    PileLayout pileLayout;
    @BindView(R.id.btn_reward)
    View btn_reward;
    @BindView(R.id.recommend_list)
    RecyclerView recommend_list;

    /**
     * Grid adapter for recommended tasks; setRecordList skips the update while it is null.
     */
    HomeTopTaskAdapter adapter;
    /**
     * Moment the reward opens, on the same millisecond scale as System.currentTimeMillis(); zero
     * or less means the tip is shown without a countdown.
     */
    long expiredTime;
    /**
     * Number of tasks named in the waiting tip and handed to the countdown timer.
     */
    int taskCount;
    /**
     * Last balance stored by loadBalance; it only means something once balanceLoaded is true.
     */
    long balance;
    /**
     * True once loadBalance has received a balance.
     */
    boolean balanceLoaded;
    /**
     * Created at most once, by the first updateRewardState call that has a positive expiredTime,
     * and cancelled in onDestroy.
     */
    TaskRewardTimer countDownTimer;


    /**
     * Rebuilds the avatar pile. It removes old views first so repeated detail loads don't stack
     * duplicates, then adds one 24dp circle-cropped image per URL, falling back to the default
     * poster when a load fails. A null or empty list leaves the pile empty.
     */
    private void loadLatestIcons(List<String> list) {
        pileLayout.removeAllViews();
        int width = AppUtils.dp2px(this, 24.0F);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = new ImageView(SignDayActivity.this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                Glide.with(this).load(list.get(i))
                        .transform(new CircleTransform(this), new CenterCrop())
                        .error(R.mipmap.artist_item_default_poster).into(imageView);
                pileLayout.addView(imageView);
            }
        }
    }

    /**
     * Sent as payType on every order placed from showPayConfirm; the payType in the server's reply
     * decides which payment route submitSign takes.
     */
    private final int defaultCount = 0;

    // 显示支付确认对话框
    private void showPayConfirm(final int amount, final int ct) {
        // amount is the price shown in the message and checked against the balance; ct is
        // forwarded as taskCount. Cancel does nothing.
        new AgreementDialog(this, new AgreementDialog.Listener() {
            @Override
            public void cancelListener() {
            }

            @Override
            public void sureListener() {
                // balance is in fen and amount is in yuan, so a 1 yuan entry needs more than 100
                // fen. Exactly 100 is refused. Before a balance has arrived, the balance is
                // requested again instead.
                if (!balanceLoaded) {
                    loadBalance();
                } else if (balance > amount * 100) {
                    submitSign(defaultCount, ct);
                } else {
                    showMessage("做单赏金余额不足，请完成1元做单后再打卡。");
                }
            }
        }).setAgreementText().setMessageText("确认支付" + amount + "元参与今日挑战？")
                .setCancelText(R.string.cancel).setSureText(R.string.sure)
                .setSureColor(getResources().getColor(R.color.colorFE3D4E)).show();
    }

    /**
     * Chooses one of three button layouts. An unclaimed reward (rewarded 0) with a positive amount
     * shows only the claim button. Otherwise a nonzero done shows the tip and hides all buttons.
     * Otherwise only the two pay buttons show. The claim check runs first, so it wins even when
     * done is nonzero.
     */
    private void updateRewardState(int done, int rewarded, int amout) {
        if (rewarded == 0 && amout > 0) {
            btn_reward_tip.setVisibility(View.GONE);
            btn_pay_one.setVisibility(View.GONE);
            btn_pay_two.setVisibility(View.GONE);
            btn_reward.setVisibility(View.VISIBLE);
        } else if (done != 0) {
            btn_reward_tip.setVisibility(View.VISIBLE);
            btn_pay_one.setVisibility(View.GONE);
            btn_pay_two.setVisibility(View.GONE);
            btn_reward.setVisibility(View.GONE);
            String showText = "";
            if (expiredTime > 0) {
                // The remaining milliseconds are formatted as a GMT clock time so they read as
                // hours, minutes and seconds; for example 3,723,000 ms shows as 01:02:03. Only the
                // time-of-day part is printed.
                long diff = expiredTime - System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                String time = sdf.format(diff);
                // done 2 gets the success wording; any other nonzero done names the task count
                // still required.
                if (done == 2) {
                    showText = "挑战成功，" + time + "可以领奖";
                } else {
                    showText = "完成" + taskCount + "任务后，" + time + "可以领奖";
                }
                btn_reward_tip.setText(showText);
                // 倒计时
                if (countDownTimer == null) {
                    countDownTimer = new TaskRewardTimer(this, btn_reward_tip,
                            diff, 1000L, taskCount, done);
                    countDownTimer.start();
                }
            } else {
                showText = "完成" + taskCount + "任务后，才可以领奖";
                btn_reward_tip.setText(showText);
            }
        } else {
            btn_reward_tip.setVisibility(View.GONE);
            btn_pay_one.setVisibility(View.VISIBLE);
            btn_pay_two.setVisibility(View.VISIBLE);
            btn_reward.setVisibility(View.GONE);
        }
    }

    /**
     * Copies a detail reply into the views, passing money values through PriceUtil's fenToYuan
     * helpers and showing the fee as a percentage. expiredTime and taskCount are stored before
     * updateRewardState, which reads them. A null detail leaves the screen unchanged.
     */
    private void bindCardDetail(CardDetailInfo data) {
        if (data != null) {
            tv_reward_money.setText(PriceUtil.fenToYuanLong(data.getTotalAmout()));
            tv_plan_reward.setText(PriceUtil.fenToYuanLong(data.getPtAmout()));
            persons = data.getPersons();
            tv_join_people.setText("..." + persons + "人参与");
            tv_fee.setText(data.getFee() + "%");
            tv_user_rewards.setText(PriceUtil.fenToYuan(data.getLastReward()));
            expiredTime = data.getExpiredTime();
            taskCount = data.getTaskCount();
            updateRewardState(data.getDone(), data.getRewarded(), data.getLastReward());
            loadLatestIcons(data.getLatestIcos());
        }
    }

    private void setRecordList(List<RecordInfo> list) {
        if (adapter != null) {
            adapter.setNewData(list);
        }
    }

    private void payWithWxPay(String info) {
        // A null or empty payment string is ignored; otherwise Gson parses it into WxPayInfo for
        // WxPayHelper.
        if (TextUtils.isEmpty(info)) return;
        Gson serializer = new Gson();
        WxPayInfo payInfo = serializer.fromJson(info, WxPayInfo.class);
        WxPayHelper.getInstance().pay(this, payInfo);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_day;
    }

    /**
     * Runs on the main thread. Code 0 counts as a finished check-in and reloads the details so the
     * buttons match the new state; any other code shows a failure message. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(WxResultBean bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                showMessage("打卡成功");
                loadCardDetail();
            } else {
                showMessage("支付失败");
            }
        }
    }

    /**
     * Sets up the title bar, starts the balance and detail requests, and builds a three-column
     * grid before requesting the recommended list. The adapter is assigned before
     * loadRecommendList runs, so the reply finds an adapter to fill.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.back);
        tvTitle.setText("每日打卡挑战");
        tvRight.setText("历史战况");
        tvRight.setTextColor(getResources().getColor(R.color.colorFDC82E));
        loadBalance();
        loadCardDetail();
        recommend_list.setLayoutManager(new GridLayoutManager(SignDayActivity.this, 3));
        adapter = new HomeTopTaskAdapter();
        recommend_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the activity's adapter field, not the callback parameter. A
                // null record skips navigation, but the analytics event is still logged.
                RecordInfo record = SignDayActivity.this.adapter.getItem(position);
                if (record != null) {
                    Intent intent = new Intent(SignDayActivity.this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, record.getId());
                    startActivity(intent);
                }
                MobclickAgent.onEvent(SignDayActivity.this, "um_task_sign_card");
            }
        });

        loadRecommendList();
    }

    // 获取账户余额
    public void loadBalance() {
        // The params, the path and a fresh request id are signed together. On success the balance
        // is stored and marked loaded. A reply without data leaves balanceLoaded as it was, so the
        // next confirm requests the balance again. Errors are shown as a message.
        Map<String, Integer> params = new HashMap<>();
        params.put("accoutType", 1002);
        String request_id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.accoutDetailPath, request_id);
        RetrofitClient.getService()
                .getAccountDetail(sign, request_id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<AccountDetailInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<AccountDetailInfo> data) {
                        if (data != null && data.getData() != null) {
                            balance = data.getData().getBalance();
                            balanceLoaded = true;
                        }
                    }
                });
    }

    // 获取每日打卡资料
    public void loadCardDetail() {
        // Called at startup and after each successful payment route. Errors are silent, and the
        // subscription is added to disposables when that collection exists.
        String request_id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskCardDetailPath, request_id);
        RetrofitClient.getService().getCardDetail(sign, request_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseTemplate<CardDetailInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(ResponseTemplate<CardDetailInfo> data) {
                        bindCardDetail(data.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    // 领取奖励
    public void claimReward() {
        // The loading indicator is dismissed on every outcome: error, network error and success.
        showLoading();
        String request_id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskCardRewardPath, request_id);
        RetrofitClient.getService().claimCardReward(sign, request_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseTemplate<Long>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate<Long> data) {
                        dismiss();
                        // The reward amount from the reply replaces %1$s in the card_reward_tip
                        // text, which is rendered as HTML in a dialog whose buttons do nothing.
                        Spanned rule = Html.fromHtml(TipUntil.Companion.getKeyString("card_reward_tip")
                                .replace("%1$s", PriceUtil.fenToYuanBoxed(data.getData())));
                        new MessageDialog(SignDayActivity.this, new MessageDialog.ConfirmDialogCancelSureListener() {
                            @Override
                            public void cancelListener() {
                            }

                            @Override
                            public void sureListener() {
                            }
                        }).hideDetailText().setTitleSpanned(rule).setConfirmTextColor(getResources().getColor(R.color.colorFE3D4E))
                                .setCancelTextRes(R.string.cancel).setConfirmTextRes(R.string.sure).show();
                        // With done 0 and rewarded 1 the first two branches fail, so the pay
                        // buttons come back without fetching the details again.
                        updateRewardState(0, 1, 0);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown only if one was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 获取每日打卡推荐列表
    public void loadRecommendList() {
        String request_id = AppUtils.buildRequestId();
        // The path is written inline here, and the same string must be passed to both signRequest
        // and the call. Errors are silent, and a reply without a list leaves the grid as it was.
        String sign = AppUtils.signRequest(null, "/task/view/queryRemmList", request_id);
        RetrofitClient.getService().queryRecommendList(sign, request_id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<List<RecordInfo>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(final ResponseTemplate<List<RecordInfo>> data) {
                        if (data != null && data.getData() != null) {
                            setRecordList(data.data);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    // 打卡挑战支付，下单
    public void submitSign(int payType, int ct) {
        // payType and taskCount are signed with the path and request id. The reply's payType picks
        // the route: 0 reloads the details at once, 1 hands the signed string to Alipay, 2 hands
        // the JSON to WeChat pay. Any other value only dismisses the loader.
        showLoading();
        Map<String, Integer> params = new HashMap<>();
        params.put("payType", payType);
        params.put("taskCount", ct);
        String request_id = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCardPayPath, request_id);
        RetrofitClient.getService()
                .payCard(sign, request_id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<SignDayPayInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate<SignDayPayInfo> data) {
                        dismiss();
                        if (data != null && data.getData() != null) {
                            SignDayPayInfo info = data.getData();
                            int pType = info.getPayType();
                            if (pType == 0) {
                                // 余额支付
                                showMessage("打卡成功");
                                loadCardDetail();
                            } else if (pType == 1) {
                                // 支付宝
                                final String paySign = info.getPayInfo();
                                payWithAlipay(paySign);
                            } else if (pType == 2) {
                                // 微信支付
                                String wxPayInfo = info.getPayInfo();
                                payWithWxPay(wxPayInfo);
                            }
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    // 调起支付宝
    public void payWithAlipay(final String paySign) {
        // PayTask.payV2 blocks until the payment UI finishes, so it runs on a new thread. The
        // result map goes to handler as a message with what 1, and handler shows the outcome. An
        // empty sign skips payment.
        if (TextUtils.isEmpty(paySign)) return;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SignDayActivity.this);
                Map<String, String> result = alipay.payV2(paySign, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so showMessage and loadCardDetail run on the UI thread. Only what 1 is handled.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("打卡成功");
                        loadCardDetail();
                    } else {
                        showMessage("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Participant count from the last detail reply, written in bindCardDetail.
     */
    int persons = 0;

    /**
     * Routes every bound click. Back finishes, the right header opens the history screen, and the
     * two pay buttons confirm 1 yuan with taskCount 1 or 5 yuan with taskCount 5. The reward
     * button claims, and rules opens a web page with a fixed type and title.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.btn_pay_one, R.id.btn_pay_two, R.id.btn_reward, R.id.btn_rules})
    public void toClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                intent = new Intent(this, SignDayRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_pay_one:
                showPayConfirm(1, 1);
                break;
            case R.id.btn_pay_two:
                showPayConfirm(5, 5);
                break;
            case R.id.btn_reward:
                claimReward();
                break;
            case R.id.btn_rules:
                intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("web_intent_type", 512);
                intent.putExtra("title", "挑战规则");
                startActivity(intent);
                break;
        }
    }

}
