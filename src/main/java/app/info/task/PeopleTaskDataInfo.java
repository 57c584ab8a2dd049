/*
 * Groups a banner URL and a status code with a list of RecordInfo tasks, all exposed read-only.
 */
package app.info.task;

import java.util.List;

public class PeopleTaskDataInfo {
    String bannerUrl;
    int status;
    List<RecordInfo> taskList;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getStatus() {
        return status;
    }

    public List<RecordInfo> getTaskList() {
        return taskList;
    }
}
