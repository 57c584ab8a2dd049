package app.info;

/**
 * Plain public-field holder for one message entry; every field is a String, ids and type included.
 */
public class MessageList {


    public String content;
    public String id;
    public String msgType;
    public String picUrl;
    public String sendIco;
    public String sendNo;
    public String senderId;
    public String sessionId;

}
