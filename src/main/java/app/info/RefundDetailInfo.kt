/*
 * Holds a Long bal starting at zero and a rule string starting empty.
 */
package app.info

class RefundDetailInfo {
    var bal: Long = 0
    var rule: String = ""
}
