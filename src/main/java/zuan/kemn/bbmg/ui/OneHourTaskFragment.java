/*
 * A lazily loaded fragment that shows a paged, pull-to-refresh list of tasks filtered by
 * oneHourType, with a header that holds a tip line, a marker view and a flipper of up to three top
 * records. initAllMembersView builds the adapter and refresh listeners, marks the fragment
 * prepared, then calls lazyLoad and requestRule. Paging state lives in pageNo and totalCount:
 * refresh resets pageNo, load-more increments it before loadTasks, and restorePage steps it back
 * when that request fails. handleTaskResult either replaces or appends rows, and stops load-more
 * once the list holds totalCount records. The three request methods each add their Disposable to
 * the inherited disposables collection when it is non-null.
 */
package zuan.kemn.bbmg.ui;

import views.MakeMoneyView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.RecordPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.OneHourTipBean;
import app.info.task.GroupNamesInfo;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.ui.task.TaskRecordAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class OneHourTaskFragment extends BaseFMVPLazyFragment<MakeMoneyView, RecordPresenter> implements MakeMoneyView {


    /**
     * Found in the inflated header rather than bound; showTip hides it when the tip for the
     * current type is empty.
     */
    TextView tipView;
    /**
     * Made visible only after a non-empty set of top records arrives in requestTopRecords.
     */
    View emptyView;
    @BindView(R.id.recy_task_list)
    RecyclerView recyTaskList;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private TaskAdapter taskAdapter;
    /**
     * Page sent with the next list request; equality with AppConstants.pageStart decides whether a
     * response replaces the list or is appended to it.
     */
    private int pageNo = AppConstants.pageStart;
    /**
     * Total reported by the last response that had data; load-more stops once the adapter holds
     * this many records.
     */
    private int totalCount;
    AdapterViewFlipper tipFlipper;
    TaskRecordAdapter flipAdapter;
    /**
     * Sent as "oneHour" in list requests, and selects the tip field in showTip: 1 reads
     * hourTipThree, 2 reads hourTipOne, 3 reads hourTipTwo.
     */
    int oneHourType = 1;


    @NonNull
    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_one_hour_task;
    }

    /**
     * Only the rule tip is fetched again here; the task list is not reloaded, so its rows keep the
     * previous type until the next refresh or first load.
     */
    public void setOneHourType(int oneHourType) {
        this.oneHourType = oneHourType;
        requestRule();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initAdapter();
        initRefresh();
        // Must be set before lazyLoad, which returns early while isPrepared is false.
        isPrepared = true;
        lazyLoad();
        requestRule();
    }

    private void initRefresh() {
        // With this off, load-more is not offered when the rows do not fill the list's height.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // A refresh restarts from the first page and turns load-more back on, because
                // finishLoadMoreWithNoMoreData may have turned it off earlier.
                pageNo = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                requestTaskList(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上啦加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // getData holds only the records, without the header row, so it is compared
                // directly with totalCount.
                if (taskAdapter.getData().size() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    // Incremented before the request is sent; if it fails, restorePage undoes the
                    // step (pageNo 2 becomes 3, then returns to 2 on failure).
                    pageNo++;
                    requestTaskList(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    private void initAdapter() {
        recyTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data; the header added below counts as one item in
        // getItemCount, which lazyLoad relies on.
        taskAdapter = new TaskAdapter(null);
        recyTaskList.setAdapter(taskAdapter);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_one_hour_task_header, null);
        tipView = headView.findViewById(R.id.tv_tip);
        emptyView = headView.findViewById(R.id.empty);
        tipView.setText("");
        tipFlipper = (AdapterViewFlipper) headView.findViewById(R.id.adapterViewflipper);
        flipAdapter = new TaskRecordAdapter(getActivity());
        // The flipper is used only if the header layout contains it; it advances every 6000 ms (6
        // seconds).
        if (tipFlipper != null) {
            tipFlipper.setAdapter(flipAdapter);
            tipFlipper.setInAnimation(getActivity(), R.anim.flipper_in);
            tipFlipper.setOutAnimation(getActivity(), R.anim.flipper_out);
            tipFlipper.setFlipInterval(6000);
            tipFlipper.startFlipping();
        }
        taskAdapter.addHeaderView(headView);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped record, passing its id under
                // AppConstants.taskIdKey.
                if (taskAdapter.getItem(position) != null) {
                    RecordInfo taskInfo = taskAdapter.getItem(position);
                    Intent intent = new Intent(getActivity(), NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, taskInfo.getId());
                    startActivity(intent);
                }
            }

        });

    }


    /**
     * On the first page, a null, record-less or empty response clears the list. Otherwise
     * totalCount is updated, and the records replace the list on the first page or are appended on
     * later pages (only if non-empty). Once the adapter holds at least totalCount rows, load-more
     * is ended. For example, with total 25 and 10 per page, the third page brings the count to 25
     * and load-more stops.
     */
    public void handleTaskResult(TaskItemInfo data, int code) {
        if (pageNo == AppConstants.pageStart && (data == null || data.getRecords() == null || data.getRecords().size() == 0)) {
            taskAdapter.setNewData(null);
        } else {
            if (data != null) {
                totalCount = data.getTotal();
                List<RecordInfo> taskInfo = data.getRecords();
                if (pageNo == AppConstants.pageStart) {
                    taskAdapter.setNewData(taskInfo);
                } else {
                    if (taskInfo != null && taskInfo.size() > 0) {
                        taskAdapter.addData(taskInfo);
                    }
                }
            }
            // If data was null on a later page, this compares against the totalCount kept from the
            // previous response.
            if (taskAdapter.getData().size() >= totalCount)
                if (swipeRefreshLayout != null) swipeRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }


    @Override
    public void showRecords(List<RecordInfo> list) {

    }

    @Override
    public void showGroupNames(GroupNamesInfo groupNamesInfo) {

    }

    @Override
    public void showEmptyView() {

    }

    private void requestTaskList(boolean isRefresh) {
        // The loading indicator appears only when isRefresh is false; every call in this file
        // passes true.
        if (!isRefresh) showLoading();
        Map<String, Object> bodyParamMap = new HashMap<>();
        bodyParamMap.put("page", pageNo);
        bodyParamMap.put("pageSize", AppConstants.pageSize);
        bodyParamMap.put("oneHour", oneHourType);
        bodyParamMap.put("version", 2);
        loadTasks(bodyParamMap);
    }

    /**
     * Besides the base dismiss, this ends any running refresh or load-more animation; loadTasks
     * calls it on success and on both failure paths.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }


    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible)
            return;
        // 列表里只有头部时才加载
        if (taskAdapter != null && taskAdapter.getItemCount() <= 1) {
            // The first list page and the flipper's top records are requested together.
            requestTaskList(true);
            requestTopRecords();
        }

    }


    /**
     * Requests one page of 3 records with typeId 2 and hands them to the flipper adapter. The body
     * map is signed together with the API path and a fresh request id.
     */
    public void requestTopRecords() {
        Map<String, Object> bodyParamMap = new HashMap<>();
        bodyParamMap.put("typeId", 2);
        bodyParamMap.put("pageSize", 3);
        bodyParamMap.put("page", AppConstants.pageStart);
        String nonceStr = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyParamMap, ApiPaths.taskPoolNewTagsPath, nonceStr);
        RetrofitClient.getService().getTaskPoolNewTags(sign, nonceStr, bodyParamMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {

                    // Errors are ignored, so the flipper keeps whatever records it already had.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> mTopTaskEntitytTemplate) {

                        // A missing response, missing data or missing adapter leaves the header
                        // unchanged.
                        if (mTopTaskEntitytTemplate == null || mTopTaskEntitytTemplate.getData() == null || flipAdapter == null) {
                            return;
                        }

                        List<RecordInfo> topTaskInfos = mTopTaskEntitytTemplate.getData().getRecords();
                        if (topTaskInfos != null && topTaskInfos.size() > 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            flipAdapter.setRecords(mTopTaskEntitytTemplate.getData().getRecords());
                        }
                    }
                });

    }

    /**
     * Steps pageNo back by one only if the failed request's page still equals pageNo and is past
     * the first page. A failure that arrives after a refresh has already reset pageNo to pageStart
     * therefore changes nothing.
     */
    private void restorePage(Object requestedPage) {
        if (requestedPage instanceof Integer && (Integer) requestedPage == pageNo && pageNo > AppConstants.pageStart) {
            pageNo--;
        }
    }

    public void loadTasks(Map<String, Object> bodyParamMap) {
        // The page is captured at send time because pageNo can change before the response arrives.
        final Object requestedPage = bodyParamMap.get("page");
        ApiRequests.quickSearch(bodyParamMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        restorePage(requestedPage);
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        restorePage(requestedPage);
                        dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> listResponseTemplate) {
                        // Dismissing first ends the refresh or load-more animation before rows are
                        // replaced or appended.
                        dismiss();
                        if (listResponseTemplate != null) {
                            handleTaskResult(listResponseTemplate.getData(), AppConstants.eventCode1008);
                        } else {
                            handleTaskResult(null, AppConstants.eventCode1008);
                        }

                    }
                });
    }

    /**
     * Parses the config string as an OneHourTipBean and shows the tip that matches oneHourType. A
     * type outside 1 to 3 leaves the tip empty, which hides tipView. An empty string returns
     * before parsing, and a parse failure leaves the view as it was.
     */
    private void showTip(String data) {
        OneHourTipBean oneHourTipBean;
        if (TextUtils.isEmpty(data)) return;
        try {
            oneHourTipBean = new Gson().fromJson(data, OneHourTipBean.class);
            // 按类型取对应的提示文案
            String tip = "";
            if (oneHourType == 1) {
                tip = oneHourTipBean.getHourTipThree();
            } else if (oneHourType == 2) {
                tip = oneHourTipBean.getHourTipOne();
            } else if (oneHourType == 3) {
                tip = oneHourTipBean.getHourTipTwo();
            }
            if (tipView == null || TextUtils.isEmpty(tip)) {
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
            } else {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(tip);
            }
        } catch (JsonParseException e) {

        }
    }

    /**
     * Fetches the "onehour.rule" config entry and passes its data string to showTip; this runs on
     * initialisation and on each setOneHourType call.
     */
    public void requestRule() {
        Map<String, Object> bodyParamMap = new HashMap<>();
        bodyParamMap.put("name", "onehour.rule");
        String nonceStr = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyParamMap, ApiPaths.sysGetConfigPath, nonceStr);
        RetrofitClient.getService().getConfig(sign, nonceStr, bodyParamMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    // Failures are ignored, so the tip keeps its previous text and visibility.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> result) {
                        showTip(result.data);
                    }
                });
    }
}
