// Stand-in for ShareSDK's Google platform (ShareSDK is not served).
package cn.sharesdk.google

import cn.sharesdk.framework.Platform

class GooglePlus : Platform(NAME) {
    companion object {
        const val NAME = "GooglePlus"
    }
}
