/*
 * Callback that NavigationBarX invokes with the index selectTab accepted.
 */
package com.telnevio.sinworing.app.sinwocomp.tabX

interface OnTabChangeListener {
    fun onTabChanged(index: Int)
}
