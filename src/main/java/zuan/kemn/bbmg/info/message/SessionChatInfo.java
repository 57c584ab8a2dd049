/*
 * Holds one chat message for a multi-type list. getItemType hands back the itemtype value set
 * through setItemtype, so the adapter chooses a layout for each message. The class also carries
 * sender data, content, times, an isMy flag and a list of MessageAnswerInfo answers.
 */
package zuan.kemn.bbmg.info.message;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SessionChatInfo implements MultiItemEntity,Serializable{

    private String senderId;
    private String sendNo;
    private String id;
    private String sendIco;
    private String picUrl;
    /**
     * Defaults to 0, and getItemtype and getItemType both return it, so a message's item type is 0
     * until setItemtype changes it.
     */
    private int itemtype;
    String ico;
    /**
     * Kept as a long with no setter, while createTime is a separate String with its own setter;
     * nothing here links the two.
     */
    long sendTime;
    private String content;
    private String createTime;
    List<MessageAnswerInfo> answerList;
    public List<MessageAnswerInfo> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<MessageAnswerInfo> answerList) {
        this.answerList = answerList;
    }

    public int getItemtype() {
        return itemtype;
    }

    public String getSendNo() {
        return sendNo;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getIco() {
        return ico;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSendIco() {
        return sendIco;
    }

    /**
     * Starts at -1, so a message whose type was never set reads back as -1 rather than 0.
     */
    private int msgType=-1;
    boolean isMy;

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemtype;
    }
}
