/*
 * Shows one batch submission under review, one entry at a time. loadData posts status 1, the
 * submitId from the intent and an optional subId to taskBatchSubmitDetail, then bindDetail fills
 * the screen from the reply. It puts the image and text step lists into two adapters, and sets the
 * user info, the pending count and the empty view. The previous and next buttons copy preSubId or
 * nextSubId into currentSubId and call loadData again, and "-1" marks either end.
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.BagTaskDetailInfo;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc 审核中
 */
public class BagCheckActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvCheckCount;
    @BindView(R.id.rcy_img)
    RecyclerView rcyImg;
    @BindView(R.id.rcy_words)
    RecyclerView rcyText;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    BagSubImgAdapter imgAdapter;
    BagSubTextAdapter textAdapter;
    /**
     * Read once from the intent and sent with every request.
     */
    String submitId;
    /**
     * preSubId and nextSubId come from the latest reply; currentSubId is the subId the next
     * request sends, and it is null on the first load.
     */
    String preSubId;
    String nextSubId;
    String currentSubId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bag_check;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("审核中");
        submitId=getIntent().getStringExtra(AppConstants.submitIdKey);
        // Adapters are created before the first load, and setStepData skips either adapter while
        // it is null.
        initAdapter();
        loadData();
    }
    /**
     * A null reply leaves every view as it was.
     */
    private void bindDetail( BagTaskDetailInfo data){
        if(data!=null){
            preSubId=data.getPreSubId();
            nextSubId=data.getNextSubId();
            // Stored as a string, so a null next id becomes "null"; only a next id of "-1" stops
            // loadMore.
            currentSubId=data.getNextSubId()+"";
            List<TaskStepDetailsInfo> stepDetailsInfoList=data.getCheckPics();
            setStepData(stepDetailsInfoList);
            String userInfo=data.getUserInfo();
            if(TextUtils.isEmpty(userInfo)){
                userInfo="未填写";
            }
            tv_user_info.setText(userInfo);
            // submissions still waiting for review
            int count=data.getSubCount()-data.getCmpCount()-data.getFailCount();
            // Example: 10 submitted, 6 completed and 1 failed gives 3, which is put into the
            // bag_check_pending_count string and parsed as HTML, so markup in that resource is
            // rendered.
            tvCheckCount.setText(Html.fromHtml(getResources().getString(R.string.bag_check_pending_count,String.valueOf(count))));
            // setStepData has already cleared both lists, so the empty view just covers that blank
            // state.
            if(data.getCheckPics()==null||data.getCheckPics().size()==0){
                ll_empty.setVisibility(View.VISIBLE);
                iv_empty.setImageResource(R.mipmap.zkbk_notask);
                tvEmptyTip.setText("暂无相关数据");
            }else {
                ll_empty.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Items with dtype 5 go to the image grid and dtype 6 to the text list; other types are
     * dropped, and null or empty input clears both adapters.
     */
    private void setStepData( List<TaskStepDetailsInfo> taskStepDetails){
        List<TaskStepDetailsInfo>  imgDataList= new ArrayList<>();
        List<TaskStepDetailsInfo>  textDataList= new ArrayList<>();
        if(taskStepDetails!=null&&taskStepDetails.size()>0){
            for (TaskStepDetailsInfo detailsInfo:taskStepDetails) {
                if(detailsInfo.getDtype()==5){
                    imgDataList.add(detailsInfo);
                }else if(detailsInfo.getDtype()==6){
                    textDataList.add(detailsInfo);
                }
            }
        }
        if(imgAdapter!=null){
            // setNewData replaces the previous entry's items rather than appending.
            imgAdapter.setNewData(imgDataList);
        }
        if(textAdapter!=null){
            textAdapter.setNewData(textDataList);
        }

    }
    /**
     * The signature is computed from this same map and the path, so every parameter is put before
     * signRequest is called.
     */
    private void loadData(){
        Map<String, Object> data = new HashMap<>();
        data.put("status",1);
        // On the first load, or after currentSubId was set to null, subId is left out and the
        // server picks the entry from submitId alone.
        if(!TextUtils.isEmpty(currentSubId)){
            data.put("subId",currentSubId);
        }
        data.put("submitId",submitId);
        showLoading();
        // The same request id goes into the signature and into the call, so the two must match.
        String reqId = AppUtils.buildRequestId();
        String sig = AppUtils.signRequest(data, ApiPaths.taskBatchSubmitDetailPath,reqId);

        RetrofitClient
                .getService()
                .taskBatchSubmitDetail(
                        sig,reqId,
                        data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<BagTaskDetailInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Each outcome dismisses the loading dialog opened in loadData.
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        dismiss();
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<BagTaskDetailInfo> responseTemplate) {
                        dismiss();
                        bindDetail(responseTemplate.getData());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept with the activity's other disposables when that
                        // container exists.
                        CompositeDisposable disposables = BagCheckActivity.this.disposables;
                        if( disposables!=null){
                            disposables.add(d);
                        }
                    }
                });
    }
    @OnClick({R.id.ll_left, R.id.tv_loadMore, R.id.tv_pre})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_loadMore:
                // A null nextSubId is not "-1", so it passes; currentSubId then becomes null and
                // loadData omits subId.
                if("-1".equals(nextSubId)){
                    showMessage("已经是最后一条数据");
                    return;
                }
                currentSubId=nextSubId;
                loadData();
                break;
            case R.id.tv_pre:
                // Same rule as loadMore: only "-1" stops paging, and a null preSubId reloads
                // without subId.
                if("-1".equals(preSubId)){
                    showMessage("已是第一条数据");
                    return;
                }
                currentSubId=preSubId;
                loadData();
                break;
        }
    }

    private void initAdapter(){
        // Images show two per row, and text steps show in a vertical list.
        rcyImg.setLayoutManager(new GridLayoutManager(this,2));
        imgAdapter=new BagSubImgAdapter();
        rcyImg.setAdapter(imgAdapter);

        rcyText.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        textAdapter=new BagSubTextAdapter();
        rcyText.setAdapter(textAdapter);
    }


}
