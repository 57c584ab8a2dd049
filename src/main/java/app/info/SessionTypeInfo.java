package app.info;

/**
 * One kind of message in the message centre (/im/session/typeList). The server sends the same
 * fields as the unread list (ImFirstMsgInfo): code is the session type, name the title, ico the
 * icon and unReadCount the unread messages.
 */
public class SessionTypeInfo extends ImFirstMsgInfo {

    public SessionTypeInfo() {
    }

    /**
     * A row built on the client, such as the system messages row.
     */
    public SessionTypeInfo(int code, String name, int unReadCount) {
        this.code = code;
        this.name = name;
        this.unReadCount = unReadCount;
    }
}
