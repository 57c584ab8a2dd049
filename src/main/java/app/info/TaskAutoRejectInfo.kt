/*
 * Holds four string identifiers, an integer rejected flag and a Long time, all empty or zero.
 */
package app.info

class TaskAutoRejectInfo {
    var lastPicUrl: String = ""
    var lastTaskNo: String = ""
    var lastSubId: String = ""
    var lastUserId: String = ""
    //是否触发驳回
    var rejected: Int = 0
    var lastSubTime: Long = 0

}
