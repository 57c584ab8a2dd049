/*
 * Paged list of new tasks with a flipping header of highlighted tasks. Setup builds the adapter
 * and header, wires the refresh and load-more handlers, then starts the first page load and a
 * separate three-item header request. Both requests use the same endpoint with different
 * parameters. currentPage and totalCount are the shared paging state. Refresh resets the page,
 * load-more increments it and restorePage rolls it back after a failure. showTaskList replaces
 * data on the first page, appends on later pages, and ends load-more once the list reaches the
 * total.
 */
package zuan.kemn.bbmg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterViewFlipper;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.ui.task.NewTaskRankOwnActivity;
import zuan.kemn.bbmg.ui.task.TaskRecordAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TipUntil;

public class NewTaskRankActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_task_list)
    RecyclerView recyTaskList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private TaskAdapter adapter;

    /**
     * The page of the latest list request. It moves forward before the request is sent and is
     * rolled back on failure.
     */
    private int currentPage = AppConstants.pageStart;
    /**
     * The total reported by the last non-empty response. It starts at 0 and is compared with the
     * adapter size to decide whether more pages exist.
     */
    private int totalCount;

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_compare;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("新单榜");
        tvRight.setText("我的新单");
        ivLeft.setImageResource(R.mipmap.ic_back);

        // The adapter must exist before the first response reaches showTaskList, so it is created
        // before loading starts.
        initAdapter();
        setListener();
        loadList(true);
        loadHeaderTasks();
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                if(AppUtils.checkLoginOrRedirect(this)){
                    startActivity(new Intent(this, NewTaskRankOwnActivity.class));
                }
                break;
        }
    }

    /**
     * Created in initAdapter. The header request later fills flipAdapter with records.
     */
    AdapterViewFlipper flipper;
    TaskRecordAdapter flipAdapter;

    private void initAdapter() {
        recyTaskList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TaskAdapter(null);
        recyTaskList.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.task_list_header_view, null);
        flipper = view.findViewById(R.id.flipper);
        flipAdapter = new TaskRecordAdapter(this);
        // If the header layout has no flipper, it is skipped. flipAdapter is still created, so
        // loadHeaderTasks can set its records safely.
        if (flipper != null) {
            flipper.setAdapter(flipAdapter);
            flipper.setInAnimation(this, R.anim.flipper_in);  // 设置进入动画效果
            flipper.setOutAnimation(this, R.anim.flipper_out);// 设置离开动画效果
            // Flips every 6000 ms.
            flipper.setFlipInterval(6000);                  // 设置动画时间间隔
            flipper.startFlipping();
        }
        TextView textView = view.findViewById(R.id.tv_tip);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        // The tip string is looked up by key and rendered as HTML.
        String tip = TipUntil.Companion.getKeyString("new_task_rank_tip");
        textView.setText(Html.fromHtml(tip));
        adapter.addHeaderView(view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The null check skips any position that yields no record, so that click opens
                // nothing.
                if(NewTaskRankActivity.this.adapter.getItem(position) != null){
                    RecordInfo taskInfo = NewTaskRankActivity.this.adapter.getItem(position);
                    Intent intent = new Intent(NewTaskRankActivity.this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, taskInfo.getId());
                    startActivity(intent);
                }

            }
        });
    }

    private void setListener() {
        // Load-more does not fire while the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to the first page makes the response replace the list instead of
                // appending to it.
                currentPage = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadList(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with 20 rows shown and totalCount 35, the next page is requested.
                // With 35 rows shown, the footer switches to no more data.
                if (adapter.getData().size() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    // The page advances before the request is sent. restorePage undoes this if the
                    // request fails.
                    currentPage++;
                    loadList(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * false would show the loading indicator first; every call in this class passes true. The
     * parameters are page, pageSize and oneHour.
     */
    private void loadList(boolean isAllLoad) {
        if (!isAllLoad) {
            showLoading();
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", currentPage);
        hashMap.put("pageSize", AppConstants.pageSize);
        hashMap.put("oneHour", 1);

        requestTaskList(hashMap);
    }

    /**
     * Also stops the refresh and load-more animations, because every list response and every
     * failure ends here. The null check covers calls made after the views are unbound.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Asks for typeId 2, three items, first page, and hands the records to the header flipper.
     * Errors are ignored, so the flipper keeps whatever records it already has. Its subscription
     * is added to the inherited disposables container when that container exists.
     */
    public void loadHeaderTasks(){
        Map map = new HashMap();
        map.put("typeId", 2);
        map.put("pageSize", 3);
        map.put("page", AppConstants.pageStart);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskPoolNewTagsPath, requestId);
        RetrofitClient.getService()
                .getTaskPoolNewTags(sign, requestId, map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> taskItemInfoResponseTemplate) {
                        if (taskItemInfoResponseTemplate != null && taskItemInfoResponseTemplate.getData() != null) {
                            TaskItemInfo taskItemInfo = taskItemInfoResponseTemplate.getData();
                            if (flipAdapter != null) {
                                flipAdapter.setRecords(taskItemInfo.getRecords());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                });
    }

    /**
     * The map must hold an Integer under "page", because restorePage casts that entry after a
     * failure.
     */
    public void requestTaskList(Map map){
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskPoolNewTagsPath, requestId);
        RetrofitClient.getService()
                .getTaskPoolNewTags(sign, requestId, map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> taskItemInfoResponseTemplate) {
                        // Animations stop before rendering, whether the response carries data or
                        // not.
                        dismiss();

                        if (taskItemInfoResponseTemplate != null) {
                            showTaskList(taskItemInfoResponseTemplate.getData());
                        } else {
                            // A null template is rendered as an empty result.
                            showTaskList(null);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        // Failures roll back the page that the request advanced.
                        restorePage(map);

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                        dismiss();
                        restorePage(map);
                    }
                });
    }

    /**
     * Only undoes an advance that is still current. For example, if the request for page
     * pageStart+2 fails while currentPage is still pageStart+2, it drops back to pageStart+1 and
     * the next load-more asks for the same page again. The first page is never rolled back. A
     * refresh that already reset currentPage is left alone.
     */
    private void restorePage(Map map) {
        int page = (Integer) map.get("page");
        if (page > AppConstants.pageStart && currentPage == page) {
            currentPage = page - 1;
        }
    }

    /**
     * An empty first page clears the list and shows the empty view, and totalCount is not updated
     * in that case. Otherwise totalCount is updated, the first page replaces the data and later
     * non-empty pages are appended. For example, with total 12 and 10 rows per page, page one
     * gives 10 rows, which is below 12. Page two adds 2 more, which reaches 12 and ends load-more.
     */
    public void showTaskList(TaskItemInfo taskItemInfo) {
        if (currentPage == AppConstants.pageStart &&
                (taskItemInfo == null || taskItemInfo.getRecords() == null || taskItemInfo.getRecords().size() == 0)) {
            adapter.setNewData(null);

            // A new empty view is inflated on each empty first-page result.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.list_empty, null);
            ((ImageView) emptyView.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_empty_task);
            adapter.setEmptyView(emptyView);
        } else {
            if (taskItemInfo != null) {
                totalCount = taskItemInfo.getTotal();
                List<RecordInfo> list = taskItemInfo.getRecords();
                if (currentPage == AppConstants.pageStart) {
                    adapter.setNewData(list);
                } else if (list != null && list.size() > 0) {
                    adapter.addData(list);
                }
            }

            // A null result on a later page leaves the data as it was, but this check still runs
            // against the old totalCount.
            if (adapter.getData().size() >= totalCount) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }
}
