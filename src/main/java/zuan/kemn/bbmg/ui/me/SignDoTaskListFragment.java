/*
 * Lists RecordInfo rows from a quickSearch request sent with groupCode 5, and tapping a row opens
 * NewTaskDetailActivity for that row. The first fetch starts straight from initAllMembersView,
 * after the adapter and refresh listener are set up, and pulling to refresh repeats the same
 * request. Results arrive on the main thread, where onNext ends the refresh and replaces the
 * adapter data with the records of the returned TaskItemInfo.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseFragment;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.EmptyViewUtil;

public class SignDoTaskListFragment extends BaseFragment {
    @BindView(R.id.rcy_task)
    RecyclerView rcyTack;
    @BindView(R.id.sw_cmd)
    SmartRefreshLayout srl;

    TaskAdapter taskAdapter;

    public SignDoTaskListFragment() {
    }

    /**
     * Precondition: taskInfo is non-null, because getRecords is called on it directly. A null or
     * empty record list installs the empty-state view before setNewData runs.
     */
    private void showRecords(TaskItemInfo taskInfo) {
        List<RecordInfo> list = taskInfo.getRecords();
        if (list == null||list.isEmpty()) {
            View emptyView = EmptyViewUtil.Companion.getEmptyView(requireActivity(), "暂无数据", R.mipmap.zkbk_notask);
            taskAdapter.setEmptyView(emptyView);
        }
        taskAdapter.setNewData(list);
    }

    private void setupRefresh() {
        srl.setEnableLoadMoreWhenContentNotFull(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadTasks();
            }
        });
    }

    private void initAdapter() {
        rcyTack.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        // Starts with no data; rows come only from showRecords.
        taskAdapter = new TaskAdapter(null);
        rcyTack.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the id comes from the tapped row and
            // reaches the detail screen under AppConstants.taskIdKey.
            RecordInfo info = taskAdapter.getItem(position);
            String taskId = info.getId();
            Intent intent=new Intent(getActivity(), NewTaskDetailActivity.class);
            intent.putExtra(AppConstants.taskIdKey,taskId);
            startActivity(intent);

        });
    }
    public void loadTasks() {

        Map<String, Object> params = new HashMap();
        params.put("groupCode", 5);
        ApiRequests.quickSearch(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskItemInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // An error only ends the refresh; the list keeps its previous rows.
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskItemInfo> taskInfoResponseTemplate) {
                        dismiss();
                        // data is the TaskItemInfo body whose records fill the list.
                        showRecords(taskInfoResponseTemplate.data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept in the inherited disposables container.
                        disposables.add(d);
                    }

                });
    }

    @Override
    public void dismiss() {
        // The null check covers a callback that arrives while srl is not bound.
        if (srl != null)
            srl.finishRefresh();
    }

    @Override
    public int getContentViewId() {
        return R.layout.zkbk_fg_sign_do_task_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initAdapter();
        setupRefresh();
        // Runs after initAdapter, so by the time a response reaches showRecords, taskAdapter is
        // set.
        loadTasks();
    }
}
