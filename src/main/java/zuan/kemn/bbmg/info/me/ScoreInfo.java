/*
 * Holds one score entry with a balance, an in flag, a remark, a score amount and a submission
 * time. Balance and scores are strings, subTime is a primitive long, and there are no setters.
 */
package zuan.kemn.bbmg.info.me;

public class ScoreInfo {
    String balance  ;
    int inFlag ;
    String remarker ;
    String scores ;
    long subTime ;

    public String getBalance() {
        return balance;
    }

    public int getInFlag() {
        return inFlag;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getScores() {
        return scores;
    }

    public long getSubTime() {
        return subTime;
    }
}
