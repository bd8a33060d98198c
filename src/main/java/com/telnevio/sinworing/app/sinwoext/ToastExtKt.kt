package com.telnevio.sinworing.app.sinwoext

import android.content.Context
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.sinworing.app.base.RxhttpInit

fun showToast(msg: String?) {
    // A null message shows no toast.
    msg?.let { ToastUtils.C7f86PfwCu8UREJHsVyDqVTc(msg) }
}

fun showToastRes(@StringRes resId: Int) {
    ToastUtils.i9LQvXEkuG5K9BtwcAxgn0Hivj0(resId)
}

fun showToastResId(@StringRes resId:Int){
    ToastUtils.MmHo(resId)
}

fun Context.showContextToastRes(@StringRes resId: Int) {
    ToastUtils.C7f86PfwCu8UREJHsVyDqVTc(getString(resId))
}

fun showCodeMessage(code: Int?, message: String?) {
    // A null code is looked up as "-1". A result of -1 means no mapped string, so the server
    // message is shown instead.
    val loginErrorResId = RxhttpInit.getLoginErrorResId((code?:-1).toString())
    if (-1 != loginErrorResId){
        showToastRes(loginErrorResId)
    } else{
        showToast(message)
    }
}
