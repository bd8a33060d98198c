// Stand-in for drake Serialize's intent helpers (com.github.liangjingkanji:Serialize, not served):
// extras from key/value pairs, starting activities with them, and the bundle delegate that reads an
// Activity's intent extras or a Fragment's arguments.
package com.drake.serialize.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

inline fun <reified T : Any> Context.intentOf(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).putExtras(*params)

inline fun <reified T : Any> Fragment.intentOf(vararg params: Pair<String, Any?>): Intent =
    requireContext().intentOf<T>(*params)

inline fun <reified T : Any> Context.Intent(vararg params: Pair<String, Any?>): Intent = intentOf<T>(*params)

inline fun <reified T : Activity> Context.openActivity(vararg params: Pair<String, Any?>) {
    val intent = intentOf<T>(*params)
    if (this !is Activity) intent.newTask()
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) =
    requireContext().openActivity<T>(*params)

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) = openActivity<T>(*params)

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) = openActivity<T>(*params)

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T = apply { arguments = bundleOf(*params) }

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity?.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Activity?, T> =
    object : ReadWriteProperty<Activity?, T> {
        override fun getValue(thisRef: Activity?, property: KProperty<*>): T =
            (thisRef?.intent?.extras?.get(name ?: property.name) ?: defValue) as T

        override fun setValue(thisRef: Activity?, property: KProperty<*>, value: T) {
            thisRef?.intent?.putExtras(bundleOf((name ?: property.name) to value))
        }
    }

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment?.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Fragment?, T> =
    object : ReadWriteProperty<Fragment?, T> {
        override fun getValue(thisRef: Fragment?, property: KProperty<*>): T =
            (thisRef?.arguments?.get(name ?: property.name) ?: defValue) as T

        override fun setValue(thisRef: Fragment?, property: KProperty<*>, value: T) {
            val fragment = thisRef ?: return
            val args = fragment.arguments ?: android.os.Bundle().also { fragment.arguments = it }
            args.putAll(bundleOf((name ?: property.name) to value))
        }
    }
