package com.template.lib_rxhttp.reflect

import com.template.lib_rxhttp.ext.json
import kotlinx.serialization.serializer

/**
 * Fails fast (SerializationException) when T has no kotlinx serializer, before a reply is decoded as T.
 */
inline fun <reified T> checkReifiedType() {
    json.serializersModule.serializer<T>()
}
