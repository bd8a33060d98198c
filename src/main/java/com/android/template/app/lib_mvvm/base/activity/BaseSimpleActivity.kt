/*
 * Adds an optional title bar and system-bar styling on top of the binding-based activity.
 * createTitleView supplies the TitleView that BaseVmActivity places above the content, and
 * initTitleBar then fills it with the activity's manifest label. configureWindowInsets runs first
 * among the init hooks and applies the overridable light, full-screen and status-bar choices.
 */
package com.android.template.app.lib_mvvm.base.activity

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.R
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.android.template.app.lib_mvvm.base.widget.TitleView

abstract class BaseSimpleActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {
    
    /**
     * Names the JVM getter titleBar so it does not clash with getTitleView below, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("titleBar")
    protected var titleView: TitleView? = null
        private set

    open fun hasTitleBar() = true

    /** False hides the status bar. */
    open fun hasStatusBar() = true

    /** True hides both system bars. */
    open fun isFullScreen() = false

    open fun isLightSystemBars() = true

    private fun applyActivityLabel() {
        try {
            val info = packageManager.getActivityInfo(
                ComponentName(packageName, javaClass.name),
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // Zero means the manifest sets no label resource, so the title is left unchanged;
            // failures such as the activity missing from the package are ignored.
            if (info.labelRes > 0) {
                titleView?.setTitleText(getString(info.labelRes))
            }
        } catch (e: Throwable) {
            // 忽略异常
        }
    }

    override fun configureWindowInsets() {
        super.configureWindowInsets()
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = isLightSystemBars()
            isAppearanceLightNavigationBars = isLightSystemBars()
            // Full screen wins: with isFullScreen true, hasStatusBar is ignored; with it false and
            // hasStatusBar false, only the status bar is hidden.
            if (isFullScreen()) hide(WindowInsetsCompat.Type.systemBars())
            else if (!hasStatusBar()) hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        applyActivityLabel()
    }

    override fun createTitleView(): View? {
        titleView = if (hasTitleBar()) LayoutInflater.from(this)
            .inflate(R.layout.layout_titlebar_view, findViewById(R.id.baseRootView))
            .findViewById<TitleView>(R.id.customToolBar) else null
        return titleView
    }

    protected fun getTitleView() = titleView

}
