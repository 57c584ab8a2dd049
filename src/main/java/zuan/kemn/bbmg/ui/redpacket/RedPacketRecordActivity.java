/*
 * Shows the claim records of one red packet, chosen by the bonusIdKey extra, as a header summary
 * above a paged list. requestPage signs page, page size and bagId, fetches on the io scheduler and
 * handles the result on the main thread. There the response sets the received-count total, the
 * adapter's top amount, the header and the rows. Pull-to-refresh is off, so only load-more asks
 * for further pages, and page moves forward only when a response arrives; a failed page is simply
 * asked for again. Each request's Disposable goes into the activity's disposables collection.
 */
package zuan.kemn.bbmg.ui.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.redpacket.BonusDetailDataInfo;
import zuan.kemn.bbmg.info.redpacket.BonusDetailInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.widget.CircleTransform;

/**
 * 单个红包领取记录
 */
public class RedPacketRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_common_top)
    View rl_common_top;
    @BindView(R.id.user_img)
    ImageView img_user_header;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_max_money)
    TextView tv_max_money;
    @BindView(R.id.tv_money)
    TextView tv_money;

    BonusDetailAdapter adapter;

    private int total;
    /**
     * Last page that returned data; the load-more listener asks for page + 1.
     */
    private int page = AppConstants.pageStart;

    /**
     * Packet id sent with every request; null when the extra is missing.
     */
    String bagId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_red_packet_record;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        iv_left.setImageResource(R.drawable.left_arrow);
        rl_common_top.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setText("红包详情");

        // Read before requestPage, whose params include it.
        bagId = getIntent().getStringExtra(AppConstants.bonusIdKey);

        // The adapter must exist before the first response, since updateData returns early and
        // setMaxPrice is skipped without it.
        initAdapter();
        requestPage(page, true);
        setListener();

    }


    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BonusDetailAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void updateData(int page, List<BonusDetailInfo> records) {
        if (adapter == null) return;
        // The first page replaces the rows; later pages append.
        if (page == AppConstants.pageStart) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
        // The empty-state text is attached only when the list has no rows after the update.
        if (adapter.getItemCount()==0){
            View empty = getLayoutInflater().inflate(R.layout.layout_empty,null);
            TextView tv_empty = (TextView) empty.findViewById(R.id.tv_empty);
            tv_empty.setText("没有红包领取记录");
            adapter.setEmptyView(empty);
        }
    }

    private void finishRefresh() {
        // Only load-more is finished here because refresh is disabled in setListener.
        dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishLoadMore();
        }
    }

    private void requestPage(final int page, boolean isLoding) {
        if (isLoding) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        // bagId limits the records to one packet and is part of the signed params.
        params.put("bagId", bagId);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskBonusDetailPath, requestId);
        RetrofitClient.getService().getBonusDetail(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<BonusDetailDataInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Unlike the hall screen, no page rollback is needed here because page
                        // changes only in onNext.
                        finishRefresh();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        finishRefresh();
                    }

                    @Override
                    public void onNext(ResponseTemplate<BonusDetailDataInfo> templateResponseTemplate) {
                        finishRefresh();
                        if (templateResponseTemplate == null || templateResponseTemplate.getData() == null) {
                            return;
                        }
                        total = templateResponseTemplate.getData().getReceiveCount();
                        // The field takes the page just received, so the next load-more asks for
                        // the one after it.
                        RedPacketRecordActivity.this.page = page;
                        // The maximum is set before updateData so rows bound during that update
                        // compare against this response's value.
                        if (adapter != null) {
                            adapter.setMaxPrice(templateResponseTemplate.getData().getMaxPrice());
                        }
                        showSummary(templateResponseTemplate.getData());
                        updateData(page, templateResponseTemplate.getData().getItems());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adds the subscription to the activity's disposables collection.
                        disposables.add(d);
                    }
                });
    }

    private void showSummary(BonusDetailDataInfo he){
        // A null summary leaves the header as it was.
        if (he!=null){
            tv_user_name.setText(he.getAlias());
            // For example, 3 received of 10 shows as "已领取3/10个". The received count is the value
            // that limits load-more.
            tv_count.setText("已领取"+he.getReceiveCount()+"/"+he.getTotal()+"个");
            // Both amounts go through PriceUtil.fenToYuanLong; the top amount gets a 元 suffix and
            // the sum gets none.
            tv_max_money.setText(PriceUtil.fenToYuanLong(he.getMaxPrice())+"元");
            tv_money.setText(PriceUtil.fenToYuanLong(he.getTotalPrice()));
            com.bumptech.glide.Glide.with(this)
                    .load(he.getIco())
                    .transform(new CircleTransform(this), new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .error(R.drawable.default_head_icon)
                    .placeholder(R.drawable.default_head_icon)
                    .into(img_user_header);
        }
    }

    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // With refresh turned off, this screen loads its first page only on creation.
        swipeRefreshLayout.setEnableRefresh(false);

        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

                // Load-more stops once the list holds total items, the received count shown in the
                // header.
                if (adapter.getItemCount() >= total) {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                swipeRefreshLayout.setEnableLoadMore(true);
                // Requests page + 1 without changing page; onNext moves page forward once that
                // page arrives.
                requestPage(page + 1, false);
            }
        });
    }

    @OnClick(R.id.ll_left)
    public void toClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_left) {
            finish();
        }
    }

    public class BonusDetailAdapter extends BaseQuickAdapter<BonusDetailInfo, BaseViewHolder> {

        /**
         * Top received amount from the latest response; each row is compared with it to decide
         * iv_big.
         */
        long maxPrice;

        public void setMaxPrice(long price) {
            this.maxPrice = price;
        }

        public BonusDetailAdapter() {
            super(R.layout.item_bonus_detail);
        }

        @Override
        protected void convert(BaseViewHolder holder, BonusDetailInfo item) {
            holder.setText(R.id.tv_task_name, item.getAlias())
                    .setText(R.id.tv_time, TimeUtils.formatTimestamp(item.getReceiveTime(), TimeUtils.shortDatePattern))
                    .setText(R.id.tv_id, "ID:" + item.getUserNo())
                    .setText(R.id.tv_money, PriceUtil.fenToYuanLong(item.getReceiveAmount()) + "元");
            // Exact equality with maxPrice passes true for iv_big, so every row tied at the top
            // value gets it. Before the first setMaxPrice call the value is 0.
            if (maxPrice == item.getReceiveAmount()) {
                holder.setGone(R.id.iv_big, true);
            } else {
                holder.setGone(R.id.iv_big, false);
            }
            // The avatar is circle-cropped, with the default head icon as placeholder and on
            // error.
            com.bumptech.glide.Glide.with(mContext)
                    .load(item.getIco())
                    .transform(new CircleTransform(mContext), new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .error(R.drawable.default_head_icon)
                    .placeholder(R.drawable.default_head_icon)
                    .into((ImageView) holder.getView(R.id.user_img));
        }
    }

}
