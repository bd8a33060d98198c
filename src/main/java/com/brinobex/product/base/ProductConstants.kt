/*
 * Holds six process-wide mutable strings, each starting empty, that any code can read or replace.
 */
package com.brinobex.product.base

object ProductConstants {

    var alpha = ""
    var beta = ""
    var gamma = ""
    var delta = ""
    var epsilon = ""
    var zeta = ""

}
