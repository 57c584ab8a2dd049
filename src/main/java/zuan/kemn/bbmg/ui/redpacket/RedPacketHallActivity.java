/*
 * Lists red packets page by page in a pull-to-refresh RecyclerView and opens a RedPacketDialog for
 * a tapped row. requestPage signs the page and page size, fetches on the io scheduler and delivers
 * the result on the main thread. A first-page result replaces the list, while later pages append.
 * The page and total fields are shared by the refresh and load-more listeners and the request
 * callbacks, and a failed load-more steps page back. When launched with a non-empty bagId extra,
 * it also opens the dialog for that packet right away.
 */
package zuan.kemn.bbmg.ui.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.redpacket.RedHallDataInfo;
import zuan.kemn.bbmg.info.redpacket.RedHallInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.widget.CircleTransform;
import app.widget.dialog.RedPacketDialog;

/**
 * 红包大厅
 */
public class RedPacketHallActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    RedHallAdapter adapter;


    /**
     * Page of the most recent request; load-more increments it before requesting, and refresh
     * resets it to pageStart.
     */
    private int page = AppConstants.pageStart;
    /**
     * Total record count from the last successful response, compared with the adapter's item count
     * to stop load-more.
     */
    private int total;

    @Override
    public int getContentViewId() {
        return R.layout.activity_red_packet_hall;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(0x440);
        iv_left.setImageResource(R.drawable.left_arrow);
        tvTitle.setText("红包大厅");
        tvRight.setText("红包记录");
        // Listeners and the adapter are set up before the first request, since updateData returns
        // early while the adapter is null.
        setListener();
        initAdapter();
        requestPage(page, true);

        //接收携带的数据
        Intent intent=getIntent();
        String bagId=intent.getStringExtra("bagId");//红包Id
        String alias=intent.getStringExtra("alias");//用户名
        String icon=intent.getStringExtra("ico");//头像
        String taskId=intent.getStringExtra(AppConstants.taskIdKey);
        // The packet dialog is built from the extras alone, as a RedHallInfo, without waiting for
        // the first page to load.
        if(!TextUtils.isEmpty(bagId)){
            //推送dialog
            RedHallInfo redHallInfo=new RedHallInfo();
            redHallInfo.setId(bagId);
            redHallInfo.setAlias(alias);
            redHallInfo.setIco(icon);
            redHallInfo.setTaskId(taskId);
            showRedPacketDialog(redHallInfo);
        }

    }


    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RedHallAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the tapped row from the activity's adapter field rather than from the
                // callback parameter.
                RedPacketDialog redPacketDialog = new RedPacketDialog(RedPacketHallActivity.this, RedPacketHallActivity.this.adapter.getItem(i));
                redPacketDialog.show();
            }

        });
    }

    private void updateData(int page, List<RedHallInfo> records) {
        if (adapter == null) return;
        // A first-page result replaces rows from earlier pulls; any other page appends.
        if (page == AppConstants.pageStart) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
    }

    private void finishRefresh() {
        // One callback ends both the refresh and the load-more indicators because either gesture
        // may have started the request.
        dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * page is final so each callback works with the page it asked for, even after the field has
     * moved on.
     */
    private void requestPage(final int page, boolean isLoding) {
        if (isLoding) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        String requestId = AppUtils.buildRequestId();
        // The signature covers the params map, the list path and the request id, and the sign and
        // request id are sent with the params.
        String sign = AppUtils.signRequest(params, ApiPaths.taskBonusListPath, requestId);
        RetrofitClient.getService().getBonusList(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<RedHallDataInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        finishRefresh();
                        rollbackPage(page);
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        finishRefresh();
                        rollbackPage(page);
                    }

                    @Override
                    public void onNext(ResponseTemplate<RedHallDataInfo> redHallDataInfoResponseTemplate) {
                        finishRefresh();
                        // An empty response keeps the current list and total.
                        if (redHallDataInfoResponseTemplate == null || redHallDataInfoResponseTemplate.getData() == null) {
                            return;
                        }
                        total = redHallDataInfoResponseTemplate.getData().getTotal();
                        updateData(page, redHallDataInfoResponseTemplate.getData().getRecords());
                    }
                });
    }

    private void rollbackPage(int failedPage) {
        // Steps back only when a load-more failed and no newer request has changed page since. For
        // example, page is 3 and page 3 fails, so page becomes 2 and the next load-more asks for 3
        // again. A failed first page, or a refresh that reset page to pageStart, leaves page as
        // is.
        if (failedPage > AppConstants.pageStart && failedPage == page) {
            page = failedPage - 1;
        }
    }

    private void showRedPacketDialog(RedHallInfo item) {
        new RedPacketDialog(RedPacketHallActivity.this, item).show();
    }

    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                page = AppConstants.pageStart;
                // Re-enables load-more before reloading the first page.
                swipeRefreshLayout.setEnableLoadMore(true);
                requestPage(page, false);

            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

                // For example, with total 25 and 20 rows shown, page goes up and the next page is
                // fetched; at 25 rows the layout is marked as having no more data.
                if (adapter.getItemCount() >= total) {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                swipeRefreshLayout.setEnableLoadMore(true);
                page++;
                requestPage(page, false);
            }
        });
    }


    @OnClick({R.id.ll_left, R.id.ll_right})
    public void toClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_left) {
            finish();
        } else if (id == R.id.ll_right) {
            // Opens the reward record screen only when checkLoginOrRedirect returns true.
            if (AppUtils.checkLoginOrRedirect(this)) {
                Intent intent = new Intent(this, OwnRewardRecordActivity.class);
                startActivity(intent);
            }
        }
    }

    public class RedHallAdapter extends BaseQuickAdapter<RedHallInfo, BaseViewHolder> {

        public RedHallAdapter() {
            super(R.layout.item_red_hall);
        }

        @Override
        protected void convert(BaseViewHolder holder, RedHallInfo item) {
            // Amounts pass through PriceUtil.fenToYuanLong and get a ¥ prefix. The avatar is
            // loaded circle-cropped, with the default head icon shown while loading and on error.
            holder.setText(R.id.tv_user_name, item.getAlias())
                    .setText(R.id.tv_task_name, item.getTaskTitle())
                    .setText(R.id.tv_total, "¥" + PriceUtil.fenToYuanLong(item.getTotalAmount()))
                    .setText(R.id.tv_max_price, "¥" + PriceUtil.fenToYuanLong(item.getMaxPrice()));
            com.bumptech.glide.Glide.with(mContext)
                    .load(item.getIco())
                    .transform(new CircleTransform(mContext), new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .error(R.drawable.default_head_icon)
                    .placeholder(R.drawable.default_head_icon)
                    .into((ImageView) holder.getView(R.id.user_img));
        }
    }

}
