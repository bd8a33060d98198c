/*
 * Null, empty or whitespace-only text, and empty Lists count as empty; other values, even empty
 * maps, never do.
 */
package com.android.template.app.lib_base.ext

fun Any?.isNullOrEmpty() : Boolean{
    return this?.let { t->
        when(t){
            is CharSequence -> t.isEmpty() || t.isBlank()
            is List<*> -> t.isEmpty()
            else -> false
        }
    }?:true
}

@JvmName("isNullOrEmptyOf")
fun isNullOrEmpty(value: Any?) = value.isNullOrEmpty()

fun Any?.isNull() = this == null

val Any?.isNullOrEmptyValue get() = isNullOrEmpty()
