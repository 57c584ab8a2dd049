/*
 * Holds account details: a boxed balance and total, Alipay and WeChat account objects, a WeChat
 * bind flag, a real name, a mobile and an identity value, all getter-only.
 */
package zuan.kemn.bbmg.info.me;

public class AccountDetailInfo {


    Long balance;
    AlipayAccountInfo alipayAccoutVO;
    WxAccountInfo wxAccoutVO;
    Long totalAmount;
    String realName="";

    //提现微信标志
    int bindWx;

    public int getBindWx() {
        return bindWx;
    }

    public String getMobile() {
        return mobile;
    }

    String mobile="";
    /**
     * identity starts at -1, and realName and mobile start as empty strings, so their getters
     * return these defaults rather than 0 or null when the fields are never assigned.
     */
    int identity=-1;

    public AlipayAccountInfo getAlipayAccoutVO() {
        return alipayAccoutVO;
    }

    public Long getBalance() {
        return balance;
    }

    public int getIdentity() {
        return identity;
    }

    public String getRealName() {
        return realName;
    }


    public WxAccountInfo getWxAccoutVO() {
        return wxAccoutVO;
    }
}
