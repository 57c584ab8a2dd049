/*
 * Shows a paged list of chat sessions fetched from the server, with optional tabs that switch a
 * status filter, and opens a chat when a row is tapped. initAllMembersView sets the title and
 * session type from the intent, builds the adapter and tabs, then loads. loadData sends page, page
 * size, status and, when given, session type; the result goes to displaySessionList, which fills
 * the adapter and may add the total to the current tab's title. The status field is shared by the
 * tab listener, loadData and the chat intent, and the list reloads on every resume after the
 * first.
 */
package zuan.kemn.bbmg.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter2.SessionPresenter;
import app.view.SessionView;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import tabentity.TabEntityImpl;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.SessionInfo;
import app.info.SessionList;
import app.ui.message.ChatActivity;
import app.ui.message.MessageListAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class BlackOrFrozenMessageActivity extends BaseMVPActivity<SessionView, SessionPresenter> implements SessionView {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    CommonTabLayout commonTabLayout;

    int sessionType;

    /**
     * False until the first onResume, so the load already done in initAllMembersView is not
     * repeated.
     */
    boolean resumed;
    int currentTab;
    private int page = AppConstants.pageStart;
    /**
     * Read once when the activity object is created; tabs are set up only when it is true.
     */
    boolean tabEnabled = AppUtils.isCustomer();
    MessageListAdapter adapter;
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    private String[] tabTitles = new String[]{
            "未处理",
            "挂起"
    };

    @OnClick(R.id.llLeft)
    public void onClick(View view) {

        finish();
    }


    @Override
    public int getContentViewId() {
        return R.layout.black_or_frozen_message_activity;
    }

    @NonNull
    @Override
    public SessionPresenter createPresenter() {
        return new SessionPresenter(this);
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        // A missing or empty title extra falls back to a default title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("消息");
        }
        ivLeft.setImageResource(R.drawable.bg_back_white);
        // -1 means no session type was passed; loadData then leaves it out of the request.
        sessionType = getIntent().getIntExtra("sessionType", -1);


        initAdapter();
        initTab();
        loadData();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MessageListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionList data = (SessionList) adapter.getItem(position);

                ((SessionList) adapter.getItem(position)).setUnRead(0);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(BlackOrFrozenMessageActivity.this, ChatActivity.class);
                intent.putExtra("data", data);
                // Page and offset assume 20 rows per page, with pages counted from 1: position 45
                // gives page 3, offset 5.
                intent.putExtra("session_page", (position / 20) + 1);
                intent.putExtra("session_position", position % 20);
                // The current status filter, 0 or 5 once a tab has set it, goes along with the
                // session.
                intent.putExtra("frozenStatus", status);
                startActivity(intent);

            }
        });
    }

    private void initTab() {
        // Without tab support nothing is set up here, so status stays 0.
        if (tabEnabled) {
            commonTabLayout.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // Cleared first so a repeat call does not add the tabs twice.
        tabs.clear();

        for (int i = 0; i < tabTitles.length; i++) {
            tabs.add(new TabEntityImpl(tabTitles[i]));
        }


        commonTabLayout.setTabData(tabs);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                // Switching tabs restarts from the first page; tab 0 sets status 0 and tab 1 sets
                // status 5.
                page = AppConstants.pageStart;
                if (position == 0) {
                    status = 0;
                } else if (position == 1) {
                    status = 5;
                }
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        if (resumed) {
            //再次显示时直接调用接口刷新数据
            loadData();
        }

        resumed = true;
    }

    /**
     * Status filter sent with every load; 0 is the same value tab 0 sets.
     */
    int status = 0;

    private void loadData() {
        // onNext and both error callbacks each dismiss the indicator shown here.
        showLoading();

        //默认接口签名加密
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", AppConstants.pageSize);
        if (sessionType != -1) {
            params.put("sessionType", sessionType);
        }
        params.put("status", status);
        String nonceHeader = AppUtils.buildRequestId();
        String signHeader = AppUtils.signRequest(params, ApiPaths.imSessionBlackListPath, nonceHeader);
        RetrofitClient.getService().imSessionBlackList(signHeader, nonceHeader, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<SessionInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (disposables != null) disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ResponseTemplate<SessionInfo> responseTemplate) {
                BlackOrFrozenMessageActivity.this.dismiss();
                // The total from the response is the figure that may appear in the tab title.
                displaySessionList(responseTemplate.getData().getRecords(), responseTemplate.getData().getTotal());
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                BlackOrFrozenMessageActivity.this.dismiss();
            }

            @Override
            public void onError(@NonNull ExceptionHandle.ResponeThrowable e) {
                BlackOrFrozenMessageActivity.this.dismiss();
            }
        });

    }

    @Override
    public void onSessionsCleared() {

    }

    @Override
    public void displaySessionList(List<SessionList> sessionModelList, int total) {
        adapter.setNewData(sessionModelList);
        updateTabTitle(total);
    }

    private void updateTabTitle(int count) {
        // The count is added only for sessionType 1 with tabs enabled: a total of 7 turns the
        // current tab's title into title(7), and 0 restores the plain title.
        if (sessionType == 1 && tabEnabled && commonTabLayout != null) {
            TextView t = commonTabLayout.getTitleView(commonTabLayout.getCurrentTab());
            if (t != null) {
                t.setText(count > 0 ? tabTitles[commonTabLayout.getCurrentTab()] + "(" + count + ")" : tabTitles[commonTabLayout.getCurrentTab()]);
            }
        }
    }
}
