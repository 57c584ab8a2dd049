/*
 * Shows the user's paged follow list through FriendPresenter, which passes results back to
 * displayFriend. pageNumber and totalCount drive paging: pull-to-refresh and any hide or show go
 * back to page one, and load-more asks for the next page only while fewer items are shown than the
 * server total. Tapping a row's follow_status button sends a follow or unfollow request and saves
 * the tapped row in selectedPosition. onFriendCountUpdated then uses that row to flip its intFlag.
 * dismiss() ends the refresh layout's spinners after each request.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import app.view.FriendView;
import app.presenter2.FriendPresenter;

import app.R;
import zuan.kemn.bbmg.base.BaseFMVPFragment;
import zuan.kemn.bbmg.info.me.MyFriendInfo;
import zuan.kemn.bbmg.ui.me.adapter.FollowAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class MeFollowFragment extends BaseFMVPFragment<FriendView, FriendPresenter> implements FriendView {

    @BindView(R.id.recy_follow_list)
    RecyclerView recyFollowList;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Page sent with the next request. It changes only by going back to pageStart or by going up
     * by one on load-more.
     */
    private int pageNumber = AppConstants.pageStart;
    /**
     * Server total from the latest response, compared with the adapter's item count to decide
     * whether more pages exist.
     */
    private int totalCount;
    FollowAdapter adapter;
    /**
     * Stays at -1 until a follow button is tapped, then keeps the tapped row for the later
     * onFriendCountUpdated callback.
     */
    private int selectedPosition = -1;

    /**
     * Always asks with flag 0 and the current page. displayFriend decides from pageNumber whether
     * to replace the list or add to it.
     */
    private void loadFriends(){
        Map<String,Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("pageSize", AppConstants.pageSize);
        params.put("userId", AppUtils.getUserId());
        params.put("flag", 0);
        // 加载我的朋友列表
        getPresenter().loadFriends(params);
    }


    private void initRefreshLayout() {
        // A list shorter than the screen does not trigger load-more by itself.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = AppConstants.pageStart;
                // Load-more is turned back on with each refresh, since pageNumber starts again at
                // the first page.
                swipeRefreshLayout.setEnableLoadMore(true);
                loadFriends();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 20 rows shown and a totalCount of 35 the next page is requested;
                // at 35 of 35 the footer shows no more data instead.
                if (adapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    pageNumber = pageNumber + 1;
                    loadFriends();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initAdapter() {
        recyFollowList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data. Rows arrive through displayFriend.
        adapter = new FollowAdapter(null, 1);
        recyFollowList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens that user's MyStoreActivity, passing the row's alias and id.
                Intent intent = new Intent(getActivity(), MyStoreActivity.class);
                intent.putExtra(AppConstants.userNameKey, MeFollowFragment.this.adapter.getItem(position).getAlias());
                intent.putExtra("userId", MeFollowFragment.this.adapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is saved before the request goes out, because the result callback
                // gets only an event code and no row.
                selectedPosition = position;
                switch (view.getId()) {
                    case R.id.follow_status:
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", AppUtils.getUserId());
                        params.put("toUserId", MeFollowFragment.this.adapter.getItem(position).getId());
                        // A row with intFlag "0" sends flag 1 under eventCode1040. Any other value
                        // sends flag 0 under eventCode1041. The code tells onFriendCountUpdated
                        // which flag to set.
                        if("0".equals(MeFollowFragment.this.adapter.getItem(position).getIntFlag())) {
                            params.put("flag", 1);
                            getPresenter().loadFriendsPage(params, AppConstants.eventCode1040);
                        }else{
                            params.put("toUserId", MeFollowFragment.this.adapter.getItem(position).getId());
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
        // Only an empty first page shows the empty view; non-null responses for later pages go to
        // the else branch and are appended.
        if(pageNumber == AppConstants.pageStart && (null == myFriendInfo || myFriendInfo.getRecords() == null || myFriendInfo.getRecords().size() == 0 )){
            // Old rows are cleared before the empty view is set.
            adapter.setNewData(null);
            View inflate = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);
            ImageView noDataImg = inflate.findViewById(R.id.no_data_img);
            noDataImg.setImageResource(R.mipmap.zkbk_notask);
            TextView noDataTitle = inflate.findViewById(R.id.no_data_title);
            noDataTitle.setText("暂无数据");
            adapter.setEmptyView(inflate);
        }else if (null != myFriendInfo){
            totalCount = myFriendInfo.getTotal();
            if (pageNumber == AppConstants.pageStart) {
                adapter.setNewData(myFriendInfo.getRecords());
            } else {
                adapter.addData(myFriendInfo.getRecords());
            }
        }

    }

    @Override
    public void dismiss() {
        // The binding's unbind() nulls swipeRefreshLayout, so a dismiss that comes after that
        // skips the spinner calls.
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();//完成刷新
            swipeRefreshLayout.finishLoadMore();//完成加载
        }
        super.dismiss();
    }

    @NonNull
    @Override
    public FriendPresenter createPresenter() {
        return new FriendPresenter(this);
    }

    @Override
    public void onFriendCountUpdated(int code) {
        // Checks that the saved row still exists, because the list may have been reloaded or
        // shortened while the request was in flight.
        if ((adapter != null) && (selectedPosition < adapter.getItemCount()) && (adapter.getItem(selectedPosition) != null)) {
            // eventCode1041 is the unfollow request, so the row goes back to "0". Any other code
            // marks it "1". notifyDataSetChanged then redraws the button.
            if (code == AppConstants.eventCode1041) {
                showMessage("取消关注成功");
                adapter.getItem(selectedPosition).setIntFlag("0");
            } else {
                showMessage("关注成功");
                adapter.getItem(selectedPosition).setIntFlag("1");
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        pageNumber = AppConstants.pageStart;
        loadFriends();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initAdapter();
        initRefreshLayout();
        loadFriends();
    }
}
