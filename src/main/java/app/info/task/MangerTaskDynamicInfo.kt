/*
 * Holds one entry's operation time, type name and remark text.
 */
package app.info.task

class MangerTaskDynamicInfo {
    var opTime : Long = 0
    var remarker  = ""
    var typeName =""
}
