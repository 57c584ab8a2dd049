/*
 * Wraps a single long amount that has no setter and stays 0 unless it is written from outside the
 * class.
 */
package zuan.kemn.bbmg.info.message;

public class SystemCustMoneyInfo {
    public long getAmount() {
        return amount;
    }

    long amount;
}
