/*
 * Holds the filter choices as TaskTimeModel lists for pay and settle methods, plus a realNamed
 * int. All of it is read-only here, with no setters.
 */
package zuan.kemn.bbmg.info.promotion;

import java.util.List;

import zuan.kemn.bbmg.model.task.TaskTimeModel;

public class ArticleFilterInfo {
    List<TaskTimeModel> payMethods;
    int realNamed;
    List<TaskTimeModel> settleMethod;

    public List<TaskTimeModel> getPayMethods() {
        return payMethods;
    }

    public int getRealNamed() {
        return realNamed;
    }

    public List<TaskTimeModel> getSettleMethod() {
        return settleMethod;
    }
}
