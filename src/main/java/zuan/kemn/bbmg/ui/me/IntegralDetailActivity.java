/*
 * Shows the user's score detail: the current score, the level name, level badges, a list of score
 * items and the state of an after-review application. initAllMembersView sets up the header and
 * starts loadUserScore. The request runs on an IO thread, and its result arrives on the main
 * thread, where showScore fills the adapter and views and updateCheckStatus decides which review
 * controls appear. Tapping btn_open_check runs applyAfterReview, which hides that button on
 * success. Both requests sign over their path and a fresh request id, and they register their
 * Disposable in the inherited disposables.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.me.AccountScoreInfo;
import zuan.kemn.bbmg.info.me.UserScoreInfo;
import zuan.kemn.bbmg.ui.me.adapter.IntegralDetailAdapter;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.LevelBadges;
import app.widget.dialog.ConfirmOnlyDialog;

/**
 * 账户明细
 */
public class IntegralDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recy_integral_detail)
    RecyclerView recy;

    @BindView(R.id.ll_level)
    LinearLayout llLevel;

    @BindView(R.id.tv_current_integral)
    TextView tv_current_integral;

    @BindView(R.id.tv_my_level)
    TextView tv_my_level;

    @BindView(R.id.tv_check_status)
    TextView tv_check_status;

    @BindView(R.id.btn_open_check)
    TextView btn_open_check;

    /**
     * Created after loadUserScore() has started, and filled only from the network callback.
     */
    IntegralDetailAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("信誉等级");
        ivBack.setImageResource(R.mipmap.zkbk_back);
        // The request starts before the adapter exists. This works because the result is posted to
        // the main thread and can only arrive after this method returns. If the adapter were
        // created after a callback had already run, showScore would hit a null adapter.
        loadUserScore();
        recy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new IntegralDetailAdapter();
        recy.setAdapter(adapter);
    }

    /**
     * Both score views, R.id.tv_current_integral and R.id.tv_current_integral_title, open ScoreLogsActivity. R.id.btn_open_check is
     * btn_open_check and submits the review application.
     */
    @OnClick({R.id.ll_left, R.id.btn_rule, R.id.tv_current_integral_title, R.id.tv_current_integral, R.id.btn_open_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_rule:
                startActivity(new Intent(this, IntegralRuleActivity.class));
                break;
            case R.id.tv_current_integral:
            case R.id.tv_current_integral_title:
                startActivity(new Intent(this, ScoreLogsActivity.class));
                break;
            case R.id.btn_open_check:
                applyAfterReview();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading indicator first. Each of the three overridden outcomes (error, network
     * error, data) dismisses it.
     */
    public void loadUserScore(){
        showLoading();
        String requestId = AppUtils.buildRequestId();
        // The payload is null because this request sends no body. The same requestId goes into the
        // signature and into the call.
        String sign = AppUtils.signRequest(null, ApiPaths.accoutScoreGetDetailPath, requestId);
        // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread) brings
        // the callbacks back to it so that they can update views.
        RetrofitClient.getService()
                .getScoreDetail(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<AccountScoreInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On a server error the loading indicator closes and no message is shown,
                        // so the views keep their layout defaults.
                        dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is tracked only when the inherited disposables
                        // container exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        dismiss();
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<AccountScoreInfo> accountScoreInfoResponseTemplate) {
                        dismiss();
                        // getData() may be null, and showScore checks for that.
                        showScore(accountScoreInfoResponseTemplate.getData());
                    }
                });
    }

    /**
     * A null scoreInfo changes nothing. The item list is applied even when getUserScore() is null,
     * in which case the score, level and check views keep their previous state.
     */
    private void showScore(AccountScoreInfo scoreInfo) {
        if (scoreInfo != null) {
            adapter.setNewData(scoreInfo.getItems());
            UserScoreInfo userScore = scoreInfo.getUserScore();
            if (userScore != null) {
                // The score is shown through its toString(). The same score is also passed to
                // LevelBadges, which builds the badge row inside llLevel.
                tv_current_integral.setText(scoreInfo.getUserScore().getScore().toString());
                tv_my_level.setText("我的信誉等级："+userScore.getLevelName());
                updateCheckStatus(userScore.getApplyed(),userScore.getTaskCheck());
                LevelBadges.showLevel(this, userScore.getScore(), llLevel);
            }
        }
    }

    /**
     * This method only ever makes views visible and never hides them. For example, applyed -1 with
     * taskCheck 0 shows btn_open_check and leaves the status view alone. applyed 1 shows
     * tv_check_status with its layout text. applyed 0 shows it with the applied text. Any other
     * applyed value leaves the status view untouched.
     */
    private void updateCheckStatus(int applyed , int taskCheck) {
        if (taskCheck == 0 && applyed == -1) {
            btn_open_check.setVisibility(View.VISIBLE);
        }
        if (applyed == 1) {
            tv_check_status.setVisibility(View.VISIBLE);
        }else if (applyed == 0){
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("已申请先发后审");
        }
    }

    /**
     * Sends the current userId as the body. Unlike loadUserScore, the signature here covers that
     * postData map.
     */
    public void applyAfterReview(){
        showLoading();
        Map<String, String> postData = new HashMap<>();
        postData.put("userId", AppUtils.getUserId());
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(postData, ApiPaths.accoutScoreApplyCheckPath, requestId);
        RetrofitClient.getService()
                .applyScoreCheck(sign, requestId,postData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        // Unlike loadUserScore, an error here shows its message to the user.
                        showMessage(e.message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        dismiss();
                        // The button is hidden so the request cannot be sent again.
                        // tv_check_status is not updated until the next loadUserScore.
                        btn_open_check.setVisibility(View.GONE);
                        // The dialog's callback is empty, so confirming only closes it.
                        new ConfirmOnlyDialog(IntegralDetailActivity.this, () -> {

                        }).setMessage("你的先发后审申请已提交,请耐心等待审核。")
                                .setTitle("我知道了,谢谢!").show();
                    }

                    @Override
                    public void onNetWorkError() {
                        dismiss();
                        super.onNetWorkError();
                    }
                });
    }
}
