/*
 * Serializable holder of four location text fields, each empty by default.
 */
package app.info

import java.io.Serializable

class UserPosBean : Serializable {
    var country = ""
    var province = ""
    var city = ""
    var isp = ""
}
