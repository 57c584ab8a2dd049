/*
 * Groups the data for a welfare task screen. It holds a list of TaskWelfareInfo entries in
 * userDetails, a TaskWelfareRewardInfo in userNewreward, and several contact, image, banner and
 * video strings. Every field is package-visible and has a getter but no setter.
 */
package app.info.task;

import java.util.List;

/**
 * 福利任务info
 */
public class TaskWelfareDataInfo {
    List<TaskWelfareInfo> userDetails;
    long cmpNewTime;
    String qq;
    String pno;
    String picon;
    String videoUrl;
    int cmpNew;
    long regTime;
    TaskWelfareRewardInfo userNewreward;
    String bannerUr;
    String npUrl;

    public String getBannerUr() {
        return bannerUr;
    }

    public int getCmpNew() {
        return cmpNew;
    }

    public long getCmpNewTime() {
        return cmpNewTime;
    }

    public String getNpUrl() {
        return npUrl;
    }

    public String getPicon() {
        return picon;
    }

    public String getPno() {
        return pno;
    }

    public String getQq() {
        return qq;
    }

    public long getRegTime() {
        return regTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that modify it also change
     * this object.
     */
    public List<TaskWelfareInfo> getUserDetails() {
        return userDetails;
    }

    public TaskWelfareRewardInfo getUserNewreward() {
        return userNewreward;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
