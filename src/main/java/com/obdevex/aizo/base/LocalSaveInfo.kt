/*
 * Exposes app identity values as properties whose reads and writes go through serialLazy delegates
 * rather than plain fields.
 */
package com.obdevex.aizo.base

import com.drake.serialize.serialize.serialLazy

/**
 * 应用信息的本地持久化存储（MMKV）。
 */
object LocalSaveInfo {


    var appName: String by serialLazy("AIZO_SDK_DEMO_APP")
    var appPackageName: String by serialLazy("")
    var country: String by serialLazy("")
    var language: String by serialLazy("")
    var appId: String by serialLazy("")

}
