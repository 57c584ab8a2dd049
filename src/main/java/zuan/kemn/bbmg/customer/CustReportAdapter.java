/*
 * Draws each report entry as a list row and runs the steps for handling an open report. convert
 * fills text, avatar and an optional picture grid parsed from JSON, and for a report with status 0
 * shows the action bar, tagging each button with the row position. onClick reads that tag back to
 * find the item. The two handling buttons call loadTaskTimes with code 210 or 211; its option list
 * feeds a picker dialog and then a confirm dialog, and the confirmed text goes to
 * submitHandleResult, which removes the row on success. Other buttons open chat, task detail or
 * the reporter's own reports.
 */
package zuan.kemn.bbmg.customer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import com.google.gson.Gson;

import dialog.HandleReportDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.MyReportInfo;
import app.info.SessionList;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import app.ui.message.ChatActivity;
import app.ui.promotion.NineGridAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.CommonWordDialog;

/**
 * One listener, this adapter, serves every button in every row; the view id picks the action and
 * the Integer tag picks the item.
 */
public class CustReportAdapter extends BaseQuickAdapter<MyReportInfo, BaseViewHolder> implements View.OnClickListener {

    public CustReportAdapter() {
        super(R.layout.item_found_report);
    }


    // the picture list arrives as a JSON array of urls
    private List<ImageInfo> parseImageList(String images) {
        List<ImageInfo> imageInfoList = new ArrayList<>();
        List<String> result = null;
        if (!TextUtils.isEmpty(images)) {
            // Text that is not a JSON array of strings makes Gson throw, and nothing here catches
            // it.
            result = new Gson().fromJson(images, new TypeToken<ArrayList<String>>() {
            }.getType());
        }

        if (null != result && result.size() > 0) {
            // Each URL serves as both thumbnail and full image, so a two-URL array yields two
            // entries.
            for (String img : result) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(img);
                imageInfo.setBigImageUrl(img);
                imageInfoList.add(imageInfo);
            }
        }
        return imageInfoList;
    }

    @Override
    protected void convert(BaseViewHolder help, MyReportInfo item) {

        help.setText(R.id.tv_content, item.getAlias())
                .setText(R.id.tv_time, "举报时间：" + TimeUtils.formatTimestamp(item.getReportTime(), TimeUtils.minutePattern))
                .setText(R.id.tv_index_no, item.getTypeName())
                .setText(R.id.tv_report_reason, item.getReason())
                .setText(R.id.tv_time_item, "举报者：" + item.getApplyNo());

        // Joins the user number and task number, with a separator only when both are present: user
        // U1 and task T9 give the ID label with U1, then " / ", then the task label with T9;
        // neither gives empty text.
        StringBuilder id = new StringBuilder();
        if (!TextUtils.isEmpty(item.getUserNo())) {
            id.append("ID：" + item.getUserNo());
        }

        if (!TextUtils.isEmpty(item.getTaskNo())) {
            if (!TextUtils.isEmpty(item.getUserNo())) {
                id.append(" / ");
            }
            id.append("任务编号：" + item.getTaskNo());
        }
        help.setText(R.id.tv_user_id, id.toString());

        // Both branches set the text, so a recycled row never shows a previous report's result.
        if (!TextUtils.isEmpty(item.getDoneResult())) {
            help.setText(R.id.tv_report_result_item, item.getDoneResult())
                    .setGone(R.id.ll_result, true);
        } else {
            help.setText(R.id.tv_report_result_item, "")
                    .setGone(R.id.ll_result, false);
        }

        AppUtils.loadImage(mContext, item.getIco(), help.getView(R.id.iv_avatar));

        String picList = item.getPicList();
        List<ImageInfo> list = null;
        if (!TextUtils.isEmpty(picList)) {
            list = parseImageList(picList);
            // The grid shows only when parsing gives at least one image; an empty array hides it
            // just as an empty string does.
            if (null != list && list.size() > 0) {
                help.setGone(R.id.nine_grid_view, true);
                NineGridAdapter mNineGridAdapter = new NineGridAdapter(mContext, list);
                ((NineGridView) help.getView(R.id.nine_grid_view)).setAdapter(mNineGridAdapter);
            }
            else {
                help.setGone(R.id.nine_grid_view, false);
            }
        } else {
            help.setGone(R.id.nine_grid_view, false);
        }

        // Captured at bind time; the tags rely on this value.
        int position = help.getAdapterPosition();
        // status 0: the report is still open and can be handled
        if (item.getStatus() == 0) {
            help.setGone(R.id.ll_handle, true);


            // Listeners and tags are set only for open reports; a closed row clears the
            // reporter label's listener, which a recycled row would otherwise keep.
            help.getView(R.id.tv_appeal).setOnClickListener(this);
            // onClick passes this tag to getItem, so it must match the item's index in the data
            // list.
            help.getView(R.id.tv_appeal).setTag(position);
            help.getView(R.id.tv_handle).setOnClickListener(this);
            help.getView(R.id.tv_handle).setTag(position);
            help.getView(R.id.tv_back).setOnClickListener(this);
            help.getView(R.id.tv_back).setTag(position);
            help.getView(R.id.tv_message).setOnClickListener(this);
            help.getView(R.id.tv_message).setTag(position);
            help.getView(R.id.tv_time_item).setOnClickListener(this);
            help.getView(R.id.tv_time_item).setTag(position);

            // The task detail button appears only with a task id, and the chat button only with a
            // session id.
            if (!TextUtils.isEmpty(item.getTaskId())) {
                help.setGone(R.id.tv_message, true);
            } else {
                help.setGone(R.id.tv_message, false);
            }

            if (!TextUtils.isEmpty(item.getSessionId())) {
                help.setGone(R.id.tv_back, true);
            } else {
                help.setGone(R.id.tv_back, false);
            }

        } else {
            help.setGone(R.id.ll_handle, false);
            // The action buttons keep any earlier listeners but sit inside the hidden bar.
            help.getView(R.id.tv_time_item).setOnClickListener(null);
        }
    }


    /**
     * Posts the outcome for one report. On success the row of the item at position (where that
     * item is by then) is removed; on error the message is toasted.
     */
    public void submitHandleResult(String doneResult, int status, String reportId, int position) {
        // The item itself, not its index, is kept so that the response can find it again after
        // other rows move.
        MyReportInfo item = getItem(position);

        Map<String, Object> params = new HashMap<>();
        params.put("doneResult", doneResult);
        // Status is 2 or 1, as chosen in showHandleDialog.
        params.put("status", status);
        params.put("id", reportId);

        String nonceStr = AppUtils.buildRequestId();
        String apisign = AppUtils.signRequest(params, ApiPaths.imReportDoWithResultPath,
                nonceStr);
        RetrofitClient.getService().handleReport(apisign, nonceStr, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
            @Override
            public void onNext(ResponseTemplate<Object> info) {
                // indexOf gives -1 when the item has left the list, and removeItemAt then skips.
                removeItemAt(getData().indexOf(item));
            }


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                AppUtils.showToast(e.message);
            }


            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }
        });
    }

    /**
     * Called only from the success path of submitHandleResult.
     */
    private void removeItemAt(int position) {
        // Skips the removal if the item is no longer listed (-1) or the list has shrunk to
        // position or below.
        if (position >= 0 && position < getItemCount()) {
            remove(position);
        }
    }


    /**
     * Sends code as the id parameter and, on success, opens the option picker with the returned
     * list; code, reportId and position ride along unchanged to the confirm step.
     */
    public void loadTaskTimes(int code, final String reportId, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", code);

        String nonceStr = AppUtils.buildRequestId();
        String apisign = AppUtils.signRequest(params, ApiPaths.sysSelectsPath,
                nonceStr);
        RetrofitClient.getService().getSysSelects(apisign, nonceStr, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(ResponseTemplateList<TaskTimeModel> info) {

                showReasonDialog(info.getData(), code, reportId, position);
            }


            // On failure no dialog opens and nothing is shown.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }


            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }
        });
    }


    private void showReasonDialog(List<TaskTimeModel> data, final int code, final String reportId, final int position) {
        // The picked word becomes the message of the confirm dialog.
        CommonWordDialog commonWordDialog = new CommonWordDialog(mContext, "", data, new CommonWordDialog.WordSelectListener() {
            @Override
            public void onWordSelect(String word) {
                showHandleDialog(reportId, position, code, word);
            }
        });
        commonWordDialog.show();
    }


    private void showHandleDialog(String reportId, final int position, int code, String word) {
        // Final copies let the anonymous listener read the arguments.
        final String str = reportId;
        final int pos = position;
        final int tempCode = code;

        // code 210 rejects the report (status 2), any other code handles it (status 1)
        final HandleReportDialog dialog = new HandleReportDialog(mContext, reportId, position, new HandleReportDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                // Code 210, sent from tv_handle, gives status 2; code 211, sent from tv_appeal,
                // gives status 1.
                int status = tempCode == 210 ? 2 : 1;
                submitHandleResult(content, status, str, pos);
            }
        });
        // The title follows the same code test, and the picked word is shown as the message.
        dialog.setTitle(tempCode == 210 ? "驳回举报" : "处理举报")
                .setMessage(word)
                .show();
    }


    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only views tagged with an Integer position in convert act here; anything else is
        // ignored.
        if (tag instanceof Integer) {
            int position = (int) tag;
            MyReportInfo item = getItem(position);
            // Stops when the tagged position no longer has an item.
            if (null == item) {
                return;
            }

            switch (v.getId()) {
                case R.id.tv_handle:
                    loadTaskTimes(210, item.getId(), position);
                    break;

                case R.id.tv_back:
                    // Opens the chat screen with a SessionList that carries only the session id.
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    SessionList sessionList = new SessionList();
                    sessionList.setId(item.getSessionId());
                    intent.putExtra("data", sessionList);
                    mContext.startActivity(intent);
                    break;

                case R.id.tv_appeal:
                    loadTaskTimes(211, item.getId(), position);
                    break;

                case R.id.tv_message:
                    Intent intentDetail = new Intent(mContext, NewTaskDetailActivity.class);
                    intentDetail.putExtra(AppConstants.taskIdKey, item.getTaskId());
                    mContext.startActivity(intentDetail);
                    break;

                case R.id.tv_time_item:
                    // The reporter label opens that reporter's report list only when an apply id
                    // exists, flagged as viewing reports.
                    if (!TextUtils.isEmpty(item.getApplyId())) {
                        Intent intentReport = new Intent(mContext, CustomerUserReportListActivity.class);
                        intentReport.putExtra("isLookReport", true);
                        intentReport.putExtra(AppConstants.sessionUserIdKey, item.getApplyId());
                        mContext.startActivity(intentReport);
                    }
                    break;
            }
        }
    }
}
