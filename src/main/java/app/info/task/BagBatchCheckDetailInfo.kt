/*
 * Mutable holder for one batch submission: counts, files, times and user details, with its
 * per-item logs in batchSubItems.
 */
package app.info.task

class BagBatchCheckDetailInfo {
    var alias : String? = ""
    var cmpCount : Int? = 0
    /**
     * failCount and passCount are Strings while cmpCount, subCount and totalCount are Ints, so
     * they must be parsed before doing arithmetic.
     */
    var failCount : String? = ""
    var failFile : String? = ""
    var ico : String? = ""
    var passCount :String? = ""
    var subCount : Int? = 0 //总数
    var subFile : String?= ""
    var totalCount : Int ? = 0//总量
    var userId : String? = ""
    var userInfo : String? = ""
    var applyTime : Long ? = 0L
    var subTime : Long ? = 0L
    var subId : String? = ""
    var remainderCount = ""
    var batchSubItems : List<BagLogInfo> ? = null
}
