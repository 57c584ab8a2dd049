/*
 * Lets the user search support sessions by one typed identifier, narrowed by a session-type chip,
 * and can keep a most-recent-first search history. initAllMembersView wires the keyboard search
 * action, the result list and the chip row, then shows stored history. Every route into a search
 * (keyboard action, history tag, chip, identifier-type popup) funnels into search(), which posts
 * one request and fills the result list. searchMode records whether the history screen (1) or the
 * results screen (2) is showing, and the back button reads it to return from results to history
 * instead of closing. searchType and sessionType hold the current choices and are read on each
 * request.
 */
package app.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.SessionInfo;
import app.info.SessionList;
import zuan.kemn.bbmg.info.message.ChatTypeInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.RecommendViewGroup;
import app.widget.dialog.MessageDialog;
import app.widget.dialog.TaskTimeFilterPopup;

public class CustomerMessageSearchActivity extends BaseActivity {

    @BindView(R.id.search_ed)
    EditText searchEd;
    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.recommend_view)
    RecommendViewGroup recommendViewGroup;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;


    @BindView(R.id.rcy_filter)
    RecyclerView rcy_filter;

    MessageListAdapter messageAdapter;
    ChatFilterAdapter chatFilterAdapter;

    //是否保持搜索记录
    boolean keepSearchHistory;
    int searchType = 9;//搜索类型 9 消息ID 10 用户ID 11 任务编号
    int searchMode = 1;//搜索模式 1 历史搜索 2实际搜索

    /**
     * Sent with every request; it starts at 1 and is replaced by the type of whichever chip is
     * tapped.
     */
    int sessionType = 1;//会话类型

    /**
     * Fixes the history feature for the life of the screen: when AppUtils.isCustomer() is false,
     * history is never shown or saved, and back always closes the screen.
     */
    public CustomerMessageSearchActivity() {
        keepSearchHistory = AppUtils.isCustomer();
    }

    /**
     * Supplies the chip row in display order; each chip pairs a label with the sessionType value
     * sent when it is tapped, and two of those values come from ChatActivity constants.
     */
    private List<ChatTypeInfo> buildChatTypes(){
        List<ChatTypeInfo> stringList = new ArrayList<>();
        stringList.add(new ChatTypeInfo("申诉", 1));
        stringList.add(new ChatTypeInfo("客服咨询", 5));
        stringList.add(new ChatTypeInfo("投诉", 3));
        stringList.add(new ChatTypeInfo("任务咨询", ChatActivity.SESSION_TYPE_PUBLISHER));
        stringList.add(new ChatTypeInfo("聊天", ChatActivity.SESSION_TYPE_FROZEN));
        stringList.add(new ChatTypeInfo("解封", 8));
        stringList.add(new ChatTypeInfo("解冻", 9));
        return  stringList;
    }

    //显示历史搜索
    private void showSearchHistory() {
        // The stored object is cast to ArrayList<String>; a null result, meaning nothing stored or
        // cleared by the clear-history button, is handled below like an empty list.
        final ArrayList<String> searchHistory = (ArrayList<String>) AppUtils.getObjectPref(this, AppConstants.sessionHistoryKey);
        // With nothing stored, both history areas are hidden and the method returns before the tag
        // views are touched.
        if (searchHistory == null || searchHistory.size() == 0) {
            rlSearchHistory.setVisibility(View.GONE);
            recommendViewGroup.setVisibility(View.GONE);
            return;
        } else {
            rlSearchHistory.setVisibility(View.VISIBLE);
            recommendViewGroup.setVisibility(View.VISIBLE);
        }

        // The tags are rebuilt on each call so they follow the stored order, newest first as
        // saveSearchHistory writes it.
        recommendViewGroup.removeAllViews();
        for (String recommend : searchHistory) {
            // The layout is inflated without a parent and the tv_tag view itself is added below,
            // so tv_tag must be the layout's root, because a view that already has a parent cannot
            // be added to another.
            View view = LayoutInflater.from(this).inflate(R.layout.view_search_recommend, null);
            final TextView tagView = view.findViewById(R.id.tv_tag);
            tagView.setText(recommend);
            // Tapping a tag replays it: its text goes back into the box, the screen switches from
            // history to results, and search() runs with the current searchType and sessionType.
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchMode = 2;//搜索模式设置为真实搜索
                    searchEd.setText(tagView.getText().toString());
                    if (recommendViewGroup.getVisibility() == View.VISIBLE) {
                        recommendViewGroup.setVisibility(View.GONE);
                        rlSearchHistory.setVisibility(View.GONE);
                    }
                    if (recyView.getVisibility() == View.GONE) {
                        recyView.setVisibility(View.VISIBLE);
                        rcy_filter.setVisibility(View.VISIBLE);
                    }
                    search();

                }
            });
            recommendViewGroup.addView(tagView);
        }
    }

    private void initAdapter() {
        recyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageListAdapter();
        recyView.setAdapter(messageAdapter);
        // Clears the unread count of the tapped session in memory only and redraws the list, then
        // opens ChatActivity with the whole SessionList under the "data" extra.
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionList info = (SessionList) adapter.getItem(position);
                info.setUnRead(0);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(CustomerMessageSearchActivity.this, ChatActivity.class);
                intent.putExtra("data", info);
                startActivity(intent);
            }
        });

        // The chips scroll horizontally; tapping one marks it selected, stores its type in
        // sessionType and searches again at once, which does nothing while the box is empty.
        rcy_filter.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        chatFilterAdapter = new ChatFilterAdapter();
        chatFilterAdapter.setNewData(buildChatTypes());
        rcy_filter.setAdapter(chatFilterAdapter);
        chatFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chatFilterAdapter.setSelectedPosition(position);
                chatFilterAdapter.notifyDataSetChanged();
                sessionType = chatFilterAdapter.getItem(position).getType();
                search();
            }
        });
    }

    /**
     * Sends one request for the first 50 matching sessions; there is no paging, so later matches
     * are never loaded. The typed text goes under a key chosen by searchType: for example,
     * searchType 11 with text T1 and sessionType 1 gives page 1, pageSize 50, sessionType 1,
     * taskNo T1. A searchType other than 9, 10 or 11 adds no identifier key at all.
     */
    private void search() {
        String search = searchEd.getText().toString();
        // Empty text ends here, before any loading indicator is shown or any request is sent.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        showLoading();

        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("page", 1);
        postParams.put("pageSize", 50);
        postParams.put("sessionType", sessionType);
        if (searchType == 9) {
            postParams.put("sessionId", search);
        } else if (searchType == 11) {
            postParams.put("taskNo", search);
        } else if (searchType == 10) {
            postParams.put("userNo", search);
        }

        //查询会话列表
        ApiRequests.sessionList(postParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<SessionInfo>>() {

                    // Each of the three handlers calls dismiss to match the showLoading call made
                    // before the request; on an error the previous results stay in the list and
                    // nothing is added to history.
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
                    public void onNext(ResponseTemplate<SessionInfo> networkResponse) {
                        dismiss();
                        // Results replace the list only when data is present, and the search text
                        // joins the history only after such a response, so failed searches are not
                        // recorded.
                        if (networkResponse != null && networkResponse.getData() != null) {
                            messageAdapter.setNewData(networkResponse.getData().getRecords());
                            //设置搜索记录
                            if (keepSearchHistory) {
                                // If nothing is stored yet, a fresh list is started, so the first
                                // successful search creates the history.
                                ArrayList<String> histories = null;
                                if (AppUtils.getObjectPref(CustomerMessageSearchActivity.this, AppConstants.sessionHistoryKey) != null) {
                                    histories = (ArrayList<String>) AppUtils.getObjectPref(CustomerMessageSearchActivity.this, AppConstants.sessionHistoryKey);
                                }
                                if (histories == null) {
                                    histories = new ArrayList<String>();
                                }
                                saveSearchHistory(histories);
                            }
                        }

                    }

                });
    }

    /**
     * Moves the current box text to the front without duplicates and writes the whole list back.
     * For example, [a, b, c] with b searched becomes [b, a, c], and a new d turns [a, b, c] into
     * [d, a, b, c]. Nothing limits the length of the list.
     */
    private void saveSearchHistory(ArrayList<String> histories) {

        String searchText = searchEd.getText().toString();
        if (histories.contains(searchText)) {
            for (int i = 0; i < histories.size(); i++) {
                if (searchText.equals(histories.get(i))) {
                    histories.remove(i);
                    break;
                }
            }
        }
        histories.add(0, searchText);
        AppUtils.saveObjectPref(this, histories, AppConstants.sessionHistoryKey);
    }

    private void initEditorListener() {
        searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) searchEd.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    searchMode = 2;//搜索模式设置为真实搜索
                    //隐藏建议列表
                    if (recommendViewGroup.getVisibility() == View.VISIBLE) {
                        recommendViewGroup.setVisibility(View.GONE);
                        rlSearchHistory.setVisibility(View.GONE);
                    }

                    // The result views are made visible before search() runs, so the response
                    // fills a list the user can see.
                    if (recyView.getVisibility() == View.GONE) {
                        recyView.setVisibility(View.VISIBLE);
                        rcy_filter.setVisibility(View.VISIBLE);
                    }


                    search();

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_customer_message_search;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        searchEd.setHint("消息ID、用户ID、任务编号");
        tv_type.setVisibility(View.VISIBLE);
        // Listeners and adapters are set up before the history is shown, and the result adapter
        // must exist before any search response arrives.
        initEditorListener();
        initAdapter();
        // The history appears only when keepSearchHistory is set.
        if (keepSearchHistory) {
            showSearchHistory();
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_type, R.id.btn_clear_history})
    public void Onclick(View view) {
        switch (view.getId()) {
            // From the results screen with history on, back returns to the history screen and
            // redraws its tags so the latest search comes first. From the history screen, or
            // whenever history is off, it hides the keyboard and closes the screen.
            case R.id.btn_back:
                //搜索模式为真实搜索时，隐藏实时搜索页面！否则销毁页
                if (searchMode != 1 && keepSearchHistory) {
                    if (searchMode == 2) {
                        searchMode = 1;//搜索模式设置为历史搜索
                        recommendViewGroup.setVisibility(View.VISIBLE);
                        rlSearchHistory.setVisibility(View.VISIBLE);
                        recyView.setVisibility(View.GONE);
                        rcy_filter.setVisibility(View.GONE);
                        showSearchHistory();
                    }
                } else {
                    AppUtils.hideKeyboard(this, searchEd);
                    finish();
                }

                break;
            case R.id.tv_type:
                // Picking an entry shows its label on tv_type, makes its value the new searchType
                // and searches immediately with the current text; search() sends an identifier
                // only for the values 9, 10 and 11.
                TaskTimeFilterPopup timeFilterPopup = new TaskTimeFilterPopup(CustomerMessageSearchActivity.this, false);
                timeFilterPopup.setListener(new TaskTimeFilterPopup.TimeSelectListener() {
                    @Override
                    public void onSelected(TaskTimeModel taskTimeModel) {
                        tv_type.setText(taskTimeModel.getLabel());
                        searchType = taskTimeModel.getValue();
                        search();
                    }
                });
                timeFilterPopup.showAsDropDown(view);
                break;
            case R.id.btn_clear_history:
                // After confirmation the stored history is overwritten with null, which
                // showSearchHistory treats as empty, and the tags are removed; the null check
                // covers a confirmation that arrives after unbind has cleared the view fields.
                new MessageDialog(CustomerMessageSearchActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        AppUtils.saveObjectPref(CustomerMessageSearchActivity.this, null, AppConstants.sessionHistoryKey);
                        if (recommendViewGroup != null) {
                            recommendViewGroup.removeAllViews();
                        }

                    }
                }).setTitleRes(R.string.notification).setCancelRes(R.string.cancel).setConfirmRes(R.string.confirm).setMessage("你确认要删除历史搜索数据吗?").showDialog();
                break;
        }
    }
}
