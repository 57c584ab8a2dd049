/*
 * Lets the user buy or renew a membership. On setup it builds a three-column grid of plans and
 * asks the presenter for account data, and displayUserLevel then fills the user header, current
 * membership and plan list. A tap on upgrade or pay opens a pay-mode dialog; submitMemberOrder
 * stores the chosen method and sends the order, and displayRechargeInfo hands the returned pay
 * string to WeChat or Alipay. Results come back through an EventBus event for WeChat or the
 * message handler for Alipay, and success opens the recharge-success screen and finishes the host
 * activity.
 */
package zuan.kemn.bbmg.ui.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.ProfilePresenter;

import app.view.LevelRechargeView;

import wxpay.WxPayHelper;

import app.R;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import zuan.kemn.bbmg.base.BaseFragment;
import app.info.WxPayInfo;
import app.info.WxResultBean;
import zuan.kemn.bbmg.info.me.AccountRechargeInfo;
import zuan.kemn.bbmg.info.me.UserInfo;
import zuan.kemn.bbmg.info.me.UserLevelInfo;
import app.info.task.ShareInfo;
import zuan.kemn.bbmg.pay.AuthResult;
import zuan.kemn.bbmg.pay.PayResult;
import zuan.kemn.bbmg.ui.me.adapter.MemberDescriptionAdapter;
import zuan.kemn.bbmg.ui.me.adapter.PbMemberAdapter;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.PayModeDialog;

public class PbMemberFragment extends BaseFMVPLazyFragment<LevelRechargeView, ProfilePresenter> implements LevelRechargeView {

  @BindView(R.id.recy_description)
  RecyclerView recyDescription;
  @BindView(R.id.rcy_member)
  RecyclerView rcy_member;
  @BindView(R.id.img_user_header)
  ImageView img_user_header;
  @BindView(R.id.tv_user_name)
  TextView tv_user_name;
  @BindView(R.id.tv_user_id)
  TextView tv_user_id;
  @BindView(R.id.ll_member_info)
  View ll_member_info;
  @BindView(R.id.tv_member_level)
  TextView tv_member_level;
  @BindView(R.id.tv_member_date)
  TextView tv_member_date;

  PbMemberAdapter memberAdapter;
  private MemberDescriptionAdapter descriptionAdapter;

  /**
   * Set when a pay string is handed to a payment SDK. WeChat result events are ignored while it is
   * false.
   */
  boolean wxPayPending;
  /**
   * The user's current membership code from displayUserLevel; -1 means none, and the pay button
   * then does nothing.
   */
  int memberType;
  @Override
  public int getContentViewId() {
    return R.layout.activity_new_member;
  }

  @Override
  protected void initAllMembersView(Bundle savedInstanceState) {
    memberAdapter = new PbMemberAdapter();
    rcy_member.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    rcy_member.setAdapter(memberAdapter);
    memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only marks the selected plan; no order is placed until tv_upgrade is tapped.
        memberAdapter.setSelectedPosition(position);
      }
    });
    loadMemberInfo();
  }

  @Override
  protected void lazyLoad() {

  }

  @NonNull
  @Override
  public ProfilePresenter createPresenter() {
    return new ProfilePresenter(this);
  }

  @Override
  public void displayShareInfo(ShareInfo shareInfo) {

  }

  /**
   * Message code that payAlipay posts together with the Alipay result map.
   */
  private static final int SDK_PAY_FLAG = 1;
  private static final int SDK_AUTH_FLAG = 2;
  /**
   * Pay method picked in the dialog. submitMemberOrder stores it and displayRechargeInfo reads it
   * later: 2 selects WeChat and any other value selects Alipay.
   */
  private int payMethod;
  @SuppressLint("HandlerLeak")
  private final Handler messageHandler = new Handler() {
    @Override
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            showRechargeSuccess();
          } else {
            PbMemberFragment.this.showMessage("支付失败");
          }
          break;
        }
        case SDK_AUTH_FLAG: {
          @SuppressWarnings("unchecked")
          AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
          String resultStatus = authResult.getResultStatus();

          // 判断resultStatus 为“9000”且result_code
          // 为“200”则代表授权成功
          if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            PbMemberFragment.this.showMessage("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
          } else {
            // 其他状态值则为授权失败
            PbMemberFragment.this.showMessage("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
          }
          break;
        }
        default:
          break;
      }
    }
  };

  @Override
  public void displayUserLevel(UserLevelInfo userLevelInfo) {
    // position defaults to 0, so a code of -1, or one outside 0, 5 and 10, leaves the first plan
    // selected. Example: code 5 labels the member quarterly and preselects index 1.
    int position=0;
    // With a null result or no user, nothing on the screen is updated, including the plan list.
    if(userLevelInfo!=null&&userLevelInfo.getUser()!=null){
      UserInfo userInfo=userLevelInfo.getUser();
      tv_user_name.setText(userInfo.getAlias());
      tv_user_id.setText("ID:"+userInfo.getUserId());
      AppUtils.loadImage(getActivity(),userInfo.getIco(),img_user_header);
      memberType =userInfo.getMemberType();
      // For an unknown code such as 3, the info row and expiry date are shown but the level text
      // keeps its previous value.
      if(memberType!=-1){
        ll_member_info.setVisibility(View.VISIBLE);
        if(memberType ==0) {
          tv_member_level.setText("月卡会员");
          position=0;
        }
        else if(memberType ==5) {
          tv_member_level.setText("季度会员");
          position=1;
        }
        else if(memberType ==10) {
          tv_member_level.setText("年卡会员");
          position=2;
        }
        tv_member_date.setText("到期时间："+TimeUtils.formatTimestamp(userInfo.getLevelExpired(),TimeUtils.datePattern));
      }
      memberAdapter.setSelectedPosition(position);
      // The description list gets a new layout manager and adapter from getUserLevels on every
      // call, and the plan list is replaced with getMemberFeeList.
      recyDescription.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
      descriptionAdapter = new MemberDescriptionAdapter(userLevelInfo.getUserLevels());
      recyDescription.setAdapter(descriptionAdapter);
      memberAdapter.setNewData(userLevelInfo.getMemberFeeList());
    }
  }

  /**
   * Delivered on the main thread. Events are acted on only after displayRechargeInfo has set
   * wxPayPending, which stays set from then on.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getEventBusData(WxResultBean wxResultBean) {
    //处理接收到的信息
    if(!wxPayPending)
      return;
    if (wxResultBean != null) {
      // Code 0 counts as success; every other code shows the failure message.
      if (wxResultBean.getCode() == 0) {
        showRechargeSuccess();
      } else {
        showMessage("支付失败");
      }
    }
  }

  private void showRechargeSuccess() {
    startActivity(new Intent(getActivity(), RechargeSuccessActivity.class));
    // Finishes the host activity so the success screen replaces it; getActivity() must still
    // return the attached activity here.
    getActivity().finish();
  }

  private void showPayModeDialog(int memberType) {
    // The dialog callback supplies the chosen pay type; the membership code passed to this method,
    // not the field, goes into the order.
    new PayModeDialog(getActivity(), type -> {
      submitMemberOrder(memberType, type);
    }).show();
  }

  private void submitMemberOrder(int memberType, int payMethod) {
    this.payMethod = payMethod;
    Map<String, Object> paramMap=new HashMap<>();
    // levelId is always the string "2"; memberType and payMethod come from the caller and userId
    // from AppUtils.
    paramMap.put("levelId","2");
    paramMap.put("memberType",memberType);
    paramMap.put("payMethod",payMethod);
    paramMap.put("userId", AppUtils.getUserId());
    // payMethod is stored above before the request is sent, because displayRechargeInfo reads it
    // to choose the SDK.
    getPresenter().loadUserInfo(paramMap);
  }

  @Override
  public void displayRechargeInfo(AccountRechargeInfo accountRechargeinfo) {
    wxPayPending=true;
    // Example: payMethod 2 sends the pay string to WxPayHelper, while 1 or any other value starts
    // Alipay.
    if (payMethod == 2){
      payWithWx(accountRechargeinfo);
    }else{
      payAlipay(accountRechargeinfo);
    }
  }

  @Override
  public void onRechargeEmpty() {
  }

  /**
   *微信支付
   */
  private void payWithWx(AccountRechargeInfo rechargeInfo){
    // A null result or an empty pay string does nothing; otherwise the string is parsed as JSON
    // into WxPayInfo for the WeChat helper.
    if(rechargeInfo!=null&&!TextUtils.isEmpty(rechargeInfo.getPayString())){
      Gson serializer=new Gson();
      WxPayInfo wxPayInfo=serializer.fromJson(rechargeInfo.getPayString(),WxPayInfo.class);
      WxPayHelper.getInstance().pay(getActivity(),wxPayInfo);
    }
  }

  /**
   *支付宝支付
   */
  public void payAlipay(AccountRechargeInfo rechargeInfo) {
    if(rechargeInfo!=null&&!TextUtils.isEmpty(rechargeInfo.getPayString())){
      final String orderInfo = rechargeInfo.getPayString();
      Runnable payRunnable = new Runnable() {
        @Override
        public void run() {

          // payV2 runs on a new thread, and its result map is posted to messageHandler so that the
          // status check and screen change happen on the handler's thread.
          PayTask alipay = new PayTask(PbMemberFragment.this.getActivity());
          Map<String, String> result = alipay.payV2(orderInfo, true);
          Message msg = new Message();
          msg.what = SDK_PAY_FLAG;
          msg.obj = result;
          messageHandler.sendMessage(msg);
        }
      };

      Thread payThread = new Thread(payRunnable);
      payThread.start();
    }
  }

  private void loadMemberInfo() {
    // Skipped when no presenter exists yet.
    if (getPresenter() != null) {
      getPresenter().loadAccountRecharge();
    }
  }

  @OnClick({R.id.tv_upgrade, R.id.btn_pay})
  public void toClick(View view) {
    // Both buttons end in the same pay dialog. btn_pay renews the current membership code and
    // tv_upgrade buys the selected plan's code. Either returns early when AppUtils.isRefreshDue()
    // is false; btn_pay also returns when memberType is -1, and tv_upgrade when no plan is
    // selected.
    int level;
    switch (view.getId()) {
      case R.id.btn_pay:
        if(!AppUtils.isRefreshDue())
          return;
        level=memberType;
        if(level==-1)
          return;
        break;
      case R.id.tv_upgrade:
        if(!AppUtils.isRefreshDue())
          return;
        if(memberAdapter==null||memberAdapter.getSelectedItem()==null)
          return;
        level=memberAdapter.getSelectedItem().getCode();
        break;
      default:
        return;
    }
    showPayModeDialog(level);
  }

}
