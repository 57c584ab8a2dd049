/*
 * Shows a paged list of blocked users and lets the user unblock one of them. initAllMembersView
 * sets up the header, the adapter and the refresh listeners, then fetches the first page.
 * Pull-to-refresh resets page to pageStart. Load-more increments page only while the adapter holds
 * fewer items than total. loadBlackList sends a signed request on an io thread and passes the
 * result, on the main thread, to displayBlackInfo, which shows an empty view, replaces the list or
 * appends to it. The page and total fields are shared by the listeners, the network callbacks and
 * displayBlackInfo, so page must always name the page being requested.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.view.BlackListView;
import app.presenter2.BlackListPresenter;

import java.util.HashMap;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.me.BlackInfo;
import zuan.kemn.bbmg.info.me.BlackList;
import zuan.kemn.bbmg.ui.me.adapter.BlackContactAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 黑名单
 */
public class BlackContactActivity extends BaseMVPActivity<BlackListView, BlackListPresenter> implements BlackListView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;//返回
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Created in initAdapter; the listeners and displayBlackInfo read it, so initAdapter must run
     * before setListener and before the first load.
     */
    private BlackContactAdapter adapter;
    //第几页
    private int page = AppConstants.pageStart;
    //总数
    private int total = 0;

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BlackContactAdapter();
        recycler.setAdapter(adapter);
        //移除动作
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, hence the qualified access;
                // positions that have no item are skipped instead of sending a null id.
                if (BlackContactActivity.this.adapter != null && BlackContactActivity.this.adapter.getItem(position) != null) {
                    removeFromBlacklist(BlackContactActivity.this.adapter.getItem(position).getBlackId());
                }
            }
        });
    }

    /**
     * 监听器
     */
    private void setListener() {
        // When the rows do not fill the screen, pulling up does not trigger load-more.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is enabled again before page one is reloaded, so a list that was
                // marked as fully loaded can page again after a refresh.
                swipeRefreshLayout.setEnableLoadMore(true);
                page = AppConstants.pageStart;
                loadBlackList();
            }
        });
        //加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25 and 20 rows shown, page goes from 1 to 2 and a
                // request is sent; with 25 rows shown, the footer switches to the no-more-data
                // state and no request is made.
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
     * Ends both the refresh and the load-more animation, whichever one started the request, before
     * the base class hides its loading UI.
     */
    @Override
    public void dismiss() {
        //隐藏刷新的箭头
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_black_contact;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.icon_back_black);
        tvTitle.setText("屏蔽用户");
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

    /**
     * 移除黑名单
     */
    public void removeFromBlacklist(String blackId) {
        // Each branch of the observer below clears this indicator: the error branches call
        // dismiss, and a successful removal leads to loadBlackList, whose callbacks call dismiss.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("blackId", blackId);
        String requestId = AppUtils.buildRequestId();
        // The signature covers the parameter map, the endpoint path and the fresh requestId; the
        // same requestId is sent with the request so both sides work from the same inputs.
        String signature = AppUtils.signRequest(map, ApiPaths.taskBlackDelPath, requestId);
        RetrofitClient.getService().removeBlack(signature, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        dismiss();
                        showMessage(t.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate template) {
                        // dismiss is not called here; the reload below keeps the indicator up
                        // until the new list arrives.
                        presenter.onBlackRemoved();
                        showMessage("成功解除");
                        // Page 1 is reloaded; displayBlackInfo replaces the list only when page
                        // equals AppConstants.pageStart, and otherwise appends the reloaded page.
                        page = 1;
                        loadBlackList();
                    }
                });
    }

    /**
     * 加载黑名单列表
     */
    public void loadBlackList() {
        HashMap<String, Object> map = new HashMap<>();
        // page goes in as a number, while pageSize is turned into a string first; both go into the
        // signature as well.
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize + "");
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskBlackListPath, requestId);

        RetrofitClient.getService().getBlackList(signature, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<BlackInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        // Undoes the increment made by load-more so the next attempt asks for the
                        // same page again; page never falls below pageStart.
                        if (page > AppConstants.pageStart) page--;
                        dismiss();
                        showMessage(t.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page > AppConstants.pageStart) page--;
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<BlackInfo> template) {
                        // Stops the indicators before rendering, so they end even if
                        // displayBlackInfo returns without changing the list.
                        dismiss();
                        displayBlackInfo(template.getData());
                    }
                });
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
        // The empty view is shown only for the first page. An empty later page falls through to
        // the next branch, which updates total and appends nothing.
        if (page == AppConstants.pageStart && (null == info || null == info.getRecords() || info.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View v = getLayoutInflater().inflate(R.layout.v_empty, null);
            ImageView iv = v.findViewById(R.id.iv_empty);
            iv.setImageResource(R.mipmap.icon_no_blacklist);
            TextView tvEmpty = v.findViewById(R.id.tv);
            tvEmpty.setText("暂无数据");
            adapter.setEmptyView(v);
        } else if (null != info) {
            total = info.getTotal();
            List<BlackList> list = info.getRecords();
            // Page one replaces any rows already shown, so a refresh or reload does not duplicate
            // them; later pages are added to the end.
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
