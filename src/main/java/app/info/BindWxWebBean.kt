/*
 * Holds one mutable integer, bindType, which starts at one rather than zero.
 */
package app.info

class BindWxWebBean {
    var bindType: Int = 1
}
