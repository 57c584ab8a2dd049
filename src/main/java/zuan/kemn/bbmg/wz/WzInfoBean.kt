/*
 * Holds a title, description, image address and link, taken by the constructor in that order.
 */
package zuan.kemn.bbmg.wz

class WzInfoBean(title: String, des: String, imgUrl: String, url: String) {

    var title = ""
    var imgUrl = ""
    var url = ""
    var des = ""

    init {
        this.title = title
        this.imgUrl = imgUrl
        this.url = url
        this.des = des
    }

}
