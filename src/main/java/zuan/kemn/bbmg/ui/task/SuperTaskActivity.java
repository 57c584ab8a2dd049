/*
 * Lets the user pick one linked task from a server list, or the "无" row, and returns the choice to
 * the caller. initAllMembersView reads the preselected id from the intent, builds the adapter with
 * it, attaches pull-to-refresh and calls loadData. Each load appends the "无" row with id -1 and
 * replaces the adapter data. Taps update selectedId, selectedTitle and the adapter's highlight
 * together, and btn_confirm puts both values into the result intent before finishing.
 */
package zuan.kemn.bbmg.ui.task;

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

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.SuperTaskInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class SuperTaskActivity extends BaseActivity {

    @BindView(R.id.rcy_super_task)
    RecyclerView rcy_super_task;
    SuperTaskAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Overwritten from the intent before the adapter is built. getStringExtra yields null when the
     * extra is missing, and the adapter then highlights no row. The title stays "" until a row is
     * tapped, so confirming without a tap returns the intent's id with an empty title.
     */
    String selectedId = "-1";
    String selectedTitle = "";


    @Override
    public int getContentViewId() {
        return R.layout.activity_super_task_layout;
    }

    /**
     * The "无" row is always added at the end of the given list, which is changed in place. A null
     * list becomes a list holding only that row.
     */
    private void setDataWithNone(List<SuperTaskInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        SuperTaskInfo infoItem = new SuperTaskInfo();
        infoItem.setId("-1");
        infoItem.setTitle("无");
        list.add(infoItem);

        adapter.setNewData(list);
    }

    private void initAdapter() {
        rcy_super_task.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SuperTaskAdapter(selectedId);
        rcy_super_task.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperTaskInfo taskInfo = SuperTaskActivity.this.adapter.getItem(position);
                selectedTitle = taskInfo.getTitle();
                // The activity keeps its own copy of the selection for the result intent, while
                // setSelectedId redraws the adapter's highlight.
                selectedId = taskInfo.getId();
                SuperTaskActivity.this.adapter.setSelectedId(taskInfo.getId());

            }
        });
    }

    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1088);
        tvTitle.setText("关联上级");
        ivBack.setImageResource(R.mipmap.nav_icon_back_black);

        Intent intent = getIntent();
        selectedId = intent.getStringExtra(AppConstants.taskIdKey);
        initAdapter();
        setListener();
        loadData();

    }

    /**
     * 关闭加载动画
     */
    @Override
    public void dismiss() {
        // Stopping the refresh header here means every path that calls dismiss also ends the
        // pull-to-refresh animation.
        if (swipeRefreshLayout != null) swipeRefreshLayout.finishRefresh();
        super.dismiss();
    }

    public void loadData() {
        String nonceString = AppUtils.buildRequestId();
        // No parameters are signed: the map argument is null, and getLinkedTasks takes only the
        // signature and the nonce.
        String signature = AppUtils.signRequest(null, ApiPaths.taskCmpGetLinkedTasksPath, nonceString);
        RetrofitClient.getService().getLinkedTasks(signature, nonceString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<SuperTaskInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<SuperTaskInfo> response) {
                        dismiss();
                        setDataWithNone(response.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        CompositeDisposable disposables = SuperTaskActivity.this.disposables;
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }


    @OnClick({R.id.ll_left, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_confirm:
                Intent intent = new Intent();
                intent.putExtra(AppConstants.taskIdKey, selectedId);
                intent.putExtra(AppConstants.taskNameKey, selectedTitle);
                setResult(RESULT_OK, intent);
            // With no break, btn_confirm falls through to this case, so confirming sets the result
            // and then finishes like the back button. Back alone finishes with no result set.
            case R.id.ll_left:
                finish();
                break;
        }
    }
}
