// Stand-in for ShareSDK's "WeChat client not installed" error (ShareSDK is not served).
package cn.sharesdk.wechat.utils

class WechatClientNotExistException : Exception()
