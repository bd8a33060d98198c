// Stand-in for ShareSDK's QQ platform (ShareSDK is not served).
package cn.sharesdk.tencent.qq

import cn.sharesdk.framework.Platform

class QQ : Platform(NAME) {
    companion object {
        const val NAME = "QQ"
    }
}
