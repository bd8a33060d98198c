/*
 * Calls the receiver's loadData with nothing added; it is not suspend, so it can be called outside
 * a coroutine.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

fun SportInfoAc.reloadSportData() {
    loadData()
}
