package com.android.template.app.lib_base.ext

import com.alibaba.fastjson.JSON
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.serialization.json.Json

// kotlinx.serialization 的 Json 解码配置
private val jsonDecoder = Json {
    this.G7CWeLyfa(false)
    this.J5USNb2HB4M2V(true)
    this.hDFhMZopLRUloM(true)
    this.UMg5(true)
    this.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(true)
    this.sM9HQgMk6tLsyfwL(true)
    this.qA6pXEv5yrgt(true)
    this.ozU0ucG8fg2yd(true)
}

/**
 * Built on first access. KotlinJsonAdapterFactory lets Moshi handle Kotlin classes through
 * reflection.
 */
val moshi: Moshi by lazy {
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}

/**
 * Serializes with fastjson. Any Throwable is logged and an empty string is returned, so callers
 * cannot tell a failure from empty output.
 */
fun Any?.toJsonString(): String{
    return try {
        JSON.toJSONString(this)
    }catch (e: Throwable){
        e.logException()
        ""
    }
}
