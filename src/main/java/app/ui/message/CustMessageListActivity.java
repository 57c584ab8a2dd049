/*
 * Shows a paged list of chat sessions under two rows of filter tabs and opens ChatActivity for a
 * tapped session. Time-span tabs are built from items fetched by loadTypes, the second row from
 * the fixed filterLabels; choosing a tab changes timeSpan or oddFlag and calls loadData. loadData
 * asks SessionPresenter for a page of 50, and the SessionView callbacks handle the outcome:
 * displaySessionList replaces the adapter contents and dismiss also stops the pull-to-refresh
 * animation. The same timeSpan and oddFlag go to ChatActivity together with the session's page and
 * offset.
 */
package app.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import tabentity.TabEntityImpl;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import app.presenter2.SessionPresenter;

import app.view.SessionView;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.SessionList;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class CustMessageListActivity extends BaseMVPActivity<SessionView, SessionPresenter> implements SessionView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    MessageListAdapter messageAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Sent with every load; reset to AppConstants.pageStart when a time-span tab is chosen.
     */
    private int page = AppConstants.pageStart;
    String extraSessionKey;
    @BindView(R.id.tab_filter)
    CommonTabLayout tabFilter;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    /**
     * Time-span choices from loadTypes; null until that request succeeds, and time-span tab
     * positions index into it.
     */
    List<TaskTimeModel> typeList;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<CustomTabEntity> filterEntities = new ArrayList<>();
    /**
     * Tab positions 0, 1 and 2 map to oddFlag -1, 1 and 0 in initTab.
     */
    private String[] filterLabels = new String[]{"全部", "奇数", "偶数"};
    /**
     * Time span sent before any time-span tab is chosen.
     */
    int timeSpan = 6;
    /**
     * -1 means no parity filter, and loadData then leaves the oddFlag param out.
     */
    int oddFlag = -1;

    int sessionType;
    /**
     * False until the first onResume, so only later resumes trigger a reload.
     */
    boolean resumed;

    @OnClick(R.id.btn_search)
    public void Onclick() {
        startActivity(new Intent(this, CustomerMessageSearchActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_cust_message_list;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("客服消息");
        }
        extraSessionKey = getIntent().getStringExtra(AppConstants.taskIdKey);
        ivLeft.setImageResource(R.mipmap.white_back);
        sessionType = getIntent().getIntExtra("sessionType", -1);
        btnSearch.setVisibility(View.VISIBLE);
        // The adapter must exist before loadData, whose results are placed in it.
        initAdapter();
        setListener();
        // loadTypes and loadData run side by side, so the first list loads with the initial
        // timeSpan while the tabs are still being fetched.
        loadTypes();
        loadData();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageListAdapter();
        recyclerView.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionList sessionList = (SessionList) adapter.getItem(position);
                SessionList mData = (SessionList) adapter.getItem(position);
                // Both variables hold the same item, so the list shows it as read at once and the
                // object put into the intent already carries an unread count of 0.
                mData.setUnRead(0);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(CustMessageListActivity.this, ChatActivity.class);
                intent.putExtra("data", sessionList);
                // sessions are paged 50 per page for the chat screen, as the list loads them
                intent.putExtra("session_page", position / 50 + 1);
                // The current filters go along with the paging position, since that position only
                // has meaning within the filtered list.
                intent.putExtra("timeSpan", timeSpan);
                intent.putExtra("oddFlag", oddFlag);
                // For example, position 120 gives session_page 3 and session_position 20.
                intent.putExtra("session_position", position % 50);
                startActivity(intent);
            }
        });

    }

    private void initTab() {
        // With no type items the time-span row gets no tabs; the second row is still built.
        if (typeList != null && typeList.size() > 0) {
            // Clearing first keeps repeated calls from stacking duplicate tabs.
            tabEntities.clear();
            for (int i = 0; i < typeList.size(); i++) {
                tabEntities.add(new TabEntityImpl(typeList.get(i).getLabel()));
            }
            commonTabLayout.setTabData(tabEntities);
            commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // The size check keeps a tab position outside the fetched list from being
                    // read.
                    if (typeList != null && typeList.size() > position) {
                        timeSpan = typeList.get(position).getValue();
                        page = AppConstants.pageStart;
                        loadData();
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }

        // filterEntities is set at declaration, so this block runs on every initTab call.
        if (filterEntities != null) {
            filterEntities.clear();
            for (int i = 0; i < filterLabels.length; i++) {
                filterEntities.add(new TabEntityImpl(filterLabels[i]));
            }
            tabFilter.setTabData(filterEntities);
            tabFilter.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0) {
                        oddFlag = -1;
                    } else if (position == 1) {
                        oddFlag = 1;
                    } else if (position == 2) {
                        oddFlag = 0;
                    }
                    loadData();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }


    private void setListener() {
        // Pull-down refresh reloads with the current filters and page; load-more is turned off
        // while the content does not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    @NonNull
    public SessionPresenter createPresenter() {
        return new SessionPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as coming back from a chat or the search screen, reload with the
        // current filters.
        if (resumed) {
            loadData();
        }
        resumed = true;
    }

    @OnClick({R.id.rl_left})
    public void onClick(View view) {
        finish();
    }

    @Override
    public void dismiss() {
        // Besides the base dismissal, ends the refresh animation a pull-down may have started.
        super.dismiss();
        disRefresh();
    }

    private void disRefresh() {
        // The null check covers callbacks that arrive after the view fields were cleared by
        // unbind.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void displaySessionList(List<SessionList> list, int page) {
        // The page argument is not used: each result replaces the whole list.
        messageAdapter.setNewData(list);
    }

    @Override
    public void onSessionsCleared() {

    }

    public void loadTypes() {
        Map<String, Object> params = new HashMap<>();
        // The items returned for this type id supply the labels and values of the time-span tabs.
        int typeId = 400;
        params.put("typeId", typeId);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.taskTypeItemsPath, requestId);
        RetrofitClient.getService().taskTypeItems(sign, requestId, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<TaskTimeModel>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // On failure only the dialog is dismissed; initTab is not called, so
                        // neither tab row gets tabs.
                        presenter.dismissDialog();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<TaskTimeModel> t) {
                        presenter.dismissDialog();
                        // initTab runs only after the types arrive, so both tab rows are filled
                        // together.
                        typeList = t.getData();
                        initTab();
                    }
                });

    }

    private void loadData() {
        // Shown on every load, including pull-to-refresh, tab changes and resumes.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // 50 matches the divisor used for session_page and session_position when an item is
        // tapped.
        params.put("pageSize", 50);
        params.put("timeSpan", timeSpan);
        if (oddFlag > -1) {
            params.put("oddFlag", oddFlag);
        }
        getPresenter().loadSessionDetail(params);
    }
}
