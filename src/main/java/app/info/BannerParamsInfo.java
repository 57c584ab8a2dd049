/*
 * Serializable, read-only set of four string parameters for a banner task; with no setters or
 * constructor, only reflection or same-package code can fill the fields.
 */
package app.info;

import java.io.Serializable;

public class BannerParamsInfo implements Serializable {

    String k;   //路由key
    String p;   //用户ID
    String taskId;  //任务ID
    String times;   //时间

    public String getK() {
        return k;
    }

    public String getP() {
        return p;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTimes() {
        return times;
    }
}
