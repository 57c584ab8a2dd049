/*
 * Shows the red packets the current user has received, as a paged list under a header with the
 * user's name, avatar and totals. The first page is requested on start with a loading indicator;
 * later pages come only from the refresh layout's load-more gesture. pageNumber tracks the last
 * page asked for and totalCount the server's reported total, and together they decide when loading
 * stops. Each response either replaces the list and fills the header (first page) or appends to
 * it.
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
import zuan.kemn.bbmg.info.redpacket.BonusDetailDataInfo;
import zuan.kemn.bbmg.info.redpacket.BonusDetailInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.widget.CircleTransform;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 领取红包的用户 详情
 */
public class OwnRewardRecordActivity extends BaseActivity {
    PersonalRecordAdapter adapter;
    /**
     * Total record count as last reported by the server; compared with the adapter's item count to
     * decide whether another page exists.
     */
    int totalCount;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_get_packet)
    TextView tv_get_packet;
    @BindView(R.id.tv_height_count)
    TextView tv_height_count;
    /**
     * Page last requested; incremented before each load-more request and stepped back if that
     * request fails.
     */
    private int pageNumber = AppConstants.pageStart;

    @Override
    public int getContentViewId() {
        return R.layout.activity_own_reward_record;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        iv_left.setImageResource(R.drawable.backicon);
        tvTitle.setText("收到的红包");
        // The adapter is created before the first request so showRecords has a list to fill.
        initAdapter();
        requestRecords(pageNumber, true);
        setListener();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PersonalRecordAdapter();
        recyclerView.setAdapter(adapter);
    }
    private void setListener() {
        // Pull-to-refresh is off, and load-more does not fire while the list does not fill the
        // screen, so only scrolling past a full list asks for more.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // With totalCount 25 and 20 rows shown, page pageStart + 1 is requested. Once all
                // 25 rows are shown, the layout is told there is no more data.
                if (adapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    pageNumber = pageNumber + 1;
                    requestRecords(pageNumber, false);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 请求 我领取的红包
     */
    private void requestRecords(int requestPageNumber, boolean needLoading) {
        // needLoading is true only for the first request; load-more pages rely on the layout's own
        // footer instead.
        if(needLoading) showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("page", requestPageNumber);
        params.put("pageSize",AppConstants.pageSize);
        String requestId = AppUtils.buildRequestId();
        // The params are signed together with the endpoint path and a fresh request id.
        String signature = AppUtils.signRequest(params, ApiPaths.taskBonusPernalDetailPath, requestId);
        RetrofitClient.getService()
                .getPersonalBonusDetail(signature, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<BonusDetailDataInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Steps pageNumber back so the same page is asked for next time. This
                        // happens only if the request was not the first page and no later request
                        // has moved pageNumber on, so a failed page 3 leaves pageNumber at 2.
                        if (requestPageNumber != AppConstants.pageStart && pageNumber == requestPageNumber) pageNumber = requestPageNumber - 1;
                        finishRefresh();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        if (requestPageNumber != AppConstants.pageStart && pageNumber == requestPageNumber) pageNumber = requestPageNumber - 1;
                        finishRefresh();
                    }

                    @Override
                    public void onNext(ResponseTemplate<BonusDetailDataInfo> template) {
                        // finishRefresh runs before the null check so the loading dialog and
                        // footer stop even when the payload is missing. totalCount is refreshed
                        // from every page, not just the first.
                        finishRefresh();
                        if (template != null && template.getData() != null) {
                            totalCount = template.getData().getTotal();
                            if(requestPageNumber == AppConstants.pageStart){
                                //初始化页面
                                bindUserInfo(template.getData());
                            }
                            showRecords(requestPageNumber,template.getData().getItems());

                        }
                    }
                });
    }

    private void bindUserInfo(BonusDetailDataInfo data){
        // Header values come from the first-page payload, with the total amount converted from fen
        // to yuan. The avatar is rounded with CircleTransform and CenterCrop, and the default icon
        // is shown while it loads or if it fails.
        if(data==null) return;
        tv_user_name.setText(data.getAlias());
        tv_height_count.setText(data.getMaxCount());
        tv_get_packet.setText(data.getTotalCount());
        tv_total_money.setText(PriceUtil.fenToYuanLong(data.getTotalAmount()));
        com.bumptech.glide.Glide.with(this)
                .load(data.getIco()) //设置图片路径
                .transform(new CircleTransform(this),new com.bumptech.glide.load.resource.bitmap.CenterCrop()) //设置多重变换
                .error(R.drawable.defaut_header_icon)
                .placeholder(R.drawable.defaut_header_icon)
                .into(img_user_header);
    }
    private void showRecords(int requestPageNumber, List<BonusDetailInfo> items) {
        if(adapter == null) return;
        // The first page replaces any existing rows and later pages append, so a request for
        // pageStart starts the list over.
        if(requestPageNumber == AppConstants.pageStart){
            //初始化页面
            adapter.setNewData(items);
        }else{
            adapter.addData(items);
        }
        // When the list holds no rows after the update, a view with a no-records message becomes
        // the adapter's empty view.
        if(adapter.getItemCount() == 0){
            View empty = getLayoutInflater().inflate(R.layout.empty_view, null);
            TextView tv_del = empty.findViewById(R.id.id_tv_loadingmsg);
            tv_del.setText("没有红包领取记录");
            adapter.setEmptyView(empty);
            adapter.setEmptyView(empty);
        }
    }

    private void finishRefresh(){
        // Called on every outcome to hide the loading dialog and close the load-more footer; the
        // null check covers a callback arriving after the field was cleared.
        dismiss();
        if(swipeRefreshLayout != null) swipeRefreshLayout.finishLoadMore();
    }

    @OnClick({R.id.iv_back, R.id.btn_reward})
    public void toClick(View view) {
        // Back finishes the screen; the reward button has no action here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_reward:
                break;
        }
    }

    /**
     * Each row shows the alias, the receive time as a short date, the amount converted from fen
     * with a yuan suffix, and the user number. The avatar uses the same rounded Glide load as the
     * header.
     */
    public class PersonalRecordAdapter extends BaseQuickAdapter<BonusDetailInfo, BaseViewHolder> {
        public PersonalRecordAdapter() {
            super(R.layout.item_personal_packet_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, BonusDetailInfo item) {
            helper.setText(R.id.tv_name, item.getAlias())
                    .setText(R.id.tv_time,TimeUtils.formatTimestamp(item.getReceiveTime(), TimeUtils.shortDatePattern))
                    .setText(R.id.tv_money, PriceUtil.fenToYuanLong(item.getAmout()) + "元")
                    .setText(R.id.tv_user_no, "ID:" + item.getUserNo());
            com.bumptech.glide.Glide.with(mContext)
                    .load(item.getIco()) //设置图片路径
                    .transform(new CircleTransform(mContext),new com.bumptech.glide.load.resource.bitmap.CenterCrop()) //设置多重变换
                    .error(R.drawable.defaut_header_icon)
                    .placeholder(R.drawable.defaut_header_icon)
                    .into((ImageView) helper.getView(R.id.img_user_header));
        }

    }
}
