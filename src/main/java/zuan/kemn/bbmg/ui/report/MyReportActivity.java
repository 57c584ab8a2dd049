/*
 * Shows the user's own reports as a paged list with pull-to-refresh and load-more, and lets a
 * report be revoked. initAllMembersView wires the adapter, the revoke dialog and the refresh
 * listeners, then loadData fetches the page held in page. Its reply sets total, and showReports
 * either replaces the list (first page) or appends to it. Refresh resets page to the start,
 * load-more advances it only while fewer rows are shown than total, and a failed request steps it
 * back. Confirming the dialog calls revokeReport, whose success marks the matching row as status 3
 * in place rather than reloading.
 */
package zuan.kemn.bbmg.ui.report;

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

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.MyReportInfo;
import app.info.MyReportRecordInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * 我的举报
 */

public class MyReportActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcy_report_list)
    RecyclerView rcyReport;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;


    /**
     * Created in initAllMembersView; the refresh, load-more and revoke callbacks all read it, so
     * they rely on that setup having run.
     */
    MyReportAdapter adapter;

    /**
     * Page number sent with the next loadData call. Refresh sets it back to pageStart, load-more
     * increments it before loading, and the failure handlers decrement it so the same page is
     * retried next time.
     */
    int page = AppConstants.pageStart;
    /**
     * Total row count from the latest successful list reply; load-more compares the adapter's
     * count with it to decide whether another page exists. Stays 0 until the first reply arrives.
     */
    int total = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_report_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("我的举报");
        ivBack.setImageResource(R.mipmap.back_black);
        rcyReport.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MyReportAdapter();
        rcyReport.setAdapter(adapter);


        // Only the tv_top_action child is handled. MyReportAdapter registers that view for child
        // clicks and shows it only on status 0 rows, so the revoke dialog is offered only for
        // those rows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                if (view.getId() == R.id.tv_top_action) {
                    final MyReportInfo info = MyReportActivity.this.adapter.getItem(position);
                    // getItem gives null for a position outside the data, and then no dialog is
                    // shown.
                    if (info == null) return;
                    new MessageDialog(MyReportActivity.this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            // position and id are captured when the dialog opens. The success
                            // handler uses id to find the row.
                            revokeReport(position, info.getId());
                        }
                    })
                            .setDetailTextRes(R.string.report_revoke_alert)
                            .setTitleTextPlain("确定撤销该举报？")
                            .setConfirmTextRes(R.string.confirm)
                            .setCancelTextRes(R.string.cancel)
                            .show();
                }
            }
        });
        setListener();
        // The first page is requested once on creation; later loads come only from the refresh and
        // load-more listeners.
        loadData();
    }

    private void setListener() {
        // When the content is shorter than the screen, load-more is not triggered, so a short
        // first page does not immediately request a second one.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // 刷新
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and turns load-more back on before reloading.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 rows shown, page goes up by one and the next page
                // is fetched. Once 25 rows are shown, the footer switches to no-more-data and
                // nothing is requested.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadData();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    public void loadData() {

        // The map is complete before signRequest runs, because the signature is computed from
        // these parameters together with the list path and a fresh nonce; sign and nonce are sent
        // alongside the map.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", AppConstants.pageSize);
        map.put("page", page);

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.imReportListPath, nonce);

        RetrofitClient.getService().getMyReportList(sign, nonce, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<MyReportRecordInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is kept in the inherited disposables collection when that
                // collection exists.
                if (null != disposables) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                // Steps back only when page is above pageStart, so a failed first page leaves page
                // at pageStart instead of going below it.
                if (page > AppConstants.pageStart) page--;
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failure stops the indicators, leaves the current list and steps page back.
                if (page > AppConstants.pageStart) page--;
                disRefresh();
            }


            @Override
            public void onNext(ResponseTemplate<MyReportRecordInfo> taskListResult) {
                // A successful reply stops both indicators, whether it came from a refresh, a
                // load-more or the initial load.
                disRefresh();
                total = taskListResult.getData().getTotal();
                showReports(taskListResult.getData().getRecords());
            }

        });

    }

    /**
     * Stops both indicators because one handler serves both refresh and load-more. The null check
     * covers a reply that arrives after unbind has cleared the field.
     */
    private void disRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    private void showReports(List<MyReportInfo> records) {
        // A page equal to pageStart means this reply replaces the list, and any later page is
        // appended. Example: after a refresh the new first page replaces all old rows, while page
        // 2 adds its records after them.
        if (page == AppConstants.pageStart) {
            // The empty view is set up only for an empty first page; setNewData then shows it
            // because the adapter has no rows.
            if (records == null || records.size() == 0) {
                View vEmpty = getLayoutInflater().inflate(R.layout.layout_empty, null);
                ImageView iv = vEmpty.findViewById(R.id.iv_empty);
                iv.setImageResource(R.mipmap.img_nodata);
                TextView tvTip = vEmpty.findViewById(R.id.tv_empty_tip);
                tvTip.setText("暂无举报信息");
                adapter.setEmptyView(vEmpty);
            }
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }

    }


    /**
     * MyReportActivity_ViewBinding routes clicks on both views here and passes the tapped view.
     */
    @OnClick({R.id.iv_back, R.id.tv_entry})
    public void onclick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_entry) {
            Intent intent = new Intent(this, UserReportActivity.class);
            intent.putExtra(AppConstants.intentTypeKey, 1);
            startActivity(intent);
        }
    }


    /**
     * Cancels report id. On success the row with that id is set to status 3, which MyReportAdapter
     * shows as revoked with its action hidden.
     */
    public void revokeReport(final int position, final String id) {

        // Only the report id is sent, and it is signed together with the cancel path and a fresh
        // nonce.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.imReportCancelPath, nonce);

        RetrofitClient.getService().cancelReport(sign, nonce, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (null != disposables) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On failure the error message is shown and the row keeps its status.
                showMessage(e.message);
            }

            @Override
            public void onNext(ResponseTemplate taskListResult) {
                showMessage("撤销成功");
                // Looked up by id because the list can change while the request is pending.
                if (null != adapter && id != null) {
                    for (MyReportInfo item : adapter.getData()) {
                        if (item != null && id.equals(item.getId())) {
                            // Only the first row with a matching id is updated. The whole list is
                            // then redrawn so MyReportAdapter renders the revoked label and hides
                            // the action for that row.
                            item.setStatus(3);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

        });

    }


}
