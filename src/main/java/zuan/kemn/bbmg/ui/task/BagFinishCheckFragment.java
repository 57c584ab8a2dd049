/*
 * Shows one finished submission of a crowd task and lets the user step to the previous or next
 * one. The host sets the submit id first. View setup then creates the image grid and text list and
 * sends a signed detail request on an IO thread. The response, handled on the main thread, updates
 * the neighbour ids, splits the check items into the two lists, and fills the count, user info and
 * empty state. Prev and next taps move currentSubId to a neighbour id and repeat the request.
 */
package zuan.kemn.bbmg.ui.task;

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
import app.info.task.BagTaskDetailInfo;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class BagFinishCheckFragment extends BaseFragment
{
    @BindView(R.id.tv_task_count) TextView tvCheckCount;
    @BindView(R.id.rcy_img) RecyclerView rcyImg;
    @BindView(R.id.rcy_text) RecyclerView rcyText;
    @BindView(R.id.tv_user_info) TextView tv_user_info;
    @BindView(R.id.ll_empty) View ll_empty;
    @BindView(R.id.iv_empty) ImageView iv_empty;
    @BindView(R.id.tv_empty_tip) TextView tvEmptyTip;
    /**
     * Set by the host before the fragment is added, and sent with every detail request.
     */
    String submitId;
    /**
     * subId sent with the request; when it is empty the parameter is left out.
     */
    String currentSubId;
    /**
     * Neighbour ids from the last response; the value "-1" means there is no neighbour in that
     * direction.
     */
    String preSubId;
    String nextSubId;
    BagSubImgAdapter imgAdapter;
    BagSubTextAdapter textAdapter;

    private void showTaskDetail(BagTaskDetailInfo data)
    {
        // A null payload leaves every view as it was, including the empty-state panel.
        if (data!=null)
        {
            preSubId =data.getPreSubId();
            nextSubId = data.getNextSubId();
            currentSubId = data.getNextSubId() +"";
            bindAdapters(data.getCheckPics());
            String user_info = data.getUserInfo();
            user_info = TextUtils.isEmpty(user_info)?"未填写":user_info;
            tv_user_info.setText(user_info);
            // The count is inserted into a string resource and rendered as HTML, so markup in the
            // resource styles it.
            tvCheckCount.setText(Html.fromHtml(getResources().getString(R.string.tv_task_check_count,String.valueOf(data.getCmpCount()))));
            // The empty panel depends only on checkPics, so items of types that neither list shows
            // still hide it.
            if (data.getCheckPics()==null || data.getCheckPics().size()==0) {
                ll_empty.setVisibility(View.VISIBLE);
                iv_empty.setImageResource(R.mipmap.ic_empty);
                tvEmptyTip.setText("暂无相关数据");
            }else {
                ll_empty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits items by dtype: 5 goes to the image grid, 6 to the text list, and any other value is
     * dropped. A null or empty input yields two empty lists, which still replace the old contents.
     */
    private void bindAdapters(List<TaskStepDetailsInfo> checkPics)
    {
        List<TaskStepDetailsInfo> imgList = new ArrayList<>();
        List<TaskStepDetailsInfo> textList = new ArrayList<>();
        if (checkPics!=null)
        {
            if (checkPics.size() > 0) {
                for (TaskStepDetailsInfo info :   checkPics) {
                    if( info.getDtype() == 5)
                    {
                        imgList.add(info);
                    } else if (info.getDtype() == 6){
                        textList.add(info);
                    }
                }
            }
        }
        // The adapters exist only after initAdapter; these checks keep an earlier call from
        // failing.
        if (imgAdapter!=null) {
            imgAdapter.setNewData(imgList);
        }
        if (textAdapter!=null) {
            textAdapter.setNewData(textList);
        }
    }

    private void loadTaskDetail() {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("status",2);
        // The first request, before any navigation, carries no subId.
        if (!TextUtils.isEmpty(currentSubId)) {
            signMap.put("subId",currentSubId);
        }
        signMap.put("submitId", submitId);
        showLoading();
        String nonce = AppUtils.buildRequestId();
        // The signature covers this map, the endpoint path and the nonce, so every parameter must
        // be in the map before this call; the same nonce and map are then sent with it.
        String sign   = AppUtils.signRequest(signMap, ApiPaths.taskBatchSubmitDetailPath, nonce);
        // The request runs on an IO thread and its callbacks run on the main thread, where the
        // views are updated.
        RetrofitClient.getService().taskBatchSubmitDetail(sign,nonce,signMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new NetworkObserver<ResponseTemplate<BagTaskDetailInfo>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable ex) {
                    dismiss();
                    showMessage(ex.message);
                }

                @Override
                public void onNext(ResponseTemplate<BagTaskDetailInfo> data) {
                    dismiss();
                    showTaskDetail(data.getData());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Adding the subscription to the fragment's disposables lets it be disposed
                    // with them; when there is no collection it is simply not tracked.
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

    private void initAdapter() {
        rcyImg.setLayoutManager(new GridLayoutManager(getActivity(),2));
        imgAdapter = new BagSubImgAdapter();
        rcyImg.setAdapter(imgAdapter);
        rcyText.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        textAdapter = new BagSubTextAdapter();
        rcyText.setAdapter(textAdapter);
    }

    public void setSubmitId(String submitId) {
        this.submitId =submitId;
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.fragment_bag_finish_check;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState)
    {
        initAdapter();
        loadTaskDetail();
    }

    /**
     * Example: with preSubId "-1", a prev tap only shows a message and sends nothing; with
     * preSubId "42", currentSubId becomes "42" and the detail is reloaded. Before any response
     * preSubId is null, which is not "-1", so currentSubId becomes null and the request omits
     * subId.
     */
    @OnClick({R.id.prev_tv,R.id.next_tv})
    public void onclick(View view)
    {
        boolean need = true;
        int id = view.getId();

        switch(id) {
            case  R.id.prev_tv :
                if ("-1".equals(preSubId)) {
                    showMessage("已是第一条数据");
                    need = false;
                } else {
                    currentSubId = preSubId;
                }
                break;
            case  R.id.next_tv :
                if ("-1".equals(nextSubId)) {
                    showMessage("已经是最后一条数据");
                    need = false;
                } else {
                    currentSubId = nextSubId;
                }
                break;
            default:
                need = false;
                break;
        }
        if (need) {
            loadTaskDetail();
        }

    }

}
