/*
 * Notified that weather is requested; the call itself carries no data.
 */
package com.obdevex.aizo.sdk.callback

interface AizoWeatherCallback {
    fun onWeatherRequest()
}
