package rxhttp.wrapper.converter

import java.lang.reflect.Type

import kotlinx.serialization.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg
import kotlinx.serialization.StringFormat

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg
import okhttp3.ResponseBody

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.JsonConverter
import rxhttp.wrapper.utils.JSONStringer

/**
 * JsonConverter backed by a kotlinx StringFormat. The contentType given here is used for every
 * request body this converter builds.
 */
class SerializationConverter(
    private val format: StringFormat,
    private val contentType: MediaType?
) : JsonConverter {

    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        var s = body.string()
        // The result decoder runs before the String check, so String targets also receive the
        // decoded text.
        if (needDecodeResult)
            s = RxHttpPlugins.onResultDecoder(s)
        // A String target skips the format and returns the text as-is.
        if (type == String::class.java) return s as T
        val loader = format.ertGN98ME9JzpBagYpa().Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(type)
        return format.`Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg`(loader, s) as T
    }

    override fun <T : Any> convert(value: T): RequestBody {
        // Collections and maps are written by JSONStringer, with each element serialized by the
        // format using that element's runtime class. Any other value is serialized whole, using
        // its own runtime class.
        val json: String = when (value) {
            is Collection<*> -> JSONStringer().setSerializeCallback { t ->
                val serializer = format.ertGN98ME9JzpBagYpa().Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(t.javaClass)
                return@setSerializeCallback format.`qA6pXEv5yrgt`(serializer, t)
            }.write(value)
            is Map<*, *> -> JSONStringer().setSerializeCallback { t ->

                val serializer = format.ertGN98ME9JzpBagYpa().Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(t.javaClass)
                return@setSerializeCallback format.`qA6pXEv5yrgt`(serializer, t)
            }.write(value as Map<*, *>)
            else -> {
                val serializer = format.ertGN98ME9JzpBagYpa().Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(value.javaClass)
                format.`qA6pXEv5yrgt`(serializer, value)
            }
        }
        // Every body carries the same contentType, whatever the value's type.
        return json.Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(contentType)
    }
}
