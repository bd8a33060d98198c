/*
 * Sends the user's profile to the ring as a seven-byte command through BtHelper: header 0x80 0x83,
 * then height, weight, gender, age and skin type, one byte each. It also copies the locally
 * entered profile into the account profile, saves it and uploads it to the server. The two ring
 * senders differ only in where the values come from: LoginManager for all five, or a
 * SinwoLocalInfosin for all but skin type. The bg-prefixed functions start the suspend versions
 * with launchInScope and give the caller no result.
 */
package com.telnevio.sinworing.app.util.healther

import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.ext.launchInScope
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.request.SinwoUploadUserInfoRequestsin
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.sinwoext.yearsSince
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.util.LoginManager
import rxhttp.tryAwait

object UploadInfoHelper {

    /**
     * The Boolean from uploadRingUserInfo is thrown away here.
     */
    fun bgUploadRingUserInfo() {
        launchInScope { uploadRingUserInfo() }
    }

    suspend fun uploadRingUserInfo(): Boolean{
        logInfo(this,
            "发送当前个人信息给蓝牙设备：" +
                    "height=${LoginManager.getHeight()}, " +
                    "weight=${LoginManager.getWeight().toInt()}, " +
                    "gender=${LoginManager.getGender()}, " +
                    "age=${LoginManager.getAge()}, " +
                    "skin=${LoginManager.getDefaultType()}"
        )
        // toByte keeps only the low eight bits of each value, so values above 255 wrap. A height
        // of 180 goes out as 0xB4, which Kotlin reads as -76. A weight of 72.6 is first cut to 72
        // and goes out as 0x48.
        return runOnDefault {
            // Command header 0x80 0x83, followed by the profile values
            BtHelper.sendHexRequest(
                byteArrayOf(
                    0x80.toByte(),
                    0x83.toByte(),
                    LoginManager.getHeight().toByte(),
                    LoginManager.getWeight().toInt().toByte(),
                    LoginManager.getGender().toByte(),
                    LoginManager.getAge().toByte(),
                    LoginManager.getDefaultType().toByte()
                )
            )
            // The result is false only when the awaited value is null. Otherwise it is true once
            // sendHexRequest has returned.
            true
        }.await() ?: false
    }

    fun bgUploadNetUserInfo() {
        launchInScope { syncNetUserInfoWithLocal() }
    }

    /**
     * Age is worked out from birthday with yearsSince instead of being read from LoginManager.
     * Skin type still comes from LoginManager.
     */
    suspend fun uploadLocalRingUserInfo(localInfo: SinwoLocalInfosin): Boolean{
        logInfo(this,
            "发送当前个人信息给蓝牙设备：" +
                    "height=${localInfo.height}, " +
                    "weight=${localInfo.weight.toInt()}, " +
                    "gender=${localInfo.gender}, " +
                    "age=${localInfo.birthday.yearsSince()}, " +
                    "skin=${LoginManager.getDefaultType()}"
        )
        return runOnDefault {
            // Command header 0x80 0x83, followed by the profile values
            BtHelper.sendHexRequest(
                byteArrayOf(
                    0x80.toByte(),
                    0x83.toByte(),
                    localInfo.height.toByte(),
                    localInfo.weight.toInt().toByte(),
                    localInfo.gender.toByte(),
                    localInfo.birthday.yearsSince().toByte(),
                    LoginManager.getDefaultType().toByte()
                )
            )
            true
        }.await() ?: false
    }

    // Copies the local profile values onto the account profile, saves it and uploads it
    suspend fun syncNetUserInfoWithLocal() {
        // Nothing happens unless the user is logged in and both the account profile and the local
        // profile exist.
        if (LoginManager.isLoggedIn() &&
            LoginManager.getUserInfo() != null &&
            LoginManager.localInfo != null
        ) {
            LoginManager.localInfo?.run {
                LoginManager.getUserInfo()?.also { ui ->
                    ui.gender = this.gender
                    ui.birthday = this.birthday
                    ui.height = this.height
                    ui.weight = this.weight
                }

                // The values are saved before the network call, so they stay saved locally even
                // when the upload fails.
                LoginManager.saveUserInfo(LoginManager.getUserInfo())

                LoginManager.getUserInfo()?.also {
                    // The result of tryAwait is discarded, so the caller gets the same outcome
                    // whether or not the upload succeeded.
                    HttpRequest.uploadUserInfo(
                        SinwoUploadUserInfoRequestsin(
                            gender = it.gender,
                            birthday = it.birthday,
                            height = it.height,
                            weight = it.weight,
                        )
                    ).tryAwait()
                }

            }
        }
    }


}
