/*
 * Shows the current user's own promotion posts in a paged, pull-to-refresh list filtered by five
 * status tabs, with actions on each post. Each server call signs its body map with a fresh nonce
 * and the endpoint path through AppUtils, runs on the io scheduler and replies on the main thread,
 * where the callbacks call dismiss() to stop the indicators. The fields page, total and status
 * hold the paging state shared by the tab, refresh and load-more listeners, onResume and the list
 * loader. Item actions patch or remove the clicked row by adapter position rather than reloading,
 * and an event-bus event only schedules a reload for the next onResume.
 */
package app.ui.promotion;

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

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import tabentity.TabEntityImpl;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.info.promotion.ArticleListInfo;
import zuan.kemn.bbmg.info.promotion.ArticlePriceInfo;
import app.model.PromotionPublishedEvent;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import app.widget.dialog.MessageDialog;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class PromotionPbListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rcy)
    RecyclerView rcy;

    /**
     * Holds the rows shown in rcy; the positions passed to the action methods index into this
     * adapter's data.
     */
    PromotionPbListAdapter adapter;

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    //当前页
    int page = AppConstants.pageStart;
    //分页总条数
    int total;

    /**
     * Set by the event-bus subscriber and consumed in onResume, so a publish event received while
     * another screen is on top causes one first-page reload when this screen returns.
     */
    boolean needRefresh;

    /**
     * Tab labels in display order; a tab's index is the position that onTabSelect maps to a status
     * value.
     */
    private String[] tabTitles = {"展示中",
            "待上架",
            "审核中",
            "被驳回",
            "已下架"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @OnClick(R.id.ll_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Status value sent with every list query; it starts at 5, the same value tab 0 selects, so
     * the first load matches the initially selected tab.
     */
    int status = 5;

    private void initTab() {
        // Clearing first keeps a repeated call from doubling the tabs.
        tabEntities.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntityImpl(tabTitles[i]));
        }

        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps tab position to the status value sent to the server: 0→5, 1→2, 2→1, 3→3,
                // 4→6; any other position leaves status unchanged.
                switch (position) {
                    case 0:
                        status = 5;
                        break;
                    case 1:
                        status = 2;
                        break;
                    case 2:
                        status = 1;
                        break;
                    case 3:
                        status = 3;
                        break;
                    case 4:
                        status = 6;
                        break;
                }
                // A new filter starts again from the first page, so showArticleList replaces the
                // rows instead of appending to them.
                page = AppConstants.pageStart;
                loadArticles(false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Drops the row at position if it still exists; the id is not compared, so the row removed is
     * whatever sits at that position when the reply arrives.
     */
    private void removeArticle(String id, int position) {
        if (adapter != null && adapter.getItemCount() > position) {
            adapter.remove(position);
        }
    }

    //--打开任务
    private void openPbActivity(String id, int type) {
        // Opens PromotionPbActivity for the given post with type passed through as the intent
        // type; the child-click handler sends 17 or 1 here.
        Intent taskIntent = new Intent(this, PromotionPbActivity.class);
        taskIntent.putExtra(AppConstants.taskIdKey, id);
        taskIntent.putExtra(AppConstants.intentTypeKey, type);
        startActivity(taskIntent);
    }


    /**
     * Sets the new status only when the row at position still carries the same id, which guards
     * against the list having changed while the request was in flight; the whole list is redrawn
     * either way.
     */
    private void updateItemStatus(String id, int position, int status) {
        if (adapter != null && adapter.getItemCount() > position) {
            ArticleItemInfo itemInfo = adapter.getItem(position);
            if (itemInfo != null && id.equals(itemInfo.getId())) {
                itemInfo.setStatus(status);
            }
            adapter.notifyDataSetChanged();
        }
    }

    //--设置监听
    private void setListener() {
        // Keeps load-more from firing when the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //--设置回调
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to the first page and re-enables load-more before
                // loading.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadArticles(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Stops once the rows reach the server total; e.g. with total 25, 20 loaded rows
                // ask for the next page, while 25 rows end with no more data.
                if (adapter.getItemCount() >= total) {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    // page is advanced before the request; loadArticles steps it back on failure,
                    // so the same page is asked for again next time.
                    page++;
                    loadArticles(true);
                }
            }
        });
    }

    /**
     * Asks the user to confirm the paid refresh, showing the price from ArticlePriceInfo formatted
     * by PriceUtil.fenToYuanLong; only confirming sends refreshArticle for id, and a null price
     * shows nothing.
     */
    private void showRefreshDialog(ArticlePriceInfo price, String id) {
        if (price == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
            @Override
            public void cancelListener() {
            }

            @Override
            public void sureListener() {
                refreshArticle(id);
            }
        });
        dialog.setTitleTextPlain("刷新需要用支付" + PriceUtil.fenToYuanLong(price.getPrice()) + "元")
                .setDetailTextRes(R.string.rz_maintip)
                .setConfirmTextRes(R.string.confirm)
                .setCancelTextRes(R.string.cancel)
                .show();
    }

    /**
     * Every network callback calls this, so ending the pull-to-refresh and load-more animations
     * here stops them after any reply or failure, before the base dismissal runs.
     */
    @Override
    public void dismiss() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    /**
     * Only flags the list as stale; the reload itself happens in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(PromotionPublishedEvent data) {
        needRefresh = true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_promotion_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        tvTitle.setText("我的发布");
        ivBack.setImageResource(R.mipmap.icon_back_orange);
        rcy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PromotionPbListAdapter();
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped post, passing only its id.
                ArticleItemInfo itemInfo = PromotionPbListActivity.this.adapter.getItem(position);
                Intent detailIntent = new Intent(PromotionPbListActivity.this, PromotionDetailActivity.class);
                detailIntent.putExtra(AppConstants.taskIdKey, itemInfo.getId());
                startActivity(detailIntent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleItemInfo itemInfo = PromotionPbListActivity.this.adapter.getItem(position);
                // A null item for the position stops here.
                if (itemInfo == null) {
                    return;
                }
                // Child views carry their action in an Integer tag; views without one and unknown
                // tag values do nothing.
                if (view.getTag() instanceof Integer) {
                    int viewTag = (int) view.getTag();
                    switch (viewTag) {
                        // Tag 11 takes the post down, 18 fetches the refresh price first, 6 opens
                        // the top screen, 17 and 1 open the publish screen in that mode, 4 deletes
                        // after confirmation, 5 revokes and 8 shelves.
                        case 11:
                            takeDownArticle(itemInfo.getId(), position);
                            break;
                        case 18: //--刷新
                            getRefreshPrice(itemInfo.getId());
                            break;
                        case 6: //--置顶
                            Intent topIntent = new Intent(PromotionPbListActivity.this, PromotionTopActivity.class);
                            topIntent.putExtra(AppConstants.taskIdKey, itemInfo.getId());
                            topIntent.putExtra("intent_position", position);
                            // Passes the row position along with the id under "intent_position"
                            // and starts the screen for a result with request code 100.
                            startActivityForResult(topIntent, 100);
                            break;
                        case 17: //--修改
                            openPbActivity(itemInfo.getId(), 17);
                            break;
                        case 1: //--上架
                            openPbActivity(itemInfo.getId(), 1);
                            break;
                        case 4:
                            // Deletion needs a confirmation dialog marked not cancelable; only
                            // confirming calls deleteArticle.
                            new MessageDialog(PromotionPbListActivity.this, new MessageDialog.ConfirmListener2() {
                                @Override
                                public void confirmListener() {
                                    deleteArticle(itemInfo.getId(), position);
                                }
                            })
                                    .setCancelTextRes(R.string.cancel)
                                    .setConfirmTextRes(R.string.confirm)
                                    .setDetailTextRes(R.string.rz_maintip)
                                    .setTitleTextPlain("确认要删除该任务吗？")
                                    .setCancelable(false)
                                    .show();
                            break;
                        case 5:
                            revokeArticle(itemInfo.getId(), position);
                            break;
                        case 8:
                            shelveArticle(itemInfo.getId(), position);
                            break;
                    }
                }
            }
        });

        // Listeners and tabs are set up before the first load, which uses the initial page and
        // status 5.
        setListener();
        initTab();
        loadArticles(false);
    }

    /**
     * Revokes the post and on success marks the row with status 0; failures only stop the
     * indicators and leave the row unchanged.
     */
    public void revokeArticle(String id, int position) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("id", id);
        // The same nonce is fed to signRequest and sent with the request, next to the signature
        // over the body map and endpoint path.
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyMap, ApiPaths.taskArticleCancelPath, nonce);
        RetrofitClient.getService().cancelTaskArticle(sign, nonce, bodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> objectResponseTemplate) {
                        dismiss();
                        updateItemStatus(id, position, 0);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the inherited disposables container when
                        // it exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    //--求发布列表 删除帖子
    public void deleteArticle(String id, int position) {
        // Deletes the post and on success removes its row locally through removeArticle.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("id", id);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyMap, ApiPaths.taskArticleDelPath, nonce);
        RetrofitClient.getService().deleteTaskArticle(sign, nonce, bodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> objectResponseTemplate) {
                        dismiss();
                        removeArticle(id, position);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }


    //--下架求发布任务
    public void takeDownArticle(String id, int position) {
        // Takes the post down and on success sets the row's status to 6, the value the last tab
        // queries with.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("id", id);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyMap, ApiPaths.taskArticleOffPath, nonce);
        RetrofitClient.getService().offTaskArticle(sign, nonce, bodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> objectResponseTemplate) {
                        dismiss();
                        updateItemStatus(id, position, 6);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    //--刷新帖子
    public void refreshArticle(String id) {
        // Sends the refresh operation keyed by artId with opType 4 and shows a success message; no
        // row is changed.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("artId", id);
        bodyMap.put("opType", 4);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyMap, ApiPaths.taskArticleOpsPath, nonce);
        RetrofitClient.getService().opsTaskArticle(sign, nonce, bodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        dismiss();
                        showMessage("刷新成功");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    //--阅读刷新帖子的价格
    public void getRefreshPrice(String id) {
        // Shows the loading indicator, which dismiss() in each callback hides; on success the
        // price goes to showRefreshDialog, and a null data field shows nothing.
        showLoading();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("id", 4);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyMap, ApiPaths.taskArticleGetPricePath, nonce);
        RetrofitClient.getService().getArticlePrice(sign, nonce, bodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticlePriceInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        // Server errors also show their message here, unlike the other action
                        // calls.
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticlePriceInfo> objectResponseTemplate) {
                        dismiss();
                        if (objectResponseTemplate.getData() != null) {
                            showRefreshDialog(objectResponseTemplate.getData(), id);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }


    //--加载求发布列表
    public void loadArticles(boolean needLoading) {
        // Queries the page held in page, with AppConstants.pageSize rows per page, for the current
        // status and the user id from AppUtils.getUserId().
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("page", page);
        bodyMap.put("pageSize", AppConstants.pageSize);
        bodyMap.put("userId", AppUtils.getUserId());
        bodyMap.put("status", status);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyMap, ApiPaths.taskArticleQueryMyPagePath, nonce);
        RetrofitClient.getService().queryUserArticles(sign, nonce, bodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleListInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Steps a load-more page back so the failed page is requested again; e.g.
                        // a failed page 3 leaves page at 2 and the next load-more asks for 3. The
                        // first page never drops below pageStart.
                        if (page > AppConstants.pageStart) page--;
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page > AppConstants.pageStart) page--;
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleListInfo> objectResponseTemplate) {
                        dismiss();
                        // A reply with a null data field leaves the rows as they are.
                        if (objectResponseTemplate.getData() != null) {
                            showArticleList(objectResponseTemplate.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * Replaces the rows on the first page and appends them on later pages, then ends load-more
     * once the row count reaches the server total.
     */
    public void showArticleList(ArticleListInfo articleListInfo) {
        // An empty or missing first page clears the rows and shows an empty view with a
        // placeholder image and a no-data tip; an empty later page falls to the else branch and
        // adds nothing.
        if (page == AppConstants.pageStart && (articleListInfo == null || articleListInfo.getRecords() == null || articleListInfo.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
            ImageView iv_icon = emptyView.findViewById(R.id.iv_icon);
            iv_icon.setImageResource(R.mipmap.icon_job_empty_img);
            TextView tv_tip1 = emptyView.findViewById(R.id.tv_tip1);
            tv_tip1.setText("暂无数据");
            adapter.setEmptyView(emptyView);
        } else {
            if (articleListInfo != null) {
                // total is refreshed from every non-null reply; a null reply on a later page keeps
                // the previous total.
                total = articleListInfo.getTotal();
                List<ArticleItemInfo> articles = articleListInfo.getRecords();
                if (page == AppConstants.pageStart) {
                    adapter.setNewData(articles);
                } else if (articles != null && articles.size() > 0) {
                    adapter.addData(articles);
                }
            }
            // E.g. total 12 with 12 rows after this page marks load-more as having no more data.
            if (adapter.getItemCount() >= total) {
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page only when an event arrived since the last resume; the flag is
        // cleared either way.
        if (needRefresh) {
            page = AppConstants.pageStart;
            loadArticles(false);
        }
        needRefresh = false;
    }

    //--上架求发布任务
    public void shelveArticle(String id, int position) {
        // Shelves the post keyed by artId, shows a success message and sets the row to status 5,
        // the value the first tab queries with.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("artId", id);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(bodyMap, ApiPaths.taskArticleUpPath, nonce);
        RetrofitClient.getService().upTaskArticle(sign, nonce, bodyMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Object> objectResponseTemplate) {
                        dismiss();
                        showMessage("上架成功");
                        // Like updateItemStatus elsewhere, this changes only the local row and
                        // does not move it to another tab.
                        updateItemStatus(id, position, 5);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

}
