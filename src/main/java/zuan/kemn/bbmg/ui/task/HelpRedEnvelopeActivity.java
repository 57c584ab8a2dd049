/*
 * Shows a help-request red-envelope screen built from a HelpRedInfo that the launching intent
 * passes under "data", and lets the user open the envelope. initAllMembersView reads that extra
 * and fills in the header image, text and amount. The open button then branches on login,
 * ownership and the envelope's status: it either sends the open request, shows the owner's panel,
 * or falls back to the H5 page. A successful open swaps the open panel for one of two result
 * panels, depending on the response. Failures show a message and reach the H5 page after a delay,
 * which onDestroy cancels.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.HelpRedInfo;
import app.info.task.HelpRedResultInfo;
import app.model.IntHolder;
import zuan.kemn.bbmg.ui.H5WebActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;

public class HelpRedEnvelopeActivity extends BaseActivity {

    @BindView(R.id.imgUserHeader)
    ImageView imgUserHeader;

    @BindView(R.id.tvDes)
    TextView tvDes;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.llOpenRed)
    LinearLayout llOpenRed;

    @BindView(R.id.tvOpenDes)
    TextView tvOpenDes;

    @BindView(R.id.tvOpenMoney)
    TextView tvOpenMoney;

    @BindView(R.id.tvOurMoney)
    TextView tvOurMoney;

    @BindView(R.id.llOpenResult)
    RelativeLayout llOpenResult;

    @BindView(R.id.ll_help_our)
    View llHelpOur;

    @BindView(R.id.ll_new_people)
    View ll_new_people;

    @BindView(R.id.tv_new_people_money)
    TextView tv_new_people_money;

    @BindView(R.id.tv_new_people_total_money)
    TextView tv_new_people_total_money;

    /**
     * Stays null when the intent has no "data" extra; every reader checks for null before using
     * it.
     */
    HelpRedInfo helpInfo;

    /**
     * Created on the thread that builds the activity, so delayed navigation runs there; onDestroy
     * clears its pending posts.
     */
    private final Handler delayHandler = new Handler();

    @Override
    public int getContentViewId() {
        return R.layout.activity_help_red;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        // The extra is cast without a type check, so anything other than a HelpRedInfo under this
        // key throws ClassCastException here.
        Serializable helpVal = getIntent().getSerializableExtra("data");
        if (helpVal != null) {
            helpInfo = (HelpRedInfo) helpVal;
        }

        showHelpInfo();
    }

    /**
     * A null result leaves the screen unchanged. Both branches hide the open panel: getNews() == 1
     * shows the new-people panel and any other value shows the ordinary result panel. Each panel
     * gets the opened amount and the friend's running total, both formatted by
     * PriceUtil.fenToYuanLong.
     */
    private void showOpenResult(HelpRedResultInfo ret) {
        if (ret != null) {

            if (ret.getNews() == 1) {
                ll_new_people.setVisibility(View.VISIBLE);
                llOpenRed.setVisibility(View.GONE);
                tv_new_people_money.setText(PriceUtil.fenToYuanLong(ret.getAmout()));
                tv_new_people_total_money.setText("当前好友累计已拆" + PriceUtil.fenToYuanLong(ret.getTotalAmout()) + "元");
            } else {
                llOpenResult.setVisibility(View.VISIBLE);
                llOpenRed.setVisibility(View.GONE);
                tvOpenMoney.setText(PriceUtil.fenToYuanLong(ret.getAmout()));
                tvOurMoney.setText("当前好友累计已拆" + PriceUtil.fenToYuanLong(ret.getTotalAmout()) + "元");
            }

        }
    }

    /**
     * Called only from the open button, after the login and status checks. It needs a non-empty
     * envelope id; without one it shows a failure message and goes straight to the H5 page with no
     * delay.
     */
    public void requestOpenEnvelope() {

        if (helpInfo != null && !TextUtils.isEmpty(helpInfo.getId())) {

            Map<String, Object> params = new HashMap<>();
            params.put("helpId", helpInfo.getId());

            // The request id and signature are computed over this params map and the dohelp path,
            // so the map must not change after this line or the signature would no longer match
            // what is sent.
            String reqId = AppUtils.buildRequestId();
            String sign = AppUtils.signRequest(params, ApiPaths.taskHelpDohelpPath, reqId);

            // The network call is subscribed on the io scheduler and results are delivered on the
            // main thread, so the callbacks can touch views directly.
            RetrofitClient.getService().openHelpRed(sign, reqId, params)
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribeOn(Schedulers.io())
                    .subscribe(new NetworkObserver<ResponseTemplate<HelpRedResultInfo>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {

                            // An error shows the server's message, then waits two seconds before
                            // leaving so the message can be read.
                            showMessage(e.message);

                            openH5PageDelayed();

                        }

                        @Override
                        public void onNetWorkError() {
                            super.onNetWorkError();
                        }

                        @Override
                        public void onNext(ResponseTemplate<HelpRedResultInfo> data) {

                            // data.getData() may be null; showOpenResult ignores that case.
                            showOpenResult(data.getData());

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Registering the subscription lets the base activity's container
                            // dispose of it; this is skipped when the container is null.
                            if (disposables != null) {
                                disposables.add(d);
                            }
                        }


                    });


        } else {

            showMessage("拆红包失败");
            openH5Page();
        }


    }

    /**
     * Launches the H5 page with the fixed type value 8001 and is_top set to false, then finishes
     * this activity so that back does not return here.
     */
    private void openH5Page() {
        Intent intent = new Intent(HelpRedEnvelopeActivity.this, H5WebActivity.class);
        intent.putExtra(AppConstants.intentTypeKey, 8001);
        intent.putExtra("is_top", false);
        startActivity(intent);
        finish();
    }


    /**
     * Used wherever a message is shown first; the 2000 ms delay gives the message time to appear
     * before openH5Page finishes the activity.
     */
    private void openH5PageDelayed() {

        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                openH5Page();

            }
        }, 2000);


    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable, so a delayed openH5Page cannot start a new
        // activity after this one is destroyed.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.imgClose, R.id.btnOpen, R.id.tvJump, R.id.ivBack, R.id.ivDismiss2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:

                finish();

                break;
            case R.id.btnOpen:


                // When the user is not logged in, the helper is relied on to redirect, and nothing
                // else happens here.
                if (AppUtils.checkLoginOrRedirect(this)) {

                    if (helpInfo != null) {

                        // Concatenation turns the id into a string (for example 123 becomes "123")
                        // so it can be compared with the envelope owner's id. A match means the
                        // user is opening their own envelope.
                        String uid = "" + AppUtils.getUserId();

                        if (!TextUtils.isEmpty(uid) && uid.equals(helpInfo.getUserId())) {

                            showHelpOurPanel();

                        } else {


                            int status = helpInfo.getStatus();
                            /*状态   1可用，2用完，100过期*/

                            if (status == 1) {

                                //拆红包逻辑

                                requestOpenEnvelope();
                            } else {

                                // Status 2 or 100 sets a message and then opens the H5 page after
                                // a delay. Any other status jumps there at once, and the break
                                // skips the message.
                                String des = "";
                                if (status == 2) {

                                    des = "红包已拆完，送你一个红包";
                                } else if (status == 100) {

                                    des = "红包已过期，送你一个红包";
                                } else {

                                    openH5Page();

                                    break;
                                }
                                showMessage(des);

                                openH5PageDelayed();

                            }

                        }


                    } else {

                        openH5Page();

                    }

                }


                break;
            case R.id.tvJump:
            case R.id.ivBack:

                openH5Page();

                break;

            case R.id.ivDismiss2:

                // Posts IntHolder(4) on the default EventBus before closing, for subscribers
                // elsewhere in the app.
                EventBus.getDefault().post(new IntHolder(4));

                finish();

                break;
        }
    }

    /**
     * Fills in the header image, inviter text and total amount; with no envelope, the layout's
     * defaults remain.
     */
    private void showHelpInfo() {

        if (helpInfo != null) {

            AppUtils.loadImage(this, helpInfo.getIco(), imgUserHeader);
            tvDes.setText(helpInfo.getAlias() + "邀请你帮忙点一下");
            tvMoney.setText("帮我拆" + PriceUtil.fenToYuanLong(helpInfo.getTotalAmout()) + "元");

        }
    }

    /**
     * Shown in place of the open panel when the current user owns the envelope.
     */
    private void showHelpOurPanel() {

        llOpenRed.setVisibility(View.GONE);
        llHelpOur.setVisibility(View.VISIBLE);

    }


}
