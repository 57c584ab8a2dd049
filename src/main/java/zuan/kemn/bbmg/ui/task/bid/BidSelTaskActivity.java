/*
 * Lists the user's tasks for one bidding type so that one can be picked, loading them page by page
 * with pull-to-refresh and load-more. initAllMembersView reads competeType, sets up the adapter
 * and listeners and requests the first page. Each response goes through showTasks, which fills,
 * extends or empties the list. Normally a tapped task's id, number and title go back to the caller
 * as the result. When "isChangeTask" is true, a tap instead asks for confirmation and posts a
 * replacement for the bid named by "bidId".
 */
package zuan.kemn.bbmg.ui.task.bid;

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

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.MyTask;
import app.info.task.MyTaskInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class BidSelTaskActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BidSelTaskAdapter adapter;
    /**
     * Record count reported by the server; load-more asks for another page only while the adapter
     * holds fewer items than this.
     */
    int total;
    /**
     * Page the next request asks for. Refresh resets it to AppConstants.pageStart, load-more
     * raises it by one, and a failed load steps it back.
     */
    int page = AppConstants.pageStart;
    /**
     * Sent as "cmpeteType" in both requests; it stays 1 unless the intent extra overrides it.
     */
    int competeType = 1;
    boolean changeTask;
    String bidId;

    @Override
    public int getContentViewId() {
        return R.layout.act_bid_task;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
//        转态栏
        setmImmersionBar(1088);
        ivBack.setImageResource(R.drawable.icon_back_444);
        tvTitle.setText("我的任务");
        // Read before loadTasks, because the first request already carries competeType.
        competeType = getIntent().getIntExtra(AppConstants.intentCmpeteTypeKey, 1);
        initAdapter();
        setListener();
        loadTasks(true);
        changeTask = getIntent().getBooleanExtra("isChangeTask", false);
        bidId = getIntent().getStringExtra("bidId");
    }

    /**
     * Hides the loading dialog and ends both the refresh and the load-more animation, whichever
     * was running. The null check covers a layout field that unbind has cleared.
     */
    private void disRefresh() {
        dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BidSelTaskAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyTask task = BidSelTaskActivity.this.adapter.getItem(position);
                if (task != null) {
                    if(changeTask){
                        // In replace mode nothing is returned at this point; the result is set
                        // only after the server accepts the replacement in submitTaskReplacement.
                        new MessageDialog(BidSelTaskActivity.this, new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                submitTaskReplacement(task.getId());
                            }
                        }).setCancelTextRes(R.string.cancel).setConfirmTextRes(R.string.confirm)
                                .setTitleTextPlain("确定替换该任务？")
                                .setDetailTextRes(R.string.too).show();
                        return;
                    }
                    Intent intent= new Intent();
                    intent.putExtra(AppConstants.taskIdKey, task.getId());
                    intent.putExtra(AppConstants.taskNoKey, task.getTaskNo());
                    intent.putExtra(AppConstants.taskNameKey, task.getTitle());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void setListener() {
        // Load-more stays off while the rows do not fill the screen, so a short first page never
        // triggers a second request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadTasks(false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 rows shown, page goes up by one and the next page
                // is fetched. With 25 rows shown, the footer switches to the no-more-data state.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadTasks(false);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public void showTasks(MyTaskInfo data) {
        if (data != null) {
            total = data.getTotal();
            // An empty or null first page puts up the empty view, then falls through to
            // setNewData, which clears any rows left from an earlier load.
            if (page == AppConstants.pageStart && (data.getRecords() == null || data.getRecords().size() == 0)) {
                View noDataView = getLayoutInflater().inflate(R.layout.default_empty_view_new, null);
                ((ImageView) noDataView.findViewById(R.id.ivEmptyIcon)).setImageResource(R.drawable.empty_csdr);
                ((TextView) noDataView.findViewById(R.id.tvEmptyTitle)).setText("您还没有相关的任务");
                adapter.setEmptyView(noDataView);
            } else {
                // Later pages are appended and return early so the rows already shown are kept.
                if (page != AppConstants.pageStart) {
                    adapter.addData(data.getRecords());
                    return;
                }
            }
            adapter.setNewData(data.getRecords());
        }
    }
//替换任务
    public void submitTaskReplacement(String taskId) {
        // Sends the picked taskId with bidId and competeType to the change-task endpoint. On
        // success the screen closes with RESULT_OK and no data. On a server error the message is
        // shown, and on a network error only the dialog closes.
        showLoading(); //显示加载框
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("id", bidId);
        map.put("cmpeteType", competeType);
        // Each request gets a fresh nonce, and signRequest combines it with the map and the
        // endpoint path. Both go out as the first two arguments of the call.
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskCompeteChangeTaskPath, nonce);

        RetrofitClient.getService().changeCompeteTask(sign, nonce, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Fetches page `page` of the user's tasks. showDialog is true only for the first load; refresh
     * and load-more show their own indicators.
     */
    public void loadTasks(boolean showDialog) {
        if (showDialog) {
            showLoading(); //显示加载框
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize);
        map.put("userId", AppUtils.getUserId());
        map.put("version", 2);
        map.put("status", 5);
        map.put("cmpeteType", competeType);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskCmpMyTaskPath, nonce);
        // Captures the page this request asked for, so a failure can tell whether page has moved
        // on since then.
        final int requestedPage = page;

        RetrofitClient.getService().taskCmpMyTask(sign, nonce, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<MyTaskInfo>>() {
                    // Example: load-more raises page from pageStart+1 to pageStart+2 and that
                    // request fails. page still equals requestedPage, so it drops back to
                    // pageStart+1 and the next load-more asks for pageStart+2 again. If a refresh
                    // reset page in between, the check fails and page is left alone.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failures stop the indicators and give back the page that did not load.
                        // Rows already loaded stay as they are.
                        if (page == requestedPage && requestedPage > AppConstants.pageStart) page = requestedPage - 1;
                        disRefresh();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page == requestedPage && requestedPage > AppConstants.pageStart) page = requestedPage - 1;
                        disRefresh();
                    }

                    @Override
                    public void onNext(ResponseTemplate<MyTaskInfo> pay) {
                        disRefresh();
                        // A response without data still stops the indicators, but leaves the list
                        // and total as they were.
                        if (pay == null || pay.getData() == null) {
                            return;
                        }
                        total = pay.getData().getTotal();
                        showTasks(pay.getData());
                    }
                });
    }

    @OnClick({R.id.llBack})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.llBack) {
            finish();
        }
    }
}
