package app.info

/**
 * These flags are Int values, not Booleans, and each starts at 0.
 */
class NewBagInfo {
    //是否显示新人
    var newware: Int = 0
    //是否绑定微信
    var bindWx: Int = 0
    //是否奖励
    var reward: Int = 0
    //显示新手礼包
    var showNp: Int = 0
    var amount: Long = 0
}
