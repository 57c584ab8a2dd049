/*
 * Holds a serial number and a payment string returned for an order.
 */
package app.info;

public class PayOrderInfo {

    String serNo;
    String payString;

    public String getPayString() {
        return payString;
    }

    public String getSerNo() {
        return serNo;
    }
}
