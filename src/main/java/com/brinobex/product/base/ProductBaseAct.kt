/*
 * Base activity that applies the light status bar and edge-to-edge mode before the platform
 * onCreate runs, and keeps a list of registered dialogs so any still showing are dismissed when
 * the activity is destroyed.
 */
package com.brinobex.product.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinobex.product.ext.enableEdgeToEdge
import com.brinobex.product.ext.setLightStatusBar

/**
 * Activity的基类
 * 提供相关通用设置项，以及Dialog管理方法
 */
open class ProductBaseAct : AppCompatActivity() {

    /**
     * Dialogs stay in the list after they are dismissed, so a later dismissDialogs call skips them
     * through the isShowing check.
     */
    private val dialogList by lazy { mutableListOf<Dialog>() }

    open fun dismissDialogs() {
        if (dialogList.isNotEmpty()) {
            dialogList.forEach {
                if (it.isShowing) it.dismiss()
            }
        }
    }

    open fun addDialog(dialog: Dialog) {
        if (!dialogList.contains(dialog)) dialogList.add(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setLightStatusBar() // 浅色状态栏
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        dismissDialogs()
        super.onDestroy()
    }

}
