/*
 * Forwards screen width and height queries to utilcode's ScreenUtils unchanged.
 */
package com.android.template.app.lib_base.ext

import com.blankj.utilcode.util.ScreenUtils

fun getScreenWidth(): Int{
    return ScreenUtils.getScreenWidth()
}

fun getScreenHeight(): Int{
    return ScreenUtils.getScreenHeight()
}
