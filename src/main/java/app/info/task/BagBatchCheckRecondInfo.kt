/*
 * Wraps a nullable list of BagBatchCheckInfo and a total, exposed only through read-only getters.
 */
package app.info.task

class BagBatchCheckRecondInfo {
    fun getRecords(): List<BagBatchCheckInfo>? {
        return records
    }

    fun getTotal(): Int? {
        return total
    }

    private var records: List<BagBatchCheckInfo>? = null
    private val total: Int? = 0
}
