/*
 * Shows the user's own sign-in records together with totals for amount paid, amount rewarded and
 * days. Loading starts lazily when the tab becomes visible. Paging is cursor based: lastId holds
 * the id of the adapter's last item and is the only request parameter. An empty lastId marks a
 * first page, so that response replaces the list and any later response is appended. hasMore is
 * derived from whether the latest response contained any details, and it gates load-more.
 * initAllMembersView must set isPrepared before lazyLoad can trigger the first autoRefresh.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.LazyBaseFragment;
import app.info.task.SignDayRecordDataInfo;
import zuan.kemn.bbmg.ui.CommonClassHeader;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class SignDayMyFragment extends LazyBaseFragment {

    SignDayMyAdapter adapter;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    @BindView(R.id.tv_get_money)
    TextView tv_get_money;

    @BindView(R.id.tv_sign_day)
    TextView tv_sign_day;

    /**
     * Paging cursor: empty before the first load and after each refresh, and otherwise the id of
     * the last item currently in the adapter.
     */
    String lastId = "";

    int refreshMode = AppConstants.pageStart;
    /**
     * Set true whenever a response holds at least one detail. The end of the data is therefore
     * detected only by a request that returns none. It is false before any response, so an early
     * load-more reports no more data.
     */
    boolean hasMore = false;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my_sign_day;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initAdapter();
        // Set after initAdapter because lazyLoad reads adapter.getItemCount once this flag allows
        // it through.
        isPrepared = true;
        initRefreshListeners();
        if (swipeRefreshLayout != null) {
            CommonClassHeader classicsHeader = new CommonClassHeader(getActivity());
            classicsHeader.setHeaderBackground(getResources().getColor(R.color.background_light_gray));
            classicsHeader.setHeaderTextViewColor(getResources().getColor(R.color.text_green));
            swipeRefreshLayout.setRefreshHeader(classicsHeader);
        }
    }

    @Override
    protected void lazyLoad() {
        // Loading needs both the built view and visibility, and whichever of the two happens last
        // gets past this check.
        if (!isPrepared || !isVisible) {
            return;
        }
        // Auto-refresh runs only while the list is empty, so switching back to this tab keeps the
        // loaded records instead of reloading them.
        if (adapter.getItemCount() == 0) {
            swipeRefreshLayout.autoRefresh();
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SignDayMyAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshListeners() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing the cursor makes showRecordData treat the next response as a first page
                // and replace the list.
                lastId = "";
                swipeRefreshLayout.setEnableLoadMore(true);
                loadRecords();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!hasMore) {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    loadRecords();
                }
            }
        });
    }


    public void loadRecords() {
        Map<String, Object> params = new HashMap<>();
        // No page number or size is sent; the cursor alone selects where the next batch starts.
        params.put("lastId", lastId);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCardPersonalDataPath, requestId);
        RetrofitClient.getService()
                .getSignDayRecord(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SignDayRecordDataInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        finishRefreshing();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        finishRefreshing();
                    }

                    @Override
                    public void onNext(ResponseTemplate<SignDayRecordDataInfo> response) {
                        // Animations end before the data is applied. A null data object leaves the
                        // totals, list, cursor and hasMore unchanged.
                        finishRefreshing();
                        showRecordData(response.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // The subscription is added to the inherited disposables container when
                        // one exists, so it can be released together with the fragment.
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                });
    }


    private void finishRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * The totals are overwritten by every response, including load-more pages.
     */
    private void showRecordData(SignDayRecordDataInfo mData) {
        if (mData != null) {
            tv_total_money.setText(PriceUtil.fenToYuanLong(mData.getTotalPay()));
            tv_get_money.setText(PriceUtil.fenToYuanLong(mData.getTotalReward()));
            tv_sign_day.setText(mData.getDays() + "");
            if (TextUtils.isEmpty(lastId)) {
                if (mData.getDetails() == null || mData.getDetails().size() == 0) {
                    View emptyView = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);
                    ImageView emptyImageView = emptyView.findViewById(R.id.imageErr);
                    emptyImageView.setImageResource(R.mipmap.zkbk_no_sign_record);
                    TextView emptyTextView = emptyView.findViewById(R.id.tip);
                    emptyTextView.setText("没有相关的战绩");
                    adapter.setEmptyView(emptyView);
                }
                adapter.setNewData(mData.getDetails());
            } else {
                adapter.addData(mData.getDetails());
            }
            // For example, a batch of 10 details sets hasMore true. If the next batch is empty it
            // turns false, and the following load-more reports no more data.
            if (mData.getDetails() != null && mData.getDetails().size() != 0) {
                hasMore = true;
            } else {
                hasMore = false;
            }
            // The cursor is read from the adapter's final item, not from the response, so an empty
            // batch keeps the previous lastId. For example, with 10 items last is 9 and lastId
            // becomes item 9's id. With no items last is -1 and lastId stays as it was.
            int last = adapter.getItemCount() - 1;
            if (last > -1 && adapter.getItem(last) != null) {
                lastId = adapter.getItem(last).getId();
            }
        }
    }
}
