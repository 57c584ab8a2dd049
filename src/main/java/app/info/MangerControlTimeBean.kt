/*
 * Holds six mutable integer fields for time bounds and status, all starting at zero.
 */
package app.info

class MangerControlTimeBean {

    //开始时间
    var fromTime: Int = 0

    //结束时间
    var endTime: Int = 0

    //跨度时间
    var rangeTime: Int = 0

    var cfrom: Int = 0

    var cend: Int = 0

    var status: Int = 0

}
