/*
 * Shared JSON tools: a configured kotlinx Json instance and a Moshi built lazily with Kotlin
 * reflection support.
 */
package com.template.lib_rxhttp.ext

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.serialization.json.Json

/**
 * 描述　: JSON转化的工具类
 */

val json = Json{
    this.isLenient = false
    // Unknown keys in input are skipped rather than failing the decode.
    this.ignoreUnknownKeys = true
    this.allowSpecialFloatingPointValues = true
    this.useArrayPolymorphism = true
    this.encodeDefaults =true
    this.prettyPrint = true
    // Nulls for non-null fields and unknown enum values fall back to property defaults.
    this.coerceInputValues = true
    this.allowStructuredMapKeys = true
}

/**
 * Built on first use.
 */
val moshi by lazy {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
