/*
 * Shows the current user's system messages page by page, with pull-to-refresh and load-more,
 * through MessagePresenter. loadMessages builds each request, and the view methods
 * displayMessageInfo, dismiss and onMessagesCleared receive the outcomes. pageIndex and totalCount
 * are shared between these calls: displayMessageInfo replaces the list for the first page and
 * appends otherwise, so pageIndex must match the page just requested. Tapping a message marks it
 * read and opens a screen chosen by its state, and the clean button calls
 * presenter.cancelMessageLoad() after a confirmation.
 */
package app.ui.message;

import android.content.Intent;
import android.os.Bundle;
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

import java.util.HashMap;

import app.view.MessageInfoView;
import app.presenter2.MessagePresenter;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.message.MessageInfo;
import zuan.kemn.bbmg.info.message.Records;
import zuan.kemn.bbmg.ui.me.MemberCenterActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;
import zuan.kemn.bbmg.ui.task.RefreshBuyActivity;
import zuan.kemn.bbmg.ui.task.TaskActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import app.widget.dialog.MessageDialog;

public class MessageActivity extends BaseMVPActivity<MessageInfoView, MessagePresenter> implements MessageInfoView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_clean)
    ImageView imgClean;
    private SystemMessageAdapter messageAdapter;
    int messageType;//消息类型
    /**
     * Page number sent with the next request; it is reset to AppConstants.pageStart on refresh and
     * in onMessagesCleared, and only onLoadMore raises it.
     */
    private int pageIndex = AppConstants.pageStart;

    //总共条数
    private int totalCount;

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_new;
    }

    /**
     * The title and the message type come from the launching Intent's "title" and "type" extras,
     * with type defaulting to 0, and the first page is requested with showLoading false.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.arrow_left);
        tvTitle.setText(getIntent().getStringExtra("title"));
        messageType = getIntent().getIntExtra("type", 0);
        imgClean.setImageResource(R.mipmap.message_clear);
        initAdapter();
        setListener();
        loadMessages(false);
        getPresenter().loadShareUrl();
    }

    @NonNull
    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    private void initAdapter() {

        recyclerMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new SystemMessageAdapter();
        recyclerMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Asks the presenter for page pageIndex, sized AppConstants.pageSize, for the id from
     * AppUtils.getUserId().
     */
    private void loadMessages(boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", AppUtils.getUserId());// 用户id
        params.put("page", pageIndex);// 页码
        params.put("pageSize", AppConstants.pageSize); //每页数量
        getPresenter().sendMessage(params, showLoading);

    }

    @OnClick({R.id.layout_back, R.id.img_clean})
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                this.finish();
                break;
            case R.id.img_clean://标识所有消息已读
                // Only the confirm button acts: cancel does nothing, and confirming calls
                // presenter.cancelMessageLoad().
                new MessageDialog(this, new MessageDialog.ConfirmDialogCancelSureListener() {
                    @Override
                    public void cancelListener() {

                    }

                    @Override
                    public void sureListener() {
                        presenter.cancelMessageLoad();
                    }
                }).setTitleText("温馨提示").setMessage("确定标识所有系统消息已读吗？").setCancelText("取消").setConfirmText("确定").showDialog();
                break;
        }
    }


    /**
     * An unread message (readed 0) is set to 1 in memory, redrawn, and its id passed to the
     * presenter; an already-read message skips this step and goes straight to navigation.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Records info = messageAdapter.getItem(position);
        if (info.getReaded() == 0) {
            info.setReaded(1);
            messageAdapter.notifyDataSetChanged();
            //点击消息标识已读
            presenter.loadMessage(info.getId());
        }

        Intent intent = null;
        //根据消息状态跳转对应页面
        switch (info.getState()) {
            case 11:
                intent = new Intent(this, MemberCenterActivity.class);
                break;
            case 12://刷新购买
                intent = new Intent(this, RefreshBuyActivity.class);
                break;
            case 14:
            case 15:
                intent = new Intent(this, PublishMangerActivity.class);
                intent.putExtra("tabIndex", 1);
                break;
            case 16:
                intent = new Intent(this, PublishMangerActivity.class);
                intent.putExtra("tabIndex", 3);
                break;
            case 17:
                intent = new Intent(this, TaskActivity.class);
                break;
            case 18:
                intent = new Intent(this, TaskActivity.class);
                intent.putExtra("tabIndex", 1);
                break;
            case 6:
                intent = new Intent(this, TaskActivity.class);
                intent.putExtra("tabIndex", 3);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Starts again from the first page and re-enables load-more, which onLoadMore may have ended
     * with finishLoadMoreWithNoMoreData; the response replaces the list because pageIndex is back
     * at pageStart.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = AppConstants.pageStart;
        swipeRefreshLayout.setEnableLoadMore(true);
        loadMessages(true);
    }


    /**
     * Asks for another page only while fewer rows are shown than totalCount: with 20 shown of 45
     * it moves to the next page, and with 45 of 45 it ends loading with the no-more-data footer.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        if (messageAdapter.getItemCount() < totalCount) {
            swipeRefreshLayout.setEnableLoadMore(true);
            pageIndex++;
            loadMessages(true);
        } else {
            swipeRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    private void setListener() {

        // Load-more is not triggered when the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        swipeRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void displayMessageInfo(MessageInfo info) {
        // totalCount is updated before the list so the next onLoadMore sees the new total.
        totalCount = info.getTotal();
        if (pageIndex == AppConstants.pageStart) {
            // Only an empty first page installs the empty-state view; an empty later page just
            // appends nothing.
            if (info.getRecords() == null || info.getRecords().size() == 0) {
                View view = getLayoutInflater().inflate(R.layout.view_empty_cover, null);
                ((ImageView) view.findViewById(R.id.img_product)).setImageResource(R.mipmap.no_task);
                ((TextView) view.findViewById(R.id.tv_no_task)).setText("您还没有任何消息");
                messageAdapter.setEmptyView(view);
            }
            messageAdapter.setNewData(info.getRecords());
        } else {
            messageAdapter.addData(info.getRecords());
        }
    }

    /**
     * Ends both the refresh and the load-more animation, whichever one started the request; the
     * null check covers calls after unbind has cleared the view fields.
     */
    @Override
    public void dismiss() {

        //停止刷新
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    @Override
    public void onMessagesCleared() {
        pageIndex = AppConstants.pageStart;
        loadMessages(false);
    }
}
