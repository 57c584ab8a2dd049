/*
 * Detail data for a compete: expiry time, flag, label, minimum amount, rule text and a success
 * value. Bid entries are held as BidCurrentVoInfo, several in the currentDatas list and one in
 * currentVo. Most scalar fields have setters, but rule, currentDatas and currentVo are read-only.
 */
package app.info.task;

import java.util.List;

public class CompeteDetailInfo {
    /**
     * expiredTime : long
     * flag : int
     * label : string
     * minAmout : long
     * rule : string
     * success : int
     * currentDatas : [{}]
     * currentVo : {}
     */

    long expiredTime;
    int flag;
    String label;
    long minAmout;
    String rule;
    int success;
    List<BidCurrentVoInfo> currentDatas;

    public List<BidCurrentVoInfo> getCurrentDatas() {
        return currentDatas;
    }

    /**
     * getCurrentVo returns a field declared below it, which stays null unless it is filled from
     * outside this class.
     */
    public BidCurrentVoInfo getCurrentVo() {
        return currentVo;
    }

    BidCurrentVoInfo currentVo;

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getMinAmout() {
        return minAmout;
    }

    public void setMinAmout(long minAmout) {
        this.minAmout = minAmout;
    }

    public String getRule() {
        return rule;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

}
