/*
 * Lists MyTask items from the sign task list endpoint in a vertical RecyclerView, and pulling to
 * refresh repeats the same request. initAllMembersView builds the adapter and the refresh
 * listener, then raises isPrepared, so lazyLoad fetches only once the views exist and the fragment
 * is visible. Each loadTasks call signs an empty parameter map with a fresh request id and runs on
 * the io scheduler. Results come back on the main thread, where they fill the adapter and dismiss
 * ends the refresh animation.
 */
package zuan.kemn.bbmg.ui.me;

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
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.LazyBaseFragment;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.EmptyViewUtil;

public class SignDoAlreadyListFragment extends LazyBaseFragment {
    @BindView(R.id.rcy_task)
    RecyclerView rcyTack;
    @BindView(R.id.sw_cmd)
    SmartRefreshLayout srl;

    /**
     * Created by initAdapter and null until initAllMembersView runs, which is why onNext checks
     * it.
     */
    SignTaskListAdapter taskAdapter;

    public SignDoAlreadyListFragment() {
    }

    /**
     * A null or empty list first installs the empty-state view with the no-task image. setNewData
     * runs in every case, so an empty response replaces any rows shown before.
     */
    private void showTasks(List<MyTask> list) {
        if (list == null||list.isEmpty()) {
            View emptyView = EmptyViewUtil.Companion.getEmptyView(requireActivity(), "暂无签到任务", R.mipmap.zkbk_notask);
            taskAdapter.setEmptyView(emptyView);
        }
        taskAdapter.setNewData(list);
    }

    private void setupRefresh() {
        // Load-more is off while the content does not fill the screen; only refresh is wired, and
        // each pull reruns the whole fetch.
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
        taskAdapter = new SignTaskListAdapter();
        rcyTack.setAdapter(taskAdapter);
    }
    public void loadTasks() {
        Map<String, Object> params = new HashMap<>();
        // The signature covers the params, the endpoint path and this request id, so all three
        // must match what is sent; params stays empty here.
        String timestamp = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(params, ApiPaths.taskSignListTasksPath,timestamp);
        RetrofitClient.getService().getSignTaskList(signature,timestamp,params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<MyTask>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        dismiss();
                        showMessage(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MyTask> responseTemplate) {
                        dismiss();
                        // A null response leaves the list as it was; the refresh has already been
                        // ended above.
                        if (responseTemplate != null&&taskAdapter!=null) {
                            showTasks(responseTemplate.getData());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept in the inherited disposables container with the fragment's other
                        // subscriptions.
                        disposables.add(d);
                    }

                });
    }
    @Override
    public void dismiss() {
        // srl may be null when a callback runs while the views are not bound, and the check keeps
        // that case from throwing.
        if (srl != null) {
            srl.finishRefresh();
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.zkbk_fg_sign_do_alread_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initAdapter();
        setupRefresh();
        // Set last, after the adapter and listener exist, so lazyLoad cannot reach loadTasks while
        // taskAdapter is still null.
        isPrepared = true;

    }

    @Override
    protected void lazyLoad() {
        // Both flags are needed: isPrepared blocks a call that comes before setup, and isVisible
        // blocks a fetch for a page that is off screen.
        if (!isPrepared || !isVisible) {
            return ;
        }
        loadTasks();
    }
}
