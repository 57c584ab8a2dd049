/*
 * Lists chat sessions for the sessionType passed in the intent, optionally narrowed by taskId and
 * by hour windows, and opens either an appeal list or a chat screen when a row is tapped.
 * initAllMembersView reads the intent extras, builds the adapter and the tabs, then issues the
 * first request through SessionPresenter. The presenter answers through displaySessionList, which
 * fills the adapter and the current tab's unread label, and through onSessionsCleared, which
 * reloads from the first page. The fields page, tabIndex, latestHours and upHours are shared
 * state: tab selection changes them, and loadData turns them into request parameters.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.view.SessionView;

import app.presenter2.SessionPresenter;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.flyco.tablayout.listener.OnTabSelectListener;

import tabentity.TabEntityImpl;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.customer.CutMsgTaskAppealListActivity;
import app.info.SessionList;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

//聊天列表
public class MessageListActivity extends BaseMVPActivity<SessionView, SessionPresenter> implements SessionView {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MessageListAdapter messageAdapter;
    /**
     * Set to AppConstants.pageStart here and reset to it on tab change and after clearing, so each
     * request built in this class asks for the start page.
     */
    private int page = AppConstants.pageStart;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.imgClean)
    ImageView imgClean;

    /**
     * Defaults to -1 when the intent has no "sessionType" extra; loadData then leaves the
     * parameter out of the request.
     */
    int sessionType;
    String taskId;
    /**
     * Stays false through the first onResume, so only later returns to this screen trigger a
     * reload on top of the one made during initialization.
     */
    boolean resumed;
    /**
     * Evaluated once, when the activity is constructed, so a change in the customer check is not
     * seen until the activity is recreated.
     */
    boolean tabsEnabled = AppUtils.isCustomer();
    int tabIndex;

    /// Tab items
    private ArrayList<CustomTabEntity> sessions = new ArrayList<>();
    /**
     * Indexes match tab positions: 0 "超时" (timed out), 1 "未超时" (not timed out), 2 "未处理"
     * (unprocessed); updateTabCount reads the labels back by the current tab index.
     */
    private String[] tabTitles = {"超时","未超时","未处理"};
    /**
     * A value of 0 leaves the parameter out of the request; tab 0 sends latestHours=24 and tab 1
     * sends upHours=24.
     */
    int latestHours = 0;
    int upHours = 0;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setText("消息");
        }
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        ivLeft.setImageResource(R.mipmap.arrow_back);
        sessionType = getIntent().getIntExtra("sessionType", -1);
        btnSearch.setVisibility(View.VISIBLE);
        // The mark-all-read icon only gets an image and a click handler for publisher and frozen
        // session types.
        if (sessionType == ChatActivity.SESSION_TYPE_PUBLISHER || sessionType == ChatActivity.SESSION_TYPE_FROZEN) {
            imgClean.setImageResource(R.mipmap.session_clean);
            imgClean.setOnClickListener(view -> showClearAllDialog());
        }
        // Order matters: loadData's results land in messageAdapter, and initTab may set
        // latestHours to 24, which the first request must include.
        initAdapter();
        initTab();
        loadData();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageListAdapter();
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionList info = (SessionList) adapter.getItem(position);
                String lastContentTime;
                String extraValue;
                Intent intent;
                // Type 3 rows open the appeal list keyed by task number and pass the title; every
                // other row is marked read locally and opens the chat.
                if (info.getItemType() == 3) {
                    intent = new Intent(MessageListActivity.this, CutMsgTaskAppealListActivity.class);
                    intent.putExtra(AppConstants.taskNoKey, info.getTaskNo());
                    lastContentTime = "title";
                    extraValue = info.getTitle();
                } else {
                    ((SessionList) adapter.getItem(position)).setUnRead(0);
                    adapter.notifyDataSetChanged();
                    lastContentTime = "createTime";
                    extraValue = info.getCreateTime();
                    intent = new Intent(MessageListActivity.this, ChatActivity.class);
                    intent.putExtra("data", info);
                    // Converts the flat position into a fixed 20-per-page location; for example,
                    // position 45 gives page 45/20+1 = 3 and slot 45%20 = 5.
                    intent.putExtra("session_page", position / 20 + 1);      //当前页码
                    intent.putExtra("session_position", position % 20);      //当前条目在页内的位置
                    intent.putExtra("latestHours", latestHours);
                    intent.putExtra("upHours", upHours);
                }
                // The extra key differs per branch: "title" for the appeal list and "createTime"
                // for the chat.
                intent.putExtra(lastContentTime, extraValue);
                startActivity(intent);
            }
        });
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initTab() {
        // Tabs appear only for sessionType 1 when tabsEnabled is true; otherwise latestHours and
        // upHours stay 0, and no hour filter is sent.
        if (sessionType == 1 && tabsEnabled) {
            latestHours = 24;
            commonTabLayout.setVisibility(View.VISIBLE);
            sessions.clear();
            for (int i = 0; i < tabTitles.length; i++) {
                sessions.add(new TabEntityImpl(tabTitles[i]));
            }
            commonTabLayout.setTabData(sessions);
            commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tab 2 leaves the hour fields unchanged, but loadData returns early for it,
                    // so those fields are not sent.
                    tabIndex = position;
                    page = AppConstants.pageStart;
                    if (position == 0) {
                        latestHours = 24;
                        upHours = 0;
                    } else if (position == 1) {
                        latestHours = 0;
                        upHours = 24;
                    }
                    loadData();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }

    private void showClearAllDialog() {
        new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {

            @Override
            public void cancelListener() {

            }

            @Override
            public void sureListener() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("sessionType", sessionType);
                getPresenter().loadSessions(map);
            }
        }).setDetailText("温馨提示")
                .setTitleTextPlain("确定标识所有消息已读吗？")
                .setCancelText("取消")
                .setConfirmText("确定").show();
    }

    private void loadData() {
        // the third tab ("未处理") is served by a separate request
        if (tabIndex == 2) {
            showEmptyView();
            return;
        }
        // Runs only on the list path; the tab 2 branch above returns before a loading indicator is
        // shown.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize);
        if (sessionType != -1) {
            map.put("sessionType", sessionType);
        }
        if (!TextUtils.isEmpty(taskId)) {
            map.put("taskId", taskId);
        }
        if (latestHours != 0) {
            map.put("latestHours", latestHours);
        }
        if (upHours != 0) {
            map.put("upHours", upHours);
        }
        // The response comes back asynchronously through displaySessionList.
        getPresenter().sendMessage(map);
    }

    @OnClick(R.id.btnSearch)
    public void Onclick() {
        startActivity(new Intent(this, CustomerMessageSearchActivity.class));
    }

    @Override
    public void onSessionsCleared() {
        // Resets to the first page so the reload after clearing starts from the top.
        page = AppConstants.pageStart;
        loadData();
    }

    private void showEmptyView() {
        getPresenter().markRead();
    }

    @Override
    public void displaySessionList(List<SessionList> messageInfo, int unReadCount) {
        // Replaces the whole list instead of appending, matching the single-page requests built in
        // loadData.
        messageAdapter.setNewData(messageInfo);
        updateTabCount(unReadCount);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_messagelist;
    }

    @Override
    @NonNull
    public SessionPresenter createPresenter() {
        return new SessionPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            loadData();
        }
        resumed = true;
    }

    private void updateTabCount(int unReadCount) {
        if (sessionType == 1 && tabsEnabled && commonTabLayout != null) {
            // Only the selected tab's label changes; for example, 5 unread on tab 0 shows "超时(5)",
            // and 0 restores the plain title. Labels on the other tabs keep their previous text.
            TextView textView = commonTabLayout.getTitleView(commonTabLayout.getCurrentTab());
            if (textView != null) {
                textView.setText(unReadCount > 0 ? tabTitles[commonTabLayout.getCurrentTab()] + "(" + unReadCount + ")" : tabTitles[commonTabLayout.getCurrentTab()]);
            }
        }
    }

    /**
     * The back area layoutLeft has no bound field; tapping it simply closes the screen.
     */
    @OnClick({R.id.layoutLeft})
    public void onClick(View v) {
        finish();
    }
}
