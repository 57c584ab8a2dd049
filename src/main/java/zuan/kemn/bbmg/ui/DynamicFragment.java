/*
 * Shows a list of dynamic task items, with a horizontal row of shops in a header above it. The
 * recommend flag picks one of two server endpoints and sets the adapter's fans mode and the header
 * title. It survives recreation through the saved-instance bundle. Loading starts lazily once the
 * fragment is both prepared and visible, and again on each pull to refresh. Both endpoints feed
 * bindData, which flags user-info rows and replaces both adapters' data. Child-view taps open a
 * store page or task detail, or send a follow request that, on success, marks the item followed
 * locally.
 */
package zuan.kemn.bbmg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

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
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.DynamicDataInfo;
import app.info.DynamicInfo;
import app.info.ShopInfo;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class DynamicFragment extends LazyBaseFragment {
    /**
     * Read by initAdapter and initRefresh and by lazyLoad, so it must be set before the views are
     * built, either through the setter or restored from the bundle.
     */
    private boolean recommend;

    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    DynamicAdapter adapter;

    View headerView;

    DynamicShopAdapter shopAdapter;

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * Updates only the in-memory item and redraws the list so the follow button hides. Nothing is
     * reloaded from the server.
     */
    private void markFollowed(int index){
        if (adapter != null && adapter.getItemCount() > index){
            DynamicInfo item = adapter.getItem(index);
            if (item != null){
                item.setFollowed(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void trackClick(String clickStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("dy", "click_item_" + clickStr);
    }

    /**
     * Runs on every outcome of both list requests, whether or not a loading dialog was shown, so
     * the pull spinner always stops.
     */
    private void finishRefresh() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.finishRefresh();
        super.dismiss();
    }

    private void loadDynamicList(boolean showProgress) {
        // Pull to refresh passes false, because the refresh layout already shows its own spinner.
        if (showProgress) showLoading();
        String timestamp = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskDyListPath, timestamp);
        RetrofitClient.getService()
                .getDynamicList(sign, timestamp).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseTemplate<DynamicDataInfo>>() {
            @Override
            public void onNext(ResponseTemplate<DynamicDataInfo> baseJson) {
                finishRefresh();
                bindData(baseJson.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                finishRefresh();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                finishRefresh();
            }
        });
    }

    private void loadRecommendList(boolean needLoading) {
        if (needLoading) showLoading();
        String timestamp = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskDyRecommendPath, timestamp);
        RetrofitClient.getService()
                .getRecommendDynamicList(sign, timestamp).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseTemplate<DynamicDataInfo>>() {
            @Override
            public void onNext(ResponseTemplate<DynamicDataInfo> baseJsonResponeVoNetObject) {
                finishRefresh();
                // Both endpoints return the same shape, so one bindData call handles either list.
                bindData(baseJsonResponeVoNetObject.getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                finishRefresh();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                finishRefresh();
            }
        });
    }

    // Shows the user info only on the first item of each run of items from the same user
    private void markUserInfoVisible(List<DynamicInfo> lists){
        if (lists != null){
            // -1 marks no previous user, so the first item is flagged unless its own id is -1. For
            // user ids 5, 5, 7, 5 the flags come out true, false, true, true. The loop only ever
            // sets the flag and never clears it.
            long curValue = -1L;
            for (int i = 0;i < lists.size(); i++){
                DynamicInfo dynamicInfo = lists.get(i);
                long userId = dynamicInfo.getUserId();
                if (curValue != userId){
                    dynamicInfo.setShowUserInfo(true);
                }
                curValue = userId;
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_dynamic;
    }

    private void initAdapter() {
        rcy.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new DynamicAdapter();
        rcy.setAdapter(adapter);
        // Called after recommend is restored, so the recommended list shows fan counts and the
        // plain list shows relative times.
        adapter.setFansMode(recommend);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the fragment's own adapter field, which is the same instance the callback
                // receives.
                DynamicInfo item = DynamicFragment.this.adapter.getItem(position);
                if (item == null) return;
                switch (view.getId()) {
                    case R.id.iv_delete:
                        Intent intent = new Intent(getActivity(), MyStoreActivity.class);
                        intent.putExtra(AppConstants.userNameKey, item.getAlias());
                        // The user id is converted to a string for this extra.
                        intent.putExtra(AppConstants.sessionUserIdKey, "" + item.getUserId());
                        startActivity(intent);
                        trackClick("用户头像");
                        break;
                    case R.id.iv_cancel:
                        Intent detailIntent = new Intent(getActivity(), NewTaskDetailActivity.class);
                        detailIntent.putExtra(AppConstants.taskIdKey, DynamicFragment.this.adapter.getItem(position).getTaskId());
                        startActivity(detailIntent);
                        trackClick("进详情页");
                        break;
                    case R.id.iv_follow:
                        // A follow request is sent only when checkLoginOrRedirect returns true.
                        // The tap is tracked either way.
                        if (AppUtils.checkLoginOrRedirect(getActivity())){
                            followUser(item.getUserId(),position);
                        }
                        trackClick("关注");
                        break;
                }
            }
        });
        // Inflated without a parent and then added as the adapter's header, so getItemCount counts
        // it as one extra item.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_header_layout, null);
        TextView title = headerView.findViewById(R.id.tv_dy_title);
        if (recommend) title.setText("热门店铺");
        RecyclerView rcv = headerView.findViewById(R.id.rcyShop);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        shopAdapter = new DynamicShopAdapter();
        rcv.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopInfo shopInfo = shopAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), MyStoreActivity.class);
                intent.putExtra(AppConstants.userNameKey, shopInfo.getAlias());
                intent.putExtra(AppConstants.sessionUserIdKey, shopInfo.getId());
                startActivity(intent);
            }
        });
        // Added after setup, which makes getItemCount 1 even when the list holds no data; lazyLoad
        // relies on this.
        adapter.addHeaderView(headerView);
    }

    private void bindData(DynamicDataInfo dynamicDataInfo) {
        // A null payload leaves both lists as they were.
        if (dynamicDataInfo != null) {
            // Must run before setNewData so the flags are already in place when the rows bind.
            markUserInfoVisible(dynamicDataInfo.getItemsList());
            adapter.setNewData(dynamicDataInfo.getItemsList());
            shopAdapter.setNewData(dynamicDataInfo.getShopLists());
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Set before lazyLoad is called, because lazyLoad returns early while it is false.
        isPrepared = true;
        // Restored before initAdapter, which passes the flag to the adapter and the header title.
        if (savedInstanceState != null) recommend = savedInstanceState.getBoolean("isRecommend", false);
        initAdapter();
        initRefresh();
        lazyLoad();
    }

    private void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (recommend) {
                    loadRecommendList(false);
                } else {
                    loadDynamicList(false);
                }
            }
        });
    }

    public void followUser(long toUserId,final int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppUtils.getUserId());
        map.put("toUserId", toUserId);
        map.put("flag", 1);
        String timestamp = AppUtils.buildRequestId();
        // The signature covers this exact map, and the same map is sent as the request body.
        String sign = AppUtils.signRequest(map, ApiPaths.userOpIntrestPath, timestamp);
        RetrofitClient.getService()
                .userOpIntrest(sign, timestamp, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseTemplate>() {
            @Override
            public void onNext(ResponseTemplate responseTemplate) {
                markFollowed(index);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failure only shows the server message, and the item stays unfollowed.
                DynamicFragment.this.showMessage(e.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set. A fragment prepared but not yet visible waits for a later
        // lazyLoad call.
        if (!isPrepared || !isVisible) {
            return;
        }
        // The header alone counts as one item, so a count below 2 means no data rows yet. Once
        // data is shown, becoming visible again does not reload it.
        if (adapter != null && adapter.getItemCount() < 2) {
            if (recommend) {
                loadRecommendList(true);
            } else {
                loadDynamicList(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops any scale animations still running in either adapter once the fragment is
        // destroyed.
        super.onDestroy();
        if (adapter != null) {
            adapter.releaseAnimations();
        }
        if (shopAdapter != null) {
            shopAdapter.clearAnimations();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that initAllMembersView reads back after recreation.
        outState.putBoolean("isRecommend", recommend);
    }
}
