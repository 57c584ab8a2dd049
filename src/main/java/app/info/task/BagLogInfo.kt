/*
 * Log entry for one submission: pass, fail and submitted counts, times, files and error text.
 */
package app.info.task

class BagLogInfo {
    /**
     * Unlike the other fields, examineTime is non-null and starts at 0.
     */
    var examineTime :Long = 0L

    var failCount : Int ?= 0
    var passCount : Int ? =0
    var subCount :Int? = 0//提交数量
    var subTime : Long ? = 0L
    var userInfo : String ? = ""
    var subFile : String? = ""
    var failFile : String? = ""
    var err : String? = ""
}
