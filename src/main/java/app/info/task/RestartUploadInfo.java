/*
 * Data for resubmitting a task: task and submit ids, apply text with its index, and a list of
 * TaskStepDetailsInfo check pictures.
 */
package app.info.task;

import java.util.List;

public class RestartUploadInfo {

    String applyText;
    /**
     * Starts at -1, which is no valid list index.
     */
    int applyTextIndex = -1;
    List<TaskStepDetailsInfo> checkPics;

    String submitId;
    String taskId;

    public String getApplyText() {
        return applyText;
    }

    public int getApplyTextIndex() {
        return applyTextIndex;
    }

    public List<TaskStepDetailsInfo> getCheckPics() {
        return checkPics;
    }

    public String getSubmitId() {
        return submitId;
    }

    public String getTaskId() {
        return taskId;
    }
}
