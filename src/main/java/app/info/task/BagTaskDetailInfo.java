/*
 * Detail data for a task record: the counts totalCount, cmpCount, subCount and failCount, a
 * status, the text fields subPics, examineText and userInfo, and two picture lists of
 * TaskStepDetailsInfo in pictureUrls and checkPics. It also carries childId, nextSubId and
 * preSubId as strings. Every field has a getter only.
 */
package app.info.task;

import java.util.List;

public class BagTaskDetailInfo {

    /**
     * totalCount : 0
     * cmpCount : 0
     * subCount : 0
     * failCount : 0
     * status : 0
     * subPics : string
     * examineText : string
     * userInfo : string
     */

    String childId;

    public String getChildId() {
        return childId;
    }

    int totalCount;
    int cmpCount;
    int subCount;
    int failCount;
    int status;
    String subPics;
    String examineText;
    String userInfo;
    String nextSubId;
    String preSubId;

    public String getNextSubId() {
        return nextSubId;
    }

    public String getPreSubId() {
        return preSubId;
    }

    public int getFailCount() {
        return failCount;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this object;
     * the same holds for getCheckPics.
     */
    public List<TaskStepDetailsInfo> getPictureUrls() {
        return pictureUrls;
    }

    List<TaskStepDetailsInfo> pictureUrls;

    public int getTotalCount() {
        return totalCount;
    }

    public int getCmpCount() {
        return cmpCount;
    }

    public int getSubCount() {
        return subCount;
    }

    public int getStatus() {
        return status;
    }

    public String getSubPics() {
        return subPics;
    }

    public String getExamineText() {
        return examineText;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public List<TaskStepDetailsInfo> getCheckPics() {
        return checkPics;
    }

    List<TaskStepDetailsInfo> checkPics;
}
