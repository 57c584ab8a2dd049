/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more. Startup sets
 * up the title bar and adapter and loads the first page. Each request sends userId plus, after the
 * first page, the lastSubTime cursor. It signs the map with a fresh request id, runs on an IO
 * thread and delivers results on the main thread. bindScoreList replaces the list for a first page
 * and appends otherwise, then moves the cursor to the last item's subTime. dismiss ends the
 * loading dialog and both refresh animations after every response, error or network failure.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.annotation.SuppressLint;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.me.ScoreInfo;
import zuan.kemn.bbmg.ui.me.adapter.ScoreLogAdapter;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Description              : 积分明细
 */
public class ScoreLogsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeftBtn;
    @BindView(R.id.rcy_score_list)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout swipeRefreshLayout;


    ScoreLogAdapter adapter;
    // subTime of the last loaded item, used as the paging cursor; 0 loads the first page
    long lastSubTime;

    /**
     * Bound to the ll_left container rather than the arrow image, so the whole left area closes
     * the screen.
     */
    @OnClick(R.id.ll_left)
    public void Onclick() {
        finish();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The binding nulls this field on unbind, and a network callback can still arrive
        // afterwards, so the check keeps dismiss from failing then.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_score_logs;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("积分明细");
        ivLeftBtn.setImageResource(R.mipmap.zkbk_back);
        initAdapter();
        // Only the first load passes true; refresh and load-more pass false because the refresh
        // layout already shows its own indicator.
        loadScoreLogs(true);
    }

    private void loadScoreLogs(boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppUtils.getUserId());
        // With lastSubTime at 0 the key is left out entirely, which requests the first page.
        if (lastSubTime != 0) {
            map.put("lastSubTime", lastSubTime);
        }

        String requestId = AppUtils.buildRequestId();
        // The request is signed only after every parameter is in the map; the same map, signature
        // and requestId are then sent together.
        String signStr = AppUtils.signRequest(map, ApiPaths.accoutScoreQueryLogsPath, requestId);

        // subscribeOn moves the request to an IO thread, while observeOn brings the callbacks to
        // the main thread, where they touch views.
        RetrofitClient.getService()
                .queryScoreLogs(signStr, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<ScoreInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is tracked in the base activity's disposables when that
                        // collection exists, and left untracked otherwise.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplateList<ScoreInfo> scoreInfoList) {
                        dismiss();
                        bindScoreList(scoreInfoList.getData());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });
    }

    private void initAdapter() {
        rcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ScoreLogAdapter();
        rcy.setAdapter(adapter);
        setListener();
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                swipeRefreshLayout.setEnableLoadMore(true);
                // Resetting the cursor to 0 makes the next response replace the list instead of
                // appending to it.
                lastSubTime = 0;
                loadScoreLogs(false);

            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more reuses the current lastSubTime, which is the subTime of the last item
                // already shown.
                loadScoreLogs(false);
            }
        });
    }

    public void bindScoreList(List<ScoreInfo> scoreList) {
        // An empty or null result counts as "no data" only on a first page; an empty later page is
        // just appended and leaves the cursor unchanged.
        if (lastSubTime == 0 && (scoreList == null || scoreList.size() == 0)) {
            adapter.setNewData(null);
            // Inflated without a parent because the adapter hosts it as its empty view, hence the
            // lint suppression.
            @SuppressLint("InflateParams") View scoreView = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);
            ImageView ivEmpty = scoreView.findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(R.mipmap.zkbk_notask);
            TextView tvEmpty = scoreView.findViewById(R.id.tv_empty_tip);
            tvEmpty.setText("暂无数据");
            adapter.setEmptyView(scoreView);
            return;
        }
        if (lastSubTime == 0) {
            adapter.setNewData(scoreList);
        } else {
            adapter.addData(scoreList);
        }
        // The test means "at least one item". For example, after 20 items are appended to 20, the
        // count is 40 and the cursor becomes item 39's subTime.
        if (adapter.getItemCount() - 1 > -1) {
            lastSubTime = adapter.getItem(adapter.getItemCount() - 1).getSubTime();
        }
    }
}
