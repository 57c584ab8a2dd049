/*
 * Shows one rejected submission at a time and lets the user page to neighbouring submissions,
 * appeal, resubmit or chat with the publisher. initAllMembersView builds three lists: submitted
 * pictures, submitted text and reject pictures. loadDetail then requests the record for submitId,
 * adding subId once the user has paged. bindDetail fills the views from the response and keeps
 * preSubId, nextSubId and childId, which the navigation, chat and resubmit actions read. setArgs
 * must run before the views are initialised, because initAdapter reads status and loadDetail reads
 * submitId at that point.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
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
import zuan.kemn.bbmg.base.BaseFragment;
import app.info.SessionList;
import app.info.task.BagTaskDetailInfo;
import app.info.task.TaskStepDetailsInfo;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class BagRejectCheckFragment extends BaseFragment {

    @BindView(R.id.tv_check_count)
    TextView tvCheckCount;

    @BindView(R.id.rcy_img)
    RecyclerView rcyImg;
    @BindView(R.id.rcy_text)
    RecyclerView rcyText;
    @BindView(R.id.rcy_reject)
    RecyclerView rcyReject;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.btn_to_contact)
    TextView btnToContact;
    @BindView(R.id.btn_appeal)
    TextView btnAppeal;
    @BindView(R.id.btn_to_commit)
    TextView btnToCommit;

    RejectPicsAdapter rejectPicsAdapter;
    BagSubImgAdapter picAdapter;
    BagSubTextAdapter textAdapter;

    String submitId;
    int status;
    String taskId;
    /**
     * Id of the record on screen, taken from the response. It is sent as subId for chats and as
     * submitId for resubmission.
     */
    String childId;

    /**
     * 前一条  -1 表示第一条数据
     */
    String preSubId;
    /**
     * Null until the user pages. Once set, loadDetail sends it as subId so the server returns that
     * record instead of the default one.
     */
    String currentSubId;
    /**
     * 后一条   -1表示最后一条数据
     */
    String nextSubId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_reject_check;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        initAdapter();
        loadDetail();
    }

    /**
     * The first argument goes to submitId and the second to taskId. Callers pass their own taskId
     * and submitId in that order, so here submitId ends up holding the submitIdKey extra and
     * taskId the taskIdKey extra.
     */
    public void setArgs(String taskId, String submitId, int status) {
        this.submitId = taskId;
        this.taskId = submitId;
        this.status = status;
    }

    /**
     * A null detail leaves every view as it was.
     */
    private void bindDetail(BagTaskDetailInfo detail) {
        if (detail != null) {
            preSubId = detail.getPreSubId();
            nextSubId = detail.getNextSubId();
            childId = detail.getChildId();
            // Fills the picture and text lists before the empty-state check below, which looks at
            // the same list.
            setStepAdapterData(detail.getCheckPics());

            String userInfo = detail.getUserInfo();
            // Null or empty user info is shown as text meaning "Not filled in".
            if (TextUtils.isEmpty(userInfo)) {
                userInfo = "未填写";
            }

            tv_user_info.setText(userInfo);
            // The fail count is inserted into the bag_check_count resource and rendered as HTML,
            // so that resource can carry markup.
            tvCheckCount.setText(Html.fromHtml(getResources().getString(R.string.bag_check_count, String.valueOf(detail.getFailCount()))));

            // With no check pictures, the empty view shows a hint meaning "No related data";
            // otherwise the empty view is hidden and the contact button shown. Nothing here hides
            // the contact button again, so it stays visible after paging to an empty record.
            if (detail.getCheckPics() == null || detail.getCheckPics().size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                iv_empty.setImageResource(R.mipmap.no_data);
                tvEmptyTip.setText("暂无相关数据");
            } else {
                ll_empty.setVisibility(View.GONE);
                btnToContact.setVisibility(View.VISIBLE);
            }
            tvRejectReason.setText(detail.getExamineText());

            // subPics is a JSON array of strings, for example ["a.jpg","b.jpg"]. When it is empty,
            // the reject list is cleared.
            if (!TextUtils.isEmpty(detail.getSubPics())) {
                // A malformed string makes Gson throw JsonSyntaxException from inside onNext.
                Gson parser = new Gson();
                List<String> rejectList = (List<String>) parser.fromJson(detail.getSubPics(), new TypeToken<List<String>>() {
                }.getType());
                rejectPicsAdapter.setNewData(rejectList);
            } else {
                rejectPicsAdapter.setNewData(null);
            }
        }
    }

    /**
     * Keeps only steps with dtype 5, which go to the picture list, and dtype 6, which go to the
     * text list; any other dtype is dropped. For example, dtypes [5, 6, 5, 3] give two picture
     * items and one text item. A null or empty input yields two empty lists, which still replace
     * what the adapters showed before.
     */
    private void setStepAdapterData(List<TaskStepDetailsInfo> stepList) {
        List<TaskStepDetailsInfo> picStepList = new ArrayList<>();
        List<TaskStepDetailsInfo> textStepList = new ArrayList<>();

        if (stepList != null && stepList.size() > 0) {
            for (TaskStepDetailsInfo detail : stepList) {
                if (detail.getDtype() == 5) {
                    picStepList.add(detail);
                } else if (detail.getDtype() == 6) {
                    textStepList.add(detail);
                }
            }
        }
        // The null checks allow a call before initAdapter has created the adapters.
        if (picAdapter != null) {
            picAdapter.setNewData(picStepList);
        }
        if (textAdapter != null) {
            textAdapter.setNewData(textStepList);
        }
    }

    /**
     * Builds the parameters, signs them with the URL and a fresh request id, and binds the result
     * on the main thread.
     */
    private void loadDetail() {
        String url = ApiPaths.taskBatchSubmitDetailPath;
        Map<String, Object> params = new HashMap<>();
        // Always sent as 3, whatever the status field holds.
        params.put("status", 3);
        // On the first load currentSubId is null, so subId is left out.
        if (!TextUtils.isEmpty(currentSubId)) {
            params.put("subId", currentSubId);
        }
        params.put("submitId", submitId);

        showLoading();

        String requestId = AppUtils.buildRequestId();
        // The signature is built from params here, so every parameter must already be in the map.
        String sign = AppUtils.signRequest(params, url, requestId);

        // The request runs on the io scheduler and results arrive on the main thread, where the
        // views are updated.
        RetrofitClient.getService().taskBatchSubmitDetail(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<BagTaskDetailInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable tr) {
                        // Both outcomes dismiss the loading indicator started before the request.
                        dismiss();
                        showMessage(tr.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate<BagTaskDetailInfo> model) {
                        dismiss();
                        // A null data payload reaches bindDetail, which then changes nothing.
                        bindDetail(model.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept in disposables only when that container is
                        // non-null.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * Pictures and reject pictures use two-column grids; text steps use a vertical list.
     */
    private void initAdapter() {
        rcyImg.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        picAdapter = new BagSubImgAdapter();
        rcyImg.setAdapter(picAdapter);

        rcyText.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        textAdapter = new BagSubTextAdapter();
        rcyText.setAdapter(textAdapter);

        rcyReject.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rejectPicsAdapter = new RejectPicsAdapter(null);
        rcyReject.setAdapter(rejectPicsAdapter);

        // When status is 8, the appeal and resubmit buttons are hidden. This reads the value from
        // setArgs, so setArgs must come first.
        if (status == 8) {
            btnAppeal.setVisibility(View.GONE);
            btnToCommit.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_last, R.id.btn_to_commit, R.id.btn_to_contact, R.id.btn_appeal, R.id.btn_to_next})
    public void onclick(View view) {
        // Previous and next reuse loadDetail with currentSubId; a "-1" neighbour marks either end
        // and shows an "already the first/last record" message instead. Before the first response
        // both neighbours are null, so a tap just reloads the default record.
        switch (view.getId()) {
            case R.id.btn_last:
                if ("-1".equals(preSubId)) {
                    showMessage("已是第一条数据");
                    return;
                }
                currentSubId = preSubId;
                loadDetail();
                break;
            case R.id.btn_to_next:
                if ("-1".equals(nextSubId)) {
                    showMessage("已是最后一条数据");
                    return;
                }
                currentSubId = nextSubId;
                loadDetail();
                break;
            case R.id.btn_appeal:
                // Appeal first asks for confirmation, warning that the reasons must be sent right
                // away or the appeal lapses. On confirm it opens a chat of session type 1 tied to
                // childId and taskId, titled with the user number when one is known.
                MessageDialog messageDialog = new MessageDialog(getActivity(),
                        new MessageDialog.ConfirmListener2() {
                            @Override
                            public void confirmListener() {
                                SessionList list = new SessionList();
                                list.setSessionType(1);
                                list.setSubId(childId);
                                list.setTaskId(taskId);

                                String userNo = AppUtils.getUserNo();
                                if (!TextUtils.isEmpty(userNo)) {
                                    list.setSessionTitle("[" + userNo + "]-" + "申诉");
                                }

                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtra("data", list);
                                startActivity(intent);
                            }
                        });
                messageDialog.setDetailTextRes(R.string.bag_check_detail)
                        .setTitleTextPlain("发起申诉后请立即发送申诉理由，超时未发送申诉理由取消申诉资格，去申诉吗？")
                        .setCancelTextRes(R.string.cancel)
                        .setConfirmText("去申诉").show();
                break;
            case R.id.btn_to_commit:
                // Opens RestartUploadActivity with childId under the "submitId" key, and does
                // nothing until a record with a child id has loaded.
                if (!TextUtils.isEmpty(childId)) {
                    Intent intent = new Intent(getActivity(), RestartUploadActivity.class);
                    intent.putExtra("submitId", childId);
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_contact:
                //和发布人联系
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                SessionList list = new SessionList();
                list.setSessionType(ChatActivity.SESSION_TYPE_PUBLISHER);
                list.setTaskId(taskId);
                list.setSubId(childId);
                intent.putExtra("data", list);
                startActivity(intent);
                break;
        }
    }

}
