/*
 * One page of the red packet hall: the current page, the page count, the total item count and the
 * RedHallInfo records, each with a getter and a setter. setRecords stores the given list reference
 * rather than a copy.
 */
package zuan.kemn.bbmg.info.redpacket;

import java.util.List;

/**
 * 红包大厅数据
 */
public class RedHallDataInfo {

    private int current;            //    :    当前页
    private int pages;              //    :    总页数
    private int total;              //    :    总数据量
    List<RedHallInfo> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<RedHallInfo> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RedHallInfo> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
