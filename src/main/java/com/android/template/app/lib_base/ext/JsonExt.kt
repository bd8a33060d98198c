/*
 * Turns any value, null included, into JSON text with fastjson; any thrown failure is logged
 * through logException and gives an empty string instead. Moshi is built lazily with Kotlin
 * reflection adapters.
 */
package com.android.template.app.lib_base.ext

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

// kotlinx.serialization 的 Json 解码配置
@OptIn(ExperimentalSerializationApi::class)
private val jsonDecoder = Json {
    explicitNulls = false
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    encodeDefaults = true
    allowStructuredMapKeys = true
    allowSpecialFloatingPointValues = true
    useAlternativeNames = true
}

/**
 * Built once, on first access.
 */
val moshi: Moshi by lazy {
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}

fun Any?.toJsonString(): String{
    return try {
        JSON.toJSONString(this)
    }catch (e: Throwable){
        e.logException()
        ""
    }
}

@JvmName("toJsonStringOf")
fun toJsonString(value: Any?) = value.toJsonString()

/** Parses this JSON text with fastjson into [T]; null when it isn't valid. */
inline fun <reified T> String.fromFastJsonString(): T? =
    runCatching { JSON.parseObject<T>(this, object : TypeReference<T>() {}) }.getOrNull()
