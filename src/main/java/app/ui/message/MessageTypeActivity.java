/*
 * Builds the message category list from two separate requests: the system unread count and the
 * server's session types. Each response replaces its own field (systemInfo or typeList), then
 * showTypes rebuilds the whole adapter list from both fields, so the rows are right whichever
 * answer arrives first. Both requests run again on every onResume. A tap opens the screen chosen
 * by the row's code. Subscriptions are added to the activity's disposables when that set exists.
 */
package app.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.info.ImFirstMsgInfo;
import app.info.SessionTypeInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.ui.task.TaskDealAdapter;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 我的消息：消息分类列表。第一行是系统消息（MessageActivity），其余是服务端的会话类型
 * （/im/session/typeList），打开该类型的会话列表；客服账号的客服咨询打开 CustMessageListActivity。
 */
public class MessageTypeActivity extends BaseActivity {
    /**
     * Code of the system messages row; it is built here and never sent.
     */
    private static final int CODE_SYSTEM = -1;

    ImageView ivLeft;
    TextView tvTitle;
    RecyclerView rcy;
    TaskDealAdapter adapter;

    /**
     * The starting row shows zero unread until loadSystemUnread answers. Each result replaces this
     * object rather than changing it.
     */
    private SessionTypeInfo systemInfo = new SessionTypeInfo(CODE_SYSTEM, "系统消息", 0);
    /**
     * Starts empty so that showTypes can draw the system row before the types arrive.
     */
    private List<ImFirstMsgInfo> typeList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_type;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        rcy = findViewById(R.id.rcy);
        ivLeft.setImageResource(R.mipmap.arrow_left);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("我的消息");
        rcy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TaskDealAdapter();
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A null item ends the click without opening anything.
                ImFirstMsgInfo info = adapter.getItem(i);
                if (info == null) {
                    return;
                }
                Intent intent;
                // Checked first, so the local system row never reaches the session-type screens.
                if (info.getCode() == CODE_SYSTEM) {
                    intent = new Intent(MessageTypeActivity.this, MessageActivity.class);
                    intent.putExtra("title", info.getName());
                } else if (info.getCode() == 5 && AppUtils.isCustomer()) {
                    intent = new Intent(MessageTypeActivity.this, CustMessageListActivity.class);
                } else {
                    intent = new Intent(MessageTypeActivity.this, MessageListActivity.class);
                    // Each other row passes its code as sessionType; for example, a row with code
                    // 2 opens MessageListActivity with sessionType 2 and the row's name as title.
                    intent.putExtra("sessionType", info.getCode());
                    intent.putExtra("title", info.getName());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Counts change after a message screen, so both lists reload each time the screen shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSystemUnread();
        loadSessionTypes();
    }

    private void showTypes() {
        // Example: an unread count of 4 and three server types give four rows, with the system row
        // first showing 4.
        List<ImFirstMsgInfo> list = new ArrayList<>();
        list.add(systemInfo);
        list.addAll(typeList);
        adapter.setNewData(list);
    }

    private void loadSystemUnread() {
        String requestId = AppUtils.buildRequestId();
        // Only the path and a fresh request id are signed, as there are no parameters. The same
        // request id is sent with the signature.
        String signature = AppUtils.signRequest(null, "/sys/msg/getUnReadCount", requestId);
        // Although observeOn comes before subscribeOn, the call still runs on the io scheduler and
        // the callbacks on the main thread, because subscribeOn applies wherever it is placed.
        RetrofitClient.getService().queryMesCount(signature, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> responseTemplate) {
                        // A null count is shown as 0.
                        int count = responseTemplate.getData() == null ? 0 : responseTemplate.getData();
                        systemInfo = new SessionTypeInfo(CODE_SYSTEM, "系统消息", count);
                        showTypes();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                });
    }

    private void loadSessionTypes() {
        // Only the type list shows loading, and each of its callback paths below dismisses it.
        showLoading();
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(null, ApiPaths.imSessionTypeListPath, requestId);
        RetrofitClient.getService().getSessionTypeList(signature, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<SessionTypeInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage(e.message);
                        // After an error the list is redrawn with the previous types, so the
                        // system row is still shown.
                        showTypes();
                    }

                    @Override
                    public void onNetWorkError() {
                        // A network error only closes the loading and leaves the list as it was.
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<SessionTypeInfo> responseTemplate) {
                        dismiss();
                        // A new list replaces the old one, so null data empties the types instead
                        // of keeping the earlier ones.
                        typeList = new ArrayList<>();
                        if (responseTemplate.getData() != null) {
                            typeList.addAll(responseTemplate.getData());
                        }
                        showTypes();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                });
    }
}
