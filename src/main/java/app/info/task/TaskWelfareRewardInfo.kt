/*
 * Holds a reward status and amount. Status starts at -1 and amount at 0.
 */
package app.info.task

class TaskWelfareRewardInfo {
    var status :Int = -1
    var amount :Long =  0
}
