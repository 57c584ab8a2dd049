/*
 * Shows a paged, filterable list of promotion articles with pull-to-refresh and load-more, and
 * opens the detail, search and publish screens from it. lazyLoad fetches the first page when the
 * list is empty and the filter options while the pay options are missing. loadArticles builds a
 * signed request from the shared page, orderBy and selected filter lists. Its callbacks feed
 * showArticles or rollBackPage and finish the refresh indicators through dismiss. Every refresh
 * and every filter or sort change resets page to AppConstants.pageStart before reloading, so
 * showArticles replaces the list instead of appending. The total from the latest response decides
 * whether load-more continues.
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
import zuan.kemn.bbmg.base.LazyBaseFragment;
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

public class PromotionHomeFragment extends LazyBaseFragment {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Record count reported by the latest list response; compared with the adapter's item count to
     * decide when no more pages exist.
     */
    int total;
    /**
     * Next page to request: load-more increments it, refresh and filter changes reset it, and
     * rollBackPage steps it back after a failed later page.
     */
    int page = AppConstants.pageStart;
    @BindView(R.id.tv_order_by)
    TextView tv_order_by;
    MultiSelectPopup filterPopup;
    SortPopup orderPopup;
    /**
     * -1 means no sort chosen, so loadArticles leaves orderBy out of the request; otherwise it
     * holds a value from buildOrderOptions.
     */
    int orderBy = -1;
    /**
     * Ids picked in the multi-select popups; null or empty means the filter is not sent.
     */
    List<Integer> selectedPayMethods = null;
    List<Integer> selectedSettleMethods = null;
    /**
     * Filled only by a successful loadFilterOptions and passed to the popups as they are, so a
     * popup opened before that request returns gets null.
     */
    List<TaskTimeModel> payMethodOptions = null;
    List<TaskTimeModel> settleMethodOptions = null;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tv_space)
    View tv_space;

    PromotionHomeAdapter adapter;

    /**
     * Builds a fresh list each time the sort popup opens; the values 1 to 4 are what onSelect
     * stores in orderBy and sends.
     */
    private List<TaskTimeModel> buildOrderOptions() {
        List<TaskTimeModel> _T = new ArrayList<>();
        _T.add(new TaskTimeModel("最近刷新", 1));
        _T.add(new TaskTimeModel("最新发布", 2));
        _T.add(new TaskTimeModel("最后评论", 3));
        _T.add(new TaskTimeModel("最高热度", 4));
        return _T;
    }

    private void initRefreshListeners() {
        // Keeps load-more from firing when the first page does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page and re-enables load-more, which
                // finishLoadMoreWithNoMoreData may have switched off.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadArticles(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests another page only while fewer items are shown than total: with total 25
                // and 20 items shown, page is advanced and loaded; with 25 shown, the footer
                // switches to no-more-data without a request.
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
     * Signs the request with no parameters; on success it stores the pay and settle option lists,
     * and on failure it leaves them null so the next lazyLoad asks again.
     */
    public void loadFilterOptions() {
        String timeString = AppUtils.buildRequestId();
        String signString = AppUtils.signRequest(null, ApiPaths.taskArticleGetConfigPath, timeString);
        RetrofitClient.getService().getArticleFilterConfig(signString, timeString)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<ArticleFilterInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<ArticleFilterInfo> info) {
                // A response without data keeps the previous option lists.
                if (info.getData() != null) {
                    payMethodOptions = info.getData().getPayMethods();
                    settleMethodOptions = info.getData().getSettleMethod();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * On the first page an empty or missing result clears the list and shows the empty view;
     * otherwise the first page replaces the list and later pages append non-empty records, then
     * load-more stops once the item count reaches total.
     */
    public void showArticles(ArticleListInfo info) {
        if (page == AppConstants.pageStart && (info == null || info.getRecords() == null || info.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View v = getLayoutInflater().inflate(R.layout.no_data_container, null);
            ((ImageView) (v.findViewById(R.id.ivImg))).setImageResource(R.mipmap.no_data_image);
            ((TextView) (v.findViewById(R.id.tvContent))).setText("暂无数据");
            adapter.setEmptyView(v);
        } else {
            // A null result on a later page skips the update but still runs the total check below,
            // using the previous total.
            if (info != null) {
                total = info.getTotal();
                List<ArticleItemInfo> dataItems = info.getRecords();
                if (page == AppConstants.pageStart) {
                    adapter.setNewData(dataItems);
                } else {
                    if (dataItems != null && dataItems.size() > 0) {
                        adapter.addData(dataItems);
                    }
                }
            }
            // For example, total 40 with 40 items now shown ends load-more, so the next pull up
            // shows no-more-data.
            if (adapter.getItemCount() >= total) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void dismiss() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    /**
     * Steps page back after a failed load-more, unless the list has since been restarted.
     */
    private void rollBackPage(int requestedPage) {
        // Example: a load-more for page 3 fails while page is still 3, so page returns to 2 and
        // the next pull retries 3; if a refresh reset page meanwhile, nothing changes, and the
        // first page is never rolled back.
        if (page == requestedPage && requestedPage > AppConstants.pageStart) {
            page = requestedPage - 1;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.promotion_home_fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Sets up the header, the vertical list and its click handlers, then marks the fragment
        // prepared and runs lazyLoad so the first fetch happens only once the views exist.
        tv_space.setVisibility(View.VISIBLE);
        tvTitle.setText("资源专区");
        ivRight.setImageResource(R.mipmap.promotion_dp);
        rcy.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new PromotionHomeAdapter();
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the fragment's adapter field; the null check skips positions
                // with no item.
                ArticleItemInfo item = PromotionHomeFragment.this.adapter.getItem(position);
                if (item != null) {
                    Intent _I = new Intent(getActivity(), PromotionDetailActivity.class);
                    // The article id travels to the detail screen under AppConstants.taskIdKey.
                    _I.putExtra(AppConstants.taskIdKey, item.getId());
                    PromotionHomeFragment.this.startActivity(_I);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_refresh child is handled, and it shows a message instead of acting.
                if (view.getId() == R.id.tv_refresh) {
                    showMessage("敬请期待");
                }
            }
        });
        initRefreshListeners();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Articles load only while the list is empty, so returning to the fragment does not
        // refetch; the adapter null check covers calls made before initAllMembersView.
        if (adapter != null && adapter.getItemCount() == 0) {
            loadArticles(false);
        }
        // Filter options are requested again while the pay options are null or empty, which covers
        // an earlier failed request.
        if (payMethodOptions == null || payMethodOptions.size() == 0) {
            loadFilterOptions();
        }
    }

    @OnClick({R.id.tv_publish, R.id.ll_order_by_time, R.id.ll_pay_mode, R.id.tv_after_complete, R.id.iv_add, R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish:
                // The publish dialog opens only when checkLoginOrRedirect returns true.
                if (AppUtils.checkLoginOrRedirect(getActivity())) {
                    PromotionPbDg _D = new PromotionPbDg(getActivity());
                    _D.show();
                }
                break;
            case R.id.tv_after_complete:
                // A new popup is built on each click from the current settle options; confirming
                // stores the ids and reloads from the first page scrolled to the top.
                filterPopup = new MultiSelectPopup(getActivity(), settleMethodOptions);
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                filterPopup.setOnConfirmListener(new MultiSelectPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<Integer> values) {
                        selectedSettleMethods = values;
                        page = AppConstants.pageStart;
                        rcy.smoothScrollToPosition(0);
                        swipeRefreshLayout.setEnableLoadMore(true);
                        loadArticles(true);
                    }
                });
                // Pre-checks the ids chosen last time so the popup reopens with the current
                // filter.
                filterPopup.setSelectedIds(selectedSettleMethods);
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    filterPopup.showAsDropDown(v);
                }
                break;
            case R.id.ll_pay_mode:
                // Same flow as the settle filter, but for pay methods and selectedPayMethods.
                filterPopup = new MultiSelectPopup(getActivity(), payMethodOptions);
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                filterPopup.setOnConfirmListener(new MultiSelectPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<Integer> values) {
                        selectedPayMethods = values;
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
                    filterPopup.showAsDropDown(v);
                }
                break;
            case R.id.ll_order_by_time:
                // The sort popup is rebuilt with the four fixed options on each click.
                orderPopup = new SortPopup(getActivity(), buildOrderOptions());
                orderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                orderPopup.setOnSelectListener(new SortPopup.OnSelectListener() {
                    @Override
                    public void onSelect(TaskTimeModel model) {
                        // The chosen option's value is sent as orderBy and its label replaces the
                        // sort button text.
                        orderBy = model.getValue();
                        tv_order_by.setText(model.getLabel());
                        page = AppConstants.pageStart;
                        rcy.smoothScrollToPosition(0);
                        swipeRefreshLayout.setEnableLoadMore(true);
                        loadArticles(true);
                    }
                });
                if (orderPopup.isShowing()) {
                    orderPopup.dismiss();
                } else {
                    orderPopup.showAsDropDown(v);
                }
                break;
            case R.id.ll_search:
                // Search opens in its own activity with no extras.
                Intent _I = new Intent(getActivity(), PromotionSearchActivity.class);
                startActivity(_I);
                break;
        }
    }


    /**
     * Collects page, pageSize and any chosen sort and filters into one map, signs it with the list
     * path and a new request id, and sends it.
     */
    public void loadArticles(boolean setReferrer) {
        Map<String, Object> _P = new HashMap<>();
        _P.put("page", page);
        _P.put("pageSize", AppConstants.pageSize);
        if (orderBy != -1) {
            _P.put("orderBy", orderBy);
        }
        if (selectedPayMethods != null && selectedPayMethods.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // Joins the ids with commas and no trailing comma: [1, 3, 5] becomes "1,3,5".
            for (Iterator<Integer> itr = selectedPayMethods.iterator(); itr.hasNext(); ) {
                buffer.append(itr.next());
                if (itr.hasNext()) {
                    buffer.append(",");
                }
            }
            _P.put("payMethods", buffer.toString());
        }
        if (selectedSettleMethods != null && selectedSettleMethods.size() > 0) {
            // Same joining as for pay methods, sent as settleMethods.
            StringBuffer buffer = new StringBuffer();
            for (Iterator<Integer> itr = selectedSettleMethods.iterator(); itr.hasNext(); ) {
                buffer.append(itr.next());
                if (itr.hasNext()) {
                    buffer.append(",");
                }
            }
            _P.put("settleMethods", buffer.toString());
        }
        String timeString = AppUtils.buildRequestId();
        String signString = AppUtils.signRequest(_P, ApiPaths.taskArticleListPath, timeString);
        // Captures the page this request asked for, since page may change before the response
        // arrives and rollBackPage compares the two.
        final int requestedPage = page;
        RetrofitClient.getService().getArticleList(signString, timeString, _P)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<ArticleListInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failed request steps page back and stops the spinners.
                rollBackPage(requestedPage);
                PromotionHomeFragment.this.dismiss();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                rollBackPage(requestedPage);
                PromotionHomeFragment.this.dismiss();
            }

            @Override
            public void onNext(ResponseTemplate<ArticleListInfo> info) {
                // Spinners stop first; a response without data is treated like a failure and steps
                // page back.
                PromotionHomeFragment.this.dismiss();
                if (info.getData() != null) {
                    showArticles(info.getData());
                } else {
                    rollBackPage(requestedPage);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }
}
