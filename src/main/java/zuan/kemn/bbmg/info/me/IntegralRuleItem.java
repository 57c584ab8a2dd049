/*
 * Describes one points rule: a name, a remark, an inFlag, a number, a funit, a long amount, and
 * scores kept as a String, so the score text is returned exactly as stored.
 */
package zuan.kemn.bbmg.info.me;

public class IntegralRuleItem {

    int inFlag;
    int number;
    int funit;
    long amout;
    String name;
    String scores;
    String remarker;

    public long getAmout() {
        return amout;
    }

    public int getFunit() {
        return funit;
    }

    public int getInFlag() {
        return inFlag;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getScores() {
        return scores;
    }
}
