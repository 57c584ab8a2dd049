/*
 * Shows a paged, pull-to-refresh list for one question type, whose id is read from the launching
 * Intent's "id" extra. loadQuestions sends the current page, the page size and the type id to
 * ContactServicePresenter. displayContactTypes then shows an empty view, replaces the list, or
 * appends a page, and it stores the server total. A refresh resets page to the start, while
 * load-more increments page only while the adapter holds fewer items than total. dismiss ends both
 * the refresh and the load-more animations.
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

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import app.presenter2.ContactServicePresenter;
import app.view.ContactTypeView;
import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.me.ContactTypeItem;
import zuan.kemn.bbmg.info.me.ContactTypeListInfo;
import zuan.kemn.bbmg.ui.me.adapter.QuestionDetailAdapter;
import zuan.kemn.bbmg.util.AppConstants;

public class QuestionsDetailActivity extends BaseMVPActivity<ContactTypeView, ContactServicePresenter> implements ContactTypeView {

    @BindView(R.id.tv_mid_title)
    TextView tvTitle;
    @BindView(R.id.left_btn_img)
    ImageView ivLeft;
    @BindView(R.id.recy_contact_list)
    RecyclerView recyContactList;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Current page number, starting at AppConstants.pageStart; it is the only state that tells a
     * first-page response from one that should be appended.
     */
    private int page = AppConstants.pageStart;
    private QuestionDetailAdapter questionAdapter;

    /**
     * Record count that the server reports for the whole query; load-more compares the adapter's
     * item count against it.
     */
    private int total;

    /**
     * Left empty: this screen reacts only to the list callback.
     */
    @Override
    public void displayContactType(String contactTypeString) {

    }

    @Override
    public void displayContactTypes(ContactTypeListInfo contactTypeList) {
        // The empty view appears only for an empty first page; an empty later page falls to the
        // else branch and adds nothing.
        if (page == AppConstants.pageStart && (contactTypeList == null || contactTypeList.getRecords() == null || contactTypeList.getRecords().size() == 0)) {
            View empty = getLayoutInflater().inflate(R.layout.view_empty, null);
            ImageView iv_empty_icon = empty.findViewById(R.id.iv_empty_icon);
            //设置空视图图片
            iv_empty_icon.setImageResource(R.mipmap.ic_data_empty);
            TextView tv_message = empty.findViewById(R.id.tv_message);
            //设置空视图文案
            tv_message.setText("暂无数据");
            // Zeroing total makes the next load-more finish with no more data instead of
            // requesting another page.
            total = 0;
            // Data is cleared before the empty view is set so the adapter has nothing to show but
            // the empty view.
            questionAdapter.setNewData(null);
            questionAdapter.setEmptyView(empty);
        } else if (contactTypeList != null) {
            total = contactTypeList.getTotal();
            List<ContactTypeItem> records = contactTypeList.getRecords();
            // A first-page response replaces the whole list, so a refresh discards stale rows;
            // later pages append. Example: with pageSize 10 and total 25, three responses leave
            // 10, 20 and then 25 items, after which load-more stops.
            if (page == AppConstants.pageStart) {
                questionAdapter.setNewData(records);
            } else if (records != null && records.size() > 0) {
                questionAdapter.addData(records);
            }
        }
    }

    @Override
    public void dismiss() {
        // Views may already be unbound when a late response arrives, hence the null check; both
        // finish calls are made because either gesture may have started the request.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_questions_detail;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.ic_back_black);
        tvTitle.setText("问题详情");
        initAdapter();
        setListener();
        loadQuestions();
    }

    @NonNull
    @Override
    public ContactServicePresenter createPresenter() {
        return new ContactServicePresenter(this);
    }

    /**
     * Only img_back is handled; any other id falls through the switch with no effect.
     */
    @OnClick({R.id.img_back})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void initAdapter() {
        // While the list is shorter than the screen, load-more stays off, so a short first page
        // cannot trigger another page request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        recyContactList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with no data; the first response fills it.
        questionAdapter = new QuestionDetailAdapter(null);
        recyContactList.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(QuestionsDetailActivity.this, QuestionsDetailActivity.class));
            }
        });
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is reset before loading so displayContactTypes treats the answer as a first
                // page and replaces the list.
                page = AppConstants.pageStart;
                // Load-more is switched back on for the refreshed data, after a no-more-data end
                // at the old list's bottom.
                swipeRefreshLayout.setEnableLoadMore(true);
                loadQuestions();
            }
        });
        //上拉加载
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and 20 items shown, the next page is requested; with 25
                // shown, the list ends with no more data.
                if (questionAdapter.getItemCount() < total) {
                    swipeRefreshLayout.setEnableLoadMore(true);
                    page++;
                    loadQuestions();
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public void loadQuestions() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", AppConstants.pageSize + "");
        // typeId comes from the Intent, so a launch without the "id" extra puts a null value into
        // the request map.
        String id = getIntent().getStringExtra("id");
        params.put("typeId", id);
        getPresenter().loadContactTypes(params, false);
    }
}
