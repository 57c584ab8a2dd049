/*
 * One item in a sign-in series: its index and id, apply and status codes, a cmpCount and toltal
 * count, a long reward, and a rewarded flag.
 */
package app.info.task;

public class SignInfo {

    int apply;
    int cmpCount;
    int index;
    long reward;
    int rewarded;

    public int getSignId() {
        return signId;
    }

    int signId;
    int status;
    int toltal;

    public int getApply() {
        return apply;
    }

    public int getCmpCount() {
        return cmpCount;
    }

    public int getIndex() {
        return index;
    }

    public long getReward() {
        return reward;
    }

    public int getRewarded() {
        return rewarded;
    }

    public int getStatus() {
        return status;
    }

    public int getToltal() {
        return toltal;
    }
}
