/*
 * Shows the chat sessions tied to one task, identified by the taskNoKey extra, and opens the
 * appeal chat screen for a tapped session. initAllMembersView reads the task number and starts the
 * first load. loadTaskSessions requests one page of up to 100 sessions of type 1 and replaces the
 * adapter data on the main thread, and onResume reloads the list on every resume after the first.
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

import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.SessionInfo;
import app.info.SessionList;
import app.ui.message.MessageListAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息申诉任务列表
 *
 */
public class CutMsgTaskAppealListActivity extends BaseActivity {
    private int mode = AppConstants.pageStart;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    MessageListAdapter adapter;
    /**
     * False until the first onResume, so that this resume does not repeat the load already started
     * in initAllMembersView.
     */
    boolean loaded;

    @BindView(R.id.recy_view)
    RecyclerView recyclerView;

    String taskNo;

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MessageListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Zeroing the unread count locally and redrawing clears the badge before the chat
                // screen opens.
                SessionList info = (SessionList) adapter.getItem(position);
                ((SessionList) adapter.getItem(position)).setUnRead(0);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(CutMsgTaskAppealListActivity.this, CutAppealChatActivity.class);
                intent.putExtra("data", info);
                // This list passes intentTypeKey 1 and taskNoKey. All sessions arrive in one page,
                // so session_page is fixed at 1 and session_position is the raw list index.
                intent.putExtra(AppConstants.intentTypeKey,1);
                intent.putExtra("session_page", 1);
                intent.putExtra("session_position", position);
                intent.putExtra(AppConstants.taskNoKey, taskNo);
                intent.putExtra("createTime", info.getCreateTime());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_appeal_list;
    }


    /**
     * 获取任务会话
     */
    public void loadTaskSessions() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Only the first page of 100 is requested, so any session past the hundredth is not shown.
        paramMap.put("page", 1);
        paramMap.put("pageSize", 100);
        paramMap.put("sessionType", 1);
        paramMap.put("taskNo", taskNo);
        ApiRequests.sessionList(paramMap).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<SessionInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                dismiss();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                dismiss();
            }

            @Override
            public void onNext(ResponseTemplate<SessionInfo> baseModel) {
                dismiss();
                // A null response or null data leaves the current list unchanged; otherwise the
                // records replace it entirely.
                if (baseModel != null && baseModel.getData() != null) {
                    adapter.setNewData(baseModel.getData().getRecords());
                }
            }

        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        initAdapter();
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);

        } else {
            tvTitle.setText("消息");

        }
        ivLeft.setImageResource(R.mipmap.zkbk_back);
        // taskNo is read before the first load because the request sends it as the taskNo
        // parameter.
        taskNo = getIntent().getStringExtra(AppConstants.taskNoKey);
        loadTaskSessions();
    }

    @OnClick({R.id.ll_left})
    public void onClick(View view) {
        // Only ll_left is handled here, and it closes the screen.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads when returning from the chat screen, so the list and its unread counts are
        // fetched again.
        if (loaded) {
            loadTaskSessions();
        }
        loaded = true;
    }
}
