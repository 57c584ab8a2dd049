/*
 * Result of a sign-in action holding cmp, repair, total, signId and status ints.
 */
package app.info.task;

public class SignResultInfo {

    private int cmp;
    private int repair;

    public int getSignId() {
        return signId;
    }

    public void setSignId(int signId) {
        this.signId = signId;
    }

    private int signId;
    private int status;
    private int total;

    public int getCmp() {
        return cmp;
    }

    public void setCmp(int cmp) {
        this.cmp = cmp;
    }

    public int getRepair() {
        return repair;
    }

    public void setRepair(int repair) {
        this.repair = repair;
    }

    /**
     * status is the only field without a setter, so this class offers no way to change it after
     * creation.
     */
    public int getStatus() {
        return status;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
