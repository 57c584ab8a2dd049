/*
 * Shows the appeal chat sessions of one user, identified by the sessionUserIdKey extra, and lets
 * the operator open one session or accept all of them at once. initAllMembersView sets up the
 * list, the title and the user id, then calls loadSessions. loadSessions runs the request on the
 * io scheduler and hands the result to the adapter on the main thread. acceptAll posts the same id
 * to the accept-all endpoint and reloads the list on success, and onResume reloads it on every
 * resume except the first.
 */
package zuan.kemn.bbmg.customer;

import app.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.SessionList;
import app.ui.message.MessageListAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 消息申诉列表
 *
 */
public class CutMessageAppealListActivity extends BaseActivity {
    private int mode = AppConstants.pageStart;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initAdapter; showSessions checks it for null, so a response that arrives before
     * setup is dropped.
     */
    MessageListAdapter adapter;
    /**
     * False until the first onResume, which follows the load in initAllMembersView; the flag keeps
     * that first resume from sending a duplicate request.
     */
    boolean loaded;

    @BindView(R.id.recy_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * User id read from the launching intent and sent as the id parameter of both requests; if the
     * extra is missing it stays null.
     */
    String sessionId;

    private void showSessions(List<SessionList> models) {
        if (adapter != null) {
            adapter.setNewData(models);
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MessageListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's unread count is zeroed locally and the list is redrawn before
                // the chat opens, so the badge clears without a server round trip.
                SessionList info = (SessionList) adapter.getItem(position);
                ((SessionList) adapter.getItem(position)).setUnRead(0);
                adapter.notifyDataSetChanged();
                Intent intent=new Intent(CutMessageAppealListActivity.this,CutAppealChatActivity.class);
                intent.putExtra("data",info);
                // The position is split into 1-based pages of 20 items plus an index within the
                // page: position 45 gives session_page 3 and session_position 5.
                intent.putExtra("session_page",position/20+1);
                intent.putExtra("session_position",position%20);
                intent.putExtra(AppConstants.sessionUserIdKey,sessionId);
                intent.putExtra("createTime",info.getCreateTime());
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_message_appeal_list;
    }

    /**
     * 一键受理
     */
    public void acceptAll() {
        // The loading indicator opened here is closed on every path, because error, network error
        // and success each call dismiss.
        showLoading();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", sessionId);
        String nonce = AppUtils.buildRequestId();
        // The signature covers the parameter map, the endpoint path and a fresh request id, and
        // that same nonce goes into the call alongside the signature.
        String sign = AppUtils.signRequest(paramMap,ApiPaths.imSessionCmpUserTsPath, nonce);
        RetrofitClient.getService().acceptAllSessions(sign, nonce,paramMap).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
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
            public void onNext(ResponseTemplate<Object> baseModel) {
                dismiss();
                // Success reloads the list so that sessions accepted on the server show their new
                // state.
                loadSessions();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to the activity's disposables container when that
                // container exists, alongside the activity's other requests.
                if(CutMessageAppealListActivity.this.disposables!=null){
                    CutMessageAppealListActivity.this.disposables.add(d);
                }
            }
        });
    }

    /**
     * 获取会话
     */
    public void loadSessions() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", sessionId);
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(paramMap,ApiPaths.imSessionGetUserTsListPath, nonce);
        RetrofitClient.getService().imSessionGetUserTsList(sign, nonce, paramMap).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<SessionList>>() {
            // Errors are swallowed here and the current list stays on screen; this request shows
            // no loading indicator.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplateList<SessionList> baseModel) {
                showSessions(baseModel.getData());

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if(CutMessageAppealListActivity.this.disposables!=null){
                    CutMessageAppealListActivity.this.disposables.add(d);
                }
            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        initAdapter();
        String title= getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);

        }else{
            tvTitle.setText("消息");

        }
        // The right header text becomes the accept-all control; a tap on its ll_right container
        // reaches acceptAll through onClick.
        tvRight.setText("一键受理");
        ivLeft.setImageResource(R.mipmap.zkbk_back);
        sessionId=getIntent().getStringExtra(AppConstants.sessionUserIdKey);
        loadSessions();
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                acceptAll();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload only on resumes after the first, since loadSessions in initAllMembersView already
        // covers the first one.
        if(loaded){
        loadSessions();}
        loaded=true;
    }
}
