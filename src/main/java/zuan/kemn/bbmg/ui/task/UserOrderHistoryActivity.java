/*
 * Shows the user's order records for one submit id, with pull-to-refresh and paged load-more. page
 * and totalCount are the shared paging state. A refresh resets page. A load-more advances it only
 * while fewer items are shown than the server total. The request's error paths step it back. Every
 * reply passes through onTaskListLoaded, which replaces the list for the first page and appends
 * for later pages. Tapping a record opens one of two detail screens, chosen by
 * AppUtils.isCustomer().
 */
package zuan.kemn.bbmg.ui.task;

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
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.task.MyTask;
import app.info.task.MyTaskInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class UserOrderHistoryActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_order_task)
    RecyclerView recyOrderTask;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * The page most recently requested. It goes up before a load-more request and back down if
     * that request fails, so a retry asks for the same page again.
     */
    int page = AppConstants.pageStart;
    UserOrderTagAdapter adapter;
    /**
     * The server total from the last reply. It is 0 until the first reply arrives, so an early
     * load-more ends with no more data.
     */
    int totalCount;
    /**
     * Sent as "subId" in every page request. It is taken from the launching intent and is null
     * when the extra is absent.
     */
    String submitId;

    /**
     * Bound to iv_right only, and it just closes the screen.
     */
    @OnClick({R.id.iv_right})
    public void onclick(View view) {
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_order_history;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText("接单记录");
        initAdapter();
        setListener();
        // Must be read before loadOrderList, because the first request sends it. The listeners
        // that reuse it only fire after user gestures.
        submitId = getIntent().getStringExtra(AppConstants.submitIdKey);
        loadOrderList();
    }

    private void initAdapter() {
        recyOrderTask.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new UserOrderTagAdapter();
        recyOrderTask.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyTask task = UserOrderHistoryActivity.this.adapter.getItem(position);
                // Guards against a position with no record behind it. The other branch relies on
                // this check before it calls getItem again.
                if(task == null) return;

                // Customers get OrderTaskDetailActivity in "look_detail" mode with isAppeal set.
                // Everyone else gets NewTaskDetailActivity, which also receives the record's check
                // status under taskDetailKey.
                if (AppUtils.isCustomer()) {
                    Intent intent = new Intent(UserOrderHistoryActivity.this, OrderTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, task.getId());
                    intent.putExtra(AppConstants.submitIdKey, task.getSubmitId());
                    intent.putExtra(AppConstants.intentTypeKey, "look_detail");
                    intent.putExtra("isAppeal", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(UserOrderHistoryActivity.this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, UserOrderHistoryActivity.this.adapter.getItem(position).getId());
                    intent.putExtra(AppConstants.taskDetailKey, UserOrderHistoryActivity.this.adapter.getItem(position).getCheckStaus());
                    intent.putExtra(AppConstants.submitIdKey, UserOrderHistoryActivity.this.adapter.getItem(position).getSubmitId());
                    startActivity(intent);
                }
            }
        });
    }

    private void setListener() {
        // Load-more does not trigger while the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page. onTaskListLoaded then replaces
                // the list instead of appending.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadOrderList();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Compares the items shown with the server total. For example, with a total of 25
                // and 20 shown, the next page is requested. Once 25 are shown, the layout is told
                // there is no more data and page stays unchanged.
                if(UserOrderHistoryActivity.this.adapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadOrderList();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Applies one page reply. It first stores the new total for the load-more check. A null reply
     * is dropped without updating totalCount.
     */
    public void onTaskListLoaded(MyTaskInfo result) {
        if(result == null) return;
        totalCount = result.getTotal();
        if(page == AppConstants.pageStart){
            boolean empty = false;
            // An empty first page clears any old rows, so the empty view can appear.
            if(result.getRecords() == null || result.getRecords().size() == 0) {
                adapter.setNewData(null);
                empty = true;
            }
            if(empty) {
                // Inflated without a parent. The icon and "no records" text are set before it is
                // handed to the adapter as its empty view.
                final View view_layout = getLayoutInflater().inflate(R.layout.no_data_view, null);
                ((ImageView)view_layout.findViewById(R.id.iv_icon)).setImageResource(R.drawable.ic_no_order);
                ((TextView)view_layout.findViewById(R.id.tv_no_task)).setText("没有接单记录");
                adapter.setEmptyView(view_layout);
            } else {
                adapter.setNewData(result.getRecords());
            }
        } else {
            // Later pages are appended. A null record list adds nothing, but page has already been
            // advanced.
            if(result.getRecords() != null) {
                adapter.addData(result.getRecords());
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicators before the base class runs its own
     * dismiss. It checks for null in case the views are already unbound.
     */
    @Override
    public void dismiss() {
        if(swipeRefreshLayout != null) {

            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    /**
     * Requests the current page for submitId with the page size from AppConstants. The map, the
     * taskApplyQueryUserTagSubsPath path and a fresh nonce are signed together. Work runs on io,
     * and callbacks run on the main thread.
     */
    public void loadOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("subId", submitId);
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize);

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskApplyQueryUserTagSubsPath, nonce);
        RetrofitClient.getService().queryUserTagSubs(sign, nonce, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<MyTaskInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null)
                            disposables.add(d);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Only a failed later page is rolled back and reported. For example, a
                        // failure on page 3 sets page to 2, so the next load-more asks for page 3
                        // again. A failed first page leaves page unchanged and shows no message
                        // here.
                        if (page > AppConstants.pageStart) {
                            page--;
                            showMessage(responeThrowable.message);
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<MyTaskInfo> responseTemplate) {
                        onTaskListLoaded(responseTemplate.getData());
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        // Same rollback as onError, after the base network-error handling, but it
                        // shows no message of its own.
                        if (page > AppConstants.pageStart) {
                            page--;
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }
}
