/*
 * Declares a class with no body or properties, so its instances carry no data.
 */
package app.info

class StoreBgChangeBean
