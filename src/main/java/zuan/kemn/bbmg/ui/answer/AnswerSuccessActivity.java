/*
 * Shows the quiz result page and, as soon as it opens, reports the pass to the server. It uses the
 * order-taking completion endpoint when isAcceptOrder is true and the publishing one otherwise.
 * Both requests send only the user id, show loading first, and dismiss it in each of their
 * callbacks without reading the response. The confirm button then opens NewAddTaskActivity for
 * publishers, or just closes the page for order-takers, who see the label 继续做单.
 */
package zuan.kemn.bbmg.ui.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.ui.task.NewAddTaskActivity;
import zuan.kemn.bbmg.util.AppUtils;

public class AnswerSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    /**
     * Same flag as on the guide page, read from the isAcceptOrder extra; it picks both the report
     * call and what the confirm button does.
     */
    boolean acceptOrder =false;
    @Override
    public int getContentViewId() {
        return R.layout.activity_answer_success;

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("答题结果");
        ivBack.setImageResource(R.mipmap.zkbk_back);
        acceptOrder = getIntent().getBooleanExtra("isAcceptOrder",false);
        if (acceptOrder){
            btn_sure.setText("继续做单");
            reportAcceptResult();
        }else {
            reportAnswerResult();
        }
    }

    private void reportAcceptResult() {
        // Loading is shown before the request, and each callback below calls dismiss, so the
        // indicator clears on success, on error and on a network error.
        showLoading();
        Map<String,Object> param = new HashMap<>();
        param.put("id",AppUtils.getUserId());
        String tranToken = AppUtils.buildRequestId();
        // The signature covers the params, this endpoint's path and the request id. This method
        // differs from reportAnswerResult only in the path and the service method.
        String sign = AppUtils.signRequest(param, ApiPaths.userCmpApplyQuestPath,tranToken);
        RetrofitClient.getService().completeApplyQuest(sign,tranToken,param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                AnswerSuccessActivity.this.dismiss();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                AnswerSuccessActivity.this.dismiss();
            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                // The response body is not read; only the loading indicator is cleared.
                AnswerSuccessActivity.this.dismiss();
            }
        });
    }

    /**
     * Publisher-side counterpart of reportAcceptResult; it posts the same user-id payload to
     * userCmpQuestPath.
     */
    private void reportAnswerResult() {
        showLoading();
        Map<String,Object> param = new HashMap<>();
        param.put("id",AppUtils.getUserId());
        String tranToken = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(param, ApiPaths.userCmpQuestPath,tranToken);
        RetrofitClient.getService().completeQuest(sign,tranToken,param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                AnswerSuccessActivity.this.dismiss();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                AnswerSuccessActivity.this.dismiss();
            }

            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                AnswerSuccessActivity.this.dismiss();
            }
        });
    }

    @OnClick({R.id.ll_back,R.id.btn_sure})
    public void onClick(View view) {
        // btn_sure has no break: after the optional launch it falls into ll_back, so the page
        // finishes either way and order-takers get no new screen.
        switch (view.getId()) {
            case R.id.btn_sure:
                if (!acceptOrder){
                    Intent intent = new Intent(AnswerSuccessActivity.this, NewAddTaskActivity.class);
                    intent.putExtra("isNewTask",true);
                    AnswerSuccessActivity.this.startActivity(intent);
                }
                //之后同样关闭本页
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
