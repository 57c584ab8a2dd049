/*
 * Shows a paged list of blacklisted entries with pull-to-refresh and load-more, with no per-item
 * actions. Paging works as in the contact screen: refresh resets page to pageStart, and load-more
 * advances it while the adapter holds fewer rows than total. The query map is passed to the
 * presenter's requestBlackList. displayBlackInfo is the view callback that renders a page by
 * replacing or appending rows, or shows an empty view when the first page is empty.
 */
package zuan.kemn.bbmg.ui.me;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import app.view.BlackListView;
import app.presenter2.BlackListPresenter;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.me.BlackInfo;
import zuan.kemn.bbmg.info.me.BlackList;
import zuan.kemn.bbmg.ui.me.adapter.BlackAdapter;
import zuan.kemn.bbmg.util.AppConstants;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseMVPActivity<BlackListView, BlackListPresenter> implements BlackListView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;//返回
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    private BlackAdapter adapter;
    //第几页
    private int page = AppConstants.pageStart;
    //总数
    private int total = 0;

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with no data; the first response fills it through setNewData.
        adapter = new BlackAdapter(null);
        recycler.setAdapter(adapter);
    }

    /**
     * 查询黑名单列表
     */
    private void loadBlackList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize + "");
        // Only the page and size are set here; the request itself is made by the presenter.
        getPresenter().requestBlackList(map);
    }

    /**
     * 监听器
     */
    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                swipeRefreshLayout.setEnableLoadMore(true);
                page = AppConstants.pageStart;
                loadBlackList();
            }
        });
        //加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 12 and 10 rows shown, page 2 is requested; with 12 rows
                // shown, no request is made and the footer shows no more data.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadBlackList();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Unlike the base implementation, this closes the inherited loadDialog directly instead of
     * calling super.dismiss.
     */
    @Override
    public void dismiss() {
        //隐藏刷新的箭头
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        // isShowing is checked so that dismiss can be called when no dialog is open, for example
        // after a silent refresh.
        if (null != loadDialog && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.icon_back_black);
        tvTitle.setText("黑户名单");
        initAdapter();
        setListener();
        //加载黑名单列表
        loadBlackList();
    }

    @NonNull
    @Override
    public BlackListPresenter createPresenter() {
        return new BlackListPresenter(this);
    }

    @OnClick({R.id.iv_left})
    public void toClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                //返回
                finish();
                break;
        }
    }

    @Override
    public void displayBlackInfo(BlackInfo info) {
        // An empty or missing first page clears the list and installs an empty view. A null
        // response for a later page changes nothing, not even total.
        if (page == AppConstants.pageStart && (null == info || null == info.getRecords() || info.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View v = getLayoutInflater().inflate(R.layout.v_empty, null);
            ImageView iv = v.findViewById(R.id.iv_empty);
            iv.setImageResource(R.mipmap.icon_no_blacklist);
            TextView tvEmpty = v.findViewById(R.id.tv);
            tvEmpty.setText("暂无数据");
            adapter.setEmptyView(v);
        } else if (null != info) {
            // total is taken from every non-null response, including appended pages, so the
            // load-more check uses the server's latest count.
            total = info.getTotal();
            List<BlackList> list = info.getRecords();
            if (page == AppConstants.pageStart) {
                adapter.setNewData(list);
            } else {
                if (null != list && list.size() > 0) {
                    adapter.addData(list);
                }
            }
        }
    }
}
