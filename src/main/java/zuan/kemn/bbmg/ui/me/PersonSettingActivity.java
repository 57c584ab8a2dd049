/*
 * Shows and edits the signed-in user's profile: nickname, avatar, phone, linked Alipay and WeChat
 * accounts, plus logout and account-closing entry points. Nickname and avatar come from a
 * MyCenterInfo extra at start. Account details are requested through AccountPresenter, and results
 * are shown through the UserModifyView callbacks implemented here. An avatar change runs in this
 * order: picker result 188, OSS upload, a Handler message, then a presenter call with the uploaded
 * URL. Payment-account rebinding is checked with a signed Retrofit request before a confirmation
 * dialog hands off to PhoneLoginActivity, and the needReload flag lets onResume refetch account
 * details after child screens or events.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;

import com.alibaba.sdk.android.oss.OSS;
import com.luck.picture.lib.entity.LocalMedia;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.presenter2.AccountPresenter;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import com.luck.picture.lib.config.PictureMimeType;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

import app.view.UserModifyView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.Credentials;
import app.info.ImageItem;
import zuan.kemn.bbmg.info.me.AccountDetailInfo;
import zuan.kemn.bbmg.info.me.AlipayAccountInfo;
import zuan.kemn.bbmg.info.me.CheckChangeInfo;
import zuan.kemn.bbmg.info.me.MyCenterInfo;
import zuan.kemn.bbmg.info.me.UserModifyBean;
import zuan.kemn.bbmg.info.me.WxAccountInfo;
import app.info.task.CheckPics;
import app.model.RefreshEvent;
import zuan.kemn.bbmg.ui.PhoneLoginActivity;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.PushUtil;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.StoragePathUtils;
import zuan.kemn.bbmg.util.GlideImageLoader;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.OssHelper;
import zuan.kemn.bbmg.widget.CircleTransform;
import app.widget.dialog.MessageDialog;

public class PersonSettingActivity extends BaseMVPActivity<UserModifyView, AccountPresenter> implements UserModifyView {

    final int mode = 1;

    /**
     * Seeded from the start intent and replaced by the nickname editor's result; returnResult
     * sends it back to the caller.
     */
    String nickName;//昵称

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;


    @BindView(R.id.ll_zfb)
    View ll_zfb;
    @BindView(R.id.tv_zfb_tip)
    TextView tv_zfb_tip;
    @BindView(R.id.tv_zfb_name)
    TextView tv_zfb_name;
    @BindView(R.id.tv_zfb_account)
    TextView tv_zfb_account;


    @BindView(R.id.tv_weixin)
    TextView tv_weixin;

    /**
     * Holds at most the single picked image: onActivityResult clears it before adding, and
     * OssHelper.uploadAll reads it.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();


    private String phone = "";
    private String realName = "";
    /**
     * Set from the first uploaded URL before message 0 is posted, so the handler and
     * onModifyCountUpdated read the new address.
     */
    private String uploadedPicUrl;
    /**
     * Set before opening screens that can change account data, or on a RefreshEvent; onResume
     * consumes it once and refetches.
     */
    boolean needReload;
    /**
     * Copied from AccountDetailInfo; changePhone treats 0 as not yet verified and blocks the phone
     * change.
     */
    private int identity = 0;

    /**
     * With identity 0 the user is offered real-name verification instead of a phone change. Both
     * branches set needReload so the new identity or phone is fetched when this screen resumes.
     */
    private void changePhone() {
        if (identity == 0) {
            MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    needReload = true;
                    IntentRouter.openVerificationName(PersonSettingActivity.this, 0);
                }
            });
            dialog.setDetailText("温馨提示").
                    setTitleTextPlain("实名后才能更换手机号,请先实名。").
                    setConfirmText("去实名").setCancelTextRes(R.string.cancle).
                    show();
        } else {
            needReload = true;
            Intent intent = new Intent(this, ChangePhoneActivity.class);
            // The current phone and real name travel as extras because the change screen gets no
            // other copy of them here.
            intent.putExtra("phone", phone);
            intent.putExtra("intent_name", realName);
            startActivity(intent);
        }
    }


    /**
     * 我的账户详情
     */
    private void loadAccountDetail() {
        Map<String, Object> map = new HashMap<>();
        // Requests account details with the fixed type value the server expects for this screen.
        map.put("accoutType", "1000");
        getPresenter().updateAccount(map);
    }

    /**
     * 修改头像或昵称
     */
    private void openEditByType(int pos) {
        // Position codes match the modify type used elsewhere: 2 is nickname and 1 is avatar, as
        // in displayModifyResult's type.
        if (pos == 2) {//设置昵称
            Intent intent = new Intent(this, EditNickNameActivity.class);
            intent.putExtra(AppConstants.nickNameKey, nickName);
            // onActivityResult matches this under the literal 1030, so AppConstants.eventCode1030
            // must keep that value.
            startActivityForResult(intent, AppConstants.eventCode1030);
        }else if (pos == 1){//设置头像
            openPictureSelector(false);
        }
    }

    String avatarUrl;

    /**
     * 刷新用户信息
     */
    private void refreshUserViews() {
        tvNickName.setText(nickName);
        // ImageLoadUtil shows a placeholder while avatarUrl is still null because no MyCenterInfo
        // extra was passed.
        ImageLoadUtil.loadImageWithHolder(this,avatarUrl,headImg);
    }

    /**
     * Runs after the user accepts the free or charged change dialog, then opens the matching
     * editor.
     */
    private void onChangeConfirmed(int pos) {
        openEditByType(pos);
    }

    /**
     * Both modes ask for one image and crop it square before returning under request code 188. The
     * true mode opens the camera with a 200x200 crop, and the false mode, the one openEditByType
     * uses, opens the gallery with a 1:1 aspect ratio.
     */
    private void openPictureSelector(boolean isRound) {
        if (isRound) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.getInstance())
                    .isCamera(false)
                    .maxSelectNum(1)
                    .previewEggs(true)
                    .isCompress(true)
                    .minimumCompressSize(100)
                    .isPreviewImage(true)
                    .enableCrop(true)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .isDragFrame(true)
                    .cropWH(200, 200)
                    .setRequestedOrientation(1)
                    .isAndroidQTransform(true)
                    .forResult(188);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageLoader.getInstance())
                    .isCamera(false)
                    .maxSelectNum(1)
                    .imageSpanCount(4)
                    .isGif(false)
                    .previewEggs(true)
                    .isCompress(true)
                    .minimumCompressSize(100)
                    .isPreviewImage(true)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .setCropTitleBarBackgroundColor(getResources().getColor(R.color.picture_color_green))
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .isDragFrame(true)
                    .setRequestedOrientation(1)
                    .isAndroidQTransform(true)
                    .forResult(188);
        }
    }

    /**
     * A null check result shows nothing. canChange 0 only shows a toast. Otherwise the wording
     * depends on changeTimes: with totalTimes 3 and changeTimes 1, the tip reads 3 yearly chances
     * and 1 already used.
     */
    private void showChangeDialog(CheckChangeInfo checkChangeInfo, boolean isWxChange) {
        if (checkChangeInfo==null){
            return;
        }
        String tip = "";
        String type = "支付宝";
        if (isWxChange){
            type="微信";
        }
        if (checkChangeInfo.getCanChange() == 0) {
            showMessage("你没有更换"+type+"的机会,请联系客服");
        } else {
            if (checkChangeInfo.getChangeTimes() == 0) {
                tip = "每年提供" + checkChangeInfo.getTotalTimes() + "次更换机会，更换"+type+",请确认是否继续更换？";
            } else {
                tip = "每年提供" + checkChangeInfo.getTotalTimes() + "次更换机会，您已经更换过" + checkChangeInfo.getChangeTimes() + "次,请确认是否继续更换？";
            }

            if (!isWxChange){
                // Only the Alipay prompt adds the warning that the old account stays locked after
                // rebinding.
                tip = tip+"\n"+"更改支付宝账号后，原支付宝账号不能再关联其他账号，关联后，原支付宝账号锁定，不能再关联其他账号";
            }
            MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                @Override
                public void confirmListener() {
                    Intent intent = new Intent(PersonSettingActivity.this, PhoneLoginActivity.class);
                    // PhoneLoginActivity reads the mobile and orderNo from the check response,
                    // with bindType 1 for WeChat and 2 for Alipay.
                    intent.putExtra("bindType", isWxChange?1:2);//1微信,2支付宝
                    intent.putExtra("phone", checkChangeInfo.getMobile());
                    intent.putExtra("orderNo", checkChangeInfo.getOrderNo());
                    startActivity(intent);

                }
            });
            dialog.setCancelTextRes(R.string.cancle).
                    setConfirmText("确定").
                    hideDetailText().
                    setTitleTextPlain(tip).
                    show();
        }
    }



    /**
     * The loading indicator stays up until the handler gets message 0 or 1, or until OSS setup
     * fails.
     */
    private void upLoadPic() {
        showLoading();
        OssHelper.initOss(this, new OssHelper.InitCallback() {
            @Override
            public void initOssFail() {
                showMessage("图片配置获取失败");
                dismiss();

            }

            @Override
            public void initOssSuccess(OSS oss, Credentials credentials) {
                // Upload callbacks do not touch the views; they post what-codes to the handler,
                // which does the UI and presenter work on the thread that created it.
                OssHelper.uploadAll(selectedImages, oss, credentials, new OssHelper.UploadCallback() {
                    @Override
                    public void uploadFail() {
                        Message message = new Message();
                        message.what = 1;
                        // the handler is released once the page is destroyed
                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void uploadSuccess(List<CheckPics> picUrlList) {
                        // For a null or empty URL list no message is posted, so nothing further
                        // happens for this upload.
                        if (picUrlList != null && picUrlList.size() > 0) {
                            uploadedPicUrl = picUrlList.get(0).getUrl();
                            Message message = new Message();
                            message.what = 0;
                            if (handler != null) {
                                handler.sendMessage(message);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Built with the activity on the main thread, so handleMessage runs there. Code 0 means the
     * upload succeeded and 1 means it failed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    dismiss();
                    if (getPresenter() != null) {
                        Map<String, Object> params = new HashMap<>();
                        // type 1 marks an avatar change and value carries the OSS URL; the
                        // nickname path uses type 2.
                        params.put("type", 1);
                        params.put("value", uploadedPicUrl);
                        params.put("userId", AppUtils.getUserId());
                        getPresenter().loadAccount(params,1);//头像是1,昵称是2
                    }
                    break;
                case 1:
                    dismiss();
                    showMessage("头像修改失败");
                    break;

            }
        }
    };


    /**
     * Clears the local session: it drops the push alias, wipes login info and the customer flag,
     * then finishes with RESULT_OK so the caller can react.
     */
    @Override
    public void onModifyFinished() {
        showMessage("退出成功");
        PushUtil.removeAlias(this);
        AppUtils.clearLoginInfo();
        AppUtils.setCustomerFlag(false);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_person_setting;
    }

    /**
     * A RefreshEvent while this screen is behind another one only sets the flag; the refetch waits
     * for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(RefreshEvent eventModel) {
//        返回页面时重新加载账户信息
       needReload=true;
    }

    /**
     * The Alipay row becomes visible only when both the real name and the account number are
     * non-empty; otherwise it keeps its layout visibility. The phone, real name and identity are
     * stored for changePhone even when the phone text is empty, but the phone view is only updated
     * for a non-empty phone.
     */
    @Override
    public void displayAccountDetail(AccountDetailInfo accountDetailInfo) {
        if (accountDetailInfo != null){
            AlipayAccountInfo alipayAccoutVO = accountDetailInfo.getAlipayAccoutVO();
            if (alipayAccoutVO != null){
                String alipayNo = alipayAccoutVO.getAlipayNo();
                String truename = alipayAccoutVO.getTruename();
                if (!TextUtils.isEmpty(truename)&&!TextUtils.isEmpty(alipayNo)){
                    ll_zfb.setVisibility(View.VISIBLE);
                    tv_zfb_tip.setText(Html.fromHtml(getResources().getString(R.string.zfb_nick)));
                    tv_zfb_name.setText(truename);
                    tv_zfb_account.setText(alipayNo);
                }

            }
            WxAccountInfo wxAccoutVO = accountDetailInfo.getWxAccoutVO();
            if (wxAccoutVO != null){
                tv_weixin.setText(wxAccoutVO.getAlias());
            }

            phone = accountDetailInfo.getMobile();
            realName = accountDetailInfo.getRealName();
            identity = accountDetailInfo.getIdentity();
            if (!TextUtils.isEmpty(phone)) {
                tvPhone.setText(phone);
            }

        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The argument is passed unchanged to the base class's status-bar setup.
        setmImmersionBar(1086);
        tvTitle.setText("个人设置");
        ivLeftBtn.setImageResource(R.mipmap.icon_back);
        // Without this extra, nickName and avatarUrl stay null until an editor returns a value.
        Serializable serializableEx = getIntent().getSerializableExtra(AppConstants.centerInfoKey);
        if (serializableEx!= null){
            MyCenterInfo myCenterInfo= (MyCenterInfo) serializableEx;
            nickName=myCenterInfo.getAlias();
            avatarUrl=myCenterInfo.getIco();
        }

        tv_right.setText("注销账号");
        tv_right.setTextColor(getResources().getColor(R.color.colorGreen700));

        refreshUserViews();
        // Starts the first account fetch; later fetches come only from onResume when needReload is
        // set.
        loadAccountDetail();
    }

    /**
     * Code 601 relabels the confirm button and makes it open the recharge screen. For any other
     * code, confirming only closes the dialog, and the dialog can't be dismissed by tapping
     * outside or pressing back.
     */
    @Override
    public void onModifyResult(int type, String message, int code) {
        String text = "确定";
        if (code == 601){
            text = "去充值";
        }
        MessageDialog dialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
            @Override
            public void confirmListener() {
                if (code == 601){
                    startActivity(new Intent(PersonSettingActivity.this,TaskMoneyRechargeActivity.class));
                }
            }
        });
        dialog.setDetailText("温馨提示").setDetailTextRes(R.string.error_string).setTitleTextPlain(message).
                setConfirmText(text).setCancelTextRes(R.string.cancle).setCancelable(false).show();
    }

    @Override
    public void displayModifyResult(UserModifyBean changeBean, int type) {
        // A positive freeTimes gives the free-change wording; otherwise the charge is shown in
        // yuan after PriceUtil.fenToYuanLong. For example, type 2 with freeTimes 0 shows the
        // charged nickname prompt, and confirming reaches EditNickNameActivity through
        // onChangeConfirmed.
        int freeTimes = changeBean.getFreeTimes();
        if (freeTimes > 0) {//有免费次数
            String message = "";
            if (type == 1) {
                message = "本月有1次免费更换头像机会，此次免费，是否确认更换？";
            } else if (type == 2) {
                message = "本月有1次免费更换昵称机会，此次免费，是否确认更换？";
            }
            // A type other than 1 or 2 leaves the message empty, so no dialog appears.
            if (!TextUtils.isEmpty(message)) {
                MessageDialog dialog = new MessageDialog(this, () -> onChangeConfirmed(type));
                dialog.setDetailText("温馨提示").setTitleTextPlain(message).setConfirmText("去更换").setCancelText("取消").show();
            }

        } else {
            String message = "";
            if (type == 1) {
                message = "此次更换头像收费" + PriceUtil.fenToYuanLong(changeBean.getAmount()) + "元，将直接从余额扣除，是否确认更换？";
            } else if (type == 2) {
                message = "此次更换昵称收费" + PriceUtil.fenToYuanLong(changeBean.getAmount()) + "元，将直接从余额扣除，是否确认更换？";
            }
            if (!TextUtils.isEmpty(message)) {
                MessageDialog dialog = new MessageDialog(this, () -> onChangeConfirmed(type));
                dialog.setDetailText("温馨提示").setTitleTextPlain(message).setConfirmText("去更换").setCancelText("取消").show();
            }

        }
    }


    /**
     * Each request gets a fresh request id, and the signature covers the endpoint path for the
     * chosen account kind. The network call runs on the io scheduler and its callbacks run on the
     * main thread, so the dialogs can be shown directly.
     */
    public void requestCheckChange(boolean isWeiChat) {
        showLoading();
        String reqId = AppUtils.buildRequestId();
        Observable<ResponseTemplate<CheckChangeInfo>> observable;
        if (isWeiChat) {//是微信
            String sign = AppUtils.signRequest(null,ApiPaths.userCheckChangePath,reqId);
            observable = RetrofitClient.getService().checkWxChange(sign, reqId);
        } else {
            String sign = AppUtils.signRequest(null,ApiPaths.userCheckALipayChangePath,reqId);
            observable = RetrofitClient.getService().checkAlipayChange(sign, reqId);
        }
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<CheckChangeInfo>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                PersonSettingActivity.this.dismiss();
                MessageDialog dialog = new MessageDialog(PersonSettingActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                    }
                });
                dialog.setDetailTextRes(R.string.error_string).
                        setTitleTextPlain(responeThrowable.message).
                        setConfirmTextRes(R.string.confirm).
                        show();
            }

            @Override
            public void onNetWorkError() {
                // The base observer handles the network failure itself; this override only hides
                // the loading indicator.
                super.onNetWorkError();
                PersonSettingActivity.this.dismiss();
            }

            @Override
            public void onNext(ResponseTemplate<CheckChangeInfo> checkChangeBeanResponseTemplate) {
                PersonSettingActivity.this.dismiss();
                // A null payload reaches showChangeDialog, which then shows nothing.
                showChangeDialog(checkChangeBeanResponseTemplate.getData(), isWeiChat);
            }
        });


    }


    @NonNull
    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    /**
     * Packs the current nickname and avatar into the result so the calling screen can refresh its
     * header without refetching.
     */
    public void returnResult(){
        MyCenterInfo myCenterInfo = new MyCenterInfo();
        myCenterInfo.setAlias(nickName);
        myCenterInfo.setIco(avatarUrl);
        Intent intent = new Intent();
        intent.putExtra(AppConstants.centerInfoKey, myCenterInfo);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1030:
                if (data!=null&&resultCode==RESULT_OK){
                    nickName=data.getStringExtra(AppConstants.nickNameKey);
                    tvNickName.setText(nickName);
                }

                break;

            // Returning from LogoutUserActivity closes this screen whatever the result code.
            case 90:
                finish();
                break;
        }

        // Only the first picked item is used. Its stored path replaces any earlier selection, and
        // the upload starts at once.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                String compressPath = StoragePathUtils.getMediaPath(list.get(0));
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(compressPath);
                selectedImages.clear();
                selectedImages.add(imageItem);
                upLoadPic();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending upload messages are dropped and the field is nulled; the upload callbacks check
        // for null, so late results after destruction are ignored.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onModifyCountUpdated(int modifyCount) {
        showMessage("设置成功");
        // The avatar is committed locally only after the server accepts it, so returnResult
        // reports the new URL.
        avatarUrl = uploadedPicUrl;
        com.bumptech.glide.Glide.with(this).load(uploadedPicUrl)
                .transform(new CircleTransform(this), new CenterCrop())
                .error(R.mipmap.default_head)
                .into(headImg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the hardware back key calls returnResult; the toolbar back button finishes without
        // setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the fetch, so one event or child screen triggers one reload.
        if (needReload) {
            needReload = false;
            loadAccountDetail();
        }
    }

    @OnClick({R.id.iv_left_btn, R.id.tv_budou, R.id.tv_right, R.id.tv_cash, R.id.tv_exit_user, R.id.tv_wx_change, R.id.ll_zhifubao_change, R.id.tv_save_btn, R.id.ll_change_phone})
    public void toOnclick(View view) {
        MessageDialog dialog;
        switch (view.getId()) {
            case R.id.iv_left_btn:
                this.finish();
                break;

            case R.id.tv_cash:
                // Balance lookups run only for a logged-in user, with 1 for cash and 2 for the
                // other balance.
                if (AppUtils.checkLoginOrRedirect(this)) {
                    presenter.loadBalance(1);
                }
                break;
            case R.id.tv_budou:
                if (AppUtils.checkLoginOrRedirect(this)) {
                    presenter.loadBalance(2);
                }
                break;
            case R.id.tv_wx_change:
                requestCheckChange(true);
                break;
            case R.id.ll_zhifubao_change:
                requestCheckChange(false);
                break;
            case R.id.tv_exit_user:
                dialog = new MessageDialog(this,new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        if (getPresenter() != null) {
                            getPresenter().loadProfile();
                        }
                    }
                });
                dialog.setDetailTextRes(R.string.tips).setTitleTextPlain("确定要退出登录吗？").setCancelTextRes(R.string.cancle).setConfirmTextRes(R.string.confirm).setCancelable(false).show();
                break;
            case R.id.tv_save_btn:
                dialog = new MessageDialog(this,new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        // Confirming the prompt about signing out other devices calls the
                        // presenter's loadSettings.
                        getPresenter().loadSettings();
                    }
                });
                dialog.setDetailTextRes(R.string.tips).setTitleTextPlain("确定退出其他登录设备吗？").setCancelTextRes(R.string.cancle).setConfirmTextRes(R.string.confirm).setCancelable(false).show();
                break;
            case R.id.ll_change_phone:
                changePhone();
                break;
            case R.id.tv_right:
                Intent intent=new Intent(this,LogoutUserActivity.class);
                // Request code 90 lets onActivityResult close this screen after the
                // account-closing flow returns.
                startActivityForResult(intent,90);
                break;
        }
    }


}
