/*
 * Holds one label and int value pair, both getter-only.
 */
package zuan.kemn.bbmg.info.me;

public class CashMoneyInfo  {


    String label;
    int value;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
