/*
 * Holds logging settings: an enable flag, an optional two-string writer callback, file logging, a
 * size limit, and path and name strings, all defaulting to off or empty.
 */
package com.brinobex.product.config

object PlogConfig {


    var logEnabled: Boolean = false
        private set

    var logWriter: ((String, String) -> Unit)? = null
        private set


    var fileLogging: Boolean = false
        private set

    var maxLogSize: Int = 2000
        private set

    val functionClassName: MutableList<String> by lazy { mutableListOf() }

    private var cacheDir = ""

    /**
     * Read-only view of the private cacheDir, empty by default.
     */
    val cacheDirValue: String
        get() = cacheDir

    private var expDir = ""

    private var externalFilesDir = ""

    private var logDir = ""

    private var logcatDir= ""

    val logTag = "product_kotlin"

    private val tagSuffix = ""

    private val tagPrefix = ""

    private val nameSuffix = ""

    private val fileSuffix = ""

    var logFileName = ""
        private set

}
