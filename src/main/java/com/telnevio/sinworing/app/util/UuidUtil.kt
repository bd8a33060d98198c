/*
 * Builds identifiers for the app and for devices. generateAppId turns the lengths of Build fields
 * and the app name into a 32-hex-digit id, which getAppUid caches in LocalSave and recreates
 * whenever the stored value is not 32 characters long. uuidFromMac builds a UUID-shaped string
 * from the hex digits of a MAC address, using the padding helpers to print sums of hex pairs as
 * fixed-width decimal or hex text.
 */
package com.telnevio.sinworing.app.util

import android.annotation.SuppressLint
import android.os.Build

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave

import java.math.BigInteger
import java.util.Locale
import java.util.UUID

object UuidUtil {
    // hex string to big int
    fun parseHex(hex: String) = BigInteger(hex, 16)

    // pad string to fixed length
    fun padString(source: String, length: Int, direction: Int, padding: String): String {
        // Only the first padding character is used, and an empty padding throws. Text already at
        // or beyond length is returned unchanged, not truncated. Direction 1 pads on the left, any
        // other value on the right, e.g. ("7", 4, 1, "0") gives "0007".
        val fill = padding.substring(0, 1)

        var res = source
        while (res.length < length) {
            if (direction == 1)
                res = fill + res
            else
                res += fill
        }
        return res
    }

    // big int to fixed length string
    fun formatDecimal(dec: BigInteger, length: Int, direction: Int, padding: String): String {
        val numStr = dec.toString()
        return padString(numStr, length, direction, padding)
    }

    // hex string to fixed length decimal string
    fun padHex(hex: String, length: Int, direction: Int = 1, padding: String = "0"): String {
        val dec = parseHex(hex)
        return formatDecimal(dec, length, direction, padding)
    }

    fun generateAppId():String {
        // "35" followed by 13 digits, one per Build field length mod 10, so devices whose fields
        // have matching lengths get the same value.
        @SuppressLint("HardwareIds") val m_szDevIDShort = "35" +
                (Build.BOARD.length % 10) + (Build.BRAND.length % 10) +
                (Build.DEVICE.length % 10) + (Build.DISPLAY.length % 10) +
                (Build.HARDWARE.length % 10) + (Build.HOST.length % 10) +
                (Build.ID.length % 10) + (Build.MANUFACTURER.length % 10) +
                (Build.MODEL.length % 10) + (Build.PRODUCT.length % 10) +
                (Build.TAGS.length % 10) + (Build.TYPE.length % 10) +
                (Build.USER.length % 10)

        logDebug("Create AppId, AppName=${AppConstants.getAppName()}")
        logDebug("Create AppId, m_szDevIDShort=$m_szDevIDShort")

        // The two Int hash codes are widened to Long. toString gives 36 characters with four
        // hyphens, and removing them leaves the 32 hex digits that getAppUid checks for.
        val deviceUuid =
            UUID(m_szDevIDShort.hashCode().toLong(), AppConstants.getAppName().hashCode().toLong())

        val m_szAppUid = deviceUuid.toString()
        val appId = m_szAppUid.replace("-", "")
        logInfo(appId, "生成新AppId")
        return appId
    }

    @SuppressLint("DefaultLocale")
    fun uuidFromMac(mac: String): String {
        // The length is checked before colons are removed, so "AA:BB:CC:DD:EE:FF" passes and
        // becomes the 12 digits "AABBCCDDEEFF".
        if (mac.length < 12) return ""

        logDebug("genUuidFromMac, MacAddress=$mac")
        // With "AABBCCDDEEFF", the first group is "0A" + "0A" + padHex("B") + padHex("B") =
        // "0A0A1111".
        val macHex = mac.uppercase().replace(":", "")

        // Builds a UUID-like string from the hex digits of the MAC address
        var uuid = "0" + macHex.substring(0, 1) + "0" + macHex.substring(1, 2) +
                padHex(macHex.substring(2, 3), 2) +
                padHex(macHex.substring(3, 4), 2)
        uuid += '-'
        // Sums of two bytes are at most 510, so four places always fit: 0xBB + 0xFF = 442 gives
        // "A442".
        uuid += formatDecimal(parseHex(macHex.substring(2, 4)) + parseHex(macHex.substring(10, 12)),   4, 1, "A")
        uuid += '-'
        // Copies digits 4 to 7 as they are, "CCDD" in the example.
        uuid += macHex.substring(4, 8) + '-'

        // 0xCC + 0xEE = 442 = 0x1BA, left padded to "01BA".
        val dec = parseHex(macHex.substring(4, 6)).toInt() + parseHex(macHex.substring(8, 10)).toInt()
        uuid += padString(
            Integer.toHexString(dec).uppercase(Locale.ROOT),
            4, 1, "0"
        ) + '-'

        // 0xAB + 0xEF = 410 gives "0410". No hyphen follows, so this, the next four characters and
        // the last four digits form one 12-character group.
        uuid += formatDecimal(parseHex(macHex.substring(1, 3)) + parseHex(macHex.substring(9, 11)), 4, 1, "0")

        // 0xCD + 0xDE = 427 = 0x1AB, right padded with F to "1ABF".
        uuid += padString(
            Integer.toHexString(
                parseHex(macHex.substring(5, 7)).toInt() +
                        parseHex(macHex.substring(7, 9)).toInt()
            ).uppercase(), 4, 2, "F"
        )

        // The example finishes as "0A0A1111-A442-CCDD-01BA-04101ABFEEFF".
        uuid += macHex.substring(8, 12)

        logDebug("genUuidFromMac, UUID=$uuid")
        return uuid
    }

    fun getAppUid():String{
        // Any stored value that is not exactly 32 characters long, including an empty one, is
        // replaced and saved. A replacement matches the earlier id as long as the Build fields and
        // the app name have not changed.
        if(LocalSave.appUid.length!=32){
            LocalSave.appUid = generateAppId()
            logDebug("AIZO RING: No saved AppUid, Generate new AppId=${LocalSave.appUid}")
            return LocalSave.appUid
        }else{
            logDebug("AIZO RING: Saved AppUid=${LocalSave.appUid}")
            return LocalSave.appUid
        }
    }

}
