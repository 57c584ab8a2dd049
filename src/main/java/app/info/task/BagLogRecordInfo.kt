package app.info.task

class BagLogRecordInfo {
    //    cmpCount	Long	已完成数
    //    totalCount	Long	总数
    var cmpCount : Long = 0
    /**
     * Guard against zero before dividing cmpCount by this, e.g. 3 of 12 is 25%.
     */
    var totalCount : Long = 0
    var batchSubItems : List<BagLogInfo> ? = null
}
