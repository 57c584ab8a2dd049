/*
 * Groups a session id and title with that session's list of message entries.
 */
package app.info;

import java.util.List;

public class MessageInfo {


    public List<MessageList> msgList;
    public String sessionId;
    public String title;

}
