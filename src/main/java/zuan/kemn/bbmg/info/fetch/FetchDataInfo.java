/*
 * Holds fee, count and amount figures plus address and rule text. Every field has a getter, and
 * fee is the only one with a setter. countFee and totalAmount are long, while maxFee and fee are
 * int.
 */
package zuan.kemn.bbmg.info.fetch;

public class FetchDataInfo {


    int maxFee;
    int taskCount;
    int fee;
    String addr;
    String rule;
    long countFee;
    int persons;
    long totalAmount;


    public String getAddr() {
        return addr;
    }

    public long getCountFee() {
        return countFee;
    }

    public int getFee() {
        return fee;
    }

    public int getMaxFee() {
        return maxFee;
    }

    public int getPersons() {
        return persons;
    }

    public String getRule() {
        return rule;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    /**
     * Overwrites the stored fee, so every later getFee call returns the new value.
     */
    public void setFee(int fee) {
        this.fee = fee;
    }
}
