// Stand-in for ShareSDK's WeChat platform (ShareSDK is not served).
package cn.sharesdk.wechat.friends

import cn.sharesdk.framework.Platform

class Wechat : Platform(NAME) {
    companion object {
        const val NAME = "Wechat"
    }
}
