/*
 * Serializes any value with a new default Gson instance on each call, passing Object as the
 * declared type.
 */
package com.telnevio.sinworing.app.sinwoext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

fun Any?.toJson2(): String {

    val type: Type = object : TypeToken<Any>() {}.type
    val result = Gson().toJson(this, type)

    return result
}
