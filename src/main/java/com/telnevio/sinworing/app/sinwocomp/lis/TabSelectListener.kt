/*
 * Callback that reports the index of a newly selected tab.
 */
package com.telnevio.sinworing.app.sinwocomp.lis

interface TabSelectListener {
    fun onTabSelected(position: Int)
}
