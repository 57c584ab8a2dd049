/*
 * Lets the user publish red packets for a task by entering a unit price in yuan and a packet
 * count, shows totals calculated by the server, then submits. initAllMembersView reads the task id
 * and the remaining packet allowance from the intent and attaches the input watchers. Each edit
 * schedules pendingCheck 800 ms later; it calls requestBonusTotal, whose result showBonusTotal
 * writes into three money labels. The confirm button goes through the checks in toOnclick before
 * submitRedPacket, and a successful submit opens a dialog that finishes the screen with RESULT_OK.
 * onDestroy fires destroyed, so takeUntil drops late responses, and clears queued callbacks.
 */
package zuan.kemn.bbmg.ui.redpacket;

import app.R;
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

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

public class SendPacketActivity extends BaseActivity {
   @BindView(R.id.ed_count)
   EditText ed_count;
   @BindView(R.id.ed_money)
   EditText ed_money;
   @BindView(R.id.iv_left)
   ImageView iv_left;
   @BindView(R.id.tv_title)
   TextView tvTitle;
   @BindView(R.id.tv_count)
   TextView tv_count;
   @BindView(R.id.tv_count_title)
   TextView tv_count_title;
   @BindView(R.id.tv_luck_money)
   TextView tv_luck_money;
   @BindView(R.id.tv_max_money)
   TextView tv_max_money;
   @BindView(R.id.tv_total_money)
   TextView tv_total_money;
   /**
    * Replaced in initAllMembersView by the intent extra, which is null when the extra is absent.
    */
   String taskId = "";
   String taskName = "";
   /**
    * Created when the activity is constructed, so posted runnables run on the main thread.
    * onDestroy sets it to null.
    */
   private Handler handler = new Handler();
   // Emits once in onDestroy so that requests still in flight are dropped
   private final PublishSubject<Object> destroyed = PublishSubject.create();
   // Debounced: recalculates the bonus totals once both inputs are filled in
   private Runnable pendingCheck = new Runnable() {
      @Override
      public void run() {
         if (!TextUtils.isEmpty(SendPacketActivity.this.ed_money.getText().toString()) && !TextUtils.isEmpty(SendPacketActivity.this.ed_count.getText().toString())) {
            SendPacketActivity.this.requestBonusTotal();
         }

      }
   };
   /**
    * Upper bound for the packet count, taken from the "number" extra. It defaults to 0, in which
    * case any count above 0 is rejected.
    */
   int remainingCount;

   /**
    * Sends the current inputs for a price calculation. The price text is converted from yuan to
    * fen and the count is sent as raw text. The result is only displayed, and errors are shown as
    * a message.
    */
   private void requestBonusTotal() {
      Map params = new HashMap<>();
      params.put("taskId", this.taskId);
      params.put("price", PriceUtil.yuanToFen(this.ed_money.getText().toString()));
      params.put("totalNum", this.ed_count.getText().toString());
      String requestId = AppUtils.buildRequestId();
      // The signature is computed over this exact map and the calculate path, so every parameter
      // must be in the map before signing.
      String sign = AppUtils.signRequest(params, ApiPaths.taskBonusCalPath, requestId);
      // The network call runs on the io scheduler and delivers on the main thread, and takeUntil
      // ends the stream once destroyed emits.
      RetrofitClient.getService().calculateBonusTotal(sign, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).takeUntil(this.destroyed).subscribe(new NetworkObserver<ResponseTemplate<BonusTotalInfo>>() {
         @Override
         public void onError(ExceptionHandle.ResponeThrowable throwable) {
            SendPacketActivity.this.showMessage(throwable.message);
         }

         @Override
         public void onNetWorkError() {
            super.onNetWorkError();
         }

         @Override
         public void onNext(ResponseTemplate<BonusTotalInfo> template) {
            // A null template is ignored. Null data inside it is handled by showBonusTotal.
            if (template != null) {
               SendPacketActivity.this.showBonusTotal(template.getData());
            }

         }
      });
   }

   /**
    * Uses the same parameters as requestBonusTotal but signs them with the publish path. The
    * loading indicator is dismissed on every outcome.
    */
   private void submitRedPacket() {
      this.showLoading();
      Map params = new HashMap<>();
      params.put("taskId", this.taskId);
      params.put("price", PriceUtil.yuanToFen(this.ed_money.getText().toString()));
      params.put("totalNum", this.ed_count.getText().toString());
      String requestId = AppUtils.buildRequestId();
      String sign = AppUtils.signRequest(params, ApiPaths.taskBonusPubPath, requestId);
      RetrofitClient.getService().publishBonus(sign, requestId, params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).takeUntil(this.destroyed).subscribe(new NetworkObserver<ResponseTemplate>() {
         @Override
         public void onError(ExceptionHandle.ResponeThrowable throwable) {
            SendPacketActivity.this.dismiss();
            SendPacketActivity.this.showMessage(throwable.message);
         }

         @Override
         public void onNetWorkError() {
            // A network failure only dismisses the loading indicator; no message is shown here
            // beyond what the superclass does.
            super.onNetWorkError();
            SendPacketActivity.this.dismiss();
         }

         @Override
         public void onNext(ResponseTemplate template) {
            // The response body is not inspected, so any onNext counts as a successful publish.
            SendPacketActivity.this.dismiss();
            SendPacketActivity.this.showSendTipDialog();
         }
      });
   }

   /**
    * Both dialog buttons hide the keyboard and set RESULT_OK before finishing. Only the confirm
    * button also opens RedPacketHallActivity.
    */
   private void showSendTipDialog() {
      String tip = TipUntil.Companion.getKeyString("send_packet_tip");
      ImageConfirmDialog dialog = new ImageConfirmDialog(this, new ImageConfirmDialog.ConfirmListener() {
         @Override
         public void cancelListener() {
            AppUtils.hideKeyboard(SendPacketActivity.this, SendPacketActivity.this.ed_money);
            SendPacketActivity.this.setResult(RESULT_OK);
            SendPacketActivity.this.finish();
         }

         @Override
         public void confirmListener() {
            AppUtils.hideKeyboard(SendPacketActivity.this, SendPacketActivity.this.ed_money);
            SendPacketActivity.this.setResult(RESULT_OK);
            // The hall is started before finish, so it opens on top of whatever screen lies
            // beneath this one.
            SendPacketActivity.this.startActivity(new Intent(SendPacketActivity.this, RedPacketHallActivity.class));
            SendPacketActivity.this.finish();
         }
      });
      dialog.setSureText(R.string.button_sure).setCancelText(R.string.button_confirm).setIconRes(R.mipmap.zkbk_success).setMessageText(tip).show();
   }

   /**
    * Both watchers share the single pendingCheck runnable, so an edit in either field restarts the
    * same 800 ms wait. For example, edits at 0 ms and 500 ms produce one check at about 1300 ms.
    */
   private void bindInputWatchers() {
      this.ed_count.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            // Removing the queued runnable first keeps at most one pending check in the handler.
            if (SendPacketActivity.this.pendingCheck != null) {
               SendPacketActivity.this.handler.removeCallbacks(SendPacketActivity.this.pendingCheck);
            }

            SendPacketActivity.this.handler.postDelayed(SendPacketActivity.this.pendingCheck, 800L);
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      });
      this.ed_money.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            if (SendPacketActivity.this.pendingCheck != null) {
               SendPacketActivity.this.handler.removeCallbacks(SendPacketActivity.this.pendingCheck);
            }

            SendPacketActivity.this.handler.postDelayed(SendPacketActivity.this.pendingCheck, 800L);
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      });
   }

   /**
    * Converts the three fen amounts to yuan text. Each label is null-checked, so a response that
    * arrives after the bound views are cleared writes nothing.
    */
   private void showBonusTotal(BonusTotalInfo info) {
      if (info != null) {
         if (this.tv_total_money != null) {
            this.tv_total_money.setText(PriceUtil.fenToYuanLong(info.getTotalPrice()));
         }

         if (this.tv_luck_money != null) {
            this.tv_luck_money.setText(PriceUtil.fenToYuanLong(info.getCommonPrice()));
         }

         if (this.tv_max_money != null) {
            this.tv_max_money.setText(PriceUtil.fenToYuanLong(info.getMaxPrice()));
         }
      }

   }

   @Override
   public int getContentViewId() {
      return R.layout.zkbk_send_packet;
   }

   @Override
   protected void initAllMembersView(Bundle bundle) {
      this.setmImmersionBar(1086);
      this.iv_left.setImageResource(R.mipmap.zkbk_back);
      this.taskId = this.getIntent().getStringExtra(AppConstants.taskIdKey);
      this.taskName = this.getIntent().getStringExtra(AppConstants.bonusIdKey);
      // The allowance defaults to 0 when the "number" extra is missing.
      this.remainingCount = this.getIntent().getIntExtra("number", 0);
      TextView countView = this.tv_count;
      // For a remaining count of 5, the label reads the prefix, then 5, then the suffix.
      StringBuilder builder = new StringBuilder();
      builder.append("可发红包数量");
      builder.append(this.remainingCount);
      builder.append("个");
      countView.setText(builder.toString());
      // Watchers are attached only after the fields have been bound, because they dereference
      // ed_count and ed_money directly.
      this.bindInputWatchers();
      this.tvTitle.setText("发红包");
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Emitting here ends every request chained with takeUntil(destroyed), so no callback touches
      // the finished screen.
      this.destroyed.onNext(Boolean.TRUE);
      Handler handler = this.handler;
      if (handler != null) {
         // Passing null removes all queued callbacks and messages, including any pending bonus
         // check.
         handler.removeCallbacksAndMessages((Object)null);
         this.handler = null;
      }

   }

   /**
    * Returns true for prices below 0.1 and for text that cannot be parsed. For example, "0.05"
    * gives true, "abc" gives true and "0.1" gives false.
    */
   private static boolean isBelowMinPrice(String text) {
      try {
         return Double.valueOf(text) < 0.1D;
      } catch (NumberFormatException e) {
         return true;
      }
   }

   /**
    * Checks run in a fixed order: empty price, price below the minimum, empty count, then count
    * against remainingCount. Only the message of the first failing check is shown. With
    * remainingCount 5, a count of "5" submits and "6" shows the count message.
    */
   @OnClick({R.id.btn_sure, R.id.ll_left})
   public void toOnclick(View view) {
      int id = view.getId();
      String message;
      if (id == R.id.btn_sure) {
         if (TextUtils.isEmpty(this.ed_money.getText().toString())) {
            message = "请输入红包单价";
         } else if (isBelowMinPrice(this.ed_money.getText().toString())) {
            message = "红包最低单价0.1元";
         } else if (TextUtils.isEmpty(this.ed_count.getText().toString())) {
            message = "请输入红包个数";
         } else {
            // A count equal to the remaining allowance is accepted.
            if (Integer.valueOf(this.ed_count.getText().toString()) <= this.remainingCount) {
               this.submitRedPacket();
               return;
            }

            message = "红包个数不能大于任务剩余数";
         }

         this.showMessage(message);
      } else if (id == R.id.ll_left) {
         this.finish();
      }

   }
}
