/*
 * getChannel always returns the same fixed channel, so isGooglePlay is always false.
 */
package com.telnevio.sinworing.app.util

object ChannelUtil {

    private var cachedChannel: String? = ""

    fun isGooglePlay():Boolean = getChannel().equals("google_play", true)

    fun getChannel():String  {
        return "yingyongbao_store"
    }

}
