/*
 * Callback pair for removing the item at a position and for a general click.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

interface OnItemClick {
    fun remove(pos:Int)
    fun onClick()
}
