package com.solbevia.ecgsdk

import android.util.Log

fun SDKLogD(msg: String) {
    Log.d("ECGSDK", msg)
}
fun SDKLogE(msg: String) {
    Log.e("ECGSDK", msg)
}
fun SDKLogW(msg: String) {
    Log.w("ECGSDK", msg)
}

/**
 * Index of the largest element, or null when empty; ties give the first index.
 */
fun <T : Comparable<T>> Iterable<T>.argmax(): Int? = withIndex().maxByOrNull { it.value }?.index
