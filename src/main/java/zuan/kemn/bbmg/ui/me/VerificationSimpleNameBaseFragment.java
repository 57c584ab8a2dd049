/*
 * Collects a real name and ID number and submits them for identity binding once the user has
 * accepted the agreement. The agreement state lives only in iv_agree's selected flag, which the
 * tick icon or its row toggles. Pressing commit with the flag unset shows an agreement dialog
 * whose confirm sets it and submits. Submission checks both fields, builds a map with the user id,
 * signs it and posts it, finishing the activity on success. The other buttons show a help dialog
 * and open the user agreement and privacy policy.
 */
package zuan.kemn.bbmg.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseFragment;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import app.widget.dialog.XyTipDialog;
import app.widget.dialog.MessageDialog;

public class VerificationSimpleNameBaseFragment extends BaseFragment {

    @BindView(R.id.ed_user_name)
    EditText ed_user_name;
    @BindView(R.id.ed_id_cd)
    EditText ed_id_cd;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;



    @Override
    public int getContentViewId() {
        return R.layout.activity_vertification_simple_user_name;
    }

    /**
     * Nothing to set up; all work starts from clicks.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.t_right, R.id.tv_commit, R.id.tv_xy, R.id.tv_ys, R.id.rl_agree_yes, R.id.iv_agree})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.t_right:
                // The help dialog shows a single button whose confirm handler is empty.
                new MessageDialog(getActivity(), new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                    }
                }).setTitleRes(R.string.user_withdraw_dialog_title).setDetailTextRes(R.string.verification_name_question).setSingleButtonText(
                        "我知道了,谢谢!").setConfirmTextColor(getResources().getColor(R.color.color_FFAC3E)).showDialog();
                break;
            case R.id.tv_commit:
                // An unticked agreement never blocks submission outright; it routes through the
                // dialog, which can tick it and submit.
                if (!iv_agree.isSelected()) {
                    showAgreementDialog();
                } else {

                    submitVerification();
                }
                break;

            case R.id.rl_agree_yes:
            case R.id.iv_agree:
                // The row and the icon both toggle the same flag.
                iv_agree.setSelected(!iv_agree.isSelected());
                break;
            case R.id.tv_xy:


                IntentRouter.openUserAgreement(requireActivity());
                break;

            case R.id.tv_ys:
                IntentRouter.openPrivacyPolicy(requireActivity());
                break;


        }

    }

    private void submitVerification() {
        // Both inputs are trimmed, so whitespace-only entries count as empty and stop the
        // submission with a prompt.
        String name = ed_user_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入你的名字");
            return;
        }

        String id_cd = ed_id_cd.getText().toString().trim();
        if (TextUtils.isEmpty(id_cd)) {
            showMessage("请输入你的身份证");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("realName", name);
        map.put("idNo", id_cd);
        // userId is turned into a string by concatenation, since the map holds only strings.
        map.put("userId", "" + AppUtils.getUserId());

        postRealNameVerification(map);
    }

    private void showAgreementDialog() {
        XyTipDialog xyTipDialog = new XyTipDialog(requireActivity());
        // The dialog's listener is a Kotlin function type, so the lambda must yield a Unit, which
        // agreeAndSubmit supplies.
        xyTipDialog.setListener(() ->

                agreeAndSubmit()

        );
        xyTipDialog.show();


    }

    /**
     * Ticks the agreement first, so a later commit goes straight to submitVerification.
     */
    private Unit agreeAndSubmit() {
        iv_agree.setSelected(true);
        submitVerification();

        return null;
    }


    public void postRealNameVerification(Map map) {

        String signId = AppUtils.buildRequestId();
        // The map that is signed is the same one sent to the server.
        String sign = AppUtils.signRequest(map, ApiPaths.userMyBindIdentityPath, signId);
        RetrofitClient.getService().userMyBindIdentity(sign, signId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Every outcome calls dismiss, including network failure.
                        dismiss();
                        showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate mbaseResponse) {
                        dismiss();
                        showMessage("实名认证成功");
                        getActivity().finish();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }
                });


    }


}
