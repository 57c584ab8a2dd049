/*
 * First-message summary for a chat entry, which describes either a user or a part-time job: error
 * code, customer-service ID, icon, ID, name, message text, status, type and unread count.
 */
package app.info;

public class ImFirstMsgInfo {

    int code;   //错误码
    int customerd;  //客服ID
    String ico; //用户头像或兼职图标
    String id;  //用户Id或兼职ID
    String name;    //用户昵称或兼职标题
    /**
     * remark is the only field with a default, so getRemark is non-null unless null is assigned.
     */
    String remark = ""; //消息数据
    int status; //状态
    int typed;  //类型
    int unReadCount;    //未读消息数

    public int getCode() {
        return code;
    }

    public int getCustomerd() {
        return customerd;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getTyped() {
        return typed;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
