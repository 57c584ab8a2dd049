/*
 * Holds one contact's profile as strings: ids, an alias, an icon, a mobile, a birthday and an
 * Alipay account number. Every field is private with a plain getter and setter. No getter
 * substitutes a default, so any field that was never set reads as null.
 */
package zuan.kemn.bbmg.info.me;

public class ContactUser {


    private String alipayNo;
    private String ico;
    /**
     * birthDay is kept as a String, so no date parsing or validation happens in this class.
     */
    private String birthDay;
    private String alias;
    private String mobile;
    private String id;
    private String userId;

    public String getAlias() {
        return alias;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
