/*
 * Joins array elements with commas inside brackets, using their string forms; for example [1,
 * null] gives "[1,null]" and an empty array gives "[]".
 */
@file:JvmName("ArraryExtKt")

package com.android.template.app.lib_base.ext

fun arrayToString(array: Array<*>): String{
    val buffer = StringBuilder()
    buffer.append("[")
    array.forEachIndexed { index, any ->
        buffer.apply {
            if (index != 0) {
                append(",")
            }
            append("$any")
        }
    }
    buffer.append("]")
    return buffer.toString()
}
