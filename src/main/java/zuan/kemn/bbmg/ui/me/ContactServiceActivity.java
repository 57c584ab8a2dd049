/*
 * Customer-service screen: a paged list of question entries with pull-to-refresh and load-more, a
 * locally built remark row after the first page, and buttons that open chat sessions. At startup
 * the screen requests the service info and the first page of entries. The presenter answers
 * through displayContactType with the remark text and through displayContactTypes with the
 * entries; dismiss ends the refresh indicators. The code handles the two responses in either
 * order. The remarker field keeps the text for a first page that arrives later, and
 * displayContactType patches a remark row that already exists. The listeners move page before each
 * request, and displayContactTypes reads page to choose between replacing and appending rows.
 */
package zuan.kemn.bbmg.ui.me;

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
import app.R;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.ContactTypeView;

import app.presenter2.ContactServicePresenter;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.SessionList;
import zuan.kemn.bbmg.info.me.ContactTypeItem;
import zuan.kemn.bbmg.info.me.ContactTypeListInfo;
import zuan.kemn.bbmg.ui.me.adapter.ContactServiceAdapter;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.AppConstants;

/**
 * 联系客服
 */
public class ContactServiceActivity extends BaseMVPActivity<ContactTypeView, ContactServicePresenter> implements ContactTypeView {

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recy_contact_list)
    RecyclerView recyContactList;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Page of the latest request; the listeners set it before calling loadPage.
     */
    private int page = AppConstants.pageStart;
    /**
     * Record count from the last non-empty response; the load-more check compares it with the row
     * count minus the remark row.
     */
    private int total;

    ContactServiceAdapter adapter;

    /**
     * Latest remark text from displayContactType, null until that response arrives; addRemarkItem
     * copies it into each new remark row.
     */
    String remarker;

    @Override
    public int getContentViewId() {
        return R.layout.activity_contact_service;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        tvTitle.setText("联系客服");
        ivLeftBtn.setImageResource(R.mipmap.zkbk_back);
        initAdapter();
        setListener();
        loadServiceInfo();
        loadPage(false);
    }

    @Override
    protected void initImmersionBar() {
        // The base setup runs first, then this screen's setmImmersionBar call is applied over it.
        super.initImmersionBar();
        setmImmersionBar(1086);
    }

    private void initAdapter() {
        recyContactList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ContactServiceAdapter(null);
        recyContactList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only type 0 rows open QuestionsDetailActivity, with the row's id under "id". The
                // type 1 remark row built by addRemarkItem does nothing when clicked.
                if (adapter.getItem(position).getItemType() == 0) {
                    Intent intent = new Intent(ContactServiceActivity.this, QuestionsDetailActivity.class);
                    intent.putExtra("id", adapter.getItem(position).getId());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Appends one type 1 row carrying the current remarker to the end of the given list, changing
     * that list in place; a null list is left as is. It is called only for the first page, so
     * later pages added by addData come after this row.
     */
    private void addRemarkItem(List<ContactTypeItem> list) {
        if (list != null) {
            ContactTypeItem item = new ContactTypeItem();
            item.setRemarker(remarker);
            item.setItemType(1);
            list.add(item);
        }
    }

    private void setListener() {
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to pageStart makes displayContactTypes replace the rows and add a
                // fresh remark row.
                page = AppConstants.pageStart;
                swipeRefreshLayout.setEnableLoadMore(true);
                loadPage(true);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The appended remark row is not a record, so it is left out of the count. With
                // total 11 and 10 records loaded, there are 11 rows and page 2 is requested.
                if (adapter.getItemCount() - 1 < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadPage(true);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    @NonNull
    public ContactServicePresenter createPresenter() {
        return new ContactServicePresenter(this);
    }

    @Override
    public void displayContactType(String remarker) {
        this.remarker = remarker;
        // Writes remarker onto the type 1 row. If the list is empty, only the field is kept
        // for the next first page.
        if (adapter != null && adapter.getItemCount() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ContactTypeItem item = adapter.getData().get(i);
                if (item.getItemType() == 1) {
                    item.setRemarker(this.remarker);
                    // setData replaces the item at index i and notifies the adapter so that row is
                    // redrawn with the new text.
                    adapter.setData(i, item);
                }
            }
        }

    }

    @Override
    public void displayContactTypes(ContactTypeListInfo info) {
        // A null or empty first page clears the rows, shows the empty view and leaves total unchanged.
        if (page == AppConstants.pageStart && (info == null || info.getRecords() == null || info.getRecords().size() == 0)) {
            adapter.setNewData(null);
            View view = getLayoutInflater().inflate(R.layout.view_empty, null);
            ImageView ivEmpty = view.findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(R.mipmap.zkbk_notask);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无数据");
            adapter.setEmptyView(view);
        } else if (info != null) {
            // total is taken only from a non-null response that is not an empty first page.
            total = info.getTotal();
            List<ContactTypeItem> list = info.getRecords();
            if (page == AppConstants.pageStart) {
                // The remark row joins the list before the list becomes the adapter's data.
                // Example: 10 records become 11 rows.
                addRemarkItem(list);
                adapter.setNewData(list);
            } else {
                // An empty later page adds no rows, though total has already been updated from it.
                if (null != list && list.size() > 0) {
                    adapter.addData(list);
                }
            }
        }
    }

    @Override
    public void dismiss() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    /**
     * Sends the current page and the fixed page size, so page must be set before this is called.
     */
    public void loadPage(boolean isLoadMore) {
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", AppConstants.pageSize);
        getPresenter().getContactTypes(map, isLoadMore);
    }

    /**
     * 加载客服信息
     */
    public void loadServiceInfo() {
        // The presenter's getServiceInfo receives a single "name" entry; this request runs
        // alongside loadPage at startup.
        Map map = new HashMap();
        map.put("name", "sys.qq");
        getPresenter().getServiceInfo(map);
    }

    /**
     * Both chat entries open ChatActivity with a new SessionList under "data" and differ only in
     * session type: 5 for the contact button and ChatActivity.SESSION_TYPE_ACCOUNT for the QQ row.
     */
    @OnClick({R.id.iv_left_btn, R.id.tv_contact_btn, R.id.ll_qq})
    public void toOnckick(View view) {
        SessionList user = null;
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left_btn: //返回
                finish();
                break;
            case R.id.tv_contact_btn:
                user = new SessionList();
                user.setSessionType(5);
                intent = new Intent(this, ChatActivity.class);
                intent.putExtra("data", user);
                startActivity(intent);
                break;
            case R.id.ll_qq:
                user = new SessionList();
                user.setSessionType(ChatActivity.SESSION_TYPE_ACCOUNT);
                intent = new Intent(this, ChatActivity.class);
                intent.putExtra("data", user);
                startActivity(intent);
                break;
        }
    }
}
