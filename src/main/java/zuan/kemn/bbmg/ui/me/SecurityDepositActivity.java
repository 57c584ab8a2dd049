/*
 * Shows the user's security deposit balance through the shared MyCenterPresenter. Each onResume
 * asks the presenter to refresh all data. The presenter then calls showMyCenter, which looks in
 * the account detail list for entries with type code "1001", writes the balance formatted by
 * PriceUtil.fenToYuanBoxed and shows the bond icon only when it is positive. The other view
 * callbacks are empty here. The back area finishes the screen, and the recharge button opens
 * AccountRechargeActivity with a "type" extra of 1.
 */
package zuan.kemn.bbmg.ui.me;

import app.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import presenter.MyCenterPresenter;

import views.SecurityDepositView;

import zuan.kemn.bbmg.base.BaseMVPActivity;
import app.info.MenuInfo;
import zuan.kemn.bbmg.info.me.AccoutDetailItemInfo;
import zuan.kemn.bbmg.info.me.MyCenterInfo;
import zuan.kemn.bbmg.util.PriceUtil;

public class SecurityDepositActivity extends BaseMVPActivity<SecurityDepositView, MyCenterPresenter> implements SecurityDepositView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_bond)
    ImageView ivBond;

    @OnClick({R.id.ll_left, R.id.to_recharge})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.to_recharge:
                Intent intent = new Intent(this, AccountRechargeActivity.class);
                // The recharge screen receives type 1 in its "type" extra.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMyCenter(MyCenterInfo data) {
        // A missing or empty list returns early and keeps whatever balance was shown before.
        if (data == null || data.getAccoutDetailList() == null || data.getAccoutDetailList().size() <= 0) {
            return;
        }
        for (int i = 0; i < data.getAccoutDetailList().size(); i++) {
            AccoutDetailItemInfo accoutDetailItemInfo = data.getAccoutDetailList().get(i);
            // Entries with other codes are ignored; if several carry "1001", the last one
            // overwrites the text and icon.
            switch (accoutDetailItemInfo.getTypeCode()) {
                case "1001":
                    // The icon shows only for a balance above 0; a balance of 0 or less hides it
                    // and frees its layout space.
                    if (accoutDetailItemInfo.getBalance() > 0) {
                        ivBond.setVisibility(View.VISIBLE);
                    } else {
                        ivBond.setVisibility(View.GONE);
                    }
                    tvBalance.setText(PriceUtil.fenToYuanBoxed(accoutDetailItemInfo.getBalance()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Part of the view interface this screen must implement; nothing here uses menus, refresh
     * state or counts.
     */
    @Override
    public void showMenu(List<MenuInfo> menus) {
    }

    @Override
    public void setRefreshing(boolean loading) {
    }

    @Override
    public void showCount(int loadingType) {
    }

    @NonNull
    @Override
    public MyCenterPresenter createPresenter() {
        // The presenter takes this activity as its view and later calls back into showMyCenter.
        return new MyCenterPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.zkbk_security_deposit_layout;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.zkbk_back);
        tvTitle.setText("保证金");

    }

    @Override
    protected void onResume() {
        // The refresh runs on every resume, not just once, so the balance updates after returning
        // from the recharge screen.
        super.onResume();
        refreshBalance();
    }

    private void refreshBalance() {
        // Skips the refresh when the base class has not supplied a presenter.
        if (getPresenter() != null) {
            getPresenter().refreshAll();
        }
    }
}
