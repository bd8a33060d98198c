// Stand-in for drake Serialize's delegates (com.github.liangjingkanji:Serialize, not served):
// lazyField, and bundle as in com.drake.serialize.intent.
package com.drake.serialize.delegate

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.drake.serialize.intent.bundle as intentBundle

fun <T> Activity?.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Activity?, T> =
    intentBundle(defValue, name)

fun <T> Fragment?.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Fragment?, T> =
    intentBundle(defValue, name)

/** Like lazy, but the block sees the delegated property; a value set later replaces it. */
fun <T, V> T.lazyField(block: T.(KProperty<*>) -> V): ReadWriteProperty<T, V> = object : ReadWriteProperty<T, V> {
    private var initialized = false
    private var value: V? = null

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (!initialized) {
            value = thisRef.block(property)
            initialized = true
        }
        return value as V
    }

    @Synchronized
    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        this.value = value
        initialized = true
    }
}
