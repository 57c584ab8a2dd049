/*
 * Relays requests from a coupon and account view to a RechargeModel and passes the model's results
 * back to that view. The constructor attaches the view, then builds the model with this presenter
 * so the model can call the on-prefixed callbacks. Each callback checks the view for null, so
 * results that arrive after detachView are dropped.
 */
package app.presenter2;

import java.util.List;
import java.util.Map;

import app.presenter.RechargeModel;
import app.view.CouponAccountView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.coupon.RechargeCouponInfo;
import app.info.task.AccountInfo;

/**
 * Presenter for the recharge screens, backed by RechargeModel. The pay string
 * reaches the view through displayMessage.
 */
public class RechargePresenter implements Presenter<CouponAccountView> {
    private RechargeModel model;
    private CouponAccountView view;

    public RechargePresenter(CouponAccountView view) {
        attach(view);
        model = new RechargeModel(this);
    }

    @Override
    public void detachView() {
        // The model is kept, so later callbacks still reach this presenter but do nothing.
        this.view = null;
    }

    public void attach(CouponAccountView view) {
        this.view = view;
    }

    /**
     * code is the account type: 1000 task balance, 1001 deposit.
     */
    public void loadAccountInfo(int code) {
        if (model != null) {
            model.loadAccountInfo(code);
        }
    }

    public void loadRechargeCoupons() {
        if (model != null) {
            model.loadCoupons();
        }
    }

    public void createRechargeOrder(Map map) {
        // With the view detached, no order is requested and no loading indicator appears.
        if (view != null && model != null) {
            // The indicator stays up until hideLoading is called.
            view.showLoading();
            model.createPayOrder(map);
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void onPayString(String payString) {
        if (view != null) {
            view.displayMessage(payString);
        }
    }

    public void onAccountInfo(AccountInfo info) {
        if (view != null) {
            view.displayAccount(info);
        }
    }

    public void onCoupons(List<RechargeCouponInfo> coupons) {
        if (view != null) {
            view.displayCoupons(coupons);
        }
    }
}
