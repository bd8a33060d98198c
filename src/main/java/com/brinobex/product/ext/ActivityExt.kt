/*
 * Helpers on Window and Activity that switch a screen to edge-to-edge layout and set or read
 * whether the status bar icons are light or dark. Each operation has two paths: on Android R and
 * later it goes through the insets controller from ViewCompat, and before R it edits or reads the
 * systemUiVisibility bit flags on the decor view. The Activity and AppCompatActivity variants
 * forward to their window. The queries ask the controller first and fall back to the
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit when the controller does not give the expected answer.
 */
package com.brinobex.product.ext

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

/**
 * 设置全面屏（沉浸式）
 */
fun Window.enableEdgeToEdge() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // With false, the decor view stops applying system bar insets, so content can draw behind
        // the status and navigation bars.
        setDecorFitsSystemWindows(false)
    } else {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    // A transparent colour lets the content drawn behind the status bar show through.
    this.statusBarColor = Color.TRANSPARENT
}

fun Activity.enableEdgeToEdge() = this.window.enableEdgeToEdge()

/**
 * 判断 Activity 是否仍然存活
 * 避免在已销毁的 Activity 上执行 UI 操作
 */
val Activity?.isActivityAlive: Boolean
    get() = this != null && !isFinishing && !isDestroyed

/**
 * 判断深色状态栏（状态栏图标为白色）
 * 返回 true 表示深色状态栏，false 表示浅色状态栏
 */
val Window.isDarkStatusBar: Boolean
    get() {
        val isDark = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ViewCompat.getWindowInsetsController(decorView)
            // A null controller makes the elvis yield false, which is negated, so a missing
            // controller reads as dark.
            !(controller?.isAppearanceLightStatusBars ?: false)
        } else {
            false
        }

        // Before R isDark is always false here, so that path always ends in the flag check.
        if (!isDark) {
            @Suppress("DEPRECATION")
            val visibility = decorView.systemUiVisibility
            // Clearing the light bit leaves the value unchanged only when the bit was already
            // clear, so this returns true exactly when the light flag is absent.
            return visibility == (visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
        return isDark
    }

val AppCompatActivity.isDarkStatusBar: Boolean
    get() = window.isDarkStatusBar

/**
 * 设置深色状态栏（状态栏图标设为白色）
 */
fun Window.setDarkStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = ViewCompat.getWindowInsetsController(decorView)
        // If no controller is returned, the safe call skips the assignment and nothing changes.
        controller?.isAppearanceLightStatusBars = false
    } else {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun Activity.setDarkStatusBar() = this.window.setDarkStatusBar()

/**
 * 设置浅色状态栏（状态栏图标设为黑色）
 */
fun Window.setLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = ViewCompat.getWindowInsetsController(decorView)
        controller?.isAppearanceLightStatusBars = true
    } else {
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Activity.setLightStatusBar() = this.window.setLightStatusBar()

/**
 * 判断浅色状态栏（状态栏图标为黑色）
 * 返回 true 表示浅色状态栏，false 表示深色状态栏
 */
val Window.isLightStatusBar: Boolean
    get() {
        val isLight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ViewCompat.getWindowInsetsController(decorView)
            // Here a null controller gives false, which sends the getter to the flag fallback
            // below.
            controller?.isAppearanceLightStatusBars ?: false
        } else {
            false
        }

        if (!isLight) {
            @Suppress("DEPRECATION")
            val visibility = decorView.systemUiVisibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On R and later, a cleared legacy light bit ends the check with false.
                if (visibility == (visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())) {
                    return false
                }
            }
            // OR-ing the light bit changes nothing only when it is already set, so this is true
            // exactly when the flag is present.
            return visibility == (visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        return isLight
    }

val AppCompatActivity.isLightStatusBar: Boolean
    get() = window.isLightStatusBar
