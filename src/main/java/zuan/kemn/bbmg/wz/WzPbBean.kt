/*
 * One saved post: its text and uploaded image URLs, stored through SavePbUntil.
 */
package zuan.kemn.bbmg.wz

class WzPbBean() {
    var content:String=""
    var upLoadImg:List<String>? = null
}
