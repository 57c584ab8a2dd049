/*
 * Shows a searchable list of one task's submissions that the user can pay out, complain about or
 * inspect. The task id arrives in the launching intent, and the keyboard's search action sends a
 * signed query that always carries status 2 together with the shared page and keyword fields. The
 * results fill ExamineFinishAdapter through showRecords. Tapping a row opens its detail, and a
 * row's buttons either release the reward after a confirmation dialog, open a complaint dialog or
 * open its money-back record screen. A confirmed release updates only that row in place through
 * markItemSettled, and a RESULT_OK return for request 100 repeats the last search from the first
 * page.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.ExamineInfo;
import app.info.task.ExamineRecordInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.ClearEditText;
import app.widget.dialog.ComplainUserDialog;
import app.widget.dialog.MessageDialog;

public class SearchTaskExamineFinishActivity extends BaseActivity {

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.examine_recy)
    RecyclerView examineRecy;
    ExamineFinishAdapter adapter;
    String taskId;
    /**
     * Page number sent with every query: when it equals pageStart, showRecords replaces the list,
     * otherwise it appends; onActivityResult resets it before reloading.
     */
    int page = AppConstants.pageStart;
    /**
     * Last accepted trimmed search text, kept in the field so onActivityResult can repeat the same
     * query.
     */
    String keyword = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_examine_finish;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        etSearch.setHint("按ID号或提交验证文字搜索");
        // getStringExtra returns null when the extra is missing, and that null would then be sent
        // in queries and passed to the detail and complaint screens.
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);

        initAdapter();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    // Blank input after trimming shows a prompt and still returns true, so the key
                    // press is consumed without sending a request.
                    if (TextUtils.isEmpty(keyword)) {
                        showMessage("请输入搜索的内容");
                        return true;
                    }
                    searchRecords(keyword);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void initAdapter() {
        examineRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ExamineFinishAdapter();
        examineRecy.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The null check skips a tap whose position no longer maps to an item.
                ExamineInfo items = adapter.getItem(position);
                if (items != null) {
                    //查看详情
                    Intent intent = new Intent(SearchTaskExamineFinishActivity.this, MyPublishDetailActivity.class);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("taskSubmitId", items.getId());
                    // The detail screen receives the task id, the submission id and a checkSuccess
                    // flag that is always true from this list.
                    intent.putExtra(AppConstants.checkSuccessKey, true);

                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ExamineInfo items = adapter.getItem(position);
                if (items != null) {
                    // Each row's reward, complaint and record buttons are told apart by view id,
                    // and ids not listed are ignored.
                    switch (view.getId()) {
                        case R.id.tv_reply://发放赏金
                            confirmRelease(items.getId(), position);
                            break;
                        case R.id.tv_pass://投诉
                            showComplainDialog(items);
                            break;
                        case R.id.tv_detail: //点击追款记录
                            // The row's submission id, time, icon, user number and alias are
                            // copied into extras for the record screen.
                            Intent intent = new Intent(SearchTaskExamineFinishActivity.this, TaskFinishBackMoneyActivity.class);
                            intent.putExtra(AppConstants.submitIdKey, items.getId());
                            intent.putExtra("time", items.getSubTime());
                            intent.putExtra("ico", items.getIco());
                            intent.putExtra("user_no", items.getUserNo());
                            intent.putExtra(AppConstants.userNameKey, items.getAlias());

                            startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

    private void showComplainDialog(ExamineInfo info) {
        new ComplainUserDialog(SearchTaskExamineFinishActivity.this, info.getId(), taskId).show();
    }

    /**
     * 发放赏金
     */
    public void submitRelease(String submitId, int position) {
        // The parameter map is signed together with the API path and a fresh request id, and the
        // signature and id are sent beside the map.
        Map<String, Object> map = new HashMap<>();
        map.put("submitId", submitId);

        String requestId = AppUtils.buildRequestId();

        // The signature is computed over this map, so any parameter added after this line would
        // not be covered by it.
        String sign = AppUtils.signRequest(map, ApiPaths.taskProSendAmoutPath, requestId);//签名

        RetrofitClient.getService()
                .taskProSendAmount(sign, requestId, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        showMessage(t.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate t) {
                        // On success the list is not reloaded; only the matching row is changed
                        // locally.
                        markItemSettled(submitId, position);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // The subscription joins the inherited disposables container when one
                        // exists, so it can be disposed together with the activity's other
                        // requests.
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                });
    }

    private void confirmRelease(final String submitId, final int position) {
        // The payout request is sent only from confirmListener, so dismissing the dialog any other
        // way sends nothing.
        new MessageDialog(SearchTaskExamineFinishActivity.this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                submitRelease(submitId, position);
            }
        })
                .setTitleTextRes(R.string.dialog_title_tips).setDetailText("发放赏金后不能追回，确认发放吗?")
                .setCancelTextRes(R.string.button_confirm).setConfirmTextRes(R.string.button_cancel).showDialog();
    }

    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    private void markItemSettled(String id, int position) {
        // Both position and id are checked because the list may have been replaced by a new search
        // while the request ran. For example, if position is 3 and only 2 items are shown, nothing
        // changes. If the row now holds another id, it is also left alone.
        if (adapter != null && adapter.getItemCount() > position) {
            ExamineInfo items = adapter.getItem(position);
            if (items != null && id.equals(items.getId())) {
                // The row is given proStatus 2, and setData rebinds that single row instead of the
                // whole list.
                items.setProStatus(2);
                adapter.setData(position, items);
            }
        }
    }

    /**
     * The keyword parameter shadows the field, so callers decide which text is sent, while page is
     * always read from the field.
     */
    public void searchRecords(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("status", 2);
        map.put("pageSize", AppConstants.pageSize);
        map.put("page", page);
        map.put("q", keyword);

        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskCmpExamineListPath, requestId);//签名

        RetrofitClient.getService()
                .queryExamineList(sign, requestId, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ExamineRecordInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        // dismiss() runs in every error, network-failure and success path, so it
                        // is reached however the request ends.
                        dismiss();
                        showMessage(t.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ExamineRecordInfo> t) {
                        dismiss();
                        // Only a null response is guarded here; the records list itself may still
                        // be null and is handled by showRecords.
                        if (t != null) {
                            showRecords(t.getData().getRecords());
                        }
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

    private void showRecords(List<ExamineInfo> records) {
        // On the first page the results replace the list; on later pages they are appended.
        if (page == AppConstants.pageStart) {
            //搜索结果为空时显示的view
            if (records == null || records.size() == 0) {
                View inflate = this.getLayoutInflater().inflate(R.layout.layout_empty_view, null);
                ImageView ivEmptyView = (ImageView) inflate.findViewById(R.id.iv_empty_view);
                ivEmptyView.setImageResource(R.mipmap.bg_empty_search);
                TextView title = (TextView) inflate.findViewById(R.id.empty_view_text);
                title.setText("没有相关的数据");
                adapter.setEmptyView(inflate);
            }
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK triggers a reload, restarting at the first page
        // with the saved keyword.
        if (resultCode == RESULT_OK && requestCode == 100) {
            page = AppConstants.pageStart;
            searchRecords(keyword);
        }
    }
}
