/*
 * Searches reports by user ID or task number and shows the first page of matches in a
 * CustReportAdapter list. A search runs on each text change while the trimmed field is non-empty,
 * and again whenever a type is picked from the filter popup. searchTaskData builds the query from
 * searchType, signs it and sends it. Each search takes a new sequence number, and its callbacks
 * drop the reply unless it is still the latest, so a slow earlier reply cannot overwrite newer
 * results.
 */
package zuan.kemn.bbmg.ui.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.customer.CustReportAdapter;
import app.info.CustReportRecordInfo;
import app.info.MyReportInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.TaskTimeFilterPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchReportListActivity extends BaseActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rcy_report)
    RecyclerView rcyReport;


    /**
     * Created in initAllMembersView; showResults and the error handler check it for null.
     */
    CustReportAdapter adapter;

    // 过滤类型 10-用户ID 11-任务编号 默认搜索用户ID
    int searchType = 10;

    // Incremented per search; only the reply of the latest search is shown.
    private int searchSeq;

    @Override
    public int getContentViewId() {
        return R.layout.activity_reports_search;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        rcyReport.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CustReportAdapter();
        rcyReport.setAdapter(adapter);
        setListener();
    }


    private void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sends no request, so the last results stay on screen. Every
                // other change sends a new search, and searchSeq discards the replies of earlier
                // ones.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    searchTaskData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.tv_cancel, R.id.tv_type})
    public void click(View view) {
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            finish();
        } else if (i == R.id.tv_type) {
            // The chosen value becomes searchType and starts a new search with the current text;
            // if the field is empty, searchTaskData only shows a prompt.
            TaskTimeFilterPopup popup = new TaskTimeFilterPopup(this, true);
            popup.setListener(new TaskTimeFilterPopup.TimeSelectListener() {
                @Override
                public void onSelected(TaskTimeModel model) {
                    tv_type.setText(model.getLabel());
                    searchType = model.getValue();
                    searchTaskData();
                }
            });
            popup.showAsDropDown(view);
        }
    }


    private void searchTaskData() {
        String keyword = etSearch.getText().toString().trim();
        // A keyword that is empty after trimming shows a prompt and sends nothing.
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入任务编号/用户ID");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", AppConstants.pageSize);
        // Always asks for the first page; results are not paged further here.
        map.put("page", 1);

        // Only searchType 11 or 10 adds a keyword. Any other value sends the request with the page
        // parameters alone.
        if (searchType == 11) {
            map.put("taskNo", keyword);
        } else if (searchType == 10) {
            map.put("userNo", keyword);
        }

        // Incremented before sending so this request's callbacks can compare seq with the latest
        // value. Example: typing two characters sends searches 1 and 2; if search 1 replies after
        // search 2, its seq no longer matches and its reply is ignored.
        final int seq = ++searchSeq;
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.imReportCustlistPath, nonce);

        RetrofitClient.getService().imReportCustList(sign, nonce, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<CustReportRecordInfo>>() {

            @Override
            public void onNetWorkError() {
                // Network errors go to the base handler without a sequence check and leave the
                // list unchanged.
                super.onNetWorkError();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (seq != searchSeq) {
                    return;
                }
                if (adapter != null) {
                    // Only a failure of the latest search clears the list, so earlier results are
                    // not left showing beside the error message.
                    adapter.setNewData(null);
                }
                showMessage("搜索失败，请稍后重试");
            }

            @Override
            public void onNext(ResponseTemplate<CustReportRecordInfo> taskListResult) {
                if (seq != searchSeq) {
                    return;
                }
                showResults(taskListResult.getData().getRecords());
            }

        });

    }

    /**
     * Replaces the list with the results. When there are none, an empty view with a no-data tip is
     * set first, so the adapter shows it instead of rows.
     */
    private void showResults(List<MyReportInfo> results) {
        if (adapter != null) {
            if (results == null || results.size() == 0) {
                View vEmpty = getLayoutInflater().inflate(R.layout.layout_empty, null);
                ImageView iv = vEmpty.findViewById(R.id.iv_empty);
                iv.setImageResource(R.mipmap.img_nodata);
                TextView tvTip = vEmpty.findViewById(R.id.tv_empty_tip);
                tvTip.setText("暂无数据");
                adapter.setEmptyView(vEmpty);
            }
            adapter.setNewData(results);
        }
    }


}
