/*
 * Holds a page of StoreBgBean records and a total. Records may be null.
 */
package zuan.kemn.bbmg.info.me

class StoreBgProBean {
    var records : List<StoreBgBean> ? = null
    var total = 0
}
