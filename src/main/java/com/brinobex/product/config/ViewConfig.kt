package com.brinobex.product.config

/**
 * Holds a default view size of 300, assignable only from within.
 */
object ViewConfig {

    var defaultSize = 300
        private set
}
