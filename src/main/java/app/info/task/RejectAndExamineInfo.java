/*
 * Bundles a list of rejection records with one examine details object, both read-only.
 */
package app.info.task;

import java.util.List;

public class RejectAndExamineInfo {

    public List<RejectRecordInfo> getRejectLogs() {
        return rejectLogs;
    }

    List<RejectRecordInfo> rejectLogs;

    public ExamineRecordInfo getDetails() {
        return details;
    }

    ExamineRecordInfo details;


}
