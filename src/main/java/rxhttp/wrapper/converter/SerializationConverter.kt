/*
 * Converts between OkHttp bodies and objects with a kotlinx StringFormat. A response is read as
 * text, optionally run through RxHttpPlugins.onResultDecoder, then either returned as-is for
 * String targets or decoded with a serializer found in the format's serializersModule for the
 * reflected Type. A request value is encoded to text and wrapped in a RequestBody with the
 * configured content type. Collections and maps go through JSONStringer, whose callback encodes
 * each object it is handed; any other value is encoded directly.
 */
package rxhttp.wrapper.converter

import java.lang.reflect.Type

import kotlinx.serialization.serializer
import kotlinx.serialization.StringFormat

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.JsonConverter
import rxhttp.wrapper.utils.JSONStringer

class SerializationConverter(
    private val format: StringFormat,
    private val contentType: MediaType?
) : JsonConverter {

    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        // body.string() reads the whole body, and OkHttp allows that only once, so the text is
        // kept in s for every later step.
        var s = body.string()
        if (needDecodeResult)
            s = RxHttpPlugins.onResultDecoder(s)
        // A String target skips deserialization, so the raw text, decoded if requested, is
        // returned unparsed.
        if (type == String::class.java) return s as T
        val loader = format.serializersModule.serializer(type)
        return format.decodeFromString(loader, s) as T
    }

    override fun <T : Any> convert(value: T): RequestBody {
        // The serializer is looked up from the runtime class of the object being encoded, not from
        // a declared generic type, so a List<Foo> gets a serializer per element rather than a list
        // serializer.
        val json: String = when (value) {
            is Collection<*> -> JSONStringer().setSerializeCallback { t ->
                val serializer = format.serializersModule.serializer(t.javaClass)
                return@setSerializeCallback format.encodeToString(serializer, t)
            }.write(value)
            is Map<*, *> -> JSONStringer().setSerializeCallback { t ->

                val serializer = format.serializersModule.serializer(t.javaClass)
                return@setSerializeCallback format.encodeToString(serializer, t)
            }.write(value as Map<*, *>)
            else -> {
                val serializer = format.serializersModule.serializer(value.javaClass)
                format.encodeToString(serializer, value)
            }
        }
        // A null contentType yields a body with no media type.
        return json.toRequestBody(contentType)
    }
}
