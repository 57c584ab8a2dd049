/*
 * Mutable sign-in reward entry: amount, id, user id, send flag, and reward date and time strings,
 * each with a getter and setter.
 */
package app.info.task;

public class SignRewardInfo {

    private long amount;
    private int id;
    private String rewardDate;
    private String rewardTime;
    private int send;
    private int userId;

    public long getAmount() {
        return amount;
    }

    /**
     * Takes an int that widens into the long field, so values set here stay within int range even
     * though getAmount returns a long. Example: setAmount(500) stores 500L.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRewardDate() {
        return rewardDate;
    }

    public void setRewardDate(String rewardDate) {
        this.rewardDate = rewardDate;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
