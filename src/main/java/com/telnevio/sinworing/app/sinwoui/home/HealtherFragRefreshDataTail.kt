/*
 * Finishes a data refresh by redrawing the health page through updateDataUi.
 */
package com.telnevio.sinworing.app.sinwoui.home

internal fun HealtherFrag.refreshDataTail() {
    updateDataUi()
}
