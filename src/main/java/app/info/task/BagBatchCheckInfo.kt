/*
 * Summary of one batch entry. Every property is a val with a default, so Kotlin code cannot
 * reassign it.
 */
package app.info.task

//批量验真log
class BagBatchCheckInfo{
    val alias : String ?= ""
    val applyTime : Long ?  = 0L
    val cmpCount : Int? = 0
    val ico : String?  = ""
    val id : String ? = ""
    val subCount : Int? = 0
    val subTime : Long? = 0L
    val totalCount : Int? = 0
    val userId :String? = ""
}
