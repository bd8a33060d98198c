/*
 * Toast wrappers over ToastUtils. showToast skips a null message, showToastResId shows a long
 * toast while the others are short, and showCodeMessage prefers a mapped login error string over
 * the raw message.
 */
package com.telnevio.sinworing.app.sinwoext

import android.content.Context
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.sinworing.app.base.RxhttpInit

fun showToast(msg: String?) {
    msg?.let { ToastUtils.showShort(msg) }
}

fun showToastRes(@StringRes resId: Int) {
    ToastUtils.showShort(resId)
}

fun showToastResId(@StringRes resId:Int){
    ToastUtils.showLong(resId)
}

fun Context.showContextToastRes(@StringRes resId: Int) {
    ToastUtils.showShort(getString(resId))
}

fun showCodeMessage(code: Int?, message: String?) {
    // A null code is looked up as "-1", and a result of -1 means no mapped string.
    val loginErrorResId = RxhttpInit.getLoginErrorResId((code?:-1).toString())
    if (-1 != loginErrorResId){
        showToastRes(loginErrorResId)
    } else{
        showToast(message)
    }
}
