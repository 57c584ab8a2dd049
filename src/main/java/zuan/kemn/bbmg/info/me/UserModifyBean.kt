/*
 * Holds a modification amount, total and free modification counts, and remark text.
 */
package zuan.kemn.bbmg.info.me

class UserModifyBean {
    var amount : Long = 0
    var count  =0 //修改次数
    var freeTimes = 0 //免费修改次数
    var remarker  = ""
}
