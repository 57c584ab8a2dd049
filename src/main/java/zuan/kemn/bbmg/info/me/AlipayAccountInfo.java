/*
 * Holds an Alipay account number and the holder's true name, both getter-only.
 */
package zuan.kemn.bbmg.info.me;

public class AlipayAccountInfo {


    String alipayNo;
    String truename;

    public String getAlipayNo() {
        return alipayNo;
    }

    public String getTruename() {
        return truename;
    }
}
