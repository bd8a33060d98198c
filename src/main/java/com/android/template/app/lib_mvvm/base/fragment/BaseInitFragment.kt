/*
 * Declares an abstract Fragment base whose subclasses supply the layout resource id.
 */
package com.android.template.app.lib_mvvm.base.fragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseInitFragment : Fragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int
}
