/*
 * Shows one user's store. The header holds the alias, ID, verification badge, follow state, friend
 * count and avatar, and below it sits a paged list of that user's articles requested with status
 * 5. requestStoreInfo takes the user from the "userId" intent extra, or else the current user. It
 * asks the presenter for the store data, which comes back through displayStore, and then loads an
 * article page through loadStoreArticles. The follow button sends a request through the presenter,
 * and the event code that returns through onTaskCountUpdated flips the header.
 */
package app.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.me.Store;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.info.promotion.ArticleListInfo;
import app.info.task.MyTaskInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

import app.presenter2.MyTaskPresenter;
import app.view.MyTaskView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class PromotionStoreActivity extends BaseMVPActivity<MyTaskView, MyTaskPresenter>
        implements MyTaskView {

    @BindView(R.id.back_view)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView rclyTask;
    @BindView(R.id.srf_message)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;

    @BindView(R.id.iv_member)
    ImageView iv_member;

    /**
     * The user whose store is shown; it is also sent as toUserId when following or unfollowing.
     */
    private String userId;
    /**
     * 1 when the viewer follows this user and 0 otherwise. It is set from the store data and after
     * each follow result, and the follow click reads it to pick the direction.
     */
    private int followState;
    TextView aliasText;
    TextView idText;
    TextView followText;
    ImageView followIcon;
    ImageView realNameIcon;
    TextView friendsText;
    /**
     * Empty-state footer that is kept for the screen's whole life and toggled visible, rather than
     * swapped in as an empty view, so the header stays on screen when there are no articles.
     */
    View emptyFooter;

    private PromotionHomeAdapter adapter;

    private int page = AppConstants.pageStart;
    private int total = 0;

    /**
     * initAdapter comes before initHeaderView because the header and footer are attached to the
     * adapter. requestStoreInfo comes last because displayStore writes into the header views.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        ivBack.setImageResource(R.mipmap.ic_left_arrow);
        initAdapter();
        initHeaderView();
        setListener();
        requestStoreInfo();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion_store;
    }

    private void initAdapter() {
        adapter = new PromotionHomeAdapter();
        rclyTask.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rclyTask.setAdapter(adapter);
        // 设置item的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PromotionStoreActivity.this, PromotionDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, PromotionStoreActivity.this.adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }


    private void requestStoreInfo() {
        // Without a presenter nothing is requested, neither the store data nor the articles.
        if (getPresenter() == null) return;
        userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            // A missing or empty extra falls back to the signed-in user's id, converted to text,
            // so the screen shows the viewer's own store.
            userId = "" + AppUtils.getUserId();
        }
        getPresenter().loadTaskByUser(userId);
        // Every call also loads articles at the current page, so refresh, load-more and activity
        // results all fetch the header data again along with the article page.
        loadStoreArticles(true);
    }

    private void initHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_my_store, null);
        aliasText = headerView.findViewById(R.id.tv_alias);
        idText = headerView.findViewById(R.id.tv_user_id);
        followText = headerView.findViewById(R.id.tvFollow);
        followIcon = headerView.findViewById(R.id.ivFollow);
        friendsText = headerView.findViewById(R.id.tv_frdns);
        realNameIcon = headerView.findViewById(R.id.one_iv);

        headerView.findViewById(R.id.ll_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, Object> params = new HashMap<>();
                params.put("userId", AppUtils.getUserId());
                params.put("toUserId", userId);
                // When already followed, the click sends flag 0 with eventCode1041; otherwise it
                // sends flag 1 with eventCode1040. The header changes only when onTaskCountUpdated
                // receives that code back.
                if (followState == 1) {
                    params.put("flag", 0);
                    getPresenter().loadTaskExtra(params, AppConstants.eventCode1041);
                } else {
                    params.put("flag", 1);
                    getPresenter().loadTaskExtra(params, AppConstants.eventCode1040);
                }
            }
        });
        // Added as the adapter header so it scrolls together with the articles.
        adapter.addHeaderView(headerView);
        emptyFooter = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        emptyFooter.setBackgroundColor(getResources().getColor(R.color.white));
        ImageView imageView = emptyFooter.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.mipmap.ic_empty);
        TextView tvMessage = emptyFooter.findViewById(R.id.tv_message);
        tvMessage.setText("他还没有发布推广资源哦～");
        // Hidden until a first page comes back empty.
        emptyFooter.setVisibility(View.GONE);
        adapter.addFooterView(emptyFooter);
    }

    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                requestStoreInfo();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Compares the article count from getData, which excludes the header and footer,
                // with the last total. For example, total 25 with 20 loaded asks for the next
                // page, while 25 loaded ends load-more with no more data.
                if (adapter.getData().size() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    // Goes through requestStoreInfo, so each load-more also repeats the store
                    // request.
                    requestStoreInfo();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @OnClick({R.id.rl_back})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    @NonNull
    public MyTaskPresenter createPresenter() {
        // The presenter is given this activity as its MyTaskView.
        return new MyTaskPresenter(this);
    }

    @Override
    public void displayMyTask(MyTaskInfo result) {

    }

    @Override
    public void displayStore(Store store) {
        if (store != null) {
            String ico = "";

            if (store.getUserDetailVO() != null) {
                aliasText.setText(store.getUserDetailVO().getAlias());
                // Only the string "1" counts as verified; any other value, including null, shows
                // the unverified icon.
                if ("1".equals(store.getUserDetailVO().getRealNamed())) {
                    realNameIcon.setImageResource(R.mipmap.ic_v_auth);
                } else {
                    realNameIcon.setImageResource(R.mipmap.ic_face_unauth);
                }
                idText.setText("ID:" + store.getUserDetailVO().getUserId());
                // A followed value of 0 shows the follow label with its icon; any other value is
                // shown as already followed.
                followState = store.getUserDetailVO().getFollowed().intValue();
                if (followState == 0) {
                    followText.setText("关注");
                    followIcon.setVisibility(View.VISIBLE);
                } else {
                    followText.setText("已关注");
                    followIcon.setVisibility(View.GONE);
                }
                ico = store.getUserDetailVO().getIco();
                AppUtils.setStatusIcon(store.getUserDetailVO().getMemberType(), iv_member);
            }
            friendsText.setText("" + store.getFriends());
            AppUtils.loadImage(this, ico, ivUserIcon);
        }
    }

    @Override
    public void onTasksEmpty() {

    }

    @Override
    public void onTaskCountUpdated(int count) {
        // The code sent with the follow click comes back here. 1040 marks the user as followed and
        // 1041 as not followed; any other code leaves the header unchanged.
        if (count == AppConstants.eventCode1040) {
            followState = 1;
            followText.setText("已关注");
            followIcon.setVisibility(View.GONE);
        } else if (count == AppConstants.eventCode1041) {
            followState = 0;
            followText.setText("关注");
            followIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the store and articles without resetting page, so when page is past pageStart
        // the result is appended rather than replacing the list.
        if (requestCode == 1080) {
            requestStoreInfo();
        }
    }

    public void loadStoreArticles(boolean fromLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        params.put("status", 5);
        params.put("userId", userId);

        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(params, ApiPaths.taskArticleQueryMyPagePath, nonce);

        RetrofitClient.getService().queryUserArticles(signature, nonce, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleListInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Undoes the load-more increment so that the next attempt asks for the
                        // same page.
                        if (page > AppConstants.pageStart) page--;
                        dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is also registered with the inherited disposables
                        // container when that container exists.
                        if (disposables != null) disposables.add(d);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page > AppConstants.pageStart) page--;
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleListInfo> result) {
                        // The indicators stop first, so a response with null data still ends the
                        // refresh or load-more.
                        dismiss();
                        if (result.getData() != null) {
                            showStoreArticles(result.getData());
                        }
                    }
                });
    }

    public void showStoreArticles(ArticleListInfo result) {
        // An empty first page clears the list and shows the footer message. emptyFooter is null
        // only before initHeaderView has run, in which case the footer step is skipped.
        if (page == AppConstants.pageStart && (result == null || result.getRecords() == null || result.getRecords().size() == 0)) {
            adapter.setNewData(null);
            if(emptyFooter==null)
                return;
            emptyFooter.setVisibility(View.VISIBLE);
        } else {
            if (result != null) {
                // total is taken from each response, so load-more compares against the latest
                // count; the first page replaces the data and later pages append to it.
                total = result.getTotal();
                if (page == AppConstants.pageStart) {
                    adapter.setNewData(result.getRecords());
                } else {
                    adapter.addData(result.getRecords());
                }
            }
            if(emptyFooter==null)
                return;
            // Any non-empty first page, and every later page, hides the footer.
            if(emptyFooter.getVisibility()==View.VISIBLE){
                emptyFooter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss() {
        // Ends both indicators before the base class's dismiss; the null check covers a call made
        // after the views are unbound.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

}
