/*
 * Read-only red-packet amount, held as a long, plus a description.
 */
package app.info;

public class ChatRedInfo {

    long amount;    //红包金额
    String remarker;//描述

    public long getAmount() {
        return amount;
    }

    public String getRemarker() {
        return remarker;
    }
}
