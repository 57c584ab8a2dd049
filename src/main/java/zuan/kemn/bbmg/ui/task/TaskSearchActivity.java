/*
 * Task search screen with two modes held in searchMode: mode 1 shows saved keyword tags plus a
 * recommended list that RecordPresenter fills through showRecords, and mode 2 shows paged results.
 * The keyboard search action or a tapped history tag resets page and calls requestSearchList,
 * whose query map requestSearchTasks signs and sends. Each response reaches handleSearchResult,
 * which records the keyword in the stored history, then replaces or appends results, or on an
 * empty or failed first page shows fallback tasks from requestRecommendTasks under a tip. page and
 * totalCount are shared by the load-more listener and these callbacks.
 */
package zuan.kemn.bbmg.ui.task;

import views.MakeMoneyView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.RecordPresenter;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.task.GroupNamesInfo;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.ClearEditText;
import zuan.kemn.bbmg.widget.RecommendViewGroup;
import app.widget.dialog.MessageDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class TaskSearchActivity extends BaseMVPActivity<MakeMoneyView, RecordPresenter> implements MakeMoneyView {
    @BindView(R.id.recommend_view_group)
    RecommendViewGroup recommendViewGroup;

    @BindView(R.id.recycler_task_search_result)
    RecyclerView recyclerSearchResult;

    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;

    @BindView(R.id.et_search)
    ClearEditText etSearch;

    @BindView(R.id.srl)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_recommend)
    View llRecommend;

    @BindView(R.id.recommend_list)
    RecyclerView recommend_list;

    @BindView(R.id.layout_tip)
    LinearLayout layoutTip;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Holds the mode-2 list: real search results, or the fallback recommended tasks that
     * showRecommendResult puts into this same list.
     */
    private TaskAdapter searchAdapter;
    private TaskAdapter recommendAdapter;

    /*
     * 页面模式
     * 1. 显示搜索历史与推荐任务，返回时退出页面
     * 2. 显示搜索结果，返回时回到模式1
     */
    private int searchMode = 1;

    /**
     * Page being requested. It is raised before each load-more request and lowered again when that
     * request fails or has no keyword, so the next attempt asks for the same page.
     */
    private int page = AppConstants.pageStart;
    /**
     * This is updated from every first page (0 when it is empty or fails) and from later pages.
     * Load-more compares it with the adapter's item count.
     */
    private int totalCount = 0;      // 搜索结果的总数

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_search;
    }

    /**
     * Replaces the mode-1 recommended list with the presenter's records; a call that arrives
     * before initAdapter has nothing to fill and is ignored.
     */
    @Override
    public void showRecords(List<RecordInfo> records) {
        if (recommendAdapter != null) {
            recommendAdapter.setNewData(records);
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        showSearchHistory();
        // Adapters must exist before loadRecords below, or showRecords would drop the records.
        initAdapter();
        setListener();

        // The hint is built as a span so only the placeholder is drawn at 11 dp, apart from the
        // size used for typed text.
        SpannableString hintText = new SpannableString("任务标题、编号、用户ID、昵称");
        //设置提示文字的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(11, true);
        hintText.setSpan(ass, 0, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etSearch.setHint(new SpannedString(hintText));
        getPresenter().loadRecords();
    }

    @Override
    @NonNull
    public RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }



    @Override
    public void showGroupNames(GroupNamesInfo groupNamesInfo) {

    }

    /**
     * Every search response path calls this first, so whichever spinner is running, refresh or
     * load-more footer, is stopped before the inherited dismiss.
     */
    @Override
    public void dismiss() {
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    /**
     * Fetches up to six tasks (typeId 3, page 1) for a search that found nothing or failed. On
     * success the tip is tipMessage followed by a fixed suggestion; on error only tipMessage is
     * shown and the list is cleared by passing null.
     */
    public void requestRecommendTasks(String tipMessage) {
        final String tip = tipMessage + "您可以试试如下推荐任务，赚钱超快～";
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", 3);
        params.put("pageSize", 6);
        params.put("page", 1);
        String requestId = AppUtils.buildRequestId();
        // The signature covers this exact params map, path and request id, so the map must not
        // change after this line.
        String sign = AppUtils.signRequest(params, ApiPaths.taskPoolNewTagsPath, requestId);
        RetrofitClient.getService().getTaskPoolNewTags(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) disposables.add(d);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // 推荐任务获取失败时只显示提示，并清空列表
                        showRecommendResult(tipMessage, null);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> model) {
                        showRecommendResult(tip, model.getData().getRecords());
                    }
                });
    }

    /**
     * Sends one signed quick-search request for the map built by requestSearchList. A failed
     * load-more (page above pageStart) moves page back and shows the server message while keeping
     * the shown results; a failed first search zeroes totalCount, which stops further load-more,
     * and falls back to recommended tasks with the error message as the tip prefix.
     */
    public void requestSearchTasks(Map<String, Object> params) {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskViewQuickSearchPath, requestId);
        RetrofitClient.getService().quickSearchView(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) disposables.add(d);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        if (page > AppConstants.pageStart) {
                            page--;
                            showMessage(e.message);
                        } else {
                            totalCount = 0;
                            // 搜索失败时改为显示推荐任务
                            requestRecommendTasks(e.message);
                        }

                    }

                    // After the inherited handling only page is rolled back; no fallback is
                    // requested, so a first search failing this way leaves the list as it was.
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                        if (page > AppConstants.pageStart) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> model) {
                        dismiss();
                        handleSearchResult(model.getData(), 1);
                    }
                });

    }

    /**
     * Both lists are vertical and start with no data; a row click in either opens
     * NewTaskDetailActivity with the record's id under AppConstants.taskIdKey.
     */
    private void initAdapter() {
        recyclerSearchResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchAdapter = new TaskAdapter(null);
        recyclerSearchResult.setAdapter(searchAdapter);

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordInfo record = searchAdapter.getItem(position);
                if (record != null) {
                    Intent intentDetailTask = new Intent(TaskSearchActivity.this, NewTaskDetailActivity.class);
                    intentDetailTask.putExtra(AppConstants.taskIdKey, record.getId());
                    startActivity(intentDetailTask);
                }

            }
        });

        recommend_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recommendAdapter = new TaskAdapter(null);
        recommend_list.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter1, view, position) -> onRecommendItemClick(adapter1, view, position));
    }

    @OnClick({R.id.imgbtn_search_back, R.id.iv_search_clear_history})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_search_back:
                if (searchMode == 1) {       // 返回退出
                    AppUtils.hideKeyboard(TaskSearchActivity.this, etSearch);
                    finish();
                } else if (searchMode == 2) {      // 返回搜索历史状态
                    // Going back from results restores every mode-1 view; showSearchHistory then
                    // re-reads the stored list and hides the header and tags again if it is empty.
                    searchMode = 1;
                    recommendViewGroup.setVisibility(View.VISIBLE);
                    rlSearchHistory.setVisibility(View.VISIBLE);
                    llRecommend.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                    layoutTip.setVisibility(View.GONE);
                    showSearchHistory();
                }
                break;
            case R.id.iv_search_clear_history:        // 清空历史数据

                // The history is erased only after confirmation; storing null makes later reads in
                // handleSearchResult and showSearchHistory treat it as empty.
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        // 删除已经保存好的内容
                        AppUtils.saveObjectPref(TaskSearchActivity.this, null, "historySearchList");
                        if (recommendViewGroup != null) {
                            recommendViewGroup.removeAllViews();
                        }

                    }
                }).setDetailTextRes(R.string.search_history_clear_prompt)
                        .setCancelTextRes(R.string.cancel)
                        .setConfirmTextRes(R.string.confirm)
                        .setTitleTextPlain("你确认要删除历史搜索数据吗?")
                        .show();
                break;
        }
    }


    @Override
    public void showEmptyView() {
    }

    /**
     * Switches to the mode-2 layout: hides history and recommendations, shows the refresh layout
     * holding the result list, and hides any tip left by an earlier fallback.
     */
    private void showSearchResult() {
        if (recommendViewGroup.getVisibility() == View.VISIBLE) {
            recommendViewGroup.setVisibility(View.GONE);
            rlSearchHistory.setVisibility(View.GONE);
        }
        llRecommend.setVisibility(View.GONE);
        if (swipeRefreshLayout.getVisibility() == View.GONE) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        layoutTip.setVisibility(View.GONE);

    }

    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Requests the next page only while fewer rows are shown than the server's total. With
            // a total of 25 and, say, 10 rows a page, pages 1 and 2 give 20 rows, 20 < 25, so page
            // 3 is asked for; at 25 rows the footer shows no more data. A fallback list leaves
            // totalCount at 0, so it never loads more.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多逻辑
                if (searchAdapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    requestSearchList(true);
                } else {

                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // 搜索框中中搜索事件的监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the keyboard's search action starts a search; returning true consumes it, while
            // other actions return false and keep their default handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {     //监听到搜索动作
                    searchMode = 2;
                    page = AppConstants.pageStart;
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    showSearchResult();
                    requestSearchList(false);

                    return true;
                }
                return false;
            }
        });
    }

    // 组织请求数据
    private void requestSearchList(boolean loadMore) {
        String key = etSearch.getText().toString();
        if (TextUtils.isEmpty(key)) {
            showMessage("请输入查询数据");
            if (loadMore) {
                page--;
                swipeRefreshLayout.finishLoadMore();
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("page", this.page);
            params.put("pageSize", AppConstants.pageSize);
            params.put("q", etSearch.getText().toString().trim());
            requestSearchTasks(params);


        }

    }

    /**
     * Runs for every successful search page. It first moves the current keyword to the front of
     * the stored history; then an empty first page sets totalCount to 0 and shows the recommended
     * fallback, otherwise totalCount takes the server's total, a first page replaces the list and
     * a later page appends any records. A later page with null data changes nothing.
     */
    public void handleSearchResult(TaskItemInfo taskItemInfo, int dataFrom) {
        // 记录下此处的关键字
        ArrayList<String> historySearchList = null;
        Object object = AppUtils.getObjectPref(this, "historySearchList");
        if (object != null) {
            historySearchList = (ArrayList<String>) object;
        }
        if (historySearchList == null) {
            historySearchList = new ArrayList<>();
        }
        saveSearchHistory(historySearchList);

        if (page == AppConstants.pageStart && (taskItemInfo == null || taskItemInfo.getRecords() == null || taskItemInfo.getRecords().size() == 0)) {
            totalCount = 0;
            showEmptyResult();
        } else {
            if (taskItemInfo != null) {
                totalCount = taskItemInfo.getTotal();
                List<RecordInfo> records = taskItemInfo.getRecords();
                // 显示数据到当前界面:
                if (page == AppConstants.pageStart) {
                    searchAdapter.setNewData(records);
                } else {
                    if (records != null && records.size() > 0) {      //有更多数据
                        searchAdapter.addData(records);
                    }
                }
            }
        }
    }

    /**
     * 在搜索历史中进行记录
     *
     * @param historySearchList 已保存的搜索历史
     */
    private void saveSearchHistory(ArrayList<String> historySearchList) {
        String key = etSearch.getText().toString();      //获取搜索框里面的关键字
        // Since this method removes an existing copy before adding, a key occurs at most once, so
        // removing the first match is enough.
        if (historySearchList.contains(key)) {     // 历史数据排重
            for (int i = 0; i < historySearchList.size(); i++) {
                String tempKey = historySearchList.get(i);
                if (key.equals(tempKey)) {
                    historySearchList.remove(i);
                    break;
                }
            }
        }
        historySearchList.add(0, key);
        int currentSize = historySearchList.size();
        while (currentSize > 10) {
            historySearchList.remove(currentSize - 1);
            currentSize = historySearchList.size();
        }
        // 保存历史数据
        AppUtils.saveObjectPref(this, historySearchList, "historySearchList");
    }


    // 点击某一项推荐任务，进入任务详情
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordInfo recordInfo = recommendAdapter.getItem(position);
        if (recordInfo != null) {
            Intent intentDetailTask = new Intent(TaskSearchActivity.this, NewTaskDetailActivity.class);
            intentDetailTask.putExtra(AppConstants.taskIdKey, recordInfo.getId());
            startActivity(intentDetailTask);
        }
    }

    /**
     * Shows the tip bar and puts the recommended records into the search-result list, replacing
     * what it held; a null list empties it.
     */
    private void showRecommendResult(String tip, List<RecordInfo> recordModels) {
        layoutTip.setVisibility(View.VISIBLE);
        tvTip.setText(tip);
        searchAdapter.setNewData(recordModels);
    }

    private void showEmptyResult() {
        requestRecommendTasks("暂无您想要的搜索结果。");
    }

    /**
     * Rebuilds the tag group from the stored history, latest first. A null or empty history hides
     * the header and the group; otherwise old tags are removed first so repeated calls do not
     * duplicate them.
     */
    private void showSearchHistory() {
        ArrayList<String> historySearchList = (ArrayList<String>) AppUtils.getObjectPref(this, "historySearchList");
        if (historySearchList == null || historySearchList.size() == 0) {
            rlSearchHistory.setVisibility(View.GONE);
            recommendViewGroup.setVisibility(View.GONE);
            return;
        }

        rlSearchHistory.setVisibility(View.VISIBLE);
        recommendViewGroup.setVisibility(View.VISIBLE);
        recommendViewGroup.removeAllViews();
        // 如果现在有存储数据，则显示到搜索的位置上
        for (String key : historySearchList) {
            TextView tvTag = LayoutInflater.from(TaskSearchActivity.this).inflate(R.layout.view_group_item, null)
                    .findViewById(R.id.tv_itag);
            tvTag.setText(key);
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs the same steps as the keyboard search action, minus hiding the
                    // keyboard; the text must be set before requestSearchList, which reads the
                    // box.
                    searchMode = 2;
                    page = AppConstants.pageStart;
                    // 1. 填充数据
                    etSearch.setText(tvTag.getText().toString());
                    showSearchResult();
                    requestSearchList(false);
                }
            });

            recommendViewGroup.addView(tvTag);
        }
    }
}
