/*
 * choose returns yes only for true; both false and null return otherwise.
 */
@file:JvmName("BoobleanExtKt")

package com.android.template.app.lib_base.ext

// 泛型T，表示yes是什么类型，那么otherwise和返回类型都是它
fun <T> Boolean?.choose(yes: T, otherwise: T): T {
    return if (this == true) yes else otherwise
}
