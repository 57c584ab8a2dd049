/*
 * Shows a page-numbered list of past daily results with pull-to-refresh and load-more.
 * initAllMembersView wires the adapter and both listeners and then calls autoRefresh, whose
 * refresh listener resets pageIndex and calls loadHistory. Load-more advances pageIndex only while
 * the adapter holds fewer items than the server-reported totalCount. A successful response stores
 * totalCount, and applyRecords replaces the list on the first page or appends on later pages. A
 * failure moves pageIndex back so that the same page is requested again. pageIndex and totalCount
 * are the state shared between the listeners and the network callbacks.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Bundle;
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
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseFragment;
import app.info.task.SignDayHistoryDataInfo;
import app.info.task.SignDayHistoryInfo;
import zuan.kemn.bbmg.ui.CommonClassHeader;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignDayHistoryFragment extends BaseFragment {

    SignDayHistoryAdapter adapter;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Page number for the next request. It is reset to pageStart on refresh, incremented before
     * each load-more and decremented when a load fails.
     */
    private int pageIndex = AppConstants.pageStart;


    /**
     * Total record count from the last response, compared with the adapter's item count to decide
     * whether another page exists. It starts at 0, so a load-more before any response reports no
     * more data.
     */
    int totalCount = 0;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sign_day_history;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Order matters: the adapter and listeners must exist before autoRefresh fires the refresh
        // listener that loads the first page.
        initAdapter();
        initRefreshListeners();
        swipeRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SignDayHistoryAdapter();
        recyclerView.setAdapter(adapter);
        if (swipeRefreshLayout != null) {
            CommonClassHeader classicsHeader = new CommonClassHeader(getActivity());
            classicsHeader.setHeaderBackground(getResources().getColor(R.color.background_light_gray));
            classicsHeader.setHeaderTextViewColor(getResources().getColor(R.color.text_green));
            swipeRefreshLayout.setRefreshHeader(classicsHeader);
        }
    }


    /**
     * Refresh restarts paging from pageStart, and load-more either fetches the next page or marks
     * the end of the data.
     */
    private void initRefreshListeners() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadHistory();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with 20 items shown and totalCount 35 the next page is fetched.
                // With 35 items shown the layout is told there is no more data.
                if (adapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    pageIndex++;
                    loadHistory();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public void loadHistory() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", AppConstants.pageSize);
        params.put("page", pageIndex);
        // The signature is computed from the finished params map, the history API path and the
        // request id, so params must not change after this line. The id and signature travel with
        // the call.
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskCardHisDataPath, requestId);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks may update views directly.
        RetrofitClient.getService()
                .getSignDayHistory(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SignDayHistoryDataInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        // The error and network-error paths both end in finishAfterFailure, which
                        // stops the refresh and load-more animations and restores the page
                        // counter.
                        finishAfterFailure();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                        finishAfterFailure();
                    }

                    @Override
                    public void onNext(ResponseTemplate<SignDayHistoryDataInfo> response) {
                        dismiss();
                        // A null response leaves the list and totalCount unchanged, but the
                        // animations below are still finished.
                        if (response != null) {
                            totalCount = response.getData().getTotal();
                            applyRecords(response.getData().getRecords());
                        }
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.finishRefresh();
                            swipeRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Undoes the increment made in onLoadMore so the failed page is requested again on the next
     * load-more. For example, pageStart + 1 falls back to pageStart. pageIndex never goes below
     * pageStart.
     */
    private void finishAfterFailure() {
        if (pageIndex > AppConstants.pageStart) {
            pageIndex--;
        }
        // unbind in the binding class sets this field to null, so a callback arriving after the
        // view is gone must skip it.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    private void applyRecords(List<SignDayHistoryInfo> mData) {
        // The first page replaces the list and later pages append. The empty placeholder is
        // installed only when the first page has no records, and it stays set on the adapter
        // afterwards.
        if (pageIndex == AppConstants.pageStart) {
            if (mData == null || mData.size() == 0) {
                View emptyView = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);
                ImageView emptyImageView = emptyView.findViewById(R.id.imageErr);
                emptyImageView.setImageResource(R.mipmap.zkbk_no_sign_record);
                TextView emptyTextView = emptyView.findViewById(R.id.tip);
                emptyTextView.setText("没有相关的记录");
                adapter.setEmptyView(emptyView);
            }
            adapter.setNewData(mData);

        } else {
            adapter.addData(mData);
        }
    }
}
