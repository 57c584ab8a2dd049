/*
 * Gson's SerializedName maps JSON keys "15", "30" and "60" onto these three string fields.
 */
package app.info

import com.google.gson.annotations.SerializedName

class OneHourTipBean {
    @SerializedName("15")
    var hourTipOne: String = ""

    @SerializedName("30")
    var hourTipTwo: String = ""

    @SerializedName("60")
    var hourTipThree: String = ""

}
