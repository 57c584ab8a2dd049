/*
 * Holds a store's profile and counters as a serializable object, linking a background bean, user
 * detail, position and score info. Most counts, such as bills, complaints and task count, are kept
 * as strings, while friends, id, screened and userId are ints. Only getScore does more than return
 * its field: when the score is empty it writes a default rating back into the object.
 */
package zuan.kemn.bbmg.info.me;

import android.text.TextUtils;

import java.io.Serializable;

import app.info.UserPosBean;
import app.info.task.UserDetail;

public class Store implements Serializable {
    private String aplyBill;
    private String appeals;
    StoreBgBean bgUrl;
    String bname;
    private String complainteds;
    private String complaints;
    private String completeBill;
    private String createTime;
    int friends;
    private int id;
    private String name;
    /**
     * Starts as an empty string, which getScore treats the same as null and replaces with the
     * default.
     */
    String score = "";
    int screened;
    private String taskCount;
    private String totalBill;
    String upCount;
    private String updateTime;
    private UserDetail userDetailVO;
    private int userId;
    UserPosBean userPos;
    UserScoreInfo userScoreO;

    public String getAplyBill() {
        return aplyBill;
    }

    public String getAppeals() {
        return appeals;
    }

    public StoreBgBean getBgUrl() {
        return bgUrl;
    }

    public String getBname() {
        return bname;
    }

    public String getComplainteds() {
        return complainteds;
    }

    public String getComplaints() {
        return complaints;
    }

    public String getCompleteBill() {
        return completeBill;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFriends() {
        return friends;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // Falls back to a default rating when no score was given
    public String getScore() {
        // TextUtils.isEmpty is true for both null and an empty string, so either case stores "5.0"
        // in the field itself. Later calls find it non-empty and return it as is, so the first
        // read changes the object's state.
        if (TextUtils.isEmpty(score)) {
            score = "5.0";
        }
        return score;
    }

    /**
     * Exposes the userScoreO field under a different name, so searching for getUserScore will not
     * find it.
     */
    public UserScoreInfo getScoreInfo() {
        return userScoreO;
    }

    public int getScreened() {
        return screened;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public String getTotalBill() {
        return totalBill;
    }

    public String getUpCount() {
        return upCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public UserDetail getUserDetailVO() {
        return userDetailVO;
    }

    public int getUserId() {
        return userId;
    }

    public UserPosBean getUserPos() {
        return userPos;
    }
}
