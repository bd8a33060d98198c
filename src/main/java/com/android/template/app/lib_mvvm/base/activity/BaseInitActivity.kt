/*
 * Base AppCompatActivity whose subclasses must supply a layout resource id.
 */
package com.android.template.app.lib_mvvm.base.activity

import androidx.appcompat.app.AppCompatActivity

/**
 *  init Activity基类
 *
 */
abstract class BaseInitActivity : AppCompatActivity() {
    abstract val layoutId: Int
}
