// Stand-in for RxHttp's JSONStringer (RxHttp is not served): writes maps and collections as JSON,
// handing any other object to the serialize callback.
package rxhttp.wrapper.utils

import org.json.JSONObject

class JSONStringer {
    private var callback: ((Any) -> String)? = null

    fun setSerializeCallback(callback: (Any) -> String) = apply { this.callback = callback }

    fun write(map: Map<*, *>): String = StringBuilder().also { value(it, map) }.toString()

    fun write(collection: Collection<*>): String = StringBuilder().also { value(it, collection) }.toString()

    private fun value(sb: StringBuilder, v: Any?) {
        when (v) {
            null -> sb.append("null")
            is String, is Char -> sb.append(JSONObject.quote(v.toString()))
            is Number, is Boolean -> sb.append(v.toString())
            is Map<*, *> -> {
                sb.append('{')
                v.entries.forEachIndexed { i, e ->
                    if (i > 0) sb.append(',')
                    sb.append(JSONObject.quote(e.key.toString())).append(':')
                    value(sb, e.value)
                }
                sb.append('}')
            }
            is Collection<*> -> {
                sb.append('[')
                v.forEachIndexed { i, e -> if (i > 0) sb.append(','); value(sb, e) }
                sb.append(']')
            }
            is Array<*> -> value(sb, v.asList())
            else -> sb.append(callback?.invoke(v) ?: JSONObject.quote(v.toString()))
        }
    }
}
