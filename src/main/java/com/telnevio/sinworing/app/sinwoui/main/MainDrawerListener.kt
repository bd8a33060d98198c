package com.telnevio.sinworing.app.sinwoui.main

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

/**
 * Every callback is empty, so registering this listener changes no drawer behaviour.
 */
class MainDrawerListener : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(drawerView: View) {}

    override fun ertGN98ME9JzpBagYpa(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}
}
