/*
 * Posts action to the host activity's UI thread; if the fragment has no activity, action is
 * dropped.
 */
@file:JvmName("FragmentExtKt")

package com.android.template.app.lib_base.ext

import androidx.fragment.app.Fragment

/**
 * 在Fragment的Activity的UI线程上执行
 */
fun Fragment.runOnUiThread(action: () -> Unit) {
    activity?.runOnUiThread {
        action.invoke()
    }
}
