/*
 * Implements every DrawerLayout.DrawerListener callback with an empty body, so attaching it reacts
 * to no slide, open, close or state change.
 */
package com.telnevio.sinworing.app.sinwoui.main

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

class MainDrawerListener : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}
}
