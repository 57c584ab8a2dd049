/*
 * Shows the signed-in user's collected tasks in a paged list with pull-to-refresh and load-more.
 * From a row the user can open the task's detail screen, or remove the task from the collection
 * after a confirm dialog. initAllMembersView builds the adapter and refresh listeners, then asks
 * the presenter for the first page. The presenter answers through displayCollection,
 * onCollectionRemoved and dismiss. The listeners move page before each request, and
 * displayCollection reads page to decide between replacing and appending rows; selectedPosition
 * carries the confirmed row until the removal callback arrives.
 */
package zuan.kemn.bbmg.ui.me;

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
import app.R;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import app.view.CollectionView;

import app.presenter2.CollectionPresenter;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.info.me.CollectionInfo;
import zuan.kemn.bbmg.ui.me.adapter.CollectionAdapter;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseMVPActivity<CollectionView, CollectionPresenter> implements CollectionView {
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recy_collection_list)
    RecyclerView recyFollowList;

    /**
     * Page number of the latest request. It is reset to pageStart on refresh and incremented on
     * load-more before the request is sent, so displayCollection sees the page its response
     * belongs to.
     */
    private int page = AppConstants.pageStart;
    /**
     * Record count reported by the last non-null response; the load-more listener compares the
     * adapter's row count against it.
     */
    private int total = 0;
    /**
     * Row index stored when the delete dialog is confirmed and read by onCollectionRemoved; it
     * stays -1 until a delete is confirmed.
     */
    private int selectedPosition = -1;

    CollectionAdapter adapter;
    @Override
    public int getContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("我的收藏");
        ivLeftBtn.setImageResource(R.mipmap.zkbk_back);
        // The adapter is created before the first load so displayCollection has somewhere to put
        // the rows.
        initAdapter();
        setListener();
        // The first load passes false for isLoadMore, while the refresh and load-more listeners
        // pass true.
        loadCollections(false);
    }

    private void initAdapter() {
        recyFollowList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; rows are supplied later by displayCollection.
        adapter = new CollectionAdapter(null);
        recyFollowList.setAdapter(adapter);
        // Child clicks are told apart by view id: the delete button asks for confirmation, and the
        // row content opens the task.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.address_deleted:
                        String title = TipUntil.Companion.getKeyString("delete_dialog_title");
                        String content = TipUntil.Companion.getKeyString("delete_dialog_content");
                        // The cancel request is built only inside the confirm callback, so
                        // dismissing the dialog sends nothing.
                        new MessageDialog(CollectionActivity.this, new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                // Stored before the request so onCollectionRemoved can drop this
                                // same row once the presenter reports success.
                                selectedPosition = position;
                                if (adapter.getItem(position) != null) {
                                    Map map = new HashMap();
                                    map.put("userId", AppUtils.getUserId());
                                    map.put("taskId", adapter.getItem(position).getId());
                                    map.put("flag", 0);
                                    getPresenter().cancelCollection(map, AppConstants.eventCode1051);
                                }
                            }
                        }).setDetailText(title).setTitleTextPlain(content).setCancelTextRes(R.string.button_cancel).setConfirmTextRes(R.string.button_confirm).show();
                        break;
                    case R.id.content:
                        Intent intent = new Intent(CollectionActivity.this, NewTaskDetailActivity.class);
                        // The clicked item's id goes under taskIdKey so the detail screen knows
                        // which task to show.
                        intent.putExtra(AppConstants.taskIdKey, adapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Builds the request from the current page field, so callers must set page first. If there is
     * no presenter yet, nothing is requested.
     */
    private void loadCollections(boolean isLoadMore) {
        if (getPresenter() != null) {
            Map map = new HashMap();
            map.put("userId", AppUtils.getUserId());
            map.put("page", page);
            map.put("pageSize", AppConstants.pageSize);
            getPresenter().getCollectionList(map, isLoadMore);
        }
    }

    private void setListener() {
        // Load-more is not triggered while the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to pageStart makes displayCollection replace the rows instead of
                // appending to them.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadCollections(true);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 rows shown, page advances and the next page is
                // requested; with 25 rows shown, the layout is told there is no more data and no
                // request is made.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadCollections(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    @NonNull
    public CollectionPresenter createPresenter() {
        return new CollectionPresenter(this);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void displayCollection(CollectionInfo collectionInfo) {
        // A null response changes nothing, including total.
        if (collectionInfo == null) {
            return;
        }
        // Updated before any row handling, so the next load-more check uses the latest count even
        // when this page is empty.
        total = collectionInfo.getTotal();
        // Only an empty first page installs the empty view. An empty later page leaves the
        // existing rows as they are.
        if (page == AppConstants.pageStart && (null == collectionInfo.getRecords() || collectionInfo.getRecords().size() == 0)) {
            View view = getLayoutInflater().inflate(R.layout.view_empty, null);
            ImageView ivEmpty = view.findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(R.mipmap.zkbk_notask);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无收藏的任务");
            adapter.setEmptyView(view);
        }
        // Records replace the adapter's data on the first page and are appended on later pages.
        if (null != collectionInfo.getRecords() && collectionInfo.getRecords().size() > 0) {
            if (page == AppConstants.pageStart) {
                adapter.setNewData(collectionInfo.getRecords());
            } else {
                adapter.addData(collectionInfo.getRecords());
            }
        }
    }

    @Override
    public void onCollectionRemoved(int selectedPosition) {
        // Removes the row stored at confirm time in the selectedPosition field, and only while
        // that index is still below the adapter's row count and holds an item.
        if (adapter != null && this.selectedPosition < adapter.getItemCount() && adapter.getItem(this.selectedPosition) != null) {
            adapter.remove(this.selectedPosition);
        }
        // When the last row is removed, the same empty view as for an empty first page is
        // installed.
        if(adapter.getItemCount() ==0){
            View view = getLayoutInflater().inflate(R.layout.view_empty, null);
            ImageView ivEmpty = view.findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(R.mipmap.zkbk_notask);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无收藏的任务");
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void dismiss() {
        // Both indicators are stopped whichever request ended, then the base class performs its
        // own dismissal.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }


    /**
     * The back icon closes the screen.
     */
    @OnClick({R.id.iv_left_btn})
    public void toOnckick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_btn: //返回
                finish();
                break;
        }
    }
}
