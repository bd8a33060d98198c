/*
 * Adds an extension that wraps any kotlinx StringFormat in a SerializationConverter, defaulting to
 * JsonConverter.MEDIA_TYPE.
 */
@file:JvmName("KotlinSerializationConverter")

package rxhttp.wrapper.converter

import kotlinx.serialization.StringFormat

import okhttp3.MediaType

import rxhttp.wrapper.callback.JsonConverter

@JvmOverloads
fun StringFormat.create(contentType: MediaType? = JsonConverter.MEDIA_TYPE) =
    SerializationConverter(this, contentType)
