/*
 * Shows two vertical lists on one screen: pending message groups, fetched again on every resume,
 * and recommended tasks, fetched once during setup. Each network call builds a request id and
 * signs it with AppUtils.signRequest. The request runs on the io scheduler, and the results are
 * handed to the adapters on the main thread. Tapping a pending entry opens a task,
 * publish-management, bag or message-list screen, chosen by the entry's code. Tapping a
 * recommendation opens that task's detail by id. The publish button first queries userNeedQuest,
 * and the integer it returns decides which screen opens.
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
import com.umeng.analytics.MobclickAgent;

import java.util.List;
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
import zuan.kemn.bbmg.change.TaskAdapter;
import app.info.ImFirstMsgInfo;
import app.info.task.RecordInfo;
import zuan.kemn.bbmg.ui.answer.AnswerGuideActivity;
import app.ui.message.MessageListActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class TaskDealActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.recommend_list)
    RecyclerView recommend_list;
    /**
     * Adapter for recommend_list. It is created in initAllMembersView before loadRecommendList
     * runs, so showRecommendList has an adapter to fill.
     */
    TaskAdapter recommendAdapter;

    /**
     * Adapter for rcy. showPendingMessages replaces its whole content after each resume's request.
     */
    TaskDealAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_deal;
    }

    /**
     * Dereferences ivLeft, tvTitle, rcy and recommend_list directly, so the view fields must
     * already be bound. Both adapters and their click listeners are set up before the
     * recommendation request starts.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.drawable.ic_close_gray);
        tvTitle.setText("我的待处理");
        rcy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new TaskDealAdapter();
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The null check skips taps whose position yields no item.
                ImFirstMsgInfo info = adapter.getItem(i);
                if (info != null) {
                    Intent intent;
                    // Codes 0 and 10 open their screens only when checkLoginOrRedirect returns
                    // true; otherwise nothing starts here. Code 13 opens BagOwnActivity with no
                    // login check. Any other code, for example 5, opens MessageListActivity with 5
                    // as sessionType and the entry name as title.
                    switch (info.getCode()) {
                        case 0:
                            if (AppUtils.checkLoginOrRedirect(TaskDealActivity.this)) {
                                intent = new Intent(TaskDealActivity.this, TaskActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 10:
                            if (AppUtils.checkLoginOrRedirect(TaskDealActivity.this)) {
                                intent = new Intent(TaskDealActivity.this, PublishMangerActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 13:
                            intent = new Intent(TaskDealActivity.this, BagOwnActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            intent = new Intent(TaskDealActivity.this, MessageListActivity.class);
                            intent.putExtra("sessionType", info.getCode());
                            intent.putExtra("title", info.getName());
                            startActivity(intent);
                            break;
                    }
                    // Runs for every non-null item, whichever branch was taken, including when the
                    // login check started nothing.
                    logEvent(info.getName());
                }
            }
        });
        recommend_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recommendAdapter = new TaskAdapter(null);
        recommend_list.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RecordInfo info = recommendAdapter.getItem(i);
                if (info != null) {
                    Intent intent = new Intent(TaskDealActivity.this, NewTaskDetailActivity.class);
                    intent.putExtra(AppConstants.taskIdKey, info.getId());
                    startActivity(intent);
                }
                // Recorded on every tap, outside the null check, so it also fires when no item was
                // found for the position.
                MobclickAgent.onEvent(TaskDealActivity.this, "um_task_deal");
            }
        });
        loadRecommendList();
    }

    /**
     * Signs a null parameter map together with the queryRemmList path, then calls
     * queryRecommendList with 1 as its third argument. The subscription goes into disposables,
     * when that collection exists, alongside the activity's other tracked requests.
     */
    public void loadRecommendList(){
        String requestId = AppUtils.buildRequestId();
        Map<String, Object> params = null;
        String signature = AppUtils.signRequest(params, "/task/view/queryRemmList", requestId);
        // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread) runs
        // the callbacks below on the UI thread. Their order in the chain does not change this.
        RetrofitClient.getService().queryRecommendList(signature, requestId, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<List<RecordInfo>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                if(disposables != null){
                    disposables.add(disposable);
                }
            }

            @Override
            public void onNext(ResponseTemplate<List<RecordInfo>> listResponseTemplate) {
                // A null response or null data leaves the current recommendation list as it was.
                if(listResponseTemplate!=null && listResponseTemplate.getData() !=null){
                    showRecommendList(listResponseTemplate.data);
                }
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            // Errors are not handled here, so the recommendation list keeps whatever it showed
            // before.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }


        });
    }

    /**
     * Shows the loading indicator, and each of the three callbacks calls dismiss to hide it again.
     * On success, data equal to 1 opens AnswerGuideActivity. Any other value, null included, opens
     * NewAddTaskActivity with isNewTask set to true.
     */
    private void checkAndPublish() {
        showLoading();
        String requestId = AppUtils.buildRequestId();
        Map<String, Object> map = null;
        String signature = AppUtils.signRequest(map, ApiPaths.userNeedQuestPath, requestId);
        RetrofitClient.getService()
                .userNeedQuest(signature, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        // Shows the message carried by the failed response.
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> responseTemplate) {
                        dismiss();
                        Intent intent;
                        // Integer.valueOf(1).equals(...) makes a null data field compare false
                        // instead of failing on unboxing.
                        if (Integer.valueOf(1).equals(responseTemplate.getData())) {
                            intent = new Intent(TaskDealActivity.this, AnswerGuideActivity.class);
                        } else {
                            intent = new Intent(TaskDealActivity.this, NewAddTaskActivity.class);
                            intent.putExtra("isNewTask", true);
                        }
                        startActivity(intent);
                    }
                });
    }

    /**
     * Called from onResume, so the pending list is fetched again whenever the screen comes back,
     * for example after returning from a message list. Unlike checkAndPublish, it registers its
     * subscription in disposables.
     */
    private void loadPendingMessages() {
        showLoading();
        String requestId = AppUtils.buildRequestId();
        Map<String, Object> map = null;
        String signature = AppUtils.signRequest(map, ApiPaths.imFirstQueryUnreadList3Path, requestId);
        RetrofitClient.getService()
                .queryUnreadList(signature, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<ImFirstMsgInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<ImFirstMsgInfo> responseTemplate) {
                        dismiss();
                        // Replaces the whole pending list with the returned data.
                        showPendingMessages(responseTemplate.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                });
    }

    /**
     * Guarded against a null adapter, since the response arrives asynchronously.
     */
    private void showRecommendList(List<RecordInfo> list) {
        if (recommendAdapter != null) {
            recommendAdapter.setNewData(list);
        }
    }

    private void showPendingMessages(List<ImFirstMsgInfo> list) {
        adapter.setNewData(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPendingMessages();
    }

    /**
     * Bound to both the close icon and the publish button. For publish, the event is logged right
     * after the check request starts, before its result arrives.
     */
    @OnClick({R.id.iv_left, R.id.publish})
    public void toOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://关闭当前界面
                finish();
                break;
            case R.id.publish:
                checkAndPublish();
                logEvent("发布");
                break;
        }
    }

    public void logEvent(String pointId) {
    }
}
