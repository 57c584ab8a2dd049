/*
 * Shows a sign activity summary: reward, sign days and task count from one signed request, plus a
 * display name and icon read from AppUtils. initAllMembersView sets the title, starts loadSummary,
 * and fills the user line while the request is in flight. The new-round button opens a confirm
 * dialog, and its confirm runs startNewRound, a second signed request whose success is shown as a
 * message. Both requests run on the io scheduler and deliver on the main thread. showLoading is
 * paired with dismiss on error, network error and result.
 */
package zuan.kemn.bbmg.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.SignSummaryInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import app.widget.dialog.MessageDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SignSummaryActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_user_des)
    TextView tvUserDes;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_total_task)
    TextView tvTotalTask;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    String rewardMoney;

    public SignSummaryActivity() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_summary;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.zkbk_back);
        // The title is the app name followed by a fixed suffix.
        tvTitle.setText(getResources().getString(R.string.app_name) + "-新人签到活动总结");

        // The request starts before the user line is filled, and neither depends on the other,
        // because the name and icon come from AppUtils, not from the response.
        loadSummary();
        String nickName = AppUtils.getDisplayName();
        String icon=AppUtils.getUserIcon();
        tvUserDes.setText(nickName + " 在新人活动赚了");
        ImageLoadUtil.loadImageWithHolder(this,icon,img_user_header);
    }

    /**
     * A null info leaves every view as it was. The same signReward, converted with fenToYuanLong,
     * feeds rewardMoney, tvMoney and tvTotalMoney. The day and task counts go through
     * String.valueOf, so 7 shows as 7.
     */
    private void showSummary(SignSummaryInfo info) {
        if (info != null) {
            rewardMoney = PriceUtil.fenToYuanLong(info.getSignReward());
            tvMoney.setText(PriceUtil.fenToYuanLong(info.getSignReward()));
            tvTotalMoney.setText(PriceUtil.fenToYuanLong(info.getSignReward()));
            tvDay.setText(String.valueOf(info.getSignDays()));
            tvTotalTask.setText(String.valueOf(info.getTaskCount()));
        }
    }

    public void loadSummary() {
        showLoading();
        String timestamp = AppUtils.buildRequestId();
        // There are no body parameters, so null takes the place of the params map. The signature
        // still covers the path and this request id, which are sent together.
        String signature = AppUtils.signRequest(null, ApiPaths.taskSignResultPath, timestamp);
        RetrofitClient.getService().getSignSummary(signature, timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SignSummaryInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        dismiss();
                        showMessage(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }


                    @Override
                    public void onNext(ResponseTemplate<SignSummaryInfo> data) {
                        dismiss();
                        // A null response only ends the loading state; the views keep their
                        // defaults.
                        if (data != null) {
                            showSummary(data.getData());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // disposables is null-checked here, so if the container is null the
                        // subscription is simply not registered.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                });
    }


    /**
     * Runs only from the confirm dialog. Success shows a message but does not reload the summary.
     * Errors show the error message. This observer does not add its subscription to disposables.
     */
    public void startNewRound() {
        showLoading();
        String timestamp = AppUtils.buildRequestId();
        // Signed the same way as loadSummary, with the reset path and a fresh request id.
        String signature = AppUtils.signRequest(null, ApiPaths.taskSignResetSignPath, timestamp);
        RetrofitClient.getService().resetSign(signature, timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        dismiss();
                        showMessage(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }


                    @Override
                    public void onNext(ResponseTemplate<Object> data) {
                        dismiss();
                        showMessage("成功开启新一轮签到任务");
                    }

                });
    }

    @OnClick({R.id.iw_back_sign,R.id.btn_new_round})
    public void toOnclick(View view) {
        // Both bound ids share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iw_back_sign:
                finish();
                break;
            case R.id.btn_new_round:
                // Cancelling the dialog sends nothing; only its confirm callback reaches the
                // request.
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                            startNewRound();
                    }
                }).setDetailTextRes(R.string.dialog_title_tips).setTitleTextPlain("确定新一轮签到任务？")
                        .setConfirmTextRes(R.string.button_confirm).setCancelTextRes(R.string.button_cancel)
                        .show();

                break;
        }
    }

}
