/*
 * Lets the user look up report tasks by task number and returns the chosen task to the calling
 * screen as an activity result. Typing text or pressing the keyboard's search action calls
 * searchTaskData. It signs a paged query, cancels any search still running, and sends the new
 * request on an IO thread. Results come back on the main thread into showTaskList, which fills the
 * adapter or shows an empty view. Tapping a row puts the task's number, id, user number and user
 * id into the result intent and finishes the activity.
 */
package zuan.kemn.bbmg.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.ReportTaskInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class SearchReportTaskActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rcy_task_search)
    RecyclerView rcyTaskSearch;

    ReportTaskAdapter adapter;

    /**
     * Tracks the latest search request so that a newer keystroke can cancel it before it
     * overwrites the list with stale results.
     */
    private Disposable searchDisposable;

    /**
     * Bound to the close view; finishing here returns no result intent, so the caller's result
     * code is not RESULT_OK.
     */
    @OnClick(R.id.iv_close)
    public void click() {
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_report_task;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // The hint text matches the message searchTaskData shows when the field is empty.
        etSearch.setHint("请输入任务编号");
        rcyTaskSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportTaskAdapter();
        rcyTaskSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's own typed adapter field instead of the raw listener
                // parameter, so the row comes back as a ReportTaskInfo without a cast.
                ReportTaskInfo reportTaskInfo = SearchReportTaskActivity.this.adapter.getItem(position);
                if (null != reportTaskInfo) {
                    Intent intent = new Intent();
                    // These four extras use the same keys UserReportActivity reads for request
                    // code 130, so any rename must be made on both sides.
                    intent.putExtra(AppConstants.taskNoKey, reportTaskInfo.getTaskNo());
                    intent.putExtra(AppConstants.taskIdKey, reportTaskInfo.getId());
                    intent.putExtra("user_no", reportTaskInfo.getUserNo());
                    intent.putExtra(AppConstants.sessionUserIdKey, reportTaskInfo.getUserId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        setListener();
    }

    /**
     * Installs the no-data view only when the result is null or empty. setNewData then always
     * replaces the rows, so an empty result clears the previous list.
     */
    private void showTaskList(List<ReportTaskInfo> taskInfoList) {
        if (null != adapter) {
            if (null == taskInfoList || taskInfoList.size() == 0) {
                View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
                ImageView iv = emptyView.findViewById(R.id.iv_empty);
                TextView tv = emptyView.findViewById(R.id.tv_empty);
                iv.setImageResource(R.mipmap.img_nodata_3);
                tv.setText("暂无数据");
                adapter.setEmptyView(emptyView);
            }
            adapter.setNewData(taskInfoList);
        }
    }

    private void searchTaskData() {
        // Trims the input first, so a field that holds only spaces counts as empty and sends no
        // request.
        String taskCode = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(taskCode)) {
            showMessage("请输入任务编号");
            return;
        }
        // The signature is computed over the same map that is sent, so any key added after
        // signRequest would not be covered by it.
        Map map = new HashMap();
        map.put("pageSize", AppConstants.pageSize);
        map.put("taskNo", taskCode);
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.imReportQueryTaskPath, requestId);
        // Disposes the previous search before starting a new one. Fast typing therefore keeps only
        // the newest request's result.
        if (null != searchDisposable && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        // subscribeOn moves the network call to an IO thread, and observeOn delivers results on
        // the main thread, where showTaskList may touch the adapter.
        RetrofitClient.getService().queryReportTasks(signature, requestId, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<ReportTaskInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable mResponeThrowable) {
                        showMessage("查询失败，请稍后重试");
                    }

                    @Override
                    public void onNetWorkError() {
                        // A network failure gets only the base observer's handling, with no extra
                        // message from this screen.
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<ReportTaskInfo> mResponseTemplate) {
                        showTaskList(mResponseTemplate.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Storing the disposable here, and not after subscribe returns, makes it
                        // available to the cancel check as soon as the request starts. Adding it
                        // to disposables lets the base activity release it along with the others.
                        searchDisposable = disposable;
                        if (null != disposables) {
                            disposables.add(disposable);
                        }
                    }
                });
    }

    private void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed and hides the keyboard. Returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchTaskData();
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to non-empty text starts a search. Clearing the field sends no
                // request and leaves the last results on screen.
                String taskCode = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(taskCode)) {
                    searchTaskData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
