/*
 * Read-only set of five int values: balTimes and freeTimes, extraAmount and payAmount, and payed;
 * any unset one reads 0.
 */
package app.info.task;

public class OneHourInfo {

    int balTimes;
    int extraAmount;
    int freeTimes;
    int payAmount;
    int payed;

    public int getBalTimes() {
        return balTimes;
    }

    public int getExtraAmount() {
        return extraAmount;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getPayed() {
        return payed;
    }
}
