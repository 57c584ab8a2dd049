/*
 * Holds rtimes, a nullable string that starts empty rather than null, and rdate, a Long at zero.
 */
package app.info

class RefreshTaskHistoryBean {
    var rtimes: String? = ""
    var rdate: Long = 0
}
