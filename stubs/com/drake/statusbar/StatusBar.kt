// Stands in for drake StatusBar (com.drake.statusbar, not served), under the names its callers use:
// the status-bar icon mode, full screen, and padding a view below the status bar.
package com.drake.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Dark status-bar icons when [darkMode] is true, light ones otherwise. */
fun Activity.darkMode(darkMode: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = darkMode
}

/** Hides the system bars when [fullscreen] is true, shows them otherwise. */
fun Activity.setFullscreen(fullscreen: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView)?.let {
        if (fullscreen) it.hide(WindowInsetsCompat.Type.systemBars()) else it.show(WindowInsetsCompat.Type.systemBars())
    }
}

/** Adds the status-bar height to this view's top padding. */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun View.statusPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}
