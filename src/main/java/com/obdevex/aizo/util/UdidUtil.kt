/*
 * Returns a stored 32-character app ID, or derives one from the device's build properties and the
 * app name and saves it.
 */
package com.obdevex.aizo.util

import android.os.Build

import com.obdevex.aizo.base.LocalSaveInfo
import com.obdevex.aizo.ble.ext.alogB

import java.util.UUID

object UdidUtil {
    fun getUniqueId(): String {
        // A generated ID is a UUID with its dashes removed, always 32 hex characters, so later
        // calls reuse the saved value.
        if (LocalSaveInfo.appId.length != 32) {
            LocalSaveInfo.appId = getUniquePsuedoID()
            ("AIZO SDK: No saved AppId, Generate new AppId=" + LocalSaveInfo.appId).alogB()
        } else {
            ("AIZO SDK: Saved AppId=" + LocalSaveInfo.appId).alogB()
        }
        return LocalSaveInfo.appId
    }

    fun getUniquePsuedoID(): String {
        var m_szDevIDShort =
            "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HARDWARE.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10 //13 位
        ("Create AppId, AppName=" + LocalSaveInfo.appName).alogB()
        ("Create AppId, m_szDevIDShort=$m_szDevIDShort").alogB()
        // Built from two hash codes with no randomness, so the same build properties and app name
        // always give the same ID; each Int hash is sign-extended to Long.
        val uuid: UUID = UUID(m_szDevIDShort.hashCode().toLong(), LocalSaveInfo.appName.hashCode().toLong())
        m_szDevIDShort = uuid.toString().replace("-", "")
        m_szDevIDShort.alogB("生成新AppId")
        return m_szDevIDShort
    }
}
