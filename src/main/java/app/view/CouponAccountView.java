/*
 * MvpView callbacks for showing a text message, a list of RechargeCouponInfo coupons and
 * AccountInfo.
 */
package app.view;

import java.util.List;

import zuan.kemn.bbmg.base.MvpView;
import zuan.kemn.bbmg.info.coupon.RechargeCouponInfo;
import app.info.task.AccountInfo;

public interface CouponAccountView extends MvpView {
    void displayMessage(String message);

    void displayCoupons(List<RechargeCouponInfo> coupons);

    void displayAccount(AccountInfo info);
}
