/*
 * Red packet detail: the sender's alias, userNo, userId and ico, counts and amounts for the whole
 * packet, and items, the per-user receive entries as BonusDetailInfo. The counts use mixed types:
 * total and receiveCount are int, while totalCount and maxCount are String, so comparing them
 * needs parsing first. Some fields have setters, but totalCount, totalAmount, totalPrice and
 * maxCount have only getters.
 */
package zuan.kemn.bbmg.info.redpacket;

import java.util.List;

/**
 * 红包详情数据
 */
public class BonusDetailDataInfo {

    private String alias;               //    :    用户昵称
    /**
     * taskId is long here but String in RedHallInfo, so moving an id between them needs a
     * conversion.
     */
    private long taskId;
    private String userNo;              //    :    用户编号
    /**
     * total and receiveCount are ints, so the packets left can be computed as total minus
     * receiveCount, for example 10 minus 3 gives 7. This class does not keep the text count in
     * totalCount in step with total.
     */
    private int total;                  //    :    红包总数
    private int receiveCount;           //    :    已抢个数
    private String totalCount;          //    :    总个数
    private long totalAmount;           //    :    总金额数
    private long totalPrice;            //    :    已领总金额数
    private long maxPrice;              //    :    最高金额
    private String maxCount;            //    :    手气最佳个数
    private String ico;                 //    :    发红包人头像
    private List<BonusDetailInfo> items;//    :    领取红包详情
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

    public int getTotal() {
        return total;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public String getIco() {
        return ico;
    }

    public List<BonusDetailInfo> getItems() {
        return items;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getItems.
     */
    public void setItems(List<BonusDetailInfo> items) {
        this.items = items;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
