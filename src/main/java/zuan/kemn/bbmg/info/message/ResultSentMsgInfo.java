/*
 * Groups a list of SessionChatInfo messages with a title and an unread count.
 */
package zuan.kemn.bbmg.info.message;

import java.util.List;

public class ResultSentMsgInfo {
    String sessionId = "";
    String title;

    /**
     * Reads the separate sessioId field, which starts as null, not sessionId, which starts as an
     * empty string and is the one with a setter.
     */
    public String getSessioId() {
        return sessioId;
    }

    String sessioId;

    int unRead;

    public int getUnRead() {
        return unRead;
    }

    List<SessionChatInfo> msgList;

    public String getTitle() {
        return title;
    }

    public List<SessionChatInfo> getMsgList() {
        return msgList;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
