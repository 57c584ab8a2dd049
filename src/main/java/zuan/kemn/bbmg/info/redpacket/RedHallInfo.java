/*
 * One entry in the hall list: the entry id, the user's ico, alias, userNo and userId, the total
 * and maximum amounts, the compete taskId and its title. The ids here are Strings, while taskId
 * and userId are long in BonusDetailDataInfo, so passing one across needs a conversion such as
 * Long.parseLong, which throws on a non-numeric value. Only ico, alias, id and taskId have
 * setters.
 */
package zuan.kemn.bbmg.info.redpacket;

/**
 *描述: 大厅红包列表
 */
public class RedHallInfo {
    private String id;
    private String ico;                    //用户头像
    private String alias;                  //用户昵称
    private String userNo;                 //用户编号
    private long totalAmount;                  //总获得金额
    private long maxPrice;                     //最大金额
    private String taskId;                    //竞赛id
    private String userId;                    //用户id
    private String taskTitle;                 //标题

    public String getId() {
        return id;
    }

    public String getIco() {
        return ico;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserNo() {
        return userNo;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }


    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
