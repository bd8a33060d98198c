/*
 * Forwards a phone notification (package name, title, body) to the connected watch, but only when
 * it is connected and its notifyMsg setting is on. Jieli watches get it through WatchManager; for
 * any other watch the package is mapped to an ANCS identifier and sent as a hex request.
 */
package com.obdevex.aizo.help

import com.obdevex.aizo.ble.ext.alogI
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.AizoComHelp
import com.obdevex.aizo.ext.OtherWise
import com.obdevex.aizo.ext.Success
import com.obdevex.aizo.ext.isJieli
import com.obdevex.aizo.sdk.WatchManager
import com.obdevex.aizo.util.ByteUtil

class NotificationBeHelp(val aizoBtCommend: AizoBtCommend) :
    BaseBeHelp(aizoBtCommend) {

    private val WECHAT = "com.tencent.mm"
    private val QQ = "com.tencent.mobileqq"
    /**
     * Each ANCS identifier ends with an appended NUL character, so it goes into the packet with
     * that trailing zero.
     */
    var ANCS_WECHAT:String = "com.tencent.xin" + 0.toChar();
    var ANCS_COMMON:String = "com.obdevex.common" + 0.toChar();
    var ANCS_QQ: String = "com.tencent.qq" + 0.toChar();
    var ANCS_SMS: String = "com.apple.MobileSMS" + 0.toChar();
    var ANCS_PHONE: String = "com.apple.mobilephone" + 0.toChar();

    fun send(pkgName: String, title: String, context: String) {
        // Jieli watches get the message through WatchManager, all others as an ANCS packet
        val ext = if (aizoBtCommend.watchAbout?.isJieli() == true) {
            // Returns from send without pushing anything, so the when below is never reached for a
            // Jieli watch.
            if (!(aizoBtCommend.isConnect&&aizoBtCommend.watchConfig.notifyMsg)) return
            WatchManager.getInstance().pushMessageInfo(pkgName,title,context)
            Success(Unit)
        } else {
            OtherWise
        }
        when (ext) {
            is Success<*> -> ext.data
            OtherWise -> {
                if (aizoBtCommend.isConnect&&aizoBtCommend.watchConfig.notifyMsg){
                    // QQ maps to ANCS_QQ, WeChat to ANCS_WECHAT and any other package to
                    // ANCS_COMMON; for example "com.tencent.mm" becomes "com.tencent.xin" plus
                    // NUL.
                    val playPkg = if (pkgName==QQ){
                        ANCS_QQ
                    }else{
                        if (pkgName==WECHAT) ANCS_WECHAT else ANCS_COMMON
                    }
                    alogI(AizoComHelp.getAncsBytes(playPkg,title,context,aizoBtCommend.writeMtu),"hex")

                    // The bytes 0xA0 0x0B go in front of the ANCS bytes, which are built again
                    // here with the same inputs and writeMtu as the logged copy.
                    aizoBtCommend.requestHex(ByteUtil.concatAll(byteArrayOf(0xA0.toByte(),0x0B.toByte()),
                        AizoComHelp.getAncsBytes(playPkg,title,context,aizoBtCommend.writeMtu)))
                }
            }
        }
    }
}
