// Stand-in for ShareSDK's entry point (ShareSDK is not served): one Platform per name.
package cn.sharesdk.framework

import cn.sharesdk.google.GooglePlus
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

object ShareSDK {
    private val platforms = HashMap<String, Platform>()

    @JvmStatic
    fun getPlatform(name: String): Platform? = platforms.getOrPut(name) {
        when (name) {
            GooglePlus.NAME -> GooglePlus()
            QQ.NAME -> QQ()
            Wechat.NAME -> Wechat()
            else -> return null
        }
    }
}
