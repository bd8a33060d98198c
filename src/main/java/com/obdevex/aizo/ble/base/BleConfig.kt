/*
 * Holds the SDK version constants and file paths that are set at runtime.
 */
package com.obdevex.aizo.ble.base

object BleConfig {
    const val VERSION_CODE = 200003
    const val VERSION_NAME = "2.0.3"

    /** App内部私有存储路径 */
    var appFilePath = ""
    var sdFilePath = ""
    var logcatPath = ""
}
