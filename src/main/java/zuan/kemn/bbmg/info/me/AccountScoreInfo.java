/*
 * Pairs a list of ScoreItemInfo entries with one UserScoreInfo, both exposed only through getters.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class AccountScoreInfo {

    List<ScoreItemInfo> items;

    public List<ScoreItemInfo> getItems() {
        return items;
    }

    UserScoreInfo userScore;

    public UserScoreInfo getUserScore() {
        return userScore;
    }



}
