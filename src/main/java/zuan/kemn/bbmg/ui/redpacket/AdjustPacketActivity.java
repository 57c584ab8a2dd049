/*
 * Lets the user change an existing red-packet task by setting a new per-packet amount, adding
 * packets, or both. initAllMembersView reads the task id, price and three counts from the Intent
 * and works out how many packets may still be added. Edits to either field are debounced through a
 * shared Handler and then sent to the calculate endpoint, whose totals fill the three money
 * labels. The confirm button checks the input and sends the update request; on success a dialog
 * closes the screen with RESULT_OK. onDestroy drops any pending debounced work.
 */
package zuan.kemn.bbmg.ui.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.info.redpacket.BonusTotalInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import app.widget.dialog.ImageConfirmDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 红包调整
 */
public class AdjustPacketActivity extends BaseActivity {
    /**
     * Set from the launching Intent in initAllMembersView; taskId is sent with both the calculate
     * and the update request.
     */
    String taskId = "";
    String price = "";
    int bonusCount; //原有红包数量
    int bonusSended; //已经发出的红包数量
    /**
     * Derived in initAllMembersView and never negative; toOnclick uses it as the upper limit for
     * the number of packets the user may add.
     */
    int availableCount = 0; //可以添加的数量
    int number; //红包数量上线

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.ed_count)
    EditText ed_count;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_luck_money)
    TextView tv_luck_money;
    @BindView(R.id.tv_max_money)
    TextView tv_max_money;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_count_title)
    TextView tv_count_title;
    @BindView(R.id.tv_packet_count)
    TextView tv_packet_count;

    /**
     * Main-thread Handler that carries the debounced total request; onDestroy clears its queue and
     * sets it to null.
     */
    private Handler handler = new Handler();

    @Override
    public int getContentViewId() {
        return R.layout.activity_adjust_packet;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        iv_left.setImageResource(R.drawable.icon_back);
        taskId = getIntent().getStringExtra(AppConstants.taskIdKey);
        price = getIntent().getStringExtra(AppConstants.bonusIdKey);
        number = getIntent().getIntExtra("number",0);
        bonusCount = getIntent().getIntExtra("bonusCount",0);
        bonusSended = getIntent().getIntExtra("bonusSended",0);
        // The headroom is the cap minus the packets not yet sent. With number 100, bonusCount 30
        // and bonusSended 10, 100 - (30 - 10) = 80 more packets may be added. Missing int extras
        // default to 0.
        availableCount = number - (bonusCount -bonusSended);
        // If the unsent packets already exceed the cap, the result is clamped to 0. For example,
        // number 10 with 25 unsent gives -15, which becomes 0, so the label and the check never
        // see a negative count.
        if(availableCount<0)
        {
            availableCount =0;
        }
        tv_count.setText("可发红包数量"+availableCount+"个");
        addInputWatchers();
        tvTitle.setText("红包调整");
        tv_count_title.setText("增加个数");
        // With no headroom the count field is disabled, so only the amount can still be changed.
        if(availableCount ==0)
        {
            ed_count.setEnabled(false);
            ed_count.setHint("红包已达到上线个数");
        }
    }

    /**
     * 调整
     */
    private void submitAdjust() {
        // The loading indicator is shown here and dismissed in every observer callback. The
        // success dialog opens only after onNext; onError shows the server message instead.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        if(!TextUtils.isEmpty(ed_money.getText().toString())) {
            map.put("price", PriceUtil.yuanToFen( ed_money.getText().toString()));  //单个金额转成分
        }
        // totalNum is the new total, not the increment. An existing 30 plus 5 typed sends 35, and
        // an empty count field sends bonusCount unchanged.
        map.put("totalNum",bonusCount+(!TextUtils.isEmpty(ed_count.getText().toString())?Integer.parseInt(ed_count.getText().toString()):0));
        // The request id is made first because signRequest signs the params together with the
        // endpoint path and that same id, and both go with the call.
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskBonusUpdatePath, requestId);
        // Network work runs on the io scheduler and callbacks on the main thread, so the observer
        // can touch views directly.
        RetrofitClient.getService().updateTaskBonus(signature, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate response) {
                        dismiss();
                        showSendTipDialog();
                    }
                });
    }

    /**
     * Both dialog buttons hide the keyboard, set RESULT_OK and finish. The confirm button also
     * opens RedPacketHallActivity before finishing.
     */
    private void showSendTipDialog() {
        String tip = TipUntil.Companion.getKeyString("send_packet_tip");
        new ImageConfirmDialog(this, new ImageConfirmDialog.ConfirmListener() {
            @Override
            public void cancelListener() {
                AppUtils.hideKeyboard(AdjustPacketActivity.this, ed_money);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void confirmListener() {
                AppUtils.hideKeyboard(AdjustPacketActivity.this, ed_money);
                setResult(RESULT_OK);
                startActivity(new Intent(AdjustPacketActivity.this, RedPacketHallActivity.class));
                finish();
            }
        }).setSureText(R.string.button_sure).setCancelText(R.string.button_confirm).setIconRes(R.mipmap.zkbk_success).setMessageText(tip).show();
    }

    /**
     * 判断输入 变化
     */
    private TextWatcher inputWatcherGoods = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Each edit cancels the pending request and reposts it, so the total is fetched only after
        // typing has paused for 800 ms. Typing "12" quickly yields one request, not two.
        @Override
        public void afterTextChanged(Editable editable) {
            if (requestTotalTask != null) {
                handler.removeCallbacks(requestTotalTask);
            }
            handler.postDelayed(requestTotalTask, 800);
        }
    };

    /**
     * Both fields share one watcher, so an edit in either restarts the same 800 ms timer.
     */
    private void addInputWatchers() {
        ed_count.addTextChangedListener(inputWatcherGoods);
        ed_money.addTextChangedListener(inputWatcherGoods);
    }

    private Runnable requestTotalTask = () -> {
        // Skips the request when both fields are empty, for example after the user clears the last
        // digit.
        if (!TextUtils.isEmpty(ed_money.getText().toString()) || !TextUtils.isEmpty(ed_count.getText().toString())) {
            requestBonusTotal();
        }
    };

    private void requestBonusTotal() {
        // Unlike submitAdjust, totalNum here is the typed increment as a string, not bonusCount
        // plus it, and it is left out when the count field is empty. No loading indicator is
        // shown, so errors only display the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        if(!TextUtils.isEmpty(ed_money.getText().toString())) {
            map.put("price", PriceUtil.yuanToFen( ed_money.getText().toString()));  //单个金额转成分
        }if(!TextUtils.isEmpty(ed_count.getText().toString())) {
            map.put("totalNum", ed_count.getText().toString());
        }
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(map, ApiPaths.taskBonusCalPath, requestId);
        RetrofitClient.getService().calculateBonusTotal(signature, requestId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<BonusTotalInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<BonusTotalInfo> response) {
                        if (response != null) {
                            showBonusTotal(response.getData());
                        }
                    }
                });
    }

    private void showBonusTotal(BonusTotalInfo data) {
        // Server amounts are in fen and are converted to yuan for display. A null payload leaves
        // the previous values on screen, and the view null checks guard against the fields having
        // been cleared.
        if (data == null) {
            return;
        }
        if (tv_total_money != null) {
            tv_total_money.setText(PriceUtil.fenToYuanLong(data.getTotalPrice()));
        }
        if (tv_luck_money != null) {
            tv_luck_money.setText(PriceUtil.fenToYuanLong(data.getCommonPrice()));
        }
        if (tv_max_money != null) {
            tv_max_money.setText(PriceUtil.fenToYuanLong(data.getMaxPrice()));
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void toOnclick(View v) {
        // Back finishes without a result. Confirm needs at least one field filled. A typed count
        // above availableCount, such as 81 when 80 may be added, shows a message and returns
        // without sending.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                if(TextUtils.isEmpty(ed_money.getText().toString()) && TextUtils.isEmpty(ed_count.getText().toString()))
                {
                    showMessage("请输入红包单价或者添加红包个数");
                }else{
                    if(!TextUtils.isEmpty(ed_money.getText().toString()))
                    {
                    }
                    if(!TextUtils.isEmpty(ed_count.getText().toString()))
                    {
                        int i = Integer.parseInt(ed_count.getText().toString());
                        if(availableCount <i)
                        {
                            showMessage("发红包数过大");
                            return;
                        }

                    }
                    submitAdjust();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks stops a pending debounced request from running after the screen
        // is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
