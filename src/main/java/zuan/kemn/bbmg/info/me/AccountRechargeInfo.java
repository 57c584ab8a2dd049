/*
 * Holds the result of a recharge request: a serial number, a pay string, an error detail and a
 * success flag. The success flag is a String rather than a boolean, so it has to be compared as
 * text. Every field has a getter and a setter.
 */
package zuan.kemn.bbmg.info.me;

public class AccountRechargeInfo {


    String serNo;
    String errorDetail;
    String payString;
    String success;

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getPayString() {
        return payString;
    }

    public String getSerNo() {
        return serNo;
    }

    public String getSuccess() {
        return success;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }

    public void setSerNo(String serNo) {
        this.serNo = serNo;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
