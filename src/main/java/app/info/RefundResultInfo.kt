/*
 * Holds two Long amounts, alipayAmount and wxAmount, both starting at zero.
 */
package app.info

class RefundResultInfo {
    var alipayAmount:Long = 0
    var wxAmount: Long = 0
}
