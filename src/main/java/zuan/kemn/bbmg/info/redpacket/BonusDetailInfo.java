/*
 * One receive entry of a red packet: the receiver's alias, userNo, userId and ico, the receive
 * time, and two amounts, amout and receiveAmount. Setters cover ico, receiveAmount, receiveTime,
 * userId and userNo, while alias and amout are read-only.
 */
package zuan.kemn.bbmg.info.redpacket;

/**
 * 红包列表详情
 */
public class BonusDetailInfo {

    private String alias;                         //    :    用户昵称
    private String userNo;                        //    :    用户编号
    private long receiveTime;                      //    :    领取时间
    private long amout;                           //    :    当前金额
    private long receiveAmount;                   //    :    领取金额
    private String ico;                           //    :    用户头像

    /**
     * userId is long here, as in BonusDetailDataInfo, but String in RedHallInfo, so matching users
     * across these classes needs a conversion.
     */
    private long userId;

    public long getUserId() {
        return userId;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserNo() {
        return userNo;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public long getAmout() {
        return amout;
    }

    public long getReceiveAmount() {
        return receiveAmount;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setReceiveAmount(long receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
