/*
 * Shows one status's page-by-page list of the user's tasks with pull-to-refresh and load-more.
 * Taps on a row or its child buttons become detail pages, confirm dialogs, presenter requests or a
 * direct claim request. Loading is lazy: initAllMembersView sets up the adapter and listeners and
 * marks the fragment prepared, and lazyLoad fetches only once it is also visible. loadOrders asks
 * the presenter for a batch or a page, and the presenter answers through displayManagedTask, which
 * replaces or appends adapter data depending on pageIndex. pageIndex, totalCount and needsReload
 * are the paging and reload state shared across these callbacks.
 */
package zuan.kemn.bbmg.ui.task;

import app.R;
import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import share.ShareConfig;

import app.view.TaskManageView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.TaskManagePresenter;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.TaskDealCountInfo;
import app.info.task.MangerDynamicRecordsInfo;
import app.info.task.ModifyTaskCountInfo;
import app.info.task.ModifyTaskInfo;
import app.info.task.MyTask;
import app.info.task.MyTaskInfo;
import app.info.task.OneHourInfo;
import app.info.task.OrderInfo;
import app.info.task.RejectAndExamineInfo;
import app.info.task.TaskCmpCheck;
import app.info.task.TaskSuperiorInfo;
import app.model.TaskSubmittedEvent;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import app.widget.dialog.MessageDialog;

/**
 * Acts as its own TaskManageView, so the presenter built in createPresenter calls back into the
 * methods below; those with empty bodies ignore that kind of result on this screen.
 */
public class OrderTaskFragment extends BaseFMVPLazyFragment<TaskManageView, TaskManagePresenter> implements TaskManageView
{
    @BindView(R.id.srl)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recy_order_task)
    RecyclerView recyOrderTask;

    /**
     * Created in initAdapter with no data; a first-page result replaces its list and later pages
     * append to it.
     */
    NewOrderTaskAdapter adapter;

    /**
     * Reset to pageStart on refresh, on accepted activity results and on a release or close
     * reload. Incremented only by load-more.
     */
    private int pageIndex = AppConstants.pageStart;

    /**
     * Shown in the empty view when the first page has no records. setEmptyText can replace it, and
     * because it is read on each empty result, a change applies from the next one.
     */
    private String emptyText = "\u6ca1\u6709\u63a5\u5355\u4efb\u52a1";

    //任务状态
    private Integer status;

    /**
     * Refreshed by every displayManagedTask and compared with the adapter's item count to decide
     * whether load-more fetches another page.
     */
    private int totalCount;    // 总数量

    //是否需要重新刷新
    boolean needsReload;

    /**
     * Picks the request by status. With 10 it calls loadBatch with no paging arguments. Otherwise
     * it sends page, pageSize, userId and all=0 to loadRange with type 2, adding status unless it
     * is -1. For example, status 3 after one load-more sends page=pageStart+1 and status=3.
     * Results come back through displayManagedTask.
     */
    private void loadOrders()
    {
        if (status == 10)
        {
            getPresenter().loadBatch();

            return;
        }

        Map<String, Object> map = new HashMap<>();

        map.put("page", pageIndex);
        map.put("pageSize", AppConstants.pageSize);
        map.put("userId", AppUtils.getUserId());

        if (status != -1)
        {
            map.put("status", status);
        }

        map.put("all", 0);

        getPresenter().loadRange(map, 2);
    }

    private void initRefreshListeners()
    {
        // With this off, load-more does not start while the list is too short to fill the view.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // refresh
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Restarts from the first page so displayManagedTask replaces the list instead of
                // appending, and turns load-more back on.
                pageIndex = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadOrders();
            }
        });

        // load more
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {

                // Another page is requested only while fewer items are shown than the last
                // reported total. For example, 20 items against a totalCount of 35 asks for the
                // next page, while 35 of 35 sets the footer to no more data.
                if (adapter.getItemCount() < totalCount)
                {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    pageIndex++;
                    loadOrders();
                }
                else
                {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    /**
     * Shows an information-only dialog with the given url as blue extra text under a fixed
     * message; its confirm callback does nothing. Called from displayManageMessage.
     */
    private void showBatchSubmitDialog(String url)
    {
        MessageDialog msgBoxButton = new MessageDialog(getActivity(),
                new MessageDialog.ConfirmListener2()
                {
                    @Override
                    public void confirmListener()
                    {
                    }
                });
        msgBoxButton.setTitleTextPlain("\u4efb\u52a1\u63d0\u4ea4");
        msgBoxButton.setDetailText("\u624b\u673a\u7aef\u4e0d\u652f\u6301\u6279\u91cf\u63d0\u4ea4\u4f17\u5305\u5355\uff0c\u8bf7\u590d\u5236\u4ee5\u4e0b\u5730\u5740\u5230\u7535\u8111\u7f51\u9875\u7aef\u63d0\u4ea4\uff1a");
        msgBoxButton.setExtraText(url);
        msgBoxButton.setExtraTextColor(getResources().getColor(R.color.blue_accent));
        msgBoxButton.setSingleButtonText("\u597d\u7684,\u6211\u77e5\u9053\u4e86");
        msgBoxButton.show();
    }

    /**
     * Sets up a vertical list with an empty adapter that has review enabled, then adds two click
     * routes: a tap on the row opens the task detail page, and a tap on a child view is dispatched
     * by that view's id.
     */
    private void initAdapter()
    {
        recyOrderTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new NewOrderTaskAdapter(null);
        adapter.setReviewEnabled(true);
        recyOrderTask.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {

                MyTask task = OrderTaskFragment.this.adapter.getItem(position);
                // getItem yields null for a position outside the data, and that ends the click
                // here.
                if (task == null) return;

                Intent intent = new Intent(getActivity(), NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, OrderTaskFragment.this.adapter.getItem(position).getId());
                // Along with the id and submit id, the row's check status goes under the detail
                // key.
                intent.putExtra(AppConstants.taskDetailKey, OrderTaskFragment.this.adapter.getItem(position).getCheckStaus());
                intent.putExtra(AppConstants.submitIdKey, OrderTaskFragment.this.adapter.getItem(position).getSubmitId());

                startActivity(intent);
            }
        });

        // item子控件点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            final MyTask task = OrderTaskFragment.this.adapter.getItem(position);
            if (task == null) return;

            Intent intent;

            // Each case handles a different child id of the row; an id not listed does nothing.
            switch (view.getId())
            {
                // Check status 0 opens the submit page. Check status 3 opens the reject view, but
                // only when the adapter mode is not 1. Both are started for a result, so
                // onActivityResult reloads from the first page on RESULT_OK. Any other status does
                // nothing.
                case R.id.fl_goSubmit:
                    if (OrderTaskFragment.this.adapter.getItem(position).getCheckStaus() == 0)
                    {
                        intent = new Intent(getActivity(), NewTaskDetailActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, OrderTaskFragment.this.adapter.getItem(position).getId());
                        intent.putExtra(AppConstants.submitIdKey, OrderTaskFragment.this.adapter.getItem(position).getSubmitId());

                        OrderTaskFragment.this.startActivityForResult(intent, 1082);
                    }
                    else if (OrderTaskFragment.this.adapter.getItem(position).getCheckStaus() == 3 && OrderTaskFragment.this.adapter.getMode() != 1)
                    {
                        intent = new Intent(getActivity(), OrderTaskDetailActivity.class);

                        intent.putExtra(AppConstants.taskIdKey, OrderTaskFragment.this.adapter.getItem(position).getId());
                        intent.putExtra(AppConstants.submitIdKey, OrderTaskFragment.this.adapter.getItem(position).getSubmitId());
                        intent.putExtra(AppConstants.intentTypeKey, "look_reject");

                        OrderTaskFragment.this.startActivityForResult(intent, 1084);
                    }
                    break;

                case R.id.fl_toCall:
                    if (OrderTaskFragment.this.adapter.getItem(position).getCheckStaus() == 3)
                    {
                        intent = new Intent(getActivity(), OrderTaskDetailActivity.class);

                        intent.putExtra(AppConstants.taskIdKey, OrderTaskFragment.this.adapter.getItem(position).getId());
                        intent.putExtra(AppConstants.submitIdKey, OrderTaskFragment.this.adapter.getItem(position).getSubmitId());
                        intent.putExtra(AppConstants.intentTypeKey, "look_reject");

                        OrderTaskFragment.this.startActivityForResult(intent, 1084);
                    }
                    break;

                // Confirming sends the row's submitId to loadRejects as type 9, and
                // onManageRefreshed answers type 9 with a first-page reload.
                case R.id.item_rejected:

                    MessageDialog msgBox = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2()
                    {
                        @Override
                        public void confirmListener()
                        {
                            // The presenter is checked when the dialog is confirmed, not when the
                            // dialog was built.
                            if (getPresenter() != null)
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("submitId", task.getSubmitId());

                                getPresenter().loadRejects(map, 9);
                            }
                        }
                    });
                    msgBox.setCancelTextRes(R.string.button_cancel)
                            .setConfirmTextRes(R.string.button_confirm)
                            .setDetailTextRes(R.string.dialog_title_tips)
                            .setTitleTextPlain("\u786e\u8ba4\u653e\u5f03\u8be5\u4efb\u52a1\u5417\uff1f")
                            .setCancelable(false)
                            .show();

                    break;

                // Opens the detail page for the row's next task id rather than its own id. No
                // result is requested, so coming back does not reload the list.
                case R.id.fl_nextTask:
                    Intent intent1 = new Intent(getActivity(), NewTaskDetailActivity.class);
                    intent1.putExtra(AppConstants.taskIdKey, task.getNextId());
                    startActivity(intent1);
                    break;
                // Confirming sends the submit id as id, with status 8, to loadRejects as type 14,
                // which onManageRefreshed also answers with a first-page reload.
                case R.id.fl_taskRollBack:
                    MessageDialog msgBoxCancel = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2()
                    {
                        @Override
                        public void confirmListener()
                        {
                            if (getPresenter() != null && task != null)
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("id", task.getSubmitId());
                                map.put("status", 8);
                                getPresenter().loadRejects(map, 14);
                            }
                        }
                    });
                    msgBoxCancel.setCancelTextRes(R.string.button_cancel)
                            .setConfirmText("\u7ed3\u5355")
                            .setDetailTextRes(R.string.dialog_title_tips)
                            .setTitleTextPlain("\u7ed3\u5355\u4f1a\u7ed3\u675f\u6b64\u4efb\u52a1\uff0c\u5269\u4f59\u5355\u5c06\u88ab\u91ca\u653e\u3002\u6b64\u5355\u7b97\u672a\u5b8c\u6210\uff0c\u4f1a\u5f71\u54cd\u4f60\u7684\u5305\u5de5\u5934\u7b49\u7ea7\uff0c\u662f\u5426\u786e\u8ba4\u7ed3\u5355\uff1f")
                            .setCancelable(false)
                            .show();
                    break;
                // Calls receiveRedPacket directly instead of going through the presenter, so the
                // list is not reloaded afterwards.
                case R.id.fl_abandoned:
                    receiveRedPacket(task.getSubmitId());
                    break;
                case R.id.fl_bagDetail:
                    intent1 = new Intent(getActivity(), BagBatchRDActivity.class);
                    intent1.putExtra(AppConstants.submitIdKey, task.getSubmitId());
                    startActivity(intent1);
                    break;
                case R.id.fl_beReject:
                    IntentRouter.openBagRejectCheck(getActivity(), task.getSubmitId(), task.getId());
                    break;
                case R.id.fl_unSubmit:
                    IntentRouter.openBagRecord(getActivity(), task.getSubmitId(), task.getId(), task.getCheckStaus());
                    break;
                case R.id.tv_bagButton:
                    IntentRouter.openBagCommit(getActivity(), task.getSubmitId());
                    break;
                // Sends the same request as item_rejected, type 9 with submitId, behind a dialog
                // with different wording.
                case R.id.fl_complete:
                    MessageDialog msgBoxRelease = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2()
                    {
                        @Override
                        public void confirmListener()
                        {
                            if (getPresenter() != null && task != null)
                            {
                                Map<String, Object> map = new HashMap<>();
                                map.put("submitId", task.getSubmitId());
                                getPresenter().loadRejects(map, 9);
                            }
                        }
                    });
                    msgBoxRelease.setCancelTextRes(R.string.button_cancel)
                            .setConfirmText("\u653e\u5f03")
                            .setDetailTextRes(R.string.dialog_title_tips)
                            .setTitleTextPlain("\u653e\u5f03\u6b64\u4efb\u52a1\u540e\uff0c\u6b64\u5355\u7b97\u672a\u5b8c\u6210\uff0c\u4f1a\u5f71\u54cd\u4f60\u7684\u5305\u5de5\u5934\u7b49\u7ea7\uff0c\u662f\u5426\u786e\u8ba4\u653e\u5f03\uff1f")
                            .setCancelable(false)
                            .show();
                    break;
                case R.id.fl_approving:
                    // batch sub type 1 opens its own check page
                    if (task.getBatchSubType() == 1)
                    {
                        IntentRouter.openSubTypeBagCheck(getActivity(), task.getSubmitId());
                        break;
                    }
                    IntentRouter.openBagCheck(getActivity(), task.getSubmitId());
                    break;
                case R.id.fl_submitted:
                    IntentRouter.openBagFinishCheck(getActivity(), task.getSubmitId());
                    break;
            }

        });
    }

    @Override
    public void onManageIndexChanged(int currIndex)
    {

    }

    public void setEmptyText(String emptyText)
    {
        this.emptyText = emptyText;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.fragment_order_task;
    }

    /**
     * Runs on the main thread for each TaskSubmittedEvent. It only sets a flag, and onResume does
     * the reload, so no load starts here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(TaskSubmittedEvent data)
    {
        needsReload = true;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {

            // A restored fragment takes its status from the saved bundle, defaulting to 10 when
            // none was saved.
            status = savedInstanceState.getInt("status", 10);
        }

        // Registered here and unregistered in onDestroy, so events reach the fragment for that
        // whole span.
        EventBus.getDefault().register(this);

        initAdapter();

        initRefreshListeners();

        // isPrepared and isVisible both gate lazyLoad. Setting isPrepared before the call lets a
        // fragment that is already visible when its views are set up load at once.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad()
    {
        if (!isPrepared || !isVisible)
        {
            return;
        }

        loadOrders();

        // The share url is requested on each lazy load while ShareConfig.shareUrl is null or
        // empty; once it has a value, later loads skip the request.
        if (TextUtils.isEmpty(ShareConfig.shareUrl))
        {
            getPresenter().searchTasks("task.shareUrl");
        }
    }

    /**
     * Handles every page result. totalCount is updated first for load-more. With status 10 the
     * processing count is posted on EventBus. Then an empty first page installs the empty view, a
     * non-empty first page replaces the data, and a later page appends. A later page with null
     * records leaves the list as it is.
     */
    @Override
    public void displayManagedTask(MyTaskInfo info)
    {
        if (info == null) return;
        totalCount = info.getTotal();

        if (status == 10)
        {
            EventBus.getDefault().post(new TaskDealCountInfo(info.getProcessCount()));
        }

        if (pageIndex == AppConstants.pageStart && (info.getRecords() == null || info.getRecords().size() == 0))
        {
            // Data is cleared before the empty view is set, so rows from an earlier load do not
            // stay on screen.
            adapter.setNewData(null);

            // Inflated anew for each empty first page, with the fixed icon and the current
            // emptyText.
            View nullView = getLayoutInflater().inflate(R.layout.view_empty_no_data, null);

            ImageView img = nullView.findViewById(R.id.iv_empty);
            img.setImageResource(R.mipmap.zkbk_notask);

            TextView text = nullView.findViewById(R.id.tv_empty_tip);
            text.setText(emptyText);

            adapter.setEmptyView(nullView);
        }
        else if (pageIndex == AppConstants.pageStart)
        {
            adapter.setNewData(info.getRecords());
        }
        else if (info.getRecords() != null)
        {
            adapter.addData(info.getRecords());
        }
    }

    @Override
    public void displayModifiedTasks(List<ModifyTaskInfo> list) {

    }

    @Override
    public void displayTaskCheck(TaskCmpCheck check) {

    }

    /**
     * Types 9, 13 and 14 restart from the first page; 9 and 14 are the requests sent from the
     * dialogs in initAdapter, and all other types are ignored.
     */
    @Override
    public void onManageRefreshed(int type)
    {
        if (type == 9 || type == 13 || type == 14)
        {
            pageIndex = AppConstants.pageStart;
            loadOrders();
        }
    }

    @Override
    public void displayModifyCount(ModifyTaskCountInfo count, String type)
    {

    }

    @Override
    public void displayOneHour(OneHourInfo oneHourInfo)
    {

    }

    @Override
    public void displayDynamicRecords(MangerDynamicRecordsInfo info)
    {

    }

    @Override
    public void onManageResult(int type, String msg)
    {

    }

    @Override
    public void onManageStatus(int type, String msg)
    {

    }

    @Override
    public void onManageCountUpdated(int count)
    {

    }

    @Override
    public void onManageFlagChanged(boolean flag, String code)
    {

    }

    @Override
    public void displayOrder(OrderInfo order, int mode)
    {

    }

    @Override
    public void displayManageHint(String msg)
    {

    }

    @Override
    public void onOrderStatusChanged(int status)
    {

    }

    @Override
    public void displayManageMessage(String message, String code)
    {
        // Only the check.backUrl code is acted on, and the message is used as the url in the
        // dialog; isDetached skips the dialog for a fragment that is no longer attached.
        if ("check.backUrl".equals(code))
        {
            if (!isDetached())
            {
                showBatchSubmitDialog(message);
            }
        }
    }

    @Override
    public void displayRejectInfo(RejectAndExamineInfo info) {

    }

    @Override
    public void displaySuperiorTask(TaskSuperiorInfo bean)
    {
    }

    /**
     * Signs the submitId map with a fresh request id for the bonus path and sends the claim on an
     * io thread. The result is handled on the main thread, which toasts either the error message
     * or a fixed success text. The list is not changed in either case.
     */
    public void receiveRedPacket(String submitId)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("submitId", submitId);

        String nonce = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskBonusRewardBagPath, nonce);

        RetrofitClient.getService()
                .claimRedPacket(signature, nonce, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>()
                {
                    @Override
                    public void onNetWorkError()
                    {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e)
                    {
                        AppUtils.showToast(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate template)
                    {
                        AppUtils.showToast("\u7ea2\u5305\u9886\u53d6\u6210\u529f");
                    }
                });
    }

    /**
     * Ends both the refresh and the load-more indicators before the base dismiss. The null check
     * covers a call made when the layout is not bound.
     */
    @Override
    public void dismiss()
    {
        if (swipeRefreshLayout != null)
        {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 1082 and 1084 are the request codes started from the child-click handler, and 180 is
        // accepted as well. Only RESULT_OK reloads, from the first page with load-more re-enabled,
        // as pull-to-refresh does.
        if ((requestCode == 180 || requestCode == 1082 || requestCode == 1084) && resultCode == Activity.RESULT_OK)
        {
            pageIndex = AppConstants.pageStart;
            swipeRefreshLayout.setEnableLoadMore(true);

            loadOrders();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (needsReload)
        {
            // Cleared before loading, so one event leads to exactly one reload from the first page.
            needsReload = false;
            pageIndex = AppConstants.pageStart;
            loadOrders();
        }
    }

    /**
     * The presenter receives this fragment as its view, which is how load results reach
     * displayManagedTask and the other callbacks.
     */
    @NonNull
    @Override
    public TaskManagePresenter createPresenter()
    {
        return new TaskManagePresenter(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // status is saved only when it has a value, so a fragment restored without one falls back
        // to 10 in initAllMembersView.
        if (status != null)
        {
            outState.putInt("status", status);
        }
    }

}
