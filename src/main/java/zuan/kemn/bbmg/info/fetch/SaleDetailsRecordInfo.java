/*
 * Holds one page of SaleDetailsInfo records with the total, page size and page count ints that
 * describe the paging, all getter-only.
 */
package zuan.kemn.bbmg.info.fetch;

import java.util.List;

public class SaleDetailsRecordInfo {


    int total;
    int size;
    int pages;
    List<SaleDetailsInfo> records;


    public int getPages() {
        return pages;
    }

    public List<SaleDetailsInfo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }
}
