/*
 * Groups an appeal record's private string fields, with no accessors.
 */
package app.info.task;

public class TaskAppeal {
  private   String appor, err,state,id,subId,taskId,title,createTime,userId,updateTime;
  private   String remarker;
}
