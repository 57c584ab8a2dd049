/*
 * Bottom-anchored, full-width dialog that lets the user pick one complaint reason from a list and
 * send it as a message. onCreate sets the layout, binds views and builds the list and adapter,
 * then calls loadComplaintItems to fetch the options into the adapter on the main thread. Tapping
 * a row records its position as the adapter's selection. The confirm button reads the selected
 * item's label and passes it to sendComplaint together with the sub id, the task id and the
 * current user id; the dialog dismisses itself once the send succeeds. initRecycler must run
 * before loadComplaintItems, because the load callback and confirm both use the adapter.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.ui.task.ComplaintAdapter;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 投诉用户
 */

public class ComplainUserDialog extends Dialog {

    /**
     * Bound views are filled in by ComplainUserDialog_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are null before that.
     */
    @BindView(R.id.recy_complaint)
    RecyclerView recy_complaint;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * Kept for building the LinearLayoutManager in initRecycler.
     */
    private Context context;
    /**
     * subId and taskId come from the constructor and are copied unchanged into every complaint
     * message sent by onConfirmClick.
     */
    private String subId;
    String taskId;

    /**
     * Created in initRecycler, so it stays null until onCreate has run; the load callback checks
     * for that.
     */
    private ComplaintAdapter adapter;

    /**
     * The BottomDialog style is passed as the theme; width and gravity are applied later, in
     * onCreate, once the window has content.
     */
    public ComplainUserDialog(@NonNull Context context, String subId, String taskId) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.subId = subId;
        this.taskId = taskId;
    }

    private void initRecycler() {
        recy_complaint.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ComplaintAdapter();
        recy_complaint.setAdapter(adapter);

        // The selection lives only in the adapter, and onConfirmClick reads it back through
        // getSelectedPosition.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComplainUserDialog.this.adapter.setSelectedPosition(position);
                // A full refresh redraws every row, so the previously selected row and the newly
                // selected row both update.
                ComplainUserDialog.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_complain_user);

        Window window = getWindow();
        // Gravity.BOTTOM pins the dialog to the bottom edge, and the width is set to the full
        // display width in pixels.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
        // Binding has to come before initRecycler, which dereferences recy_complaint.
        ButterKnife.bind(this);
        initRecycler();
        loadComplaintItems();
        tvCancel.setOnClickListener(v -> onCancelClick(v));
        tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * The fixed parameter id 170 is sent. The request id and signature are computed from the final
     * params map, so any parameter added later must go in before signRequest is called.
     */
    public void loadComplaintItems() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", 170);

        String valid = AppUtils.buildRequestId();
        String sgin = AppUtils.signRequest(params, ApiPaths.sysSelectsPath, valid);


        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // the callbacks where the adapter may be touched.
        RetrofitClient.getService()
                .getSysSelects(sgin, valid, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {


                    // Server errors are ignored here, so the list simply stays as it was.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplateList<TaskTimeModel> rspTemplate) {
                        // loadComplaintItems is public; if it runs before onCreate, the adapter is
                        // null and the response is dropped instead of crashing.
                        if (adapter != null) {
                            adapter.setNewData(rspTemplate.getData());
                        }
                    }
                });
    }


    /**
     * Signs the caller's params for the send-message path and posts them. Errors are shown as a
     * toast, and success shows a toast and closes the dialog.
     */
    public void sendComplaint(Map<String, Object> params) {
        String valid = AppUtils.buildRequestId();
        String sgin = AppUtils.signRequest(params, ApiPaths.imSendVMsgPath, valid);


        RetrofitClient.getService()
                .sendMessage(sgin, valid, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ResultSentMsgInfo>>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        AppUtils.showToast(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplate<ResultSentMsgInfo> msgInfoResponseTemplate) {
                        AppUtils.showToast("投诉成功");
                        dismiss();
                    }
                });
    }

    private void onConfirmClick(View v) {
        // BaseQuickAdapter.getItem returns null for a position outside the list, so a missing
        // selection makes the click do nothing.
        TaskTimeModel item = adapter.getItem(adapter.getSelectedPosition());
        if (item == null) {
            return;
        }
        String complaint = item.getLabel();
        // A null or empty label also skips the send, which leaves the dialog open.
        if (!TextUtils.isEmpty(complaint)) {
            Map<String, Object> params = new HashMap<>();
            // msgType and sessionType are fixed values; content carries the chosen label.
            params.put("msgType", 1);
            params.put("content", complaint);
            params.put("subId", subId);
            params.put("senderId", AppUtils.getUserId());
            params.put("sessionType", 3);
            params.put("taskId", taskId);
            sendComplaint(params);
        }
    }

    /**
     * Closes the dialog without sending anything.
     */
    private void onCancelClick(View v) {
        dismiss();
    }
}
