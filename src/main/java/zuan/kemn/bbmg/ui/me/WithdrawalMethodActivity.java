/*
 * Shows the withdrawal methods and a list of recommended tasks, each filled by its own signed
 * network request that starts when the views are set up. Picking a method opens one of two
 * withdrawal pages, chosen from the method and the type extra. Picking a task opens its detail
 * page. Both requests run on the io scheduler and deliver on the main thread, and their
 * subscriptions are collected in the base class's disposables.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.PayMethodInfo;
import app.info.task.RecordInfo;
import zuan.kemn.bbmg.ui.me.adapter.WithdrawMethodAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class WithdrawalMethodActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeftBtn;

    @BindView(R.id.rcy_pay_method)
    RecyclerView rcyPayMethod;
    @BindView(R.id.recommend_list)
    RecyclerView recommend_list;

    /**
     * Both adapters start empty and are filled by setNewData when the requests answer.
     */
    WithdrawMethodAdapter methodAdapter;
    TaskAdapter taskAdapter;
    /**
     * type and money come from the launching intent, with type -1 and money 0 when the extras are
     * absent, and openWithdrawPage forwards both.
     */
    int type;
    long money = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdrawal_method;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeftBtn.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("提现方式");

        Intent intent = getIntent();
        type = intent.getIntExtra("type",-1);
        money = intent.getLongExtra("money",0);

        rcyPayMethod.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        methodAdapter = new WithdrawMethodAdapter();
        rcyPayMethod.setAdapter(methodAdapter);
        // Clicks on either list go through these lambdas to the private handlers, which look the
        // item up again by position.
        methodAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMethodClick(adapter,view,position);
        });

        recommend_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        taskAdapter = new TaskAdapter(null);
        recommend_list.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTaskClick(adapter,view,position);
        });

        // The two loads run independently. Either may answer first, and a failure of one leaves
        // the other list unaffected.
        loadPayMethods();
        loadRecommendList();
    }

    @OnClick(R.id.ll_left)
    void onclick(){
        finish();
    }

    /**
     * Only method values equal to AppConstants.modeOne or modeTwo open a page, and any other value
     * returns without starting an activity. For both, type 2 or 4 selects InComeWithDrawActivity
     * and also passes money, while every other type, including -1, selects AlipayWithDrawActivity.
     * For example, type 4 with modeTwo starts InComeWithDrawActivity with the method, money and
     * type 4 extras.
     */
    private void openWithdrawPage(int method) {
        Intent intent =null;
        if (AppConstants.modeOne == method) {
            // Types 2 and 4 pass the preset amount on to the income withdrawal page
            if (type == 2 || type == 4){
                intent = new Intent(this, InComeWithDrawActivity.class);
                intent.putExtra(AppConstants.withdrawalMethodKey, method);
                intent.putExtra("money", money);

            }else {
                intent = new Intent(this, AlipayWithDrawActivity.class);
                intent.putExtra(AppConstants.withdrawalMethodKey, method);
            }

        } else if(AppConstants.modeTwo == method){
            if (type == 2 || type == 4) {
                intent = new Intent(this, InComeWithDrawActivity.class);
                intent.putExtra(AppConstants.withdrawalMethodKey, method);
                intent.putExtra("money", money);
            }else {
                intent = new Intent(this, AlipayWithDrawActivity.class);
                intent.putExtra(AppConstants.withdrawalMethodKey, method);
            }
        }else {
            return;
        }
        // This line is reached only after one of the branches assigned intent, so intent is
        // non-null here.
        intent.putExtra("type", type);

        startActivity(intent);
    }

    private void onMethodClick(BaseQuickAdapter adapter, View view, int position) {
        PayMethodInfo info = methodAdapter.getItem(position);
        // getItem yields null for a position outside the data, and in that case nothing opens.
        if (info == null) return;
        openWithdrawPage(info.getMethod());
    }

    private void onTaskClick(BaseQuickAdapter adapter, View view, int position) {
        RecordInfo info = taskAdapter.getItem(position);
        if (info != null) {
            Intent it = new Intent(this, NewTaskDetailActivity.class);
            it.putExtra(AppConstants.taskIdKey,info.getId());
            startActivity(it);
        }
        // The analytics event is sent whether or not an item was found.
        MobclickAgent.onEvent(this, "um_task_draw");
    }

    /**
     * Sends flag=2, signed by AppUtils.signRequest together with the request id and the
     * pay-methods path. The sign and the id travel beside the params in the call.
     */
    public void loadPayMethods() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", 2);
        String timestamp = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.accoutGetPaymethodsPath, timestamp);
        // subscribeOn moves the request to the io scheduler and observeOn brings the callbacks
        // back to the main thread, so onNext can touch the adapter directly.
        RetrofitClient.getService().getPayMethods(sign, timestamp , params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<PayMethodInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplateList<PayMethodInfo> response) {
                        // setNewData replaces the whole list rather than appending to it.
                        if (methodAdapter != null) methodAdapter.setNewData(response.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adding the subscription to the shared container lets it be disposed
                        // together with the activity's other subscriptions.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    private void setRecommendData(List<RecordInfo> list) {

        if (taskAdapter !=null) {
            taskAdapter.setNewData(list);
        }

    }

    public void loadRecommendList() {
        String timestamp = AppUtils.buildRequestId();
        // Signs with no params and the literal path, and passes 2 as the query argument.
        String sign = AppUtils.signRequest(null, "/task/view/queryRemmList", timestamp);
        RetrofitClient.getService().queryRecommendList(sign, timestamp , 2)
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
                    public void onNext(ResponseTemplate<List<RecordInfo>> response) {
                        // A null response or null data leaves the recommended list unchanged.
                        if (response != null && response.getData() != null)
                            setRecommendData(response.data);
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
}
