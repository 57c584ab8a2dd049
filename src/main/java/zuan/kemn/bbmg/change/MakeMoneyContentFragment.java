/*
 * Shows a paged, sortable and filterable task list with a header grid of featured tasks, loading
 * data only once the fragment is both prepared and visible. initAllMembersView wires the four sort
 * tabs, the adapter and the refresh listeners, then calls lazyLoad, which fetches the list and the
 * header. Sort tabs, the filter popup, pull-to-refresh and load-more all reset or advance the
 * shared page counter and call requestTaskList. Its response reaches showTasks on the main thread.
 * The group code survives recreation through the saved instance state, and dismiss ends the
 * refresh animations after list responses and errors.
 */
package zuan.kemn.bbmg.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.LazyBaseFragment;
import app.info.task.ConditionVOs;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.ui.HallTopTaskAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import app.widget.dialog.FilterPopup;
import zuan.kemn.bbmg.widget.qmui.QMUILinearLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class MakeMoneyContentFragment extends LazyBaseFragment {
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.tv_filter2)
    TextView tvFilter2;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    @BindView(R.id.tv_filter4)
    TextView tvFilter4;
    @BindView(R.id.recy_task_list)
    RecyclerView recyTaskList;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Current page of the task list. It is reset to AppConstants.pageStart whenever sort, filter
     * or refresh restarts the list, and incremented by load-more. showTasks reads it when a
     * response arrives to choose between replacing and appending rows.
     */
    private int page = AppConstants.pageStart;
    /**
     * Total record count reported by the server, compared with the loaded rows to decide whether
     * load-more has anything left.
     */
    private int total;
    private TaskAdapter adapter;
    /**
     * Sent as the groupCode parameter. It must stay non-null, because getFilteredConditions calls
     * equals on it when conditions exist.
     */
    private String groupCode = "";
    /**
     * Sort value sent to the server. The four tabs map to 0, 2, 1 and 3 in order, so each tab has
     * its own value.
     */
    private int orderBy;
    /**
     * Index into filterTextViews of the highlighted tab. It is 0 by default, so the first tab
     * starts selected.
     */
    private int filterIndex;
    TextView[] filterTextViews = new TextView[4];
    @BindView(R.id.ll_filter_type)
    View ll_filter_type;
    @BindView(R.id.tv_filter_type)
    View tv_filter_type;
    @BindView(R.id.img_filter_type)
    View img_filter_type;
    /**
     * Filter choices from the popup. typeIds is sent only when non-empty, and deviceType is left
     * out when it is empty or "2".
     */
    List<String> typeIds = null;
    String deviceType;
    public FilterPopup filterPopup;
    List<ConditionVOs> conditionList;

    List<ConditionVOs> groupConditions;
    List<RecordInfo> records;
    HallTopTaskAdapter hallTopAdapter;
    RecyclerView headerRecyclerView;
    /**
     * Time of the last header request in milliseconds. The initial 0 makes the first lazyLoad
     * always refresh the header.
     */
    long lastRequestTime = 0;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        // Restores the group code stored by onSaveInstanceState; an empty saved value keeps the
        // current one.
        if (savedInstanceState != null) {
            String gGroupCode = savedInstanceState.getString("groupCode");
            if (!TextUtils.isEmpty(gGroupCode)) {
                groupCode = gGroupCode;
            }
        }
        // The array is filled only after the views are bound. updateFilterSelection stops at the
        // first null entry, so calling it earlier would highlight nothing.
        filterTextViews[0] = tvFilter1;
        filterTextViews[1] = tvFilter2;
        filterTextViews[2] = tvFilter3;
        filterTextViews[3] = tvFilter4;
        updateFilterSelection();
        initAdapter();
        setRefreshListeners();
        // isPrepared must be set before lazyLoad, which returns early without it.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Only stores the values and triggers no request; the next refresh or lazyLoad picks them up.
     */
    public void setGroupFilter(String groupCode, List<ConditionVOs> conditionList) {
        this.groupCode = groupCode;
        this.conditionList = conditionList;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Five minutes is 300000 ms. For example, a header fetched six minutes ago is fetched
        // again on the next visible load.
        boolean needRefreshHeader = System.currentTimeMillis() - lastRequestTime > 5 * 60 * 1000;
        // Loads the list only while it holds at most one row, such as just the header added in
        // initAdapter. Returning to an already filled tab therefore does not reload it.
        if (adapter != null && adapter.getItemCount() <= 1) {
            requestTaskList(false);
        }
        if (records == null || records.size() == 0 || needRefreshHeader) {
            requestTopTasks();
        }
    }

    private void updateFilterSelection() {
        for (int i = 0; i < filterTextViews.length; i++) {
            TextView view = filterTextViews[i];
            if (view == null) {
                break;
            }
            if (i == filterIndex) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    private void changeOrderBy(int order) {
        // The popup is dismissed even when the order is unchanged.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        // Each tab has its own order value, so tapping the already selected tab stops here without
        // a request.
        if (orderBy == order) {
            return;
        }
        orderBy = order;
        page = AppConstants.pageStart;
        // The catch covers views cleared by unbind. In that case the order is still changed, but
        // no request is made.
        try {
            recyTaskList.smoothScrollToPosition(0);
            swipeRefreshLayout.setEnableLoadMore(true);
            updateFilterSelection();
            requestTaskList(true);
        } catch (NullPointerException npe) {

        }
    }

    public void selectFilterTab(int filterIndex, int order) {
        this.filterIndex = filterIndex;
        changeOrderBy(order);
    }

    private List<ConditionVOs> getGroupConditions() {
        // Built once and reused. The "2" entry is the one requestTaskList treats as no device
        // filter.
        if (groupConditions == null) {
            groupConditions = new ArrayList<>();
            groupConditions.add(new ConditionVOs("全部", "2"));
            groupConditions.add(new ConditionVOs("安卓", "0"));
            groupConditions.add(new ConditionVOs("苹果", "1"));
        }
        return groupConditions;
    }

    // Conditions matching the current group code
    private List<ConditionVOs> getFilteredConditions() {
        // For group codes "0" and "3" the whole list is returned as is, possibly null. Otherwise
        // only entries of this group or of the "全部" group are kept, and a null or empty list gives
        // an empty result.
        if ("0".equals(groupCode) || "3".equals(groupCode)) {
            return conditionList;
        }
        List<ConditionVOs> list = new ArrayList<>();
        if (conditionList != null && conditionList.size() > 0) {
            for (ConditionVOs item : conditionList) {
                if (groupCode.equals(item.getGroupCode()) || "全部".equals(item.getGroupCode())) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    @OnClick({R.id.ll_filter_type, R.id.tv_filter_1, R.id.tv_filter_2, R.id.tv_filter_3, R.id.tv_filter_4})
    public void toOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter_type:
                // A new popup is built on every click from the current conditions. applySelection
                // then restores the previously chosen typeIds and deviceType.
                filterPopup = new FilterPopup(getActivity(), getFilteredConditions(), getGroupConditions());
                // Clears the highlight that is set on the filter label and arrow when the popup
                // opens.
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (tv_filter_type != null) {
                            tv_filter_type.setSelected(false);
                        }
                        if (img_filter_type != null) {
                            img_filter_type.setSelected(false);
                        }
                    }
                });
                filterPopup.setListener(new FilterPopup.FilterListener() {
                    @Override
                    public void onFilter(List<String> filterTypeIds, String filterGroupCode) {
                        // Stores the chosen filter and reloads from the first page. The catch
                        // plays the same role as in changeOrderBy.
                        typeIds = filterTypeIds;
                        deviceType = filterGroupCode;
                        try {
                            page = AppConstants.pageStart;
                            recyTaskList.smoothScrollToPosition(0);
                            swipeRefreshLayout.setEnableLoadMore(true);
                            requestTaskList(true);
                        } catch (NullPointerException npe) {

                        }
                    }
                });
                filterPopup.applySelection(typeIds, deviceType);
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    tv_filter_type.setSelected(true);
                    img_filter_type.setSelected(true);
                    filterPopup.showAsDropDown(view);
                }

                break;
            case R.id.tv_filter_1:
                // Tab index and order value differ: the second tab sends order 2 and the third
                // sends 1.
                selectFilterTab(0, 0);

                break;
            case R.id.tv_filter_2:
                selectFilterTab(1, 2);
                break;
            case R.id.tv_filter_3:
                selectFilterTab(2, 1);
                break;
            case R.id.tv_filter_4:
                selectFilterTab(3, 3);
                break;

        }
    }

    private void initAdapter() {
        recyTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data, so lazyLoad sees only the header row and triggers the
        // first request.
        adapter = new TaskAdapter(null);
        adapter.animateEnabled = true;
        recyTaskList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MakeMoneyContentFragment.this.adapter.getItem(position) != null) {
                    RecordInfo recordInfo = MakeMoneyContentFragment.this.adapter.getItem(position);
                    if (recordInfo.getTypeId() == -1) { // entries with typeId -1 open their link
                        IntentRouter.openQuestionWeb(getActivity(), recordInfo.getLink(), recordInfo.getTitle());
                    } else {
                        // Other entries open the detail screen for a result under eventCode1081.
                        String id = MakeMoneyContentFragment.this.adapter.getItem(position).getId();
                        Intent intent = new Intent(getActivity(), NewTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, id);
                        startActivityForResult(intent, AppConstants.eventCode1081);
                    }
                }
            }
        });
        // top item
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_header_hall, null);
        // The header is a three-column grid inside a rounded, shadowed container with an 8 dp
        // radius. requestTopTasks asks for three records, enough for one row.
        headerRecyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerview);
        QMUILinearLayout layoutContainer = (QMUILinearLayout) headerView.findViewById(R.id.container);
        int padding = zuan.kemn.bbmg.util.DeviceUtils.dpToPx(8);
        layoutContainer.setRadiusAndShadow(padding, AppUtils.dp2px(getActivity(), 8), 0.3f);
        headerRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        hallTopAdapter = new HallTopTaskAdapter();
        // Header entries open the detail screen without waiting for a result, unlike list rows.
        hallTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordInfo item = hallTopAdapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent(getActivity(), NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, item.getId());
                    startActivity(intent);
                }
            }
        });
        headerRecyclerView.setAdapter(hallTopAdapter);
        // This header is the single row that lazyLoad's item-count check allows for.
        adapter.addHeaderView(headerView);
    }

    private void setRefreshListeners() {
        // Load-more stays off while the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts both the list from the first page and the header.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                requestTaskList(true);
                requestTopTasks();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (swipeRefreshLayout == null) {
                    return;
                }
                // For example, with total 25 and 20 rows loaded, the page advances and the next
                // page is requested. At 25 rows the footer reports no more data instead.
                if (adapter.getData().size() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    requestTaskList(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Builds the query from the shared state: page, sort order as a string, a fixed version 2 and
     * groupCode, plus typeIds and deviceType when set. For example, deviceType "1" is sent, while
     * "2" or empty leaves it out.
     */
    private void requestTaskList(boolean useCacheFirst) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        params.put("orderBy", String.valueOf(orderBy));
        params.put("version", 2);
        if (typeIds != null && typeIds.size() > 0) {
            params.put("typeIds", typeIds);
        }
        params.put("groupCode", groupCode);
        if (!TextUtils.isEmpty(deviceType) && !"2".equals(deviceType)) {
            params.put("deviceType", deviceType);
        }
        requestTasks(params);
    }

    public void requestTasks(Map params) {

        // The request runs on the io scheduler and results arrive on the main thread. onError and
        // onNext end the refresh animations through dismiss. A null response is passed on as null,
        // so on the first page showTasks shows the empty view.
        ApiRequests.quickSearch(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                MakeMoneyContentFragment.this.dismiss();

            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<TaskItemInfo> taskItem) {
                MakeMoneyContentFragment.this.dismiss();
                if (taskItem != null) {
                    showTasks(taskItem.getData(), AppConstants.eventCode1008);
                } else {
                    showTasks(null, AppConstants.eventCode1008);
                }

            }
        });

    }

    public void showTasks(TaskItemInfo taskItem, int eventCode) {
        // An empty first page clears the list and shows an empty view worded by eventCode.
        // requestTasks passes eventCode1008, which selects the second message.
        if (page == AppConstants.pageStart && (taskItem == null || taskItem.getRecords() == null || taskItem.getRecords().size() == 0)) {
            adapter.setNewData(null);
            // 空view
            if (getActivity() != null) {
                // The empty view is skipped when the fragment is detached, since inflating needs
                // the activity.
                View empty_view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
                ImageView iv_empty = (ImageView) empty_view.findViewById(R.id.iv_empty);
                iv_empty.setImageResource(R.mipmap.task_empty_icon);
                TextView tv_empty_message = (TextView) empty_view.findViewById(R.id.tv_empty_message);
                tv_empty_message.setText(eventCode == AppConstants.eventCode1009 ? "没有相关筛选任务" : "暂无数据");
                adapter.setEmptyView(empty_view);
            }
        } else if (taskItem != null) {
            // The first page replaces the rows, and later pages append only non-empty lists.
            total = taskItem.getTotal();
            List<RecordInfo> list = taskItem.getRecords();
            if (page == AppConstants.pageStart) {
                adapter.setNewData(list);
            } else if (list != null && list.size() > 0) {
                adapter.addData(list);
            }
        }
    }

    public void requestTopTasks() {
        // Stamped before the request, so a failed fetch still holds off the timed refresh in
        // lazyLoad for five minutes. An empty records list still triggers a fetch.
        lastRequestTime = System.currentTimeMillis();
        Map params = new HashMap();
        params.put("typeId", 2);
        params.put("pageSize", 3);
        params.put("page", AppConstants.pageStart);
        // A fresh nonce is built for each request and signed together with the params and path.
        // Both go with the call, so params must not change after signing.
        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(params, ApiPaths.taskPoolNewTagsPath, nonce);
        RetrofitClient.getService().getTaskPoolNewTags(signature, nonce, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
            // Header errors are ignored, and the previous records stay on screen.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<TaskItemInfo> response) {
                if (response != null && response.getData() != null) {
                    records = response.getData().getRecords();
                    refreshHeaderTop();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to the fragment's disposables when that collection
                // exists.
                if (null != disposables) {
                    disposables.add(d);
                }
            }
        });
    }

    private void refreshHeaderTop() {
        // The grid is hidden when there are no records.
        headerRecyclerView.setVisibility(records != null && records.size() > 0 ? View.VISIBLE : View.GONE);
        hallTopAdapter.setNewData(records);
    }

    @Override
    public void dismiss() {
        // The null check covers a response that arrives after the views have been unbound.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_make_money_content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Animations held by both adapters are released when the fragment is destroyed.
        if (adapter != null) {
            adapter.releaseAnimations();
        }
        if (hallTopAdapter != null) {
            hallTopAdapter.clearAnimations();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initAllMembersView when the fragment is recreated.
        outState.putString("groupCode", groupCode);
    }
}
