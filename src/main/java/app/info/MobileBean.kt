/*
 * Holds three string fields that start empty and one integer that starts at zero.
 */
package app.info

class MobileBean {
    var name:  String = ""
    var oldMobile: String = ""
    var balTimes: Int = 0
    var remarker: String = ""
}
