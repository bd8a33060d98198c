// Stand-in for MMKV (com.tencent:mmkv): its native library does not load on the JVM, so this keeps
// the same key-value store in the application's SharedPreferences.
package com.tencent.mmkv

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    companion object {
        @JvmStatic
        fun defaultMMKV(): MMKV? = mmkvWithID("mmkv.default")

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV? = ActivityThread.currentApplication()
            ?.let { MMKV(it.getSharedPreferences(mmapID, Context.MODE_PRIVATE)) }
    }
}
