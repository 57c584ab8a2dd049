/*
 * Holds a list of UserTrans entries with totals for charges, income and withdrawals. The totals
 * are primitive longs, so unset ones read as 0.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class UserTansDetailInfo {
    List<UserTrans> details;

    long totalCharge ;
    long totalIncome ;
    long totalWithdraw;

    public List<UserTrans> getDetails() {
        return details;
    }

    public long getTotalCharge() {
        return totalCharge;
    }

    public long getTotalIncome() {
        return totalIncome;
    }

    public long getTotalWithdraw() {
        return totalWithdraw;
    }
}
