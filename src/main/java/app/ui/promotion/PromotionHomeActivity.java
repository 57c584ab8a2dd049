/*
 * Shows a paged, pull-to-refresh list of promotion articles with one sort and two multi-select
 * filters, and opens the detail, search and publish screens. initAllMembersView sets up the list
 * and the refresh listeners, then loadData fetches the first page and the filter options. Every
 * reload goes through loadArticles, which builds signed query parameters from the shared fields
 * page, orderBy, selectedPayMethods and selectedSettleMethods. Its response lands in
 * showArticleList, which replaces or appends rows and uses total to stop load-more. A change of
 * sort or filter resets page to the start before reloading, and a failed request steps page back
 * so the same page is asked for again.
 */
package app.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import popup.MultiSelectPopup;
import popup.SortPopup;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.promotion.ArticleFilterInfo;
import zuan.kemn.bbmg.info.promotion.ArticleItemInfo;
import zuan.kemn.bbmg.info.promotion.ArticleListInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.promotion.dialog.PromotionPbDg;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class PromotionHomeActivity extends BaseActivity {

    /**
     * Page number sent with the next list request; it starts at AppConstants.pageStart, load-more
     * raises it, and refresh, sort or filter changes reset it.
     */
    int page = AppConstants.pageStart;

    /**
     * Total record count from the last non-null list response; it is compared with the adapter's
     * item count to decide whether more pages exist.
     */
    int total;
    PromotionHomeAdapter adapter;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_order_by)
    TextView tv_order_by;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Sort value sent as orderBy; -1 means no sort has been chosen, and the parameter is then left
     * out of the request.
     */
    int orderBy = -1;
    /**
     * Ids picked in the filter popups; a null or empty list adds no parameter to the request.
     */
    List<Integer> selectedPayMethods = null;
    List<Integer> selectedSettleMethods = null;

    /**
     * Option lists filled by loadFilterOptions; they stay null until that response arrives, and
     * each popup is built from whatever they hold at click time.
     */
    List<TaskTimeModel> payMethodOptions = null;
    List<TaskTimeModel> settleMethodOptions = null;
    SortPopup sortPopup;
    MultiSelectPopup filterPopup;

    /**
     * Fixed sort options for the sort popup; each value is what onSelect stores in orderBy and
     * sends to the server.
     */
    private List<TaskTimeModel> buildOrderOptions() {
        List<TaskTimeModel> list = new ArrayList<>();
        list.add(new TaskTimeModel("最近刷新", 1));
        list.add(new TaskTimeModel("最新发布", 2));
        list.add(new TaskTimeModel("最后评论", 3));
        list.add(new TaskTimeModel("最高热度", 4));
        return list;
    }

    /**
     * Wires pull-to-refresh and load-more; load-more does not fire while the list does not fill
     * the screen.
     */
    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page and re-enables load-more, which
                // showArticleList may have switched off after the last page.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadArticles(true);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 rows shown, page goes up by one and the next page
                // is fetched; with 25 rows shown, the footer is set to no more data instead.
                if (adapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadArticles(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    /**
     * Stops both the refresh and the load-more indicators before the base dismiss, so a finished
     * or failed request leaves no spinner running; the null check covers calls made before the
     * views are bound.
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
     * Fetches one page of articles for the current page, sort and filters, then hands the data to
     * showArticleList on the main thread.
     */
    public void loadArticles(boolean isShowPbing) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize);
        if (orderBy != -1) {
            map.put("orderBy", orderBy);
        }
        // Selected ids are joined with commas, so [1, 3] becomes "1,3" and a single id becomes
        // just "1".
        if (selectedPayMethods != null && selectedPayMethods.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (Iterator ite_topic = selectedPayMethods.iterator();
                 ite_topic.hasNext(); ) {
                buffer.append(ite_topic.next());
                if (ite_topic.hasNext()) {
                    buffer.append(",");
                }
            }
            map.put("payMethods", buffer.toString());
        }
        if (selectedSettleMethods != null && selectedSettleMethods.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (Iterator ite_topic = selectedSettleMethods.iterator();
                 ite_topic.hasNext(); ) {
                buffer.append(ite_topic.next());
                if (ite_topic.hasNext()) {
                    buffer.append(",");
                }
            }
            map.put("settleMethods", buffer.toString());
        }

        // Sign the request parameters together with a fresh request id
        String nonce = AppUtils.buildRequestId();
        // The signature is computed from the finished map, the path and the nonce, so every
        // parameter must be put into the map before this call.
        String sign = AppUtils.signRequest(map, ApiPaths.taskArticleListPath, nonce);

        // The request runs on an io thread, and its callbacks arrive on the main thread, where
        // views can be touched.
        RetrofitClient.getService()
                .getArticleList(sign, nonce, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleListInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Undoes the page step that load-more made, so the next attempt asks for
                        // the same page again; page is never lowered below the start value.
                        if (page > AppConstants.pageStart) page--;
                        PromotionHomeActivity.this.dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (page > AppConstants.pageStart) page--;
                        PromotionHomeActivity.this.dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleListInfo> response) {
                        // Indicators are stopped before the data is shown; a response with null
                        // data leaves the list unchanged.
                        PromotionHomeActivity.this.dismiss();
                        if (response.getData() != null) {
                            showArticleList(response.getData());
                        }
                    }
                });
    }

    /**
     * Fetches the option lists for the pay and settle filters; the request carries no parameters,
     * only the signature and the nonce.
     */
    public void loadFilterOptions() {

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskArticleGetConfigPath, nonce);

        RetrofitClient.getService()
                .getArticleFilterConfig(sign, nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ArticleFilterInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ArticleFilterInfo> response) {
                        // Both option fields are replaced from one response; null data keeps the
                        // previous options.
                        if (response.getData() != null) {
                            payMethodOptions = response.getData().getPayMethods();
                            settleMethodOptions = response.getData().getSettleMethod();
                        }
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.pm_activity_home;
    }

    /**
     * Starts the first list request and the filter-option request; the two are independent and may
     * finish in either order.
     */
    protected void loadData() {
        loadArticles(false);
        loadFilterOptions();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        tvTitle.setText("资源专区");
        ivBack.setImageResource(R.mipmap.fanhui_b);
        ivRight.setImageResource(R.mipmap.xiahuaxian);

        rcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PromotionHomeAdapter();
        rcy.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is passed to the detail screen under taskIdKey; a missing item
                // opens nothing.
                ArticleItemInfo info = PromotionHomeActivity.this.adapter.getItem(position);
                if (info != null) {
                    Intent intent = new Intent(PromotionHomeActivity.this, PromotionDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, info.getId());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The like button is the only child view the adapter registers for child clicks.
                if (view.getId() == R.id.iv_like) {

                    showMessage("敬请期待");

                }
            }
        });
        setListener();

        loadData();

    }

    /**
     * Puts a response into the list: an empty first page clears the rows and shows an empty-state
     * view; otherwise the first page replaces the rows and later pages are appended.
     */
    public void showArticleList(ArticleListInfo data) {
        if (page == AppConstants.pageStart
                && (data == null || data.getRecords() == null
                || data.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View view = getLayoutInflater().inflate(R.layout.load_state_view,
                    null);
            ImageView iv_tip = view.findViewById(R.id.iv_tip);
            iv_tip.setImageResource(R.mipmap.tishi_taopl);
            TextView tv_tip = view.findViewById(R.id.tv_tip);
            tv_tip.setText("暂无数据");
            adapter.setEmptyView(view);
        } else {

            if (data != null) {
                // total changes only when data is non-null, so a null later page keeps the earlier
                // count.
                total = data.getTotal();
                List<ArticleItemInfo> list = data.getRecords();
                if (page == AppConstants.pageStart) {
                    adapter.setNewData(list);
                } else {
                    if (list != null && list.size() > 0) {
                        adapter.addData(list);
                    }
                }
            }
            // Example: total 25 with 25 rows now shown switches load-more off with a no-more-data
            // footer, until a refresh or a filter change turns it back on.
            if (adapter.getItemCount() >= total) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }


    /**
     * One handler for the publish, sort, filter, back and search controls, bound through the
     * generated view binding.
     */
    @OnClick({R.id.iv_publish, R.id.ll_order_by, R.id.ll_pay_method, R.id.ll_settle_method, R.id.ll_back,
            R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                // The publish dialog opens only when the login check passes.
                if (AppUtils.checkLoginOrRedirect(this)) {
                    new PromotionPbDg(PromotionHomeActivity.this).show();
                }
                break;

            case R.id.ll_right:
                startActivity(new Intent(PromotionHomeActivity.this, PromotionSearchActivity.class));
                break;
            case R.id.ll_pay_method:
                // A new popup is built on each click from the current option list, with the
                // previous selection pre-checked.
                filterPopup = new MultiSelectPopup(PromotionHomeActivity.this, payMethodOptions);
                filterPopup
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {

                            }
                        });
                filterPopup.setOnConfirmListener(new MultiSelectPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<Integer> selectedIds) {
                        // Confirming stores the ids, resets to the first page, scrolls to the top
                        // and re-enables load-more before reloading with the new filter.
                        selectedPayMethods = selectedIds;
                        page = AppConstants.pageStart;
                        rcy.smoothScrollToPosition(0);
                        swipeRefreshLayout.setEnableLoadMore(true);
                        loadArticles(true);
                    }
                });
                filterPopup.setSelectedIds(selectedPayMethods);
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    filterPopup.showAsDropDown(view);
                }

                break;

            case R.id.ll_settle_method:
                filterPopup = new MultiSelectPopup(PromotionHomeActivity.this, settleMethodOptions);
                filterPopup
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {

                            }
                        });
                filterPopup.setOnConfirmListener(new MultiSelectPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<Integer> selectedIds) {
                        // Same reset sequence as the pay filter, applied to the settle selection.
                        selectedSettleMethods = selectedIds;
                        page = AppConstants.pageStart;
                        rcy.smoothScrollToPosition(0);
                        swipeRefreshLayout.setEnableLoadMore(true);
                        loadArticles(true);
                    }
                });
                filterPopup.setSelectedIds(selectedSettleMethods);
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    filterPopup.showAsDropDown(view);
                }

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_order_by:
                // The sort popup is created once and reused, so repeated taps toggle it between
                // shown and dismissed.
                if (sortPopup == null) {
                    sortPopup = new SortPopup(PromotionHomeActivity.this, buildOrderOptions());
                    sortPopup
                            .setOnDismissListener(new PopupWindow.OnDismissListener() {

                                @Override
                                public void onDismiss() {

                                }
                            });
                    sortPopup.setOnSelectListener(new SortPopup.OnSelectListener() {
                        @Override
                        public void onSelect(TaskTimeModel selectedItem) {
                            // The chosen label replaces the sort button text, and the list
                            // restarts from the first page with the new sort value.
                            orderBy = selectedItem.getValue();
                            tv_order_by.setText(selectedItem.getLabel());
                            page = AppConstants.pageStart;
                            rcy.smoothScrollToPosition(0);
                            swipeRefreshLayout.setEnableLoadMore(true);
                            loadArticles(true);
                        }
                    });
                }
                if (sortPopup.isShowing()) {
                    sortPopup.dismiss();
                } else {
                    sortPopup.showAsDropDown(view);
                }


                break;
            default:
        }
    }
}
