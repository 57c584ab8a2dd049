/*
 * Mutable holder of one message's text fields and an amount.
 */
package app.info

class TopShowMsgBean {
    var id = ""
    var pushId = ""
    var tagName = ""
    var remarker = ""
    var imageUrl = ""
    var title = ""
    /**
     * A Long that starts at zero, unlike the empty-string text fields.
     */
    var amount = 0L
}
