// Stand-in for ShareSDK's "QQ client not installed" error (ShareSDK is not served).
package cn.sharesdk.tencent.qq.utils

class QQClientNotExistException : Exception()
