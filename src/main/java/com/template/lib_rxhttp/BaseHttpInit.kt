/*
 * Holds mutable HTTP settings shared across the process and sets up RxHttpPlugins once, with the
 * given OkHttpClient, the Kotlin serialization converter and a caller block that receives both
 * this object and the plugins.
 */
package com.template.lib_rxhttp

import android.util.Log
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

object BaseHttpInit {
    private var initialized = false
    var baseUrl = ""
    @JvmField
    var appKey = ""
    @JvmField
    var userAgent = ""
    @JvmField
    var cacheDir = ""
    @JvmField
    var tag = ""
    var errorAction: ((error: String) -> Unit) = {}

    fun init(okHttpClient: OkHttpClient, rxHttpPlugins: BaseHttpInit.(RxHttpPlugins) -> Unit) {
        // A second call only logs and returns, so the client and block from the first call stay in
        // effect.
        if (initialized) {
            Log.e("http", "http已经初始化")
            return
        }
        initialized = true
        RxHttpPlugins.init(okHttpClient)
            .setConverter(kotlinSerializationConverter)
            .apply {
                rxHttpPlugins(this@BaseHttpInit, this)
            }
    }
}
