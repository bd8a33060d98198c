/*
 * Holds a JSON pretty-print flag, off by default and assignable only from within.
 */
package com.brinobex.product.config

object JsonConfig {
    /**
     * Json格式化选项
     */
    var prettyPrint: Boolean = false
        private set

}
