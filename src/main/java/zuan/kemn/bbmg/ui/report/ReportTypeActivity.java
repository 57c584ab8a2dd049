/*
 * Lets the user pick a report type from a list provided by the server and hands the choice back to
 * the screen that started it. On creation it sets up the list and calls loadTypes, which requests
 * the options and fills ReportTypeAdapter with them. Tapping a row returns its label and value
 * with RESULT_OK and closes the screen; the close button finishes without setting a result.
 */
package zuan.kemn.bbmg.ui.report;

import android.app.Activity;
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

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * 举报类型
 */

public class ReportTypeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcy_report_type)
    RecyclerView rcyReportType;


    /**
     * Created in initAllMembersView; the reply handler checks it for null before filling it.
     */
    ReportTypeAdapter adapter;


    @Override
    public int getContentViewId() {
        return R.layout.bottomsheet_report_type;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.back_black);
        tvTitle.setText("举报类型");
        rcyReportType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ReportTypeAdapter();
        rcyReportType.setAdapter(adapter);
        // getItem gives null for a position outside the data; then nothing is returned and the
        // screen stays open.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskTimeModel model = ReportTypeActivity.this.adapter.getItem(position);
                if (model != null) {
                    // The choice goes back as extras on the result intent, with the label under
                    // reportName and the value under reportId.
                    Intent intent = new Intent();
                    intent.putExtra("reportName", model.getLabel());
                    intent.putExtra("reportId", model.getValue());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        loadTypes();

    }

    public void loadTypes() {
        Map<String, Object> map = new HashMap<>();
        // The map, with its fixed id, is signed together with the selects path and a fresh nonce,
        // and both are sent with it.
        map.put("id", 203);

        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.sysSelectsPath, nonce);

        RetrofitClient.getService().getSysSelects(sign, nonce, map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (null != disposables) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failed load shows the error message and leaves the list as it was.
                showMessage(e.message);
            }


            @Override
            public void onNext(ResponseTemplateList<TaskTimeModel> taskListResult) {
                if (null != adapter) {
                    // Each reply replaces the whole list rather than appending to it.
                    adapter.setNewData(taskListResult.getData());
                }
            }

        });

    }

    /**
     * Finishing without setResult leaves the result as cancelled, so no type reaches the caller.
     */
    @OnClick(R.id.iv_close)
    public void onclick() {
        finish();
    }


}
