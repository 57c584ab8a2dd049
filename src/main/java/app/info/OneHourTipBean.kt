package app.info

import json.SerializedKey

class OneHourTipBean {
    /**
     * The serialized keys are the numbers 15, 30 and 60, not the property names.
     */
    @SerializedKey("15")
    var hourTipOne: String = ""

    @SerializedKey("30")
    var hourTipTwo: String = ""

    @SerializedKey("60")
    var hourTipThree: String = ""

}
