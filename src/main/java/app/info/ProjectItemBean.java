/*
 * Read-only record for one project list entry as the server delivers it. Every field has an
 * initializer of either an empty string or 0. An instance built through the implicit no-arg
 * constructor therefore reads non-null values for keys the data leaves out. An explicit null in
 * the data still replaces the default, and there are no setters.
 */
package app.info;

public class ProjectItemBean {

    String channelType = "";
    String error = "";
    String id = "";
    /**
     * payCount, price and viewCount are held as Strings, so callers must parse them before doing
     * arithmetic and must handle text that is not a number.
     */
    String payCount = "";
    String payed = "";
    String price = "";
    String prjName = "";
    /**
     * A long that stays 0 when the data leaves it out, so 0 means no time was supplied.
     */
    long publishTime = 0;
    String serviceArea = "";
    int status = 0;
    String title = "";
    String typeName = "";
    String userId = "";
    String viewCount = "";
    int typeId = 0;
    String prjTypeName = "";

    String pushType = "";
    int toped = 0;

    String newType = "";
    int viewType = 0;
    String userKey = "";
    int job = 0;

    public String getChannelType() {
        return channelType;
    }

    public String getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public int getJob() {
        return job;
    }

    public String getNewType() {
        return newType;
    }

    public String getPayCount() {
        return payCount;
    }

    public String getPayed() {
        return payed;
    }

    public String getPrice() {
        return price;
    }

    public String getPrjName() {
        return prjName;
    }

    public String getPrjTypeName() {
        return prjTypeName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPushType() {
        return pushType;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getToped() {
        return toped;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getViewCount() {
        return viewCount;
    }

    public int getViewType() {
        return viewType;
    }
}
