/*
 * Factory function object that builds a new AudioHelper on every call.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.telnevio.sinworing.app.util.audio.AudioHelper

object AudioHelperProvider : () -> AudioHelper {
    override fun invoke(): AudioHelper = AudioHelper()
}
