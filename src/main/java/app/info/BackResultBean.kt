/*
 * Holds four mutable integer fields, each starting at zero until assigned.
 */
package app.info

class BackResultBean {
    var logined: Int = 0
    //新人数据
    var newWare: Int = 0

    var level: Int = 0
    var ddrw: Int = 0
}
