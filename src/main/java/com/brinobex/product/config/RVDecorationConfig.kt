/*
 * Holds RecyclerView decoration settings: one span, zero divider height, and header, divider,
 * grid, edge and footer flags off, with private setters.
 */
package com.brinobex.product.config

object RVDecorationConfig {

    var spanCount = 1
        private set

    var showHeader = false
        private set

    var dividerHeight = 0
        private set

    var showDivider = false
        private set

    var showGrid = false
        private set

    var showEdge = false
        private set

    var showFooter = false
        private set

}
