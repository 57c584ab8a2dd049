/*
 * Shows the paged list of users returned for flag 1 inside a pull-to-refresh and load-more layout.
 * pageNumber and totalCount hold the paging state shared by the listeners and displayFriend.
 * loadData requests the current page, and displayFriend replaces the list for the first page or
 * appends later pages. Follow and unfollow taps on a row go through the presenter, whose success
 * callback reloads from the first page, and tapping a row opens MyStoreActivity for that user.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import app.presenter2.FriendPresenter;
import app.view.FriendView;

import app.R;
import zuan.kemn.bbmg.base.BaseFMVPFragment;
import zuan.kemn.bbmg.info.me.MyFriendInfo;
import zuan.kemn.bbmg.ui.me.adapter.FollowAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * <p>
 * 描   述：关注我的
 */
public class FollowMyFragment extends BaseFMVPFragment<FriendView, FriendPresenter> implements FriendView {


    /**
     * 上下拉控件
     */

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * 粉丝列表
     */
    @BindView(R.id.recy_follow_list)
    RecyclerView recyFollowList;
    FollowAdapter adapter;
    /**
     * The total reported by the last non-null response; load-more compares it with the adapter's
     * item count.
     */
    private int totalCount;
    /**
     * The page requested by the next loadData call; equality with pageStart decides between
     * replacing and appending the list.
     */
    private int pageNumber = AppConstants.pageStart;
    //点击的位置
    private int clickedPosition = -1;

    /**
     * The request uses the current pageNumber, so callers set or advance it first.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("pageSize", AppConstants.pageSize);
        params.put("userId", AppUtils.getUserId());
        params.put("flag", 1);
        getPresenter().loadFriends(params);
    }

    private void initRefreshLayout() {
        // Load-more does not trigger while the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to the first page and re-enables load-more before fetching.
                pageNumber = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More is requested only while fewer items are shown than the total: with 20 shown
                // of 25, the page advances and is fetched; at 25 of 25, the footer is marked as
                // having no more data.
                if (adapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    pageNumber++;
                    loadData();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyFollowList.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive through displayFriend.
        adapter = new FollowAdapter(null);
        recyFollowList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The typed fragment field is used instead of the callback's raw BaseQuickAdapter
                // parameter, so getItem returns the row type with getAlias and getId.
                Intent intent = new Intent(getActivity(), MyStoreActivity.class);
                intent.putExtra(AppConstants.userNameKey,FollowMyFragment.this.adapter.getItem(position).getAlias());
                intent.putExtra("userId",FollowMyFragment.this.adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                switch (view.getId()) {
                    //关注
                    case R.id.follow_status:
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", AppUtils.getUserId());
                        params.put("toUserId", FollowMyFragment.this.adapter.getItem(position).getId());
                        // A flag of "0" sends flag 1 with eventCode1040; any other value, null
                        // included, sends flag 0 with eventCode1041, and onFriendCountUpdated
                        // picks its success message from that code.
                        if ("0".equals(FollowMyFragment.this.adapter.getItem(position).getIntFlag())){
                            params.put("flag", 1);
                            getPresenter().loadFriendsPage(params, AppConstants.eventCode1040);
                        }else {
                            params.put("toUserId", FollowMyFragment.this.adapter.getItem(position).getId());
                            params.put("flag", 0);
                            getPresenter().loadFriendsPage(params, AppConstants.eventCode1041);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void displayFriend(MyFriendInfo myFriendInfo) {
        // The empty view is shown only for an empty first page; a non-null empty later page goes to
        // the append branch.
        if (pageNumber == AppConstants.pageStart && (myFriendInfo == null
                || myFriendInfo.getRecords() == null
                || myFriendInfo.getRecords().size() == 0)) {
            //为空
            adapter.setNewData(null);
            View emptyView = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);
            ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(R.mipmap.zkbk_notask);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无数据");
            adapter.setEmptyView(emptyView);
        } else if (myFriendInfo != null) {
            // Each non-null response updates the total. On later pages, a null response falls
            // through both branches and changes nothing.
            totalCount = myFriendInfo.getTotal();
            if (pageNumber == AppConstants.pageStart) {
                adapter.setNewData(myFriendInfo.getRecords());
            } else {
                adapter.addData(myFriendInfo.getRecords());
            }
        }
    }

    @NonNull
    @Override
    public FriendPresenter createPresenter() {
        return new FriendPresenter(this);
    }

    @Override
    public void onFriendCountUpdated(int eventCode) {
        showMessage(eventCode == AppConstants.eventCode1041 ? "取消关注成功" : "关注成功");
        //刷新
        pageNumber = AppConstants.pageStart;
        loadData();
    }

    @Override
    public void dismiss() {
        // The null check covers a call after the views were unbound; both indicators are stopped
        // because either may be running.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The adapter is set up before the refresh layout because the load-more listener reads it;
        // the first page is requested right away.
        initAdapter();
        initRefreshLayout();
        loadData();
    }

}
