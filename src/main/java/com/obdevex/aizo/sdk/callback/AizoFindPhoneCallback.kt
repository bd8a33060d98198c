/*
 * Told when a find-phone request starts (true) or stops (false).
 */
package com.obdevex.aizo.sdk.callback

interface AizoFindPhoneCallback {
    fun onFindPhone(start: Boolean)
}
