/*
 * Screen shown to a blocked account. It explains the block, offers shortcuts, and lets the user
 * log out or apply for unblocking. At setup it starts two requests. loadBlackDetail fills the
 * expiry, reason and contact fields. loadBlackSession finds the type-8 session and passes its id
 * to loadUnfreezeProgress, which stores a count in unfreezeProgress. That count and sessionId
 * decide the apply button's label and its target screen. Each later resume calls
 * loadBlackDetail(true), which sends the user to MainActivity once the account is no longer
 * blocked.
 */
package zuan.kemn.bbmg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.MainActivity;
import app.info.BlackDetailInfo;
import app.info.SessionList;
import zuan.kemn.bbmg.info.message.ResultSentMsgInfo;
import zuan.kemn.bbmg.ui.me.TaskMoneyRechargeActivity;
import app.ui.message.ChatActivity;
import app.ui.message.ChatBlackOrFrozenModelActivity;
import app.ui.message.MessageListActivity;
import zuan.kemn.bbmg.ui.task.PublishMangerActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.MessageDialog;

public class BlackDetailActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_black_tip)
    TextView tv_black_tip;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.btn_apply_frozen)
    TextView btn_apply_frozen;



    /**
     * Stays false until the first onResume, so that first resume skips a reload;
     * initAllMembersView has already started one.
     */
    boolean resumed;

    /**
     * 0 until loadUnfreezeProgress gets data. Any positive value relabels the button and sends
     * taps to the chat screen.
     */
    int unfreezeProgress;
    /**
     * Set in loadUnfreezeProgress before its request goes out, so it holds the id even when the
     * count request fails.
     */
    String sessionId;


    /**
     * Branches that set intent fall through to one shared startActivity. Copy and logout return
     * early, and unknown ids return without starting anything.
     */
    @OnClick({R.id.tv_publish_manage, R.id.tv_massage_list, R.id.copy_qq, R.id.ll_right,
            R.id.btn_recharge,R.id.btn_apply_frozen})
    public void onclick(View view){
        Intent intent=null;
        switch (view.getId()) {
            case R.id.tv_publish_manage:
                intent=new Intent(this, PublishMangerActivity.class);
                intent.putExtra("tabIndex",  1);
                intent.putExtra("mTitle", "发布管理");
                break;
            case R.id.tv_massage_list:
                intent=new Intent(this, MessageListActivity.class);
                intent.putExtra("sessionType", 1);
                break;
            case R.id.copy_qq:
                AppUtils.copyToClipboard(tv_qq.getText().toString());
                return;
            case R.id.ll_right:
                new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        // The logout request is fired without waiting for its reply. Local login
                        // data is cleared and MainActivity opens straight away.
                        logout();
                        AppUtils.clearLoginInfo();
                        AppUtils.setCustomerFlag(false);
                        setResult(RESULT_OK);
                        Intent intent1 = new Intent(BlackDetailActivity.this, MainActivity.class);
                        startActivity(intent1);
                        finish();
                    }
                }).setDetailTextRes(R.string.logout_msg).setTitleTextPlain("确定要退出登录吗？").setConfirmTextRes(R.string.ok).setCancelTextRes(R.string.cancel)
                        .setCancelable(false).show();
                return;
            case R.id.btn_recharge:
                intent=new Intent(this, TaskMoneyRechargeActivity.class);
                break;
            case R.id.btn_apply_frozen:
                // A positive progress, or no session id yet, opens ChatActivity with a new
                // SessionList of type 8. Otherwise the apply form opens with the session id.
                // Example: sessionId set and progress 0 opens ChatBlackOrFrozenModelActivity;
                // progress 3 opens ChatActivity.
                if (unfreezeProgress > 0 || TextUtils.isEmpty(sessionId)) {
                    intent = new Intent(this, ChatActivity.class);
                    SessionList sessionList = new SessionList();
                    sessionList.setSessionType(8);
                    intent.putExtra("data", sessionList);
                } else {
                    intent = new Intent(this, ChatBlackOrFrozenModelActivity.class);
                    intent.putExtra("title","申请解封");
                    intent.putExtra("sessionId",sessionId);
                    intent.putExtra(AppConstants.intentTypeKey,8);
                    intent.putExtra("isEntryBlack",true);
                }
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * The null check lets a late network callback run safely when the button is not bound.
     */
    private void refreshApplyButton() {
        if (btn_apply_frozen != null) {
            btn_apply_frozen.setText(unfreezeProgress > 0 ? "查看解封进度" : "申请解封");
        }
    }


    /**
     * Signs with a null map, since the block info request sends no parameters. Errors are ignored,
     * so the fields keep their layout text. The subscription goes into the shared disposables when
     * that container exists.
     */
    private void loadBlackDetail(boolean jumpMainpage) {
        String requestId= AppUtils.buildRequestId();
        String sign=AppUtils.signRequest(null, ApiPaths.userMyBlackInfoPath,requestId);
        RetrofitClient.getService().getBlackDetail(sign,requestId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<BlackDetailInfo>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<BlackDetailInfo> resultList) {


                        if (resultList != null) {
                            // The response's black flag and detail body travel separately; in
                            // redirect mode only the flag is used.
                            showBlackInfo(resultList.getBlack(), resultList.getData(),jumpMainpage);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    private void showBlackInfo(int black, BlackDetailInfo blackDetailInfo,boolean jumpMainpage) {
        // Redirect mode acts only when black is 0 and otherwise leaves the screen as it is.
        // Display mode fills the fields only when a detail body is present.
        if (jumpMainpage) {
            if (black==0) {
                Intent intent = new Intent(BlackDetailActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }else {
            if (blackDetailInfo != null) {
                // The expiry timestamp is formatted with dateTimePattern. The block tip is the
                // black_tip resource filled with the user id and reason, then parsed as HTML.
                tv_time.setText("解封日期：" + TimeUtils.formatTimestamp(blackDetailInfo.getExpiredTime(), TimeUtils.dateTimePattern));
                tv_black_tip.setText(Html.fromHtml(getResources().getString(R.string.black_tip, blackDetailInfo.getUserId(), blackDetailInfo.getReason())));
                tv_qq.setText(blackDetailInfo.getCustQQ());
            }
        }


    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_black_detail;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        setmImmersionBar(1086);
        tvTitle.setText("账号被封");
        tvRight.setText("退出登录");
        // The two requests run independently, and either may finish first.
        loadBlackDetail(false);
        loadBlackSession();
    }

    /**
     * Records the session id and then asks for the session's send count. A response with no data
     * leaves unfreezeProgress and the button unchanged.
     */
    public void loadUnfreezeProgress(String sessionId){
        this.sessionId=sessionId;
        Map map=new HashMap();
        map.put("sessionId",sessionId);
        String requestId= AppUtils.buildRequestId();
        String sign=AppUtils.signRequest(map, ApiPaths.imSessionGetSendCountPath,requestId);
        RetrofitClient.getService().imSessionGetSendCount(sign,requestId,map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> resultList) {
                        if (resultList == null || resultList.getData() == null) {
                            return;
                        }
                        unfreezeProgress = resultList.getData().intValue();
                        refreshApplyButton();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * Looks up the session of type 8 and chains into loadUnfreezeProgress with its id. When the
     * data is null, sessionId stays empty and the apply button leads to ChatActivity.
     */
    public void loadBlackSession() {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionType", 8);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(map, ApiPaths.taskCmpSubListAndlogsPath, requestId);

        RetrofitClient.getService().getSessionByType(sign, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ResultSentMsgInfo>>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<ResultSentMsgInfo> resultList) {

                        ResultSentMsgInfo info = resultList.getData();
                        if (info != null) {
                            loadUnfreezeProgress(info.getSessionId());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }


    /**
     * The logout response is ignored in all callbacks.
     */
    public void logout() {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.userLogoutPath, requestId);

        RetrofitClient.getService().logout(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate resultList) {


                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        //再次回到页面时重新查询封禁状态
        if (resumed) {
            // Redirect mode: a resume after the user comes back from another screen rechecks the
            // block and leaves when it has been lifted.
            loadBlackDetail(true);
        }
        resumed = true;
    }



}
