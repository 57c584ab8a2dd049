/*
 * Describes one store background: ids, name, image URLs and colour strings, all non-null with
 * empty or zero defaults.
 */
package zuan.kemn.bbmg.info.me

import java.io.Serializable

/**
 * It implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape.
 */
class StoreBgBean : Serializable {
    var configId : Long=0
    var findex : String = ""
    var id : String = ""
    var name: String = ""
    var remarker: String = ""
    var thumb : String = ""
    var url : String = ""
    var shopUrl : String = ""
    var bgColor: String = ""
    var amColor: String = ""
    var fontColor:String=""
}
