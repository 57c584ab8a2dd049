/*
 * Shows the score rules in two lists: rules that add score go to rcy_add_score and rules that
 * reduce it go to recy_score_reduce, both through IntegralRuleAdapter. initAllMembersView attaches
 * layout managers and adapters and then calls loadRules. loadRules fetches one IntegralRulesInfo
 * off the main thread and hands it to showRules on the main thread. showRules sends getInTypes()
 * to the add list and getOutTypes() to the reduce list.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.me.IntegralRulesInfo;
import zuan.kemn.bbmg.ui.me.adapter.IntegralRuleAdapter;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IntegralRuleActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeftBtn;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcy_add_score)
    RecyclerView rcy_add_score;

    @BindView(R.id.recy_score_reduce)
    RecyclerView recy_score_reduce;

    /**
     * addAdapter is switched with setPositive(true). reduceAdapter keeps the adapter's default,
     * which is the only difference between the two lists.
     */
    IntegralRuleAdapter addAdapter;
    IntegralRuleAdapter reduceAdapter;


    @Override
    public int getContentViewId() {
        return R.layout.activity_integral_rule;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeftBtn.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("信誉等级");
        recy_score_reduce.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcy_add_score.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addAdapter = new IntegralRuleAdapter();
        addAdapter.setPositive(true);
        reduceAdapter = new IntegralRuleAdapter();
        recy_score_reduce.setAdapter(reduceAdapter);
        rcy_add_score.setAdapter(addAdapter);
        // The load starts last, after both lists have their adapters, so showRules always finds
        // them set.
        loadRules();
    }

    @OnClick(R.id.ll_left)
    public void onClick(View view) {
        finish();
    }

    /**
     * Shows the loading indicator, and each of the three overridden outcomes dismisses it. Errors
     * show no message, so the lists stay empty.
     */
    public void loadRules(){
        showLoading();
        String requestId = AppUtils.buildRequestId();
        // The payload is null because the rules request sends no body, so only the path and
        // requestId are signed.
        String sign = AppUtils.signRequest(null, ApiPaths.accoutScoreRulesPath, requestId);
        RetrofitClient.getService()
                .getScoreRules(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<IntegralRulesInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        dismiss();
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<IntegralRulesInfo> responeTemplate) {
                        dismiss();
                        showRules(responeTemplate.getData());
                    }
                });
    }

    /**
     * null data leaves both lists as they were. Otherwise setNewData replaces each list's
     * contents.
     */
    private void showRules(IntegralRulesInfo rulesInfo) {
        if (rulesInfo != null) {
            reduceAdapter.setNewData(rulesInfo.getOutTypes());
            addAdapter.setNewData(rulesInfo.getInTypes());
        }
    }


}
