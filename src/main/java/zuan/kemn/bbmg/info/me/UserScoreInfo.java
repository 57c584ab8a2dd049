/*
 * Holds a user's score summary: apply and task-check flags, level name and number, score, and
 * score balance, read through getters only.
 */
package zuan.kemn.bbmg.info.me;

import java.io.Serializable;

public class UserScoreInfo implements Serializable {
    /**
     * Starts at -1, as does taskCheck, so a value never written reads as -1 rather than 0. Score,
     * by contrast, is a boxed Double and reads as null when unset.
     */
    int applyed = -1;
    String levelName;
    Double score;
    String scoreBalance;
    int scoreLevel;
    int taskCheck = -1;

    public int getApplyed() {
        return applyed;
    }

    public String getLevelName() {
        return levelName;
    }

    public Double getScore() {
        return score;
    }

    public String getScoreBalance() {
        return scoreBalance;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }

    public int getTaskCheck() {
        return taskCheck;
    }
}
