/*
 * Pairs a package string with a short link string, both starting empty.
 */
package app.info

class OpenAppBean {
    var pkg: String = ""
    var shortLink = ""
}
