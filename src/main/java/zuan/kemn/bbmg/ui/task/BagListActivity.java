/*
 * Lists crowd tasks in pages with pull-to-refresh and load-more, below a fixed header that
 * describes crowd tasks. Each load builds the page, page size, version and type ids and sends them
 * through ApiRequests.quickSearch; the first page replaces the list and later pages are appended.
 * pageNum is shared by the refresh, load-more and response handlers: refresh resets it, load-more
 * raises it, and a failed later page rolls it back. Tapping a record opens its detail for a
 * result, and the apply row opens the apply screen after a login check.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class BagListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView imgBack;

    @BindView(R.id.recy_task_list)
    RecyclerView recyTaskList;

    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.tv_apply_bag) TextView tvApplyBag;

    TaskAdapter taskAdapter;

    /**
     * Holds the server total from the last non-null response. Load-more compares it with the
     * adapter's record count, which leaves out the header.
     */
    int totalCount = 0;
    /**
     * Page to request next; load-more raises it and the error handlers can lower it again.
     */
    int pageNum = AppConstants.pageStart;

    /**
     * Built on the first load and reused afterwards.
     */
    List<String> typeIds  =null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bag_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        imgBack.setImageResource(R.mipmap.ic_back_white);
        tv_title.setText("众包任务");
        tvApplyBag.setText("申请包工头");
        // The adapter must exist before the listeners and the first load, since both use it.
        initAdapter();
        setListener();
        loadTasks(true);
    }

    private void initAdapter() {
        recyTaskList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        taskAdapter = new TaskAdapter(null);
        recyTaskList.setAdapter(taskAdapter);

        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position with no item is ignored.
                if ( taskAdapter.getItem(position)!=null) {
                    RecordInfo record = taskAdapter.getItem(position);
                    if (record!=null) {
                        String bagId = taskAdapter.getItem(position).getId();
                        Intent  intent = new Intent(BagListActivity.this, NewTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey,bagId);
                        startActivityForResult(intent, AppConstants.eventCode1081);
                    }
                }
            }
        });
        // Added as a header view rather than a record, so replacing or clearing records leaves it
        // in place.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_bag_task_header,null);
        TextView tv = (TextView) header.findViewById(R.id.tv_header_desc);
        tv.setText("众包任务是一种批量做单的方式，接单人报名后，一次性可以提交5单，10单，20单等。发布众包单之后，只有认证通过的包工头才能报名接单，最大化保障做单效率。");
        taskAdapter.addHeaderView(header);
    }

    private void setListener() {
        // Load-more stays off while the list does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page.
                pageNum = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadTasks(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The layout field is nulled by unbind, so a late callback returns here.
                if (swipeRefreshLayout == null) {
                    return;
                }
                // Example: with totalCount 25 and 20 records loaded, pageNum rises and the next
                // page is requested; once 25 are loaded, the footer switches to no more data.
                if (taskAdapter.getData().size() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    pageNum += 1;
                    loadTasks(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void loadTasks(boolean showLoading) {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("page", pageNum);
        signMap.put("pageSize", AppConstants.pageSize);
        signMap.put("version",2);
        // Type ids default to a single entry, and the list is kept for later pages and refreshes.
        if (typeIds ==null) {
            typeIds = new ArrayList<>();
            typeIds.add("60");
        }
        signMap.put("typeIds",typeIds);
        requestTasks(signMap);
    }

    /**
     * Stops both the refresh and load-more indicators before the base dismiss, so either gesture
     * ends when a response or error arrives.
     */
    @Override
    public void dismiss() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    public void requestTasks(Map signMap) {
        // Captured so the callbacks know which page this response belongs to, even if pageNum
        // changes meanwhile.
        final int requestedPage = pageNum;
        ApiRequests.quickSearch(signMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // Rolls back a failed later page only if nothing else moved pageNum.
                        // Example: load-more raises pageNum from pageStart to pageStart+1 and the
                        // request fails, so pageNum returns to pageStart and the next load-more
                        // asks for the same page again. If a refresh reset pageNum in between, it
                        // is left alone.
                        if (requestedPage > AppConstants.pageStart && pageNum == requestedPage) {
                            pageNum = requestedPage - 1;
                        }
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> data) {
                        dismiss();
                        if (data != null) {
                            showTasks(data.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        if (requestedPage > AppConstants.pageStart && pageNum == requestedPage) {
                            pageNum = requestedPage - 1;
                        }
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * An empty or missing first page clears the records without updating totalCount; otherwise
     * totalCount takes the server total.
     */
    public void showTasks(TaskItemInfo item) {
        //分页加载第一页没有数据
        if (pageNum == AppConstants.pageStart && (item == null || item.getRecords() == null || item.getRecords().size() == 0)) {
            taskAdapter.setNewData(null);
        } else if (item != null) {
            totalCount = item.getTotal();
            List<RecordInfo> data = item.getRecords();
            // The first page replaces the records and later non-empty pages are appended; an empty
            // or null later page changes nothing.
            if (pageNum == AppConstants.pageStart) {
                taskAdapter.setNewData(data);
            } else {
                if (data != null && data.size() > 0) {
                    taskAdapter.addData(data);
                }
            }
        }

    }

    @OnClick({R.id.ll_back, R.id.ll_apply_bag})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_apply_bag:
                // 申请包工头
                if (AppUtils.checkLoginOrRedirect(this)) {
                    IntentRouter.openApplyBag(this);
                }
                break;

        }
    }

}
