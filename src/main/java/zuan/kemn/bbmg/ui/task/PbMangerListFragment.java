/*
 * Shows the current user's published tasks in a pull-to-refresh list. It pages through them with
 * the presenter and turns each row button into either a presenter request or a screen launch. A
 * list request goes loadTaskList → presenter loadRange → displayManagedTask, which replaces or
 * appends rows depending on the shared page field. Most row actions confirm in a dialog, then call
 * loadRejects with an action code; onManageRefreshed then closes any open dialog and reloads from
 * the first page. initAllMembersView must set up the adapter and refresh layout before it sets
 * isPrepared and calls lazyLoad. The fee config is fetched until one request succeeds.
 */
package zuan.kemn.bbmg.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter2.TaskManagePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;

import app.view.TaskManageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.PbFilterBean;
import app.info.task.CmpConfig;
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
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import zuan.kemn.bbmg.util.TipUntil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import app.widget.dialog.BaseDialog;
import app.widget.dialog.TaskCountDialog;
import app.widget.dialog.AmountDialog;
import app.widget.dialog.MessageDialog;

/**
 * Fragment that acts as the presenter's TaskManageView: the presenter reports results back through
 * the display and on callbacks below, and several of them are left empty here.
 */
public class PbMangerListFragment extends BaseFMVPLazyFragment<TaskManageView, TaskManagePresenter>
        implements TaskManageView {

    /**
     * Reset to AppConstants.pageStart for every reload from the top. displayManagedTask compares
     * against it to decide between replacing the list and appending to it.
     */
    private int page = AppConstants.pageStart;
    /**
     * Total count from the last list response. onLoadMore compares the adapter's item count
     * against it to decide whether another page exists.
     */
    private int totalCount = 0;
    /**
     * Created in initAdapter and null before it; every list callback writes into this adapter.
     */
    NewMyPublishAdapter publishAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyTaskRecord)
    RecyclerView recyTaskRecord;
    /**
     * Kept in a field so onManageRefreshed with flag 1 can dismiss it once the presenter reports
     * success. Each edit tap replaces it.
     */
    private TaskCountDialog editDialog;
    /**
     * Top and recommend duration dialog. displayOrder or onManageRefreshed with flag 10 dismisses
     * it and sets it back to null.
     */
    private AmountDialog timeDialog;
    @BindView(R.id.rcyFilter)
    RecyclerView rcyFilter;
    /**
     * Read in initAllMembersView and sent as "userId" with every list request.
     */
    String userId;
    /**
     * Sent as the "status" list filter. The value 5 also makes initAdapter build the filter grid,
     * so setStatus only changes that grid if it is called before initAdapter runs.
     */
    private int status = 5;

    /**
     * A flag of 0 means the task has not been refreshed today; otherwise flag is today's refresh
     * count. Confirming sends loadRejects with action 3 for this task.
     */
    @Override
    public void onManageStatus(int flag, String taskId) {
        String messageTip = "";
        // Chooses the prompt from the count. With flag 2, for example, the message reports two
        // refreshes today.
        if (flag == 0) {
            messageTip = "今日还未刷新，是否刷新该任务？";
        } else {
            messageTip = "今日刷新了" + flag + "次，是否刷新该任务？";
        }
        // The confirm handler checks for a presenter first, so a dialog confirmed after the
        // presenter is gone sends nothing.
        MessageDialog messageDialog = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (getPresenter() != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("taskId", taskId);
                    getPresenter().loadRejects(map, 3);
                }
            }
        }).setTitleRes(R.string.i_know).setCancelRes(R.string.cancel).setConfirmRes(R.string.a_sure);
        messageDialog.setMessage(messageTip).setOutsideCancelable(false).showDialog();
    }

    /**
     * Only a true isRecharge does anything. It sends queryTasks with the task id under "id" and
     * also passes the id as a separate argument. A false flag is ignored.
     */
    @Override
    public void onManageFlagChanged(boolean isRecharge, String taskId) {

        if (isRecharge) {

            Map<String, Object> map = new HashMap<>();
            map.put("id", taskId);
            getPresenter().queryTasks(map, taskId);
        }
    }

    /**
     * One-hour info is not used by this list.
     */
    @Override
    public void displayOneHour(OneHourInfo info) {

    }

    @NonNull
    @Override
    public TaskManagePresenter createPresenter() {
        return new TaskManagePresenter(this);
    }

    /**
     * Handles the tvFa button: sends exportTasks with the task id under "id" and also as a
     * separate argument. Any result comes back through the presenter callbacks.
     */
    private void submitTaskId(final MyTask bean) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        getPresenter().exportTasks(map, bean.getId());
    }


    /**
     * Sets up a vertical list and routes every row-button click by view id. The filter grid is
     * built only when status is 5.
     */
    private void initAdapter() {
        recyTaskRecord.setLayoutManager(new LinearLayoutManager
                (getActivity(), OrientationHelper.VERTICAL, false));
        publishAdapter = new NewMyPublishAdapter();
        recyTaskRecord.setAdapter(publishAdapter);
        publishAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                MessageDialog messageDialog;
                BaseDialog messageDialog1;
                Intent intent;
                // getItem can return null for a position outside the data, so the click is dropped
                // instead of dereferencing a missing task.
                final MyTask task = publishAdapter.getItem(position);
                if (task == null) {
                    return;
                }
                switch ( view.getId()) {
                    case R.id.tvFa:
                        submitTaskId(task);
                        break;
                    case R.id.ll_content:
                    case R.id.rl2:
                    case R.id.rl4:
                        // Tasks with status 2, 4 or 5 open the manager detail screen. Every other
                        // status opens the general detail screen. Both pass the id under
                        // taskIdKey.
                        if (task.getStatus() == 2 || task.getStatus() == 4 || task.getStatus() == 5) {
                            intent = new Intent(getActivity(), MangerTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, task.getId());
                            startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), NewTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, task.getId());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_audit:
                        // A batchSubType of 1 opens the batch check screen keyed by taskIdKey. Any
                        // other value opens MyPublishDetailActivity, which takes the plain
                        // "taskId" key plus the title and amount.
                        if(task.getBatchSubType()==1){
                            intent=new Intent(getActivity(), BagBatchCheckActivity.class);
                            intent.putExtra(AppConstants.taskIdKey,task.getId());
                            startActivity(intent);

                        }else {
                            intent = new Intent(getActivity(), MyPublishDetailActivity.class);
                            intent.putExtra("taskId", task.getId());
                            intent.putExtra("title",task.getTitle());
                            intent.putExtra("money",task.getAmount());
                            startActivity(intent);
                        }

                        break;
                    case R.id.btnUP:
                        // Relisting confirms first, then sends action 5 with status 5 for this
                        // task id.
                        messageDialog1 = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", task.getId());
                                    map.put("status", 5);
                                    getPresenter().loadRejects(map
                                            , 5);
                                }
                            }
                        }).setTitleRes(R.string.i_know).setCancelRes(R.string.cancel).setConfirmRes(R.string.a_sure).setMessage("确认要上架该任务吗？").setOutsideCancelable(false);
                        messageDialog1.showDialog();
                        break;
                    case R.id.btnEdit:
                        // Dialog mode 1 edits the price. An empty amount only shows a hint.
                        // Otherwise the yuan text is converted to fen and sent as action 1, the
                        // same action the count editor uses.
                        editDialog = new TaskCountDialog(getActivity(), 1, new TaskCountDialog.InputCallback() {
                            @Override
                            public void onInput(String money, String count) {
                                if (!TextUtils.isEmpty(money)) {
                                    if (getPresenter() != null) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("price", PriceUtil.yuanToFen(money));
                                        map.put("taskId", task.getId());
                                        getPresenter().loadRejects(map, 1);
                                    }

                                } else {
                                    showMessage("请输入调整的价格");
                                }
                            }
                        });
                        // Prefills the current price in yuan and the remaining quantity, computed
                        // as total minus applied minus completed. For example, 100 total, 10
                        // applied and 30 completed gives "60".
                        editDialog.bind(PriceUtil.fenToYuanBoxed(task.getAmount()),
                                "" + (task.getTotalAcount() - task.getApplyCount() - task.getCompleteCount()), 1);
                        editDialog.setTaskId(task.getId());
                        editDialog.showDialog();
                        break;
                    case R.id.fl_applyZhuijia:
                    case R.id.fl_applyZhuijia2:
                        // Dialog mode 2 adds quantity. The count text is sent unconverted under
                        // "subCount" with action 1. An empty count only shows a hint.
                        editDialog = new TaskCountDialog(getActivity(), 2
                                , new TaskCountDialog.InputCallback() {
                            @Override
                            public void onInput(String money, String count) {

                                if (!TextUtils.isEmpty(count)) {
                                    if (getPresenter() != null) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("subCount", count);
                                        map.put("taskId", task.getId());
                                        getPresenter().loadRejects(map, 1);
                                    }
                                } else {
                                    showMessage("请输入调整数量");
                                }
                            }
                        });
                        editDialog.bind(PriceUtil.fenToYuanBoxed(task.getAmount()),
                                "" + (task.getTotalAcount() - task.getApplyCount() - task.getCompleteCount()), 2);
                        editDialog.setTaskId(task.getId());
                        editDialog.showDialog();
                        break;
                    case R.id.fl_borderPublish:

                        // The dialog body comes from the tip stored under "public_tip" and is
                        // rendered as HTML. Confirming sends action 8 with the task id under "id".
                        String html = TipUntil.Companion.getKeyString("public_tip");
                         messageDialog1 = new MessageDialog(getActivity(),
                                new MessageDialog.ConfirmListener2() {
                                    @Override
                                    public void confirmListener() {
                                        if (getPresenter() != null) {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("id", task.getId());
                                            getPresenter().loadRejects(map, 8);
                                        }
                                    }
                                }).setCancelRes(R.string.cancel).setTitleRes(R.string.i_know)
                                .setConfirmRes(R.string.a_sure).setDetailSpanned(Html.fromHtml(html));

                        messageDialog1.showDialog();

                        break;
                    case R.id.fl_border:
                        // Revoking confirms first, then sends action 11 with the task id.
                        messageDialog1 = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", task.getId());
                                    getPresenter().loadRejects(map, 11);
                                }
                            }
                        }).setTitleRes(R.string.i_know).setCancelRes(R.string.cancel).setConfirmRes(R.string.a_sure).setMessage("确认撤销该任务吗？").setOutsideCancelable(false);
                        messageDialog1.showDialog();
                        break;
                    case R.id.btnDelete:
                        // Deleting sends action 7. setMessage returns the dialog, which is held as
                        // a BaseDialog to show it.
                        messageDialog = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", task.getId());
                                    getPresenter().loadRejects(map, 7);
                                }
                            }
                        }).setTitleRes(R.string.i_know).setCancelRes(R.string.cancel).setConfirmRes(R.string.a_sure);
                        messageDialog1 = messageDialog.setMessage("确认要删除该任务吗？").setOutsideCancelable(false);
                        messageDialog1.showDialog();
                        break;
                    case R.id.btnCoupon:
                        // Timed top placement. The entered hours are parsed as an int. The row
                        // index is stored in editPosition so displayOrder can update this row. The
                        // request goes out through exportRange with code 11 and type 1.
                        timeDialog = new AmountDialog(getActivity(), new AmountDialog.OnTimeConfirmListener() {
                            @Override
                            public void onTimeConfirm(String time) {
                                if (TextUtils.isEmpty(time)) {
                                    showMessage("请输入置顶时间");
                                    return;
                                }
                                int h = Integer.parseInt(time);
                                if (getPresenter() != null) {
                                    editPosition = position;
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", 1);
                                    map.put("totalHours", time);
                                    map.put("taskId", task.getId());
                                    // From five hours up a coupon id is attached. For example, 6
                                    // hours sends conponId 7, while 4 hours sends no coupon key.
                                    if (h >= 5) {
                                        map.put("conponId", 7);
                                    }

                                    getPresenter().exportRange(map, 11);
                                }
                            }
                        });
                        timeDialog.setFeeType(1).showDialog();
                        break;
                    case R.id.btnRecommend:
                        // 推荐
                        timeDialog = new AmountDialog(getActivity(), new AmountDialog.OnTimeConfirmListener() {
                            @Override
                            public void onTimeConfirm(String time) {
                                if (TextUtils.isEmpty(time)) {
                                    showMessage("请输入推荐时间");
                                    return;
                                }
                                int h = Integer.parseInt(time);
                                if (getPresenter() != null) {
                                    editPosition = position;
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", 2);
                                    map.put("totalHours", time);
                                    map.put("taskId", task.getId());
                                    if (h >= 5) {
                                        map.put("conponId", 8);
                                    }

                                    getPresenter().exportRange(map, 12);
                                }
                            }
                        });
                        timeDialog.setNoticeText("请输入推荐时长").setSubNoticeText("推荐").setFeeType(2).showDialog();
                        break;
                    case R.id.btnXIA:
                        // Delisting sends action 6 with status 6. The prompt warns that a delisted
                        // task cannot be listed again.
                        messageDialog1 = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                if (getPresenter() != null) { //下架
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", task.getId());
                                    map.put("status", 6);
                                    getPresenter().loadRejects(map
                                            , 6);
                                }
                            }
                        }).setTitleRes(R.string.i_know).setCancelRes(R.string.cancel).setConfirmRes(R.string.a_sure).setMessage("下架后不能重新上架，确认下架该任务吗？").setOutsideCancelable(false);
                        messageDialog1.showDialog();
                        break;

                    case R.id.btnReceive:
                        //跳转到审核界面
                        intent=new Intent(getActivity(), TaskExamineFinishActivity.class);
                        intent.putExtra(AppConstants.taskIdKey,task.getId());
                        startActivity(intent);
                        break;
                    case R.id.btnCorrect:
                        // Sends loadCategory at once, with no dialog, passing the task id in the
                        // map and as an argument.
                        Map<String, Object> map = new HashMap<>();
                        map.put("taskId", task.getId());
                        getPresenter().loadCategory(map, task.getId());
                        break;
                    case R.id.btn_repost:
                        intent = new Intent(getActivity(), NewAddTaskActivity.class);
                        intent.putExtra(AppConstants.taskIdKey, publishAdapter.getItem(position).getId());
                        intent.putExtra(AppConstants.intentTypeKey, 4);
                        // Request code 1089 makes onActivityResult reload the list on RESULT_OK.
                        // Intent type 4 opens the form filled from this task, to publish it again.
                        startActivityForResult(intent, 1089);
                        break;
                }
            }

        });
        // Builds a four-column filter grid with seven options typed 1 to 7. Tapping an option sets
        // queryType for the next list request.
        if (status == 5) {
            rcyFilter.setVisibility(View.VISIBLE);
            PbFilterAdapter pbFilterAdapter = new PbFilterAdapter();
            rcyFilter.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rcyFilter.setAdapter(pbFilterAdapter);
            pbFilterAdapter.setOnItemClickListener(((adapter, view, position) ->
                    onFilterClick(pbFilterAdapter, adapter, view, position)));

            List<PbFilterBean> filterBeans = new ArrayList<>();
            filterBeans.add(new PbFilterBean("自动刷新", 1));
            filterBeans.add(new PbFilterBean("定时置顶", 2));
            filterBeans.add(new PbFilterBean("定时推荐", 3));
            filterBeans.add(new PbFilterBean("极速审核", 4));
            filterBeans.add(new PbFilterBean("匿名发布", 5));
            filterBeans.add(new PbFilterBean("自动检测", 6));
            filterBeans.add(new PbFilterBean("控量投放", 7));
            pbFilterAdapter.setNewData(filterBeans);
        }
    }

    /**
     * Filter type for the list. -1 means no filter, and loadTaskList sends only positive values.
     */
    private int queryType = -1;
    /**
     * Row index captured when a duration dialog is confirmed. displayOrder reads it to know which
     * row to update, and it is not reset afterwards.
     */
    private int editPosition = -1;

    //请求任务列表
    private void loadTaskList() {
        // Builds a page request from page, pageSize, userId, status and a fixed version of 2. It
        // adds queryType only when a filter is chosen, and always calls loadRange with code 1.
        Map<String, Object> params = new HashMap<>();

        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        params.put("userId", userId);
        params.put("version", 2);
        params.put("status", status);
        if (queryType > 0) {
            params.put("queryType", queryType);
        }
        getPresenter().loadRange(params, 1);
    }

    /**
     * The tapped type is read first. If the tapped position is the one already selected, both
     * position and queryType become -1, so a second tap clears the filter. For example, tapping
     * the third option sets type 3, and tapping it again clears it. The list then reloads from the
     * first page.
     */
    private void onFilterClick(PbFilterAdapter adapter, BaseQuickAdapter nativeAdapter, View view, int position) {
        queryType = adapter.getItem(position).getType();
        if (adapter.getPosition() == position) {
            position = -1;
            queryType = -1;
        }
        adapter.selIndex(position);
        page = AppConstants.pageStart;
        // Turns load-more back on, since finishLoadMoreWithNoMoreData may have turned it off for
        // the previous filter.
        swipeRefreshLayout.setEnableLoadMore(true);
        loadTaskList();
    }

    @Override
    public void onManageIndexChanged(int index) {

    }


    /**
     * 跳转编辑任务界面
     *
     * @param taskId
     */
    private void openEditTask(String taskId) {
        // Intent type 5 opens the task form for editing. Request code 1089 makes onActivityResult
        // reload the list when the form returns RESULT_OK.
        Intent intent = new Intent(getActivity(), NewAddTaskActivity.class);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        intent.putExtra(AppConstants.intentTypeKey, 5);
        startActivityForResult(intent, 1089);
    }


    /**
     * Load-more is disabled while the list does not fill the screen. Pull-to-refresh resets to the
     * first page. Load-more fetches the next page only while fewer items than totalCount are
     * shown. For example, with a total of 25, 20 items trigger page 2, while 25 items end paging.
     */
    private void initRefresh() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadTaskList();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (publishAdapter.getItemCount() < totalCount) {
                    swipeRefreshLayout.setEnableLoadMore(true);

                    page++;
                    loadTaskList();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }


            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.pb_manger_fragmnet;
    }


    @Override
    public void displaySuperiorTask(TaskSuperiorInfo info) {

    }

    @Override
    public void displayModifiedTasks(List<ModifyTaskInfo> list) {

    }

    /**
     * Flag 602 offers to buy a refresh package. Every other flag is treated as an insufficient
     * task-coin balance and offers a recharge.
     */
    @Override
    public void onManageCountUpdated(int flag) {


        if (flag == 602) {
            final MessageDialog messageDialog = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    startActivity(new Intent(getActivity(), RefreshBuyActivity.class));
                }
            });
            messageDialog.setConfirmRes(R.string.a_sure).setMessage("刷新次数不足，购买刷新包。").setTitleRes(R.string.i_know).setConfirmText("去购买").showDialog();
        } else {

            final MessageDialog messageDialog = new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    //重新充值，跳转界面
                    startActivity(new Intent(getActivity(), TaskMoneyRechargeActivity.class));
                }
            });
            messageDialog.setConfirmRes(R.string.a_sure).setMessage("任务币余额不足，去充值？").setTitleRes(R.string.i_know).setConfirmText("去充值").showDialog();

        }


    }

    @Override
    public void displayTaskCheck(TaskCmpCheck cmpCheck) {

    }

    /**
     * Closes the duration dialog first. With an order and a valid editPosition, it updates only
     * that row: code 11 sets the top expiry and toped flag, and any other code sets the recommend
     * expiry and flag. setData redraws that row without reloading the list.
     */
    @Override
    public void displayOrder(OrderInfo order, int type) {
        if (timeDialog != null) {
            timeDialog.dismiss2();
            timeDialog = null;
        }

        if (order != null && editPosition > -1 && publishAdapter != null) {
            // Checked against the current item count because the list may have been reloaded or
            // shortened since the dialog was confirmed.
            if (editPosition < publishAdapter.getItemCount()) {
                MyTask task = publishAdapter.getItem(editPosition);

                Long date = order.getExpiredTime();
                if (type == 11) {
                    task.setTopExpired(date);
                    task.setToped(1);
                } else {
                    task.setRecommendExpired(date);
                    task.setRecommend(1);
                }
                publishAdapter.setData(editPosition, task);
            }
        }
    }


    @Override
    public void onOrderStatusChanged(int flag) {

    }

    @Override
    public void displayDynamicRecords(MangerDynamicRecordsInfo info) {

    }

    /**
     * Updates totalCount from every non-null response. An empty first page installs the empty view
     * and then falls through to setNewData, which clears the old rows. A later page appends and
     * returns early. A first page with records replaces the list. A null info changes nothing.
     */
    @Override
    public void displayManagedTask(MyTaskInfo info) {
        if (info != null) {
            totalCount = info.getTotal();
            if (page == AppConstants.pageStart && (info.getRecords() == null || info.getRecords().size() == 0)) {
                View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
                ((ImageView) emptyView.findViewById(R.id.ivEmpty)).setImageResource(R.mipmap.ic_empty_task);
                ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText("您还没有相关的任务");
                publishAdapter.setEmptyView(emptyView);
            } else if (page != AppConstants.pageStart) {
                publishAdapter.addData(info.getRecords());
                return;
            }
            publishAdapter.setNewData(info.getRecords());
        }
    }

    @Override
    public void displayManageMessage(String title, String message) {

    }

    /**
     * The message string is used as the task id for the edit screen.
     */
    @Override
    public void displayManageHint(String message) {
        openEditTask(message);
    }

    @Override
    public void onManageResult(int flag, String message) {

    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one was running, before the
     * base class dismisses.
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
     * Order matters here: userId and the restored status must be set before initAdapter decides on
     * the filter grid and before any request. isPrepared must be true before lazyLoad, or lazyLoad
     * returns without loading.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        userId = AppUtils.getUserId();
        if (savedInstanceState != null) {
            // Falls back to 10 when the saved bundle has no "status" key.
            status = savedInstanceState.getInt("status", 10);
        }
        initAdapter();
        initRefresh();
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Loads only once the views are prepared and the fragment is visible. It reloads the list on
     * each such call and fetches the fee config until a fetch succeeds.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        loadTaskList();
        if (!configLoaded) {
            loadCmpConfig();
        }
    }

    /**
     * Flag 1 closes the edit dialog, flag 10 closes the duration dialog, and flag 3 reports a
     * successful refresh. Every flag then reloads from the first page, so any success redraws the
     * whole list.
     */
    @Override
    public void onManageRefreshed(int flag) {
        if (flag == 1) {
            if (editDialog != null) {
                editDialog.dismiss2();
                editDialog = null;
            }
        } else if (flag == 10) {
            if (timeDialog != null) {
                timeDialog.dismiss2();
                timeDialog = null;
            }

        } else if (flag == 3) {
            showMessage("刷新成功");
        }

        page = AppConstants.pageStart;
        loadTaskList();
    }

    /**
     * Only stores the value. The next loadTaskList sends it, and the filter grid follows it only
     * if this runs before initAdapter.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void displayRejectInfo(RejectAndExamineInfo info) {

    }

    /**
     * Set true only in onNext, so a failed or errored fetch lets the next lazyLoad retry.
     */
    boolean configLoaded = false;

    /**
     * Signs the config path with a fresh request id and no parameters. The request runs on the io
     * scheduler, the result is handled on the main thread, and the config is stored in the static
     * AppConstants.cmpConfig for other screens to read.
     */
    public void loadCmpConfig() {
        String uuid = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskCmpConfigPath, uuid);
        RetrofitClient.getService().getCmpConfig(sign, uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<CmpConfig>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<CmpConfig> result) {
                        configLoaded = true;
                        // A null result leaves the previous config in place, but configLoaded is
                        // already true, so no retry follows.
                        if (result != null) {
                            AppConstants.cmpConfig = result.getData();
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 0 and 1089 reload the list from the first page. Code 120 acts on the refresh layout
        // instead.
        if ((requestCode == 0 || requestCode == 1089) && resultCode == Activity.RESULT_OK) {
            page = AppConstants.pageStart;
            loadTaskList();
        }
        // autoRefresh shows the refresh animation and fires the onRefresh listener from
        // initRefresh, which resets the page and reloads.
        if (requestCode==120&&resultCode== Activity.RESULT_OK){
            if (swipeRefreshLayout!=null) swipeRefreshLayout.autoRefresh();
        }
    }

    /**
     * Saves status so a recreated fragment restores it in initAllMembersView before building its
     * views.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", status);
    }

    @Override
    public void displayModifyCount(final ModifyTaskCountInfo countInfo, final String taskId) {
        if (countInfo != null) {
            // A times value of 1 means the change must be paid for. The confirm dialog shows the
            // fee converted from getAddAmout, and paying goes through loadHistory. Any other
            // value opens the editor directly. A null countInfo does nothing.
            if (countInfo.getTimes() == 1) {
                MessageDialog messageDialog = new MessageDialog(getActivity(), new MessageDialog.ConfirmDialogCancelSureListener() {
                    @Override
                    public void cancelListener() {

                    }

                    @Override
                    public void sureListener() {
                        // Confirming the fee pays through loadHistory, with the task id in the map
                        // under "id" and as an argument. Cancelling does nothing.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", taskId);
                        getPresenter().loadHistory(map, taskId);
                    }
                });
                messageDialog.setConfirmRes(R.string.a_sure).setMessage("修改任务需要支付" + PriceUtil.fenToYuanLong(countInfo.getAddAmout()) + "元").setConfirmText("确定").setCancelText("取消").showDialog();
            } else {
                openEditTask(taskId);
            }

        }
    }


}
