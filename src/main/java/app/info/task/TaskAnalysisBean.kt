/*
 * Holds four non-null numeric task statistics, all starting at zero.
 */
package app.info.task

class TaskAnalysisBean{
    var avgDone : Long = 0L
    var avgExamine : Int = 0
    var exist : Int = 0
    var passFee = 0
}
