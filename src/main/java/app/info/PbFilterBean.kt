/*
 * Pairs a mutable name with an integer type, both required at construction.
 */
package app.info

class PbFilterBean(var name: String, var type: Int)
