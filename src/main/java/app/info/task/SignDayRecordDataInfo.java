/*
 * Sign-in day totals: day count, total pay and reward as longs, and a list of SignDayRecordInfo
 * details that may be null.
 */
package app.info.task;

import java.util.List;

public class SignDayRecordDataInfo {

    int days;
    long totalPay;
    long totalReward;
    List<SignDayRecordInfo> details;

    public int getDays() {
        return days;
    }

    public long getTotalPay() {
        return totalPay;
    }

    public long getTotalReward() {
        return totalReward;
    }

    public List<SignDayRecordInfo> getDetails() {
        return details;
    }
}
