/*
 * Shows the '包工头' screen. Each onResume fetches level info, and bindLevelInfo stores the current
 * level, its status, the reject reason and the identity flag. The two refresh methods then restyle
 * the apply and verification buttons from those fields. Clicks read the same fields: an unverified
 * user (identity 0) is routed to verification, and apply opens the form only while no current
 * level has arrived. A response without a current level leaves the earlier values untouched.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.ApplyLevelInfo;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import app.widget.dialog.MessageDialog;

public class ApplyBagActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcy_update)
    RecyclerView rcyUpdate;
    @BindView(R.id.tv_bag_rule)
    TextView tvBagRule;
    @BindView(R.id.btn_validity)
    TextView btnValidity;
    @BindView(R.id.btn_apply)
    TextView btnApply;
    @BindView(R.id.tv_wx_tip)
    TextView tv_wx_tip;
    @BindView(R.id.tv_reject_text)
    TextView tv_reject_text;

    /**
     * Stays -1 until a current level arrives; the apply button opens the form only while this is
     * negative.
     */
    int batchLevel = -1;
    /**
     * -2 means no current level; any other value turns the apply button gray.
     */
    int status = -2;
    /**
     * 0 sends both buttons toward verification, and 1 marks the validity button as verified.
     */
    int identity;
    String rejectReason;
    private ApplyBagAdapter adapter;

    /**
     * Maps status to a label: -1 applied, 0 expired, 1 tried, and 2 rejected, which also shows the
     * reason line when a reason exists. An unlisted value such as 3 keeps the current label but
     * still gets the gray background.
     */
    private void refreshApplyButton() {
        if (btnApply != null) {
            if (status == -1) {
                btnApply.setText("已申请");
            } else if (status == 0) {
                btnApply.setText("已过期");
            } else if (status == 1) {
                btnApply.setText("已试用");
            } else if (status == 2) {
                btnApply.setText("已驳回");
                if (!TextUtils.isEmpty(rejectReason)) {
                    tv_reject_text.setText("驳回原因：" + rejectReason);
                }
            }
            if (status != -2) {
                btnApply.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        getLevelInfo();
    }

    /**
     * Signed with null params because the request sends none. Errors are ignored, and the screen
     * keeps whatever state it already had.
     */
    private void getLevelInfo() {
        // 生成 nonce 和签名
        String nonce = AppUtils.buildRequestId();
        String authorization = AppUtils.signRequest(null, ApiPaths.taskBatchGetLevelInfoPath, nonce);

        // 调用接口
        RetrofitClient.getService().getBatchLevelInfo(authorization, nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<ApplyLevelInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<ApplyLevelInfo> result) {
                        bindLevelInfo(result.getData());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }

    /**
     * Only identity 1 changes this button and nothing resets it, so once gray it stays gray while
     * the activity lives.
     */
    private void refreshValidityButton() {
        if (btnValidity != null) {
            if (identity == 1) {
                btnValidity.setText("已认证");
                btnValidity.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
            }
        }
    }

    /**
     * Null data is ignored. The list gets the batch levels, and then the current level's fields
     * are copied if present. For example, a current level with status 2 and err "x" ends with the
     * apply button reading rejected and "驳回原因：x" shown. The tip text is formatted from vx only
     * when vx is non-empty.
     */
    private void bindLevelInfo(ApplyLevelInfo result) {

        if (result == null) {
            return;
        }
        if (adapter != null) {
            adapter.setNewData(result.getBatchLevels());
        }
        if (result.getCurLevel() != null) {
            batchLevel = result.getCurLevel().getBatchLevel();
            status = result.getCurLevel().getStatus();
            rejectReason = result.getCurLevel().getErr();
        }
        identity = result.getIdentity();
        if (!TextUtils.isEmpty(result.getVx())) {
            tv_wx_tip.setText(getResources().getString(R.string.wx_tip, result.getVx()));
        }
        refreshApplyButton();
        refreshValidityButton();
    }

    private void initAdapter() {
        rcyUpdate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new ApplyBagAdapter();
        rcyUpdate.setAdapter(adapter);

    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_apply_bag;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);

        tvTitle.setText("包工头");
        ivBack.setImageResource(R.drawable.arrow_back);
        initAdapter();
        tvBagRule.setText("众包单不参与师傅奖励，每日福利奖励，每周之星奖励，会员奖励，有做单积分，请知。");
    }

    /**
     * Apply checks verification first and returns once the dialog is shown. A verified user whose
     * batchLevel is 0 or more gets no action, whatever the status is.
     */
    @OnClick({R.id.ll_back, R.id.btn_apply, R.id.btn_validity})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_validity:
                if (identity == 0) {
                    IntentRouter.openVerificationName(this, 0);
                }
                break;
            case R.id.btn_apply:

                if (identity == 0) {
                    MessageDialog messageDialog = new MessageDialog(this, new MessageDialog.ConfirmListener2() {
                        @Override
                        public void confirmListener() {
                            IntentRouter.openVerificationName(ApplyBagActivity.this, 0);
                        }
                    });
                    messageDialog.setDetailTextRes(R.string.action_ok)
                            .setTitleTextPlain("你还没有实名认证，需要实名后才能申请试用包工头，去实名")
                            .setConfirmText("去实名")
                            .setCancelTextRes(R.string.text_cancel)
                            .show();
                    return;
                }

                if (batchLevel < 0) {
                    startActivity(new Intent(this, BagApplyCommitActivity.class));
                }
                break;
        }
    }
}
