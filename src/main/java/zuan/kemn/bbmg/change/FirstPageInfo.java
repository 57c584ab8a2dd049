/*
 * Holds one home-page result: menus, notices, a whole-number amount, top tasks and one page of
 * tasks. HomeFragment.showFirstPage reads every getter. The list and task fields start as null,
 * and each HomeFragment update method checks for that.
 */
package zuan.kemn.bbmg.change;

import java.util.List;

import app.info.MenuInfo;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;

public class FirstPageInfo {
    List<MenuInfo> menuList;
    List<MenuInfo> noticeList;
    long fstAmount;
    List<RecordInfo> topTaskList;
    TaskItemInfo pageTaskList;

    public List<MenuInfo> getMenuList() {
        return menuList;
    }

    public List<MenuInfo> getNoticeList() {
        return noticeList;
    }

    public long getFstAmount() {
        return fstAmount;
    }

    public List<RecordInfo> getTopTaskList() {
        return topTaskList;
    }

    public TaskItemInfo getPageTaskList() {
        return pageTaskList;
    }
}
