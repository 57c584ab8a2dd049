/*
 * Binds MeFragment's views by id and sends every click on them to the fragment's single toClick
 * method, using ButterKnife's Unbinder form. The constructor runs once on the UI thread with the
 * inflated root view. It looks up each required view, stores typed references in the fragment's
 * fields, and attaches a debouncing click listener to each clickable view, keeping its own private
 * reference to that view. unbind undoes this: it nulls the fragment's fields, detaches every
 * listener and drops the private references, and it may run only once per binding. A required view
 * that is missing or of the wrong type makes the constructor throw.
 */
package zuan.kemn.bbmg.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind sets it back to null, and unbind
   * uses that null as its sign that the binding was already cleared.
   */
  private MeFragment target;

  /**
   * Each view* field holds a clicked view only so that unbind can remove its listener later. For
   * views that are not also fragment fields, such as the auth buttons, this is the only reference
   * the binding keeps.
   */
  private View viewTvUserName;

  private View viewImgMeUserIcon;

  private View viewTvUserLevel;

  private View viewTvMemberOpen;

  private View viewIvMember;

  private View viewTvService;

  private View viewBtnBid;

  private View viewBtnUnion;

  private View viewBtnHeadline;

  private View viewBtnPayingMoney;

  private View viewBtnPlatform;

  private View viewBtnBidRecommend;

  private View viewLlMsg;

  /**
   * btn_auth and the numbered auth buttons below have no matching field on MeFragment, so the
   * fragment never reaches these views through the binding; it sees them only as the View passed
   * to toClick.
   */
  private View viewBtnAuth;

  private View viewBtnAuth1;

  private View viewBtnAuth2;

  private View viewBtnAuth3;

  /**
   * tv_msg_left is bound only for clicks; although its id reads like a text view, it is never cast
   * to TextView here.
   */
  private View viewTvMsgLeft;

  private View viewBtnAuth4;

  private View viewBtnAttendance;

  private View viewBtnRegistration;

  private View viewBtnAmount;

  private View viewBtnBidRefresh;

  private View viewBtnPlatformCircle;

  private View viewBtnSalary;

  private View viewBtnAuthProfession;

  private View viewBtnInviteCode;

  private View viewBtnBidBrowse;

  private View viewBtnRegistrationGet;

  private View viewBtnBidForward;

  private View viewBtnBidCollect;

  private View viewBtnAttendanceGet;

  private View viewBtnSalaryGet;

  private View viewBtnAuth5;

  private View viewBtnAdvanced;

  private View viewBtnTaskMoneyRecharge;

  private View viewBtnBill;

  private View viewBtnFollow;

  private View viewBtnCollect;

  private View viewTvMyStore;

  private View viewBtnDepositBack;

  private View viewBtnAbout;

  private View viewBtnIncentive;

  private View viewBtnInviteBindCode;

  private View viewBtnBlacklist;

  private View viewBtnPublishManage;

  private View viewBtnOrderVerification;

  private View viewBtnFriend;

  private View viewBtnRefreshBuy;

  private View viewBtnBlackContact;

  private View viewBtnWithdrawPay;

  private View viewBtnWithdrawalType2;

  private View viewBtnWithdrawBond;

  private View viewBtnIntegralDetail;

  private View viewBtnWithdrawalType4;

  private View viewBtnCouponActive;

  /**
   * The fields from viewTvUserName to here are in the same order as the constructor binds them and
   * unbind detaches them; keeping all three lists aligned makes a missing entry easy to spot when
   * adding a view.
   */
  private View viewBtnCustomer;

  /**
   * Must run on the main thread after the layout is inflated under source; lookups search only the
   * tree under source, so an id found elsewhere counts as missing and throws.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch variable reused by every block: each block finds a view, stores it wherever it is
    // needed and attaches its listener before the next block overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one call; if the id is absent or the view is not a
    // TextView it throws IllegalStateException, and the quoted field description is part of that
    // message, so it should name the real field.
    target.tvTaskAmount = Utils.findRequiredViewAsType(source, R.id.tv_task_amount, "field 'tvTaskAmount'", TextView.class);
    target.tvBonusAmount = Utils.findRequiredViewAsType(source, R.id.tv_bonus_amount, "field 'tvBonusAmount'", TextView.class);
    target.tvBondAmount = Utils.findRequiredViewAsType(source, R.id.tv_bond_amount, "field 'tvBondAmount'", TextView.class);
    target.tv_me_reward = Utils.findRequiredViewAsType(source, R.id.tv_me_reward, "field 'tv_me_reward'", TextView.class);
    // Views that are both a fragment field and a click target are found first as a plain View and
    // cast separately, so one object can go into the fragment field, the private field and the
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'toClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // unbind nulls the fragment's fields before detaching listeners, so it cannot reach this view
    // through target.tvUserName; this private copy is what it uses.
    viewTvUserName = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled; once one passes it
    // disables clicks on every debounced view until a task posted to the main thread enables them
    // again, so a quick double tap reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same toClick, so that method has to
        // tell the sources apart from the View it receives.
        target.toClick(v);
      }
    });
    // The user icon is cast to ImageView; if the layout uses another widget type for this id,
    // castView throws rather than storing a wrongly typed view.
    view = Utils.findRequiredView(source, R.id.img_me_user_icon, "field 'imgMeUserIcon' and method 'toClick'");
    target.imgMeUserIcon = Utils.castView(view, R.id.img_me_user_icon, "field 'imgMeUserIcon'", ImageView.class);
    viewImgMeUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'tvUserLevel' and method 'toClick'");
    target.tvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    viewTvUserLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.imgInviteUserHeader = Utils.findRequiredViewAsType(source, R.id.img_invite_user_header, "field 'imgInviteUserHeader'", ImageView.class);
    // tvInviteUserName is filled from the view with id tv_invite_reward, so trace this field in
    // the layout by that id, not by the field name.
    target.tvInviteUserName = Utils.findRequiredViewAsType(source, R.id.tv_invite_reward, "field 'tvInviteUserName'", TextView.class);
    target.imgInviteArrow = Utils.findRequiredViewAsType(source, R.id.img_invite_arrow, "field 'imgInviteArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_open, "field 'tv_member_open' and method 'toClick'");
    target.tv_member_open = Utils.castView(view, R.id.tv_member_open, "field 'tv_member_open'", TextView.class);
    viewTvMemberOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // No cast here: the fragment field receives the found View as is, so this id may be any widget
    // type in the layout, while a missing id still throws.
    target.ll_member_layout = Utils.findRequiredView(source, R.id.ll_member_layout, "field 'll_member_layout'");
    view = Utils.findRequiredView(source, R.id.iv_member, "field 'iv_member' and method 'toClick'");
    target.iv_member = Utils.castView(view, R.id.iv_member, "field 'iv_member'", ImageView.class);
    viewIvMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'toClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tvRefreshCount = Utils.findRequiredViewAsType(source, R.id.tv_refresh_count, "field 'tvRefreshCount'", TextView.class);
    target.tv_identity_status = Utils.findRequiredViewAsType(source, R.id.tv_identity_status, "field 'tv_identity_status'", TextView.class);
    target.img_identity_arrow = Utils.findRequiredViewAsType(source, R.id.img_identity_arrow, "field 'img_identity_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_bid, "field 'btn_bid' and method 'toClick'");
    // The found View goes straight into the fragment field without castView, so btn_bid may be any
    // view type; the same object is also kept in viewBtnBid for unbind.
    target.btn_bid = view;
    viewBtnBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_union, "field 'btn_union' and method 'toClick'");
    target.btn_union = view;
    viewBtnUnion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_integral_title = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tv_integral_title'", TextView.class);
    target.tv_integral_count = Utils.findRequiredViewAsType(source, R.id.tv_integral_count, "field 'tv_integral_count'", TextView.class);
    // The lookup casts to the Banner class from com.youth.banner, so the layout must use that
    // widget for this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_headline, "field 'btn_headline' and method 'toClick'");
    target.btn_headline = view;
    viewBtnHeadline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The amount text and the clickable btn_paying_money are separate ids: the text is bound as a
    // TextView field only, and clicks are taken from the button below.
    target.tv_paying_money = Utils.findRequiredViewAsType(source, R.id.tv_paying_money, "field 'tv_paying_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_paying_money, "field 'btn_paying_money' and method 'toClick'");
    target.btn_paying_money = view;
    viewBtnPayingMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // ll_verification, like the other fields bound without a listener, is only nulled in unbind;
    // there is nothing to detach from it.
    target.ll_verification = Utils.findRequiredView(source, R.id.ll_verification, "field 'll_verification'");
    view = Utils.findRequiredView(source, R.id.btn_platform, "field 'btn_platform' and method 'toClick'");
    target.btn_platform = view;
    viewBtnPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid_recommend, "field 'btn_bid_recommend' and method 'toClick'");
    target.btn_bid_recommend = view;
    viewBtnBidRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.img_new_recommend = Utils.findRequiredView(source, R.id.img_new_recommend, "field 'img_new_recommend'");
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'll_msg' and method 'toClick'");
    target.ll_msg = view;
    viewLlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.tv_msg_red = Utils.findRequiredView(source, R.id.tv_msg_red, "field 'tv_msg_red'");
    // From here on the description names only the method: these views get a listener but are
    // written to no fragment field, so the private view field is their only reference in this
    // binding.
    view = Utils.findRequiredView(source, R.id.btn_auth, "method 'toClick'");
    viewBtnAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_1, "method 'toClick'");
    viewBtnAuth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_2, "method 'toClick'");
    viewBtnAuth2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_3, "method 'toClick'");
    viewBtnAuth3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_left, "method 'toClick'");
    viewTvMsgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_4, "method 'toClick'");
    viewBtnAuth4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attendance, "method 'toClick'");
    viewBtnAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_registration, "method 'toClick'");
    viewBtnRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_amount, "method 'toClick'");
    viewBtnAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid_refresh, "method 'toClick'");
    viewBtnBidRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_platform_circle, "method 'toClick'");
    viewBtnPlatformCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salary, "method 'toClick'");
    viewBtnSalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_profession, "method 'toClick'");
    viewBtnAuthProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_code, "method 'toClick'");
    viewBtnInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid_browse, "method 'toClick'");
    viewBtnBidBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // btn_registration and btn_registration_get, like the attendance and salary pairs, are
    // distinct views with their own listeners; toClick learns which of a pair was tapped only from
    // its View argument.
    view = Utils.findRequiredView(source, R.id.btn_registration_get, "method 'toClick'");
    viewBtnRegistrationGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid_forward, "method 'toClick'");
    viewBtnBidForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid_collect, "method 'toClick'");
    viewBtnBidCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attendance_get, "method 'toClick'");
    viewBtnAttendanceGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salary_get, "method 'toClick'");
    viewBtnSalaryGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_5, "method 'toClick'");
    viewBtnAuth5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_advanced, "method 'toClick'");
    viewBtnAdvanced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task_money_recharge, "method 'toClick'");
    viewBtnTaskMoneyRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill, "method 'toClick'");
    viewBtnBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "method 'toClick'");
    viewBtnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'toClick'");
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // tv_my_store is, like tv_msg_left, bound for clicks only and never cast.
    view = Utils.findRequiredView(source, R.id.tv_my_store, "method 'toClick'");
    viewTvMyStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deposit_back, "method 'toClick'");
    viewBtnDepositBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'toClick'");
    viewBtnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_incentive, "method 'toClick'");
    viewBtnIncentive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_bind_code, "method 'toClick'");
    viewBtnInviteBindCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_blacklist, "method 'toClick'");
    viewBtnBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_manage, "method 'toClick'");
    viewBtnPublishManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_verification, "method 'toClick'");
    viewBtnOrderVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_friend, "method 'toClick'");
    viewBtnFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh_buy, "method 'toClick'");
    viewBtnRefreshBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_black_contact, "method 'toClick'");
    viewBtnBlackContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_pay, "method 'toClick'");
    viewBtnWithdrawPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_type_2, "method 'toClick'");
    viewBtnWithdrawalType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_bond, "method 'toClick'");
    viewBtnWithdrawBond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_integral_detail, "method 'toClick'");
    viewBtnIntegralDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_type_4, "method 'toClick'");
    viewBtnWithdrawalType4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon_active, "method 'toClick'");
    viewBtnCouponActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // Blocks run in order and each lookup can throw, so if a late id such as this one is missing,
    // fragment fields and listeners set by earlier blocks are already in place when the exception
    // leaves the constructor.
    view = Utils.findRequiredView(source, R.id.btn_customer, "method 'toClick'");
    viewBtnCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target once into a local so the fragment can still be cleared after the field itself
    // is nulled two lines down.
    MeFragment target = this.target;
    // A second unbind finds the field null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing anything marks the binding as spent; if a later step
    // throws, calling unbind again fails the check above instead of running the clearing twice.
    this.target = null;

    // Nulls every fragment field the constructor set, so the fragment stops holding views from its
    // torn-down layout; fragment code that reads these fields after unbind gets null.
    target.tvTaskAmount = null;
    target.tvBonusAmount = null;
    target.tvBondAmount = null;
    target.tv_me_reward = null;
    target.tvUserName = null;
    target.imgMeUserIcon = null;
    target.tvUserLevel = null;
    target.imgInviteUserHeader = null;
    target.tvInviteUserName = null;
    target.imgInviteArrow = null;
    target.tv_member_open = null;
    target.ll_member_layout = null;
    target.iv_member = null;
    target.tvService = null;
    target.tvRefreshCount = null;
    target.tv_identity_status = null;
    target.img_identity_arrow = null;
    target.btn_bid = null;
    target.btn_union = null;
    target.tv_integral_title = null;
    target.tv_integral_count = null;
    target.banner = null;
    target.btn_headline = null;
    target.tv_paying_money = null;
    target.btn_paying_money = null;
    target.ll_verification = null;
    target.btn_platform = null;
    target.btn_bid_recommend = null;
    target.img_new_recommend = null;
    target.ll_msg = null;
    // The click-only views from btn_auth onward never had fragment fields, so they have no entry
    // in this list and are handled only by the detaching sequence below.
    target.tv_msg_red = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // fragment, so the view no longer keeps the fragment reachable; the private field is cleared
    // next so this binding lets go of the view too.
    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewImgMeUserIcon.setOnClickListener(null);
    viewImgMeUserIcon = null;
    viewTvUserLevel.setOnClickListener(null);
    viewTvUserLevel = null;
    viewTvMemberOpen.setOnClickListener(null);
    viewTvMemberOpen = null;
    viewIvMember.setOnClickListener(null);
    viewIvMember = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewBtnBid.setOnClickListener(null);
    viewBtnBid = null;
    viewBtnUnion.setOnClickListener(null);
    viewBtnUnion = null;
    viewBtnHeadline.setOnClickListener(null);
    viewBtnHeadline = null;
    viewBtnPayingMoney.setOnClickListener(null);
    viewBtnPayingMoney = null;
    viewBtnPlatform.setOnClickListener(null);
    viewBtnPlatform = null;
    viewBtnBidRecommend.setOnClickListener(null);
    viewBtnBidRecommend = null;
    viewLlMsg.setOnClickListener(null);
    viewLlMsg = null;
    // The auth buttons and the other click-only views below are reachable only through these
    // private fields, so leaving one out here would keep its listener attached after unbind.
    viewBtnAuth.setOnClickListener(null);
    viewBtnAuth = null;
    viewBtnAuth1.setOnClickListener(null);
    viewBtnAuth1 = null;
    viewBtnAuth2.setOnClickListener(null);
    viewBtnAuth2 = null;
    viewBtnAuth3.setOnClickListener(null);
    viewBtnAuth3 = null;
    viewTvMsgLeft.setOnClickListener(null);
    viewTvMsgLeft = null;
    viewBtnAuth4.setOnClickListener(null);
    viewBtnAuth4 = null;
    viewBtnAttendance.setOnClickListener(null);
    viewBtnAttendance = null;
    viewBtnRegistration.setOnClickListener(null);
    viewBtnRegistration = null;
    viewBtnAmount.setOnClickListener(null);
    viewBtnAmount = null;
    viewBtnBidRefresh.setOnClickListener(null);
    viewBtnBidRefresh = null;
    viewBtnPlatformCircle.setOnClickListener(null);
    viewBtnPlatformCircle = null;
    viewBtnSalary.setOnClickListener(null);
    viewBtnSalary = null;
    viewBtnAuthProfession.setOnClickListener(null);
    viewBtnAuthProfession = null;
    viewBtnInviteCode.setOnClickListener(null);
    viewBtnInviteCode = null;
    viewBtnBidBrowse.setOnClickListener(null);
    viewBtnBidBrowse = null;
    viewBtnRegistrationGet.setOnClickListener(null);
    viewBtnRegistrationGet = null;
    viewBtnBidForward.setOnClickListener(null);
    viewBtnBidForward = null;
    viewBtnBidCollect.setOnClickListener(null);
    viewBtnBidCollect = null;
    viewBtnAttendanceGet.setOnClickListener(null);
    viewBtnAttendanceGet = null;
    viewBtnSalaryGet.setOnClickListener(null);
    viewBtnSalaryGet = null;
    viewBtnAuth5.setOnClickListener(null);
    viewBtnAuth5 = null;
    viewBtnAdvanced.setOnClickListener(null);
    viewBtnAdvanced = null;
    viewBtnTaskMoneyRecharge.setOnClickListener(null);
    viewBtnTaskMoneyRecharge = null;
    viewBtnBill.setOnClickListener(null);
    viewBtnBill = null;
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewTvMyStore.setOnClickListener(null);
    viewTvMyStore = null;
    viewBtnDepositBack.setOnClickListener(null);
    viewBtnDepositBack = null;
    viewBtnAbout.setOnClickListener(null);
    viewBtnAbout = null;
    viewBtnIncentive.setOnClickListener(null);
    viewBtnIncentive = null;
    viewBtnInviteBindCode.setOnClickListener(null);
    viewBtnInviteBindCode = null;
    viewBtnBlacklist.setOnClickListener(null);
    viewBtnBlacklist = null;
    viewBtnPublishManage.setOnClickListener(null);
    viewBtnPublishManage = null;
    viewBtnOrderVerification.setOnClickListener(null);
    viewBtnOrderVerification = null;
    viewBtnFriend.setOnClickListener(null);
    viewBtnFriend = null;
    viewBtnRefreshBuy.setOnClickListener(null);
    viewBtnRefreshBuy = null;
    viewBtnBlackContact.setOnClickListener(null);
    viewBtnBlackContact = null;
    viewBtnWithdrawPay.setOnClickListener(null);
    viewBtnWithdrawPay = null;
    viewBtnWithdrawalType2.setOnClickListener(null);
    viewBtnWithdrawalType2 = null;
    viewBtnWithdrawBond.setOnClickListener(null);
    viewBtnWithdrawBond = null;
    viewBtnIntegralDetail.setOnClickListener(null);
    viewBtnIntegralDetail = null;
    viewBtnWithdrawalType4.setOnClickListener(null);
    viewBtnWithdrawalType4 = null;
    viewBtnCouponActive.setOnClickListener(null);
    viewBtnCouponActive = null;
    // Each view* field set in the constructor is detached and cleared exactly once; a view added
    // to the constructor without a matching pair of lines here keeps its listener, and through it
    // the fragment, after unbind.
    viewBtnCustomer.setOnClickListener(null);
    viewBtnCustomer = null;
  }
}
