/*
 * Contact search screen. The user types into the search field and presses the keyboard's search
 * action. The text goes to the presenter as "userNO", and the results come back through
 * displayContacts into the list. Tapping a result opens ChatActivity with a type 5 SessionList
 * addressed to that contact's user id. Nothing is loaded at startup, so the list stays empty until
 * the first search; the cancel text hides the keyboard and closes the screen.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.ContactUserView;

import app.presenter2.ContactUserPresenter;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.SessionList;
import zuan.kemn.bbmg.info.me.ContactUser;
import zuan.kemn.bbmg.ui.me.adapter.ContactUserAdapter;
import app.ui.message.ChatActivity;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 通讯录
 */
public class ContactUserActivity extends BaseMVPActivity<ContactUserView, ContactUserPresenter> implements ContactUserView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recy_contact_list)
    RecyclerView recyContactList;

    ContactUserAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_contact_user;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        initAdapter();
        setListener();
    }

    private void initAdapter() {
        recyContactList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; rows appear only after a search returns.
        adapter = new ContactUserAdapter(null);
        recyContactList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The adapter holds ContactUser items, so the cast matches whatever
                // displayContacts supplied.
                ContactUser contactUser = (ContactUser) baseQuickAdapter.getItem(position);
                Intent intent = new Intent(ContactUserActivity.this, ChatActivity.class);
                SessionList user = new SessionList();
                user.setSessionType(5);
                // The contact's user id becomes the session's userNo, so the chat opens with that
                // person.
                user.setUserNo(contactUser.getUserId());
                intent.putExtra("data", user);
                startActivity(intent);
            }
        });
    }

    private void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning true consumes it, while any other
                // action returns false and keeps the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of whichever view currently
                    // has focus.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchTaskData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    @NonNull
    public ContactUserPresenter createPresenter() {
        return new ContactUserPresenter(this);
    }

    @Override
    public void displayContacts(List<ContactUser> contactUsers) {
        // A null or empty result sets the empty view and clears the adapter's data.
        if (contactUsers == null || contactUsers.size() == 0) {
            View view = getLayoutInflater().inflate(R.layout.view_empty, null);
            ImageView ivEmpty = view.findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(R.mipmap.zkbk_notask);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无数据");
            adapter.setEmptyView(view);
            adapter.setNewData(null);
        } else {
            adapter.setNewData(contactUsers);
        }
    }

    public void searchTaskData() {
        Map map = new HashMap();
        // The field's text is sent as is, without trimming, so an empty field still triggers a
        // search.
        map.put("userNO", etSearch.getText().toString());
        getPresenter().searchContacts(map);
    }

    @OnClick({R.id.tv_cancel})
    public void toOnckick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: //返回
                // The keyboard tied to etSearch is closed before the screen finishes.
                AppUtils.hideKeyboard(this, etSearch);
                finish();
                break;
        }
    }

}
