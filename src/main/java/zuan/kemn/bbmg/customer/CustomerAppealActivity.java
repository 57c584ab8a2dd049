/*
 * Lists complaint sessions and lets the user open one or pull to reload. initAllMembersView sets
 * the header, builds the adapter, hooks the refresh listener and then makes the first load.
 * loadAppeals sends a signed request with no parameters on an I/O thread and, back on the main
 * thread, replaces the adapter's data on success. Success, error and network failure all close the
 * loading dialog and end the refresh. Tapping a row opens the per-user message list with that
 * user's id and session title, and the search bar opens message search.
 */
package zuan.kemn.bbmg.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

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
import app.ui.message.CustomerMessageSearchActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class CustomerAppealActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recy_message)
    RecyclerView recyMessage;
    /**
     * Created in initAdapter, before the first load.
     */
    CustomerAppealAdapter adapter;

    // the loading dialog is shown only on the first load
    boolean isFirstLoad = true;

    /**
     * The binding's unbind nulls swipeRefreshLayout, so a late response must check it.
     */
    private void disRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    private void showAppeals(List<CustAppealInfo> data) {
        if (null != adapter) {
            // Replaces the whole list, so each refresh shows only the latest response.
            adapter.setNewData(data);
        }
    }

    private void initAdapter() {
        recyMessage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CustomerAppealAdapter();
        recyMessage.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback parameter named adapter hides this field, so the field is reached
                // through the outer instance.
                CustAppealInfo itemAppeal = CustomerAppealActivity.this.adapter.getItem(position);
                if (null != itemAppeal) {
                    Intent intent = new Intent(CustomerAppealActivity.this, CutMessageAppealListActivity.class);
                    intent.putExtra(AppConstants.sessionUserIdKey, itemAppeal.getUserId());
                    intent.putExtra("title", itemAppeal.getSessionTitle());
                    startActivity(intent);
                }
            }
        });
    }

    private void setListener() {
        // Only pull-to-refresh is wired; no load-more listener is set.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAppeals();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_list;
    }

    public void loadAppeals() {
        if (isFirstLoad) {
            showLoading();
            // Cleared right away, so pull-to-refresh reloads show only the refresh header.
            isFirstLoad = false;
        }

        String nonceStr = AppUtils.buildRequestId();
        // The list request has no parameters, so null is passed where other requests pass their
        // map.
        String apisign = AppUtils.signRequest(null, ApiPaths.imSessionGetTsListPath,
                nonceStr);
        RetrofitClient.getService().getAppealList(apisign, nonceStr).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<CustAppealInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (null != disposables) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(ResponseTemplateList<CustAppealInfo> info) {
                dismiss();
                disRefresh();
                showAppeals(info.getData());
            }


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On error the list keeps its old data; only the indicators are closed.
                dismiss();
                disRefresh();
            }


            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                dismiss();
                disRefresh();
            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("投诉列表");
        ivBack.setImageResource(R.mipmap.icon_back);
        initAdapter();
        setListener();
        // Runs after initAdapter and setListener so results have an adapter to land in.
        loadAppeals();
    }

    @OnClick({R.id.relative_back})
    public void onClick(View view) {
        finish();
    }


    @OnClick({R.id.ll_search})
    public void Onclick() {
        // Opens search with no extras.
        Intent intent = new Intent(this, CustomerMessageSearchActivity.class);
        startActivity(intent);
    }
}
