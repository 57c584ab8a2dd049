/*
 * Profile screen that shows the user's name and avatar, and sends taps on its rows to other
 * screens, dialogs or the login flow. Each onResume calls lazyLoad. Once the fragment is both
 * prepared and visible, lazyLoad either fetches the profile through getCenterInfo or shows the
 * logged-out state. The network response comes back on the main thread and goes through
 * dealCenterInfo, which fills the views and stores identity. onClick later reads identity to
 * decide whether the verification screen may open.
 */
package zuan.kemn.bbmg.wz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.LazyBaseFragment;
import zuan.kemn.bbmg.info.me.MyCenterInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.ui.me.VerificationNameActivity;
import app.widget.dialog.MessageDialog;

public class WzMyFragment extends LazyBaseFragment {

    /**
     * Verification state taken from the profile response. It is reset to 0 on each lazyLoad, and a
     * value of 1 stops onClick from opening VerificationNameActivity.
     */
    int identity = 0;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_wz_my;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Marks the views as bound so lazyLoad can proceed. Until this runs, lazyLoad returns
        // without touching the views.
        isPrepared = true;
    }

    @OnClick({
            R.id.tv_get_money,
            R.id.us_ry_to_set,
            R.id.user_tv_want_limit_book,
            R.id.btn_ys_u,
            R.id.user_ry_contact_us,
            R.id.user_ry_years,
            R.id.user_ry_about_set,
            R.id.btnInvite,
            R.id.user_ry_data_info,
            R.id.user_ry_card,
            R.id.user_ry_pb_list,
    })
    public void onClick(View view) {
        // Every branch below either assigns intent or returns, so startActivity is never reached
        // with null.
        Intent intent = null;
        // The first five ids work without a login. Every other id passes through the login check
        // in the else branch.
        if (R.id.user_ry_years == view.getId()) {
            //跳转到设置界面
            intent = new Intent(requireActivity(), WzSetActivity.class);
        } else if (view.getId() == R.id.user_tv_want_limit_book) {
            IntentRouter.openPrivacyPolicy(requireActivity());
            return;
        } else if (view.getId() == R.id.btn_ys_u) {
            IntentRouter.openUserAgreement(requireActivity());
            return;
        } else if (view.getId() == R.id.user_ry_contact_us) {
            intent = new Intent(requireActivity(), WzContactActivity.class);
        } else if (view.getId() == R.id.user_ry_about_set) {
            intent = new Intent(requireActivity(), WzAboutActivity.class);
        } else {
            // If the user is not logged in, the helper handles the redirect and the click stops
            // here.
            if (!AppUtils.checkLoginOrRedirect(requireActivity())) return;
            if (view.getId() == R.id.tv_get_money) {
                //提现
                MessageDialog dialog = new MessageDialog(requireActivity(), new MessageDialog.ConfirmDialogCancelSureListener() {
                    @Override
                    public void cancelListener() {

                    }

                    @Override
                    public void sureListener() {

                    }
                });
                dialog.setDetailText("温馨提示")
                        .setTitleTextPlain("提现金额需要大于1元")
                        .setExtraText("我知道了！")
                        .showDialog();
                return;
            } else if (view.getId() == R.id.us_ry_to_set) {
                intent = new Intent(requireActivity(), WzSetActivity.class);
            } else if (view.getId() == R.id.btnInvite) {
                intent = new Intent(requireActivity(), WzInviteActivity.class);
            } else if (view.getId() == R.id.user_ry_data_info) {
                if (!AppUtils.checkLoginOrRedirect(getActivity())) return;
                // An already verified user (identity 1) gets a message instead of the verification
                // screen.
                if (identity == 1) {
                    showMessage("已实名验证");
                    return;
                }
                intent = new Intent(getActivity(), VerificationNameActivity.class);
            } else if (view.getId() == R.id.user_ry_card) {
                intent = new Intent(getActivity(), WzPbActivity.class);
            } else if (view.getId() == R.id.user_ry_pb_list) {
                intent = new Intent(getActivity(), WzPbListActivity.class);
            } else {
                return;
            }

        }
        startActivity(intent);

    }

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.img_user_header)
    ImageView img_user_header;

    @Override
    public void onResume() {
        super.onResume();
        // Calling lazyLoad on each resume refreshes the profile, for example after returning from
        // login.
        lazyLoad();
    }


    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Reset before fetching, so a logged-out user, or a fetch that never delivers data, leaves
        // identity at 0.
        identity = 0;
        if (AppUtils.isLoggedIn()) {
            getCenterInfo();
        } else {
            tv_user_name.setText("登录/注册");
            img_user_header.setImageResource(R.drawable.icon_default_head_2);
        }
    }


    /**
     * Returns early on a null profile, or when the views are already unbound because the response
     * arrived after unbind.
     */
    private void dealCenterInfo(MyCenterInfo info) {
        if (null == info) {
            return;
        }
        if (tv_user_name == null) {
            return;
        }
        tv_user_name.setText(info.getAlias());
        AppUtils.loadImage(getActivity(), info.getIco(), img_user_header);
        identity = info.getIdentity();
    }


    /**
     * Signs the request with the profile path and a fresh request id, runs the call on the io
     * scheduler, and delivers the result on the main thread so dealCenterInfo can touch views.
     */
    public void getCenterInfo() { //获取用户信息
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(null, ApiPaths.userMyCenter2Path, requestId);
        RetrofitClient.getService().getMyCenterInfo(signature, requestId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<MyCenterInfo>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
            }

            @Override
            public void onNext(ResponseTemplate<MyCenterInfo> t) {

                if (t != null) {
                    // The response's cg value is stored globally in AppConstants.defaultType
                    // before the profile data is applied.
                    AppConstants.defaultType = t.getCg();
                    dealCenterInfo(t.getData());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each subscription is added to disposables so it can be disposed together with
                // the others.
                disposables.add(d);
            }
        });
    }
}
