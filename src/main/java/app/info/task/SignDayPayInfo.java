/*
 * Holds a payment type code and its payment info string, read-only.
 */
package app.info.task;

public class SignDayPayInfo {

    int payType;
    String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public int getPayType() {
        return payType;
    }
}
