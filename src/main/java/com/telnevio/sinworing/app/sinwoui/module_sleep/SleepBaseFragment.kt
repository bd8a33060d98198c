/*
 * Base for sleep fragments: subclasses read a millisecond time and a type code from fragment
 * arguments, defaulting to 0 and -1 when absent.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.telnevio.sinworing.app.base.BaseFragment

abstract class SleepBaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {

    val timeInMillis: Long by bundle(0L)
    val timeType: Int by bundle(-1)
    var cachedTime: Long = 0L
}
