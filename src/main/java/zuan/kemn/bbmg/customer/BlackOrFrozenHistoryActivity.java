/*
 * Shows a list of history records for one user, fetched once from the server when the screen
 * opens. initAllMembersView reads the type id and user id from the intent, sets up the list
 * adapter, then loads. The response goes to showRecords, which puts a "no records" view on the
 * adapter when the list is null or empty. Network and server errors leave the list as it is.
 */
package zuan.kemn.bbmg.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class BlackOrFrozenHistoryActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rcy_history)
    RecyclerView rcyHistory;
    /**
     * Defaults to 1 when the intent carries no type extra.
     */
    int typeId = 1;
    String userId;
    BlackOrFrozenHistoryAdapter adapter;

    @OnClick(R.id.llLeft)
    public void onclick() {
        finish();
    }


    @Override
    public int getContentViewId() {
        return R.layout.black_or_frozen_history_activity;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);

        ivBack.setImageResource(R.drawable.bg_back_white);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText("历史记录");

        // Both extras must be read before loadData, which sends them as request parameters; a
        // missing user id puts null into the parameters.
        typeId = getIntent().getIntExtra(AppConstants.intentTypeKey, 1);
        userId = getIntent().getStringExtra(AppConstants.sessionUserIdKey);

        // The adapter must exist before loadData, since showRecords writes into it.
        initAdapter();
        loadData();
    }

    private void initAdapter() {
        rcyHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BlackOrFrozenHistoryAdapter();
        rcyHistory.setAdapter(adapter);
    }
    public void loadData() {
        //默认接口签名加密
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("userId", userId);
        // The same nonce goes into the signature and into the request header, so both must come
        // from this one call.
        String nonceHeader = AppUtils.buildRequestId();
        String signHeader = AppUtils.signRequest(params, ApiPaths.userBackLogsPath, nonceHeader);
        // The request runs on the io scheduler and results arrive on the main thread, so
        // showRecords may touch views.
        RetrofitClient.getService().getUserBackLogs(signHeader, nonceHeader, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<FrozenHistoryInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to disposables only when that field is non-null.
                if (disposables != null) disposables.add(d);
            }

            @Override
            public void onNext(ResponseTemplateList<FrozenHistoryInfo> responseTemplateList) {

                showRecords(responseTemplateList.getData());
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });

    }
    private void showRecords(List<FrozenHistoryInfo> data) {
        if (data == null || data.size() == 0) {

            LayoutInflater mInflater = getLayoutInflater();
            View emptyView = mInflater.inflate(R.layout.base_empty_view, null);
            ImageView ivEmpty = emptyView.findViewById(R.id.iv_no_data_image);
            ivEmpty.setImageResource(R.drawable.bg_junk_no_data_icon);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_no_data_title);
            tvEmpty.setText("暂无记录");
            adapter.setEmptyView(emptyView);
        }
        // setNewData runs even for an empty result, replacing any earlier list.
        adapter.setNewData(data);
    }
}
