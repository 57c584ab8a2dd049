/*
 * Shows the tasks attached to one sign-in entry and sends row taps either to a detail screen or to
 * a server request. initAllMembersView reads sign_id, sign_day and current_sign_day from the
 * launching intent and builds the adapter. onResume then calls loadSignTasks, which signs a
 * request keyed on signId and fills the adapter on the main thread. Row taps go through
 * openDetail, which passes on signId and the sign-in progress. The item_rejected button sends the
 * row's submitId through submitSign, whose success callback reloads the list.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.task.MyTask;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class SignTaskListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created empty in initAdapter and filled by loadSignTasks, whose response callback checks it
     * for null before use.
     */
    NewOrderTaskAdapter taskAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView iv_left;


    /**
     * All three are set once from the intent and default to -1 when an extra is absent. A -1 day
     * fails the range check in openDetail, so no sign-in extras are forwarded then.
     */
    int signId;
    int signDay;         //签到天数
    int currentSignDay;  //当前是第几天签到


    @OnClick(R.id.ll_left)
    public void onClick(View view) {
        finish();
    }

    /**
     * Null rows are ignored; every non-null row opens NewTaskDetailActivity with request code 1082
     * and isDetail set.
     */
    private void openDetail(MyTask task) {
        if (task != null) {
            Intent intent = new Intent(this, NewTaskDetailActivity.class);
            intent.putExtra(AppConstants.taskIdKey, task.getId());
            intent.putExtra(AppConstants.submitIdKey, task.getSubmitId());
            intent.putExtra("sign_id", signId);
            intent.putExtra("isDetail", true);
            // 只有第1到第7天时才带上签到信息
            if (currentSignDay <= 7 && currentSignDay > 0) {
                intent.putExtra("sign_day", signDay);
                intent.putExtra("current_sign_day", currentSignDay);
                // sign_type is 0 when today's day equals signDay and 1 otherwise. For example,
                // currentSignDay 3 with signDay 3 gives 0, and with signDay 5 gives 1.
                if (currentSignDay == signDay) {
                    intent.putExtra("sign_type", 0);
                } else {
                    intent.putExtra("sign_type", 1);
                }
            }
            startActivityForResult(intent, 1082);
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        taskAdapter = new NewOrderTaskAdapter(null);
        recyclerView.setAdapter(taskAdapter);
        // A plain row tap and the fl_goSubmit button with status 0 both end in openDetail, so they
        // launch the same screen.
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                openDetail(taskAdapter.getItem(i));
            }
        });

        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = null;
                switch (view.getId()) {
                    case R.id.fl_goSubmit:
                        // Status 0 opens the sign-in detail. Status 3 opens
                        // OrderTaskDetailActivity with request code 1084, unless the adapter mode
                        // is 1, in which case the tap does nothing. Any other status is ignored.
                        int checkStatus = taskAdapter.getItem(i).getCheckStaus();
                        if (checkStatus == 0) {
                            openDetail(taskAdapter.getItem(i));
                        } else if (checkStatus == 3) {
                            if (taskAdapter.getMode() == 1) {
                                return;
                            }
                            intent = new Intent(SignTaskListActivity.this, OrderTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, taskAdapter.getItem(i).getId());
                            intent.putExtra(AppConstants.submitIdKey, taskAdapter.getItem(i).getSubmitId());
                            startActivityForResult(intent, 1084);
                        }
                        break;
                    case R.id.item_rejected:
                        // The body holds only the row's submitId; submitSign signs and sends this
                        // same map.
                        Map map = new HashMap();
                        map.put("submitId", taskAdapter.getItem(i).getSubmitId());
                        submitSign(map);
                        break;
                    // fl_toCall reacts only to status 3 and, unlike fl_goSubmit, does not check the
                    // adapter mode.
                    case R.id.fl_toCall:
                        int checkStatus1 = taskAdapter.getItem(i).getCheckStaus();
                        if (checkStatus1 == 3) {
                            intent = new Intent(SignTaskListActivity.this, OrderTaskDetailActivity.class);
                            intent.putExtra(AppConstants.taskIdKey, taskAdapter.getItem(i).getId());
                            intent.putExtra(AppConstants.submitIdKey, taskAdapter.getItem(i).getSubmitId());
                            startActivityForResult(intent, 1084);
                        }
                        break;
                }

            }
        });
    }


    /**
     * isNeedLoading only decides whether showLoading is called here, and every callback calls
     * dismiss. That lets submitSign pass false and still have its own dialog closed.
     */
    public void loadSignTasks(boolean isNeedLoading) {
        if (isNeedLoading) {
            showLoading();
        }

        Map map = new HashMap();
        map.put("signId", signId);
        String fullUrl = ApiPaths.taskSignListTasksPath;
        String nonceString = AppUtils.buildRequestId();
        // The signature is built from this map, the path constant and this nonce, and the same
        // nonce and map are then passed to getSignTaskList.
        String signString = AppUtils.signRequest(map, fullUrl, nonceString);

        // subscribeOn runs the request on the io scheduler and observeOn delivers the callbacks on
        // the main thread, so they can touch views directly.
        RetrofitClient.getService().getSignTaskList(signString, nonceString, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<MyTask>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MyTask> response) {
                        dismiss();
                        // setNewData runs before the emptiness check, so a null or empty result
                        // still replaces the old rows. The empty view with its no-task image and
                        // tip is then attached.
                        if (response != null && taskAdapter != null) {
                            taskAdapter.setNewData(response.getData());
                            if (response.getData() == null || response.getData().size() == 0) {
                                View emptyView = getLayoutInflater().inflate(R.layout.empty_loading_layout, null);
                                ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
                                iv_empty.setImageResource(R.mipmap.default_no_task);
                                TextView tvTip = emptyView.findViewById(R.id.tv_tip);
                                tvTip.setText("暂无签到任务");
                                taskAdapter.setEmptyView(emptyView);
                            }
                        }
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_task_list_layout;
    }


    //提交后刷新列表
    public void submitSign(Map params) {
        // onNext does not dismiss the dialog. It stays up until the loadSignTasks callback
        // dismisses it. A server-side error closes the dialog and shows its message.
        showLoading();
        String fullUrl = ApiPaths.taskApplyGiveUpPath;
        String nonceString = AppUtils.buildRequestId();
        String signString = AppUtils.signRequest(params, fullUrl, nonceString);

        RetrofitClient.getService().giveUpTask(signString, nonceString, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate template) {
                        // The template is not inspected: any onNext counts as success and triggers
                        // a reload without another showLoading.
                        loadSignTasks(false);
                    }
                });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // These are read before initAdapter and before the first onResume load, so every request
        // and detail launch uses the intent's values.
        signId = getIntent().getIntExtra("sign_id", -1);
        signDay = getIntent().getIntExtra("sign_day", -1);
        currentSignDay = getIntent().getIntExtra("current_sign_day", -1);

        tvTitle.setText("签到任务");
        iv_left.setImageResource(R.mipmap.nav_icon_back);
        initAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first show and again on each return, including from the detail screens
        // started for result, so the list refreshes after each of them.
        loadSignTasks(true);
    }

}
