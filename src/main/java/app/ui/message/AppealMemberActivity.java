/*
 * Shows the members of one chat session as a list: the session id comes from the launching intent,
 * loadMembers fetches the members with a signed request, and the adapter built in initAdapter
 * renders each one with avatar, name, id line and role label. initAllMembersView starts the
 * request before creating the adapter; this works because the result is delivered on the main
 * thread, which cannot run it until setup returns. Tapping a member's avatar opens the store
 * screen for that member, except for user type 3.
 */
package app.ui.message;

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
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import zuan.kemn.bbmg.ui.me.MyStoreActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;

/**
 * 申诉人员详情
 */
public class AppealMemberActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_appeal_member;
    }
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Created in initAdapter and filled by the onNext of loadMembers; the child-click listener
     * reads items back from it by position.
     */
    BaseQuickAdapter<AppealMemberInfo, BaseViewHolder> adapter;
    /**
     * Taken from the "sessionId" intent extra and sent unchanged as the only request parameter; it
     * is null when the extra is absent.
     */
    private String sessionId;

    /**
     * Wired by the generated binding to the back view through a debouncing listener.
     */
    @OnClick(R.id.back)
    public void OnClick() {
        finish();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1090);
        ivLeft.setImageResource(R.mipmap.ic_back_black);
        tvTitle.setText("成员列表");
        // Read before loadMembers because the request map is built from it.
        sessionId = getIntent().getStringExtra("sessionId");
        loadMembers();
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BaseQuickAdapter<AppealMemberInfo, BaseViewHolder>(R.layout.item_appeal_member) {
            @Override
            protected void convert(BaseViewHolder helper, AppealMemberInfo item) {
                // Registering iv_head as a child click is what makes the item child listener below
                // fire; taps elsewhere on the row do nothing.
                helper.setText(R.id.tv_username, item.getAlias())
                        .addOnClickListener(R.id.iv_head);
                ImageLoadUtil.loadImageWithHolder(mContext, item.getIco(), helper.getView(R.id.iv_head));
                // Type 3 rows show the platform customer-service string followed by a fixed suffix
                // instead of an id; every other type shows "ID:" plus getUserId(), e.g. "ID:1024".
                helper.setText(R.id.tv_id, item.getUserType() == 3 ? getResources().getString(R.string.platform_customer_str) + "平台官方客服" : ("ID:" + item.getUserId()));
                // Role label by user type: 1, 2 and 3 each map to a fixed label, and any other
                // value leaves the label empty.
                helper.setText(R.id.tv_type, item.getUserType() == 1 ? "接单人" : item.getUserType() == 2 ? "悬赏主" : item.getUserType() == 3 ? "客服" : "");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //客服不跳转店铺
                if (AppealMemberActivity.this.adapter.getItem(position).getUserType() == 3) {
                    return;
                }
                // Navigation happens only when the login check returns true.
                if (AppUtils.checkLoginOrRedirect(AppealMemberActivity.this)) {
                    Intent intent = new Intent(AppealMemberActivity.this, MyStoreActivity.class);
                    intent.putExtra(AppConstants.userNameKey, AppealMemberActivity.this.adapter.getItem(position).getAlias());
                    // The store screen receives getId(), a different field from the getUserId()
                    // shown on the row.
                    intent.putExtra(AppConstants.sessionUserIdKey, AppealMemberActivity.this.adapter.getItem(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取仲裁中的成员
     */
    public void loadMembers() {
        // The same map is both the request body and the input to the signature, so it must be
        // complete before signRequest runs.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionId);
        showLoading();
        // A fresh request id per call is signed together with the map and the API path, and the
        // request sends both the id and the signature.
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.imSessionUserListPath, requestId);
        // Work is subscribed on the io scheduler and results observed on the main thread, so the
        // callbacks below can touch views and the adapter.
        RetrofitClient.getService().imSessionUserList(sign, requestId, map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<AppealMemberInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Every outcome, whether error, network failure or data, dismisses the
                        // loading shown before the request.
                        AppealMemberActivity.this.dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        // Unlike onError, this keeps the base observer's handling before
                        // dismissing.
                        super.onNetWorkError();
                        AppealMemberActivity.this.dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<AppealMemberInfo> response) {
                        AppealMemberActivity.this.dismiss();
                        // A null response leaves the list as it was; otherwise the returned data
                        // replaces the whole list.
                        if (response != null) {
                            adapter.setNewData(response.getData());
                        }
                    }
                });
    }
}
