/*
 * Holds a level name, its score as a string and a remark, read through getters only.
 */
package zuan.kemn.bbmg.info.me;

public class ScoreItemInfo {
    String levelName ;
    String levelScore ;

    String remarker ;

    public String getLevelName() {
        return levelName;
    }

    public String getLevelScore() {
        return levelScore;
    }

    public String getRemarker() {
        return remarker;
    }
}
