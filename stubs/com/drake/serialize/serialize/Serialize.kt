// Stand-in for drake Serialize (com.github.liangjingkanji:Serialize, not served): the serial,
// serialLazy and serialLiveData delegates, storing each value as JSON in the MMKV stand-in.
package com.drake.serialize.serialize

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private val gson = Gson()

private fun storeOf(kv: MMKV?): MMKV =
    kv ?: MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")

private fun keyOf(thisRef: Any, property: KProperty<*>, name: String?): String =
    name ?: "${thisRef.javaClass.name}.${property.name}"

@Suppress("UNCHECKED_CAST")
private fun <V> read(kv: MMKV, key: String, type: Type, default: V?): V {
    val json = kv.decodeString(key, null) ?: return default as V
    return (gson.fromJson<V>(json, type) ?: default) as V
}

private fun write(kv: MMKV, key: String, value: Any?) {
    if (value == null) kv.removeValueForKey(key) else kv.encode(key, gson.toJson(value))
}

inline fun <reified V> serial(default: V? = null, name: String? = null, kv: MMKV? = null): ReadWriteProperty<Any, V> =
    SerialDelegate(default, V::class.java, name, kv, object : TypeToken<V>() {}.type)

inline fun <reified V> serialLazy(default: V? = null, name: String? = null, kv: MMKV? = null): ReadWriteProperty<Any, V> =
    SerialLazyDelegate(default, object : TypeToken<V>() {}.type, name, kv)

inline fun <reified V> serialLiveData(default: V? = null, name: String? = null, kv: MMKV? = null): ReadOnlyProperty<Any, MutableLiveData<V>> =
    SerializeLiveDataDelegate(default, V::class.java, name, kv, object : TypeToken<V>() {}.type)

/** Reads and writes the store on every access. */
class SerialDelegate<V>(
    private val default: V?, clazz: Class<V>, private val name: String?, private val kv: MMKV?,
    private val type: Type = clazz
) : ReadWriteProperty<Any, V> {
    override fun getValue(thisRef: Any, property: KProperty<*>): V =
        read(storeOf(kv), keyOf(thisRef, property, name), type, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) =
        write(storeOf(kv), keyOf(thisRef, property, name), value)
}

/** Reads the store once, then keeps the value in memory; writes go to both. */
class SerialLazyDelegate<V>(
    private val default: V?, private val type: Type, private val name: String?, private val kv: MMKV?
) : ReadWriteProperty<Any, V> {
    private var loaded = false
    private var value: V? = null

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        if (!loaded) {
            value = read(storeOf(kv), keyOf(thisRef, property, name), type, default)
            loaded = true
        }
        return value as V
    }

    @Synchronized
    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        this.value = value
        loaded = true
        write(storeOf(kv), keyOf(thisRef, property, name), value)
    }
}

/** A MutableLiveData that starts from the stored value and stores every value set on it. */
class SerializeLiveDataDelegate<V>(
    private val default: V?, clazz: Class<V>, private val name: String?, private val kv: MMKV?,
    private val type: Type = clazz
) : ReadOnlyProperty<Any, MutableLiveData<V>> {
    private var liveData: MutableLiveData<V>? = null

    @Synchronized
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<V> {
        liveData?.let { return it }
        val store = storeOf(kv)
        val key = keyOf(thisRef, property, name)
        return object : MutableLiveData<V>(read(store, key, type, default)) {
            override fun setValue(value: V) {
                write(store, key, value)
                super.setValue(value)
            }
        }.also { liveData = it }
    }
}
