/*
 * Shows a paged project list with two ordering tabs and a type filter popup. A tab click sets
 * tabValue, which is sent as orderBy, and reloads. Pull-to-refresh also resets to the first page,
 * while load-more advances page. loadProjects sends the signed request, and showProjects replaces
 * the list on the first page or appends on later ones. The type list is fetched on the first
 * filter tap and the popup opens once it arrives. Confirming a type records it in selectedType and
 * filterValue and reloads. Every request's Disposable is added to the inherited disposables
 * collection.
 */
package zuan.kemn.bbmg.ui.prj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.LazyBaseFragment;
import app.info.ProjectItemBean;
import app.info.ProjectProBean;
import app.info.ProjectTypeBean;
import app.info.ProjectTypeProBean;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.EmptyViewUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * 项目
 */

public class ProjectFragment extends LazyBaseFragment {

    /**
     * These views are assigned by ProjectFragment_ViewBinding and set to null on unbind, which is
     * why callbacks check them for null.
     */
    @BindView(R.id.swipe_refresh_layout) SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rcy) RecyclerView rcy;
    @BindView(R.id.btn_more) View btnMore;
    @BindView(R.id.tab_rcy) RecyclerView tabRcy;// 可用tab列表
    @BindView(R.id.tv_filter_type)
    TextView tv_filter_type; // 筛选按钮标题
    @BindView(R.id.img_filter_type)
    ImageView img_filter_type; // 分类筛选Img
    @BindView(R.id.ll_filter_type)
    View ll_filter_type; // 分类筛选View

    ProjectAdapter projectAdapter;
    /**
     * Current page number. It is compared with pageStart in showProjects to choose between
     * replacing and appending.
     */
    int page = AppConstants.pageStart;

    /**
     * Null until loadTypes succeeds. The first non-empty value is handed to the popup.
     */
    List<ProjectTypeBean> typeList;

    /**
     * Empty when no type is selected; otherwise the selected type's value as a string, so value 3
     * becomes "3".
     */
    String filterValue = "";

    // tab
    ProjectTabAdapter tabAdapter;
    /**
     * Sent as orderBy: 0 for the first tab and 1 for the second, as built in initTabs.
     */
    int tabValue = 0;

    // filter 弹窗
    ProjectFilterPopup filterPopup;
    /**
     * The type last passed to applyTypeFilter, or null after a cleared confirm.
     */
    ProjectTypeBean selectedType = null;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_project;
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the views are prepared, the fragment is visible and the list is still
        // empty, so showing the fragment again does not fetch again.
        if (!isPrepared || !isVisible || projectAdapter.getItemCount() != 0) return;
        loadProjects();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Must run before initTabs, which fills tabAdapter.
        initAdapter();
        setRefreshListeners();
        btnMore.setOnClickListener(this::onMoreClick);
        ll_filter_type.setOnClickListener(this::onFilterClick);
        initTabs();

        // Set last so lazyLoad never runs before projectAdapter exists.
        isPrepared = true;
    }

    private void initTabs() {
        List<ProjectTypeBean> values = new ArrayList<>();
        // Each tab carries a label and the value that becomes orderBy.
        values.add(new ProjectTypeBean("全部", 0));
        values.add(new ProjectTypeBean("最新发布", 1));
        tabAdapter.setNewData(values);
    }

    private void initAdapter() {
        rcy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        projectAdapter = new ProjectAdapter();
        rcy.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener((adapter, view, position) -> onProjectItemClick(adapter, view, position));


        tabRcy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new ProjectTabAdapter();
        tabRcy.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this::onTabItemClick);
    }

    private void setRefreshListeners() {
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadProjects();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing page before the request makes showProjects append instead of replace.
                page++;
                loadProjects();
            }
        });
    }

    /**
     * 项目列表条目点击
     */
    private void onProjectItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectItemBean item = projectAdapter.getItem(position);
        if (item == null) return;
        // Stops here when the login check fails; the helper handles the redirect.
        if (!AppUtils.checkLoginOrRedirect(getActivity())) {
            return;
        }

        Intent intent = new Intent(getActivity(), ProjectActivity.class);
        // Type 1 goes with the project id and user key, while onMoreClick sends type 2 with
        // neither.
        intent.putExtra(AppConstants.intentTypeKey, 1);
        intent.putExtra(AppConstants.taskIdKey, item.getId());
        intent.putExtra("web_intent_url", item.getUserKey());
        startActivity(intent);
    }

    /**
     * 更多筛选
     */
    private void onMoreClick(View view) {
        if (!AppUtils.checkLoginOrRedirect(getActivity())) {
            return;
        }

        Intent intent = new Intent(getActivity(), ProjectActivity.class);
        intent.putExtra(AppConstants.intentTypeKey, 2);
        startActivity(intent);
    }

    /**
     * 分类点击
     */
    private void onFilterClick(View view) {
        // false means the type list is fetched first if it is missing.
        toggleFilterPopup(false);
    }

    /**
     * doNotEmpty is true only on the return from loadTypes. It skips the fetch branch, so an empty
     * server result just returns instead of fetching again. Trace: first tap with typeList null
     * calls loadTypes; onNext stores the list and calls this with true, which opens the popup.
     */
    private void toggleFilterPopup(boolean doNotEmpty) {
        if(!doNotEmpty) {
            if (typeList == null || typeList.size() == 0) {
                loadTypes();
                return;
            }
        }
        if (typeList == null || typeList.size() == 0) return;

        // The popup is built once and reused, so its grid selection persists between openings.
        if (filterPopup == null) {
            filterPopup = new ProjectFilterPopup(getActivity(), typeList);
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The popup can be dismissed after the views are unbound, so each view is
                    // checked before being reset.
                    if (tv_filter_type != null) {
                        tv_filter_type.setSelected(false);
                    }
                    if (img_filter_type != null) {
                        img_filter_type.setSelected(false);
                    }
                }
            });

            filterPopup.setListener(new ProjectFilterPopup.FilterListener() {
                @Override
                public void onConfirm(ProjectTypeBean type) {
                    applyTypeFilter(type);
                }
            });
        }
        // Tapping the filter bar while the popup is open closes it.
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            // Title and icon stay selected while the popup is open; the dismiss listener clears
            // them.
            tv_filter_type.setSelected(true);
            img_filter_type.setSelected(true);
            filterPopup.showAsDropDown(ll_filter_type);
        }
    }

    private void applyTypeFilter(ProjectTypeBean type) {
        selectedType = type;
        if (selectedType != null) {
            if (tv_filter_type != null) {
                // The dismiss on confirm cleared the title's selected state, so it is set again to
                // keep an active filter highlighted; a null type leaves it cleared.
                tv_filter_type.setSelected(true);
            }
            filterValue = String.valueOf(selectedType.getValue());
        } else {
            filterValue = "";
        }
        // Any confirm, including a cleared one, reloads from the first page.
        reloadProjects();
    }

    /**
     * 加载项目列表
     */
    private void loadProjects() {
        Map<String, Object> map = new HashMap<>();
        // A large page size is requested; paging still goes through the page value.
        map.put("pageSize", 1000);
        map.put("page", page);
        map.put("queryList", 1);
        // Ordering comes from the currently selected tab.
        map.put("orderBy", tabValue);

        String requestId = AppUtils.buildRequestId();
        // All parameters are in the map before it goes to signRequest with the API path and
        // request id.
        String sign = AppUtils.signRequest(map, ApiPaths.userPrjQueryPrjListPath, requestId);

        // The request runs on the io scheduler and its results are delivered on the main thread,
        // where the views are touched.
        RetrofitClient.getService()
                .queryPrjList(sign, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ProjectProBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure the refresh and load-more indicators stop, and the list keeps
                        // its current rows.
                        finishRefreshing();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ProjectProBean> newsListProBeanResponseTemplate) {
                        finishRefreshing();
                        showProjects(newsListProBeanResponseTemplate.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        finishRefreshing();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracked in the inherited disposables collection, like the subscription
                        // in loadTypes.
                        disposables.add(d);
                    }
                });
    }

    private void loadTypes() {
        String requestId = AppUtils.buildRequestId();
        // The type request has no parameter map, so null is signed.
        String sign = AppUtils.signRequest(null, ApiPaths.userPrjQueryTypeItemsPath, requestId);

        RetrofitClient.getService()
                .queryPrjTypeItems(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ProjectTypeProBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(ResponseTemplate<ProjectTypeProBean> newsListProBeanResponseTemplate) {
                        typeList = newsListProBeanResponseTemplate.getData().getNewsTypeItems();
                        // true keeps this call from triggering another fetch if the list is empty.
                        toggleFilterPopup(true);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    private void reloadProjects() {
        // Going back to pageStart makes showProjects replace the list instead of appending.
        page = AppConstants.pageStart;
        loadProjects();
    }

    private void showProjects(ProjectProBean data) {
        if (data == null) return;
        List<ProjectItemBean> loadMoreData = data.getRecords();
        // Trace: after a refresh, page equals pageStart and the rows replace the list; after a
        // load-more, page is pageStart+1 and the rows are appended.
        if (page == AppConstants.pageStart) {
            if (loadMoreData == null || loadMoreData.isEmpty()) {
                // The empty view is attached only when the first page has no records.
                projectAdapter.setEmptyView(EmptyViewUtil.Companion.getEmptyView(getActivity(), "暂无相关数据", R.mipmap.zkbk_notask));
            }
            projectAdapter.setNewData(loadMoreData);
        } else {
            projectAdapter.addData(loadMoreData);
        }
    }

    /**
     * Both indicators are stopped because this runs after a refresh or a load-more alike.
     */
    private void finishRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectTypeBean item = tabAdapter.getItem(position);
        if (item == null) return;
        // The tab highlight is updated before the reload starts.
        tabAdapter.setSelectedPosition(position);
        // Example: tapping the second tab sets tabValue to 1 and reloads the first page with
        // orderBy 1.
        tabValue = item.getValue();
        reloadProjects();
    }
}
