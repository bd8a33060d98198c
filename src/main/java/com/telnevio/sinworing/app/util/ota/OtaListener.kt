/*
 * Callbacks for an OTA run: start, progress with optional message, success, or an error code.
 */
package com.telnevio.sinworing.app.util.ota

interface OtaListener {

    fun onProgress(progress: Int, msg: String? = null)
    fun onSuccess()
    fun onError(errorInt: Int)
    fun onStart()

}
