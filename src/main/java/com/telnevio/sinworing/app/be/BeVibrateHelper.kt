/*
 * Builds vibration command frames for a Bluetooth device, sends them through BtHelper on the
 * default dispatcher, and reads the replies. Each request method awaits a reply whose prefix is
 * given as the second array. For the 0x16 family, the reply's command byte is the request's plus
 * 0x10. Boolean results come from reply byte 2 equal to 1. The two global switches are kept in
 * LocalSave flags: getSwitchStatusList reads them, and syncVibrateStatus writes them back and
 * mirrors them onto caller-supplied beans.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.toJsonString
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.warn.VibrateManagerBean
import com.telnevio.sinworing.app.bean.warn.SinwoVibrateSubTypeBean
import com.telnevio.sinworing.app.bean.warn.VibrateSwitchStatusBean
import com.telnevio.sinworing.app.bean.warn.VibrateTypeBean
import com.telnevio.sinworing.app.sinwoext.intToTwoBytes
import com.android.template.app.lib_base.ext.logFailure

/**
 * Holds the vibration type and switch codes used in frames. lowSwitchType and phoneVibrateType
 * both equal 0x04.
 */
object BeVibrateHelper { // 震动相关
    // 默认震动
    val defaultVibrateType = 0x0

    //高
    val highSwitchType = 0x1

    //低
    val lowSwitchType = 0x04

    // 默认
    private val vibrateTypeOne = 0x01

    // 阵发头
    val vibrateTypeTwo = 0x02

    // 暂停
    val vibrateTypeThree = 0x03

    // 结束
    val vibrateTypeFive = 0x05

    /**
     * A val named vibrateTypeFive already produces a JVM getter called getVibrateTypeFive, so this
     * function is renamed for the JVM to avoid a signature clash.
     */
    @JvmName("vibrateTypeFiveNow")
    fun getVibrateTypeFive() = vibrateTypeFive

    // 所有的
    val vibrateTypeSix = 0x06


    // 紧急联系人
    private val phoneVibrateType = 0x04
    /**
     * Twenty seconds. Only sendExperience in this object passes it, to requestWithTimeout.
     */
    val timeoutMillis = 20000L

    // 精简震动
    suspend fun sendExperience(type: Int): Boolean {
        val rspByte =
            runOnDefault {
                // Frame is 16 10 type FF, and a reply starting 16 20 is awaited.
                BtHelper.requestWithTimeout(
                    byteArrayOf(
                        0x16.toByte(), 0x10.toByte(), type.toByte(), 0xFF.toByte()
                    ), byteArrayOf(0x16.toByte(), 0x20.toByte()), timeoutMillis
                )
            }.await()
        // A null reply, such as no answer within the timeout, yields false.
        rspByte?.let { return it[2].toInt() == 1 } ?: return false
    }

    // 获取各震动子类型的全局开关
    suspend fun getSwitchStatusList(type: Int): MutableList<VibrateSwitchStatusBean> {

        // The list is built from LocalSave rather than queried from the device, always low switch
        // first and then high.
        val list2 = mutableListOf<VibrateSwitchStatusBean>()

        // 0x4 低
        list2.add(
            VibrateSwitchStatusBean(
                lowSwitchType, if (LocalSave.enableCallReminder) 1 else 0
            )
        )
        // 0x1 高
        list2.add(
            VibrateSwitchStatusBean(
                highSwitchType,
                if (LocalSave.enableSysEvent) 1 else 0
            )
        )

        return list2
    }

    // 设置震动
    suspend fun setVibrate(
        type: Int,//
        isHOpen: Int,
        highval: Int,
        isLOpen: Int,
        lowVal: Int
    ): Boolean {
        val rspByte =
            runOnDefault {
                // Ten-byte frame: 16 13 type, then the high flag with two value bytes, then the
                // low flag with two value bytes, then a trailing FF. A flag other than 1 sends FF
                // FF in place of its value.
                BtHelper.requestWithCallback(

                    ByteUtil.concatAll(
                        byteArrayOf(
                            0x16.toByte(),
                            0x13.toByte(),
                            type.toByte()
                        ),
                        byteArrayOf(
                            isHOpen.toByte(),
                            *(if (isHOpen == 1) highval.intToTwoBytes() else byteArrayOf(
                                0xFF.toByte(),
                                0xFF.toByte()
                            ))

                        ),
                        byteArrayOf(
                            isLOpen.toByte(),
                            *(if (isLOpen == 1) lowVal.intToTwoBytes() else byteArrayOf(
                                0xFF.toByte(),
                                0xFF.toByte()
                            ))
                        ),
                        byteArrayOf(0xFF.toByte())
                    ),
                    byteArrayOf(0x16.toByte(), 0x23.toByte())
                )
            }.await()

        // No reply gives false. Otherwise reply byte 2 decides.
        rspByte?.let { return it[2].toInt() == 1 } ?: return false
    }

    // 获取震动设置
    suspend fun getVibrate(type: Int): MutableList<VibrateTypeBean> {
        var list = mutableListOf<VibrateTypeBean>()
        val rspByte =
            runOnDefault {
                BtHelper.requestWithCallback(
                    byteArrayOf(
                        0x16.toByte(), 0x14.toByte(), type.toByte()
                    ), byteArrayOf(0x16.toByte(), 0x24.toByte())
                )
            }.await()

        // A null reply leaves the list empty.
        rspByte?.let {
            val byteArraySize = it.size
            // Splits the reply into a 2-byte prefix, 1 byte, and the remaining record bytes.
            val byteArrayParse = it.split(intArrayOf(2, 1, byteArraySize - 3))
            logInfo(byteArrayParse[2].size, "解析出来几个")
            // 每个震动类型占 8 个字节
            val typeParamSize = byteArrayParse[2].size / 8

            // Only whole 8-byte records are read, and leftover bytes are ignored. For example, 17
            // record bytes give 2 records and 1 dropped byte.
            for (i in 0 until typeParamSize) {
                val subTypeList = mutableListOf<SinwoVibrateSubTypeBean>()
                val eachTypeBytes = ByteArray(8)
                System.arraycopy(byteArrayParse[2], i * 8, eachTypeBytes, 0, 8)
                // Record layout: type, high flag, two high-value bytes, low flag, two low-value
                // bytes, one unread byte.
                val param = eachTypeBytes.split(intArrayOf(1, 1, 2, 1, 2, 1))
                // This local shadows the type parameter from here on.
                val type = param[0].toIntBig()
                val highType = param[1].toIntBig()
                // The value is only decoded when its flag is 1; otherwise it is -1.
                val highVal = if (highType == 1) param[2].toIntBig() else -1
                val lowType = param[3].toIntBig()
                val lowVal = if (lowType == 1) param[4].toIntBig() else -1

                logInfo(type, "----------->类型")
                logInfo(highType, "------高----->开关")
                logInfo(highVal, "------高------>值")
                logInfo(lowType, "------低----->开关")
                logInfo(lowVal, "------低------>值")

                // Each subtype list holds the high entry at index 0 and the low entry at index 1.
                subTypeList.run {

                    add(
                        SinwoVibrateSubTypeBean(
                            highType, highVal
                        )
                    )
                    add(
                        SinwoVibrateSubTypeBean(
                            lowType, lowVal
                        )
                    )
                }
                list.add(
                    VibrateTypeBean(//这个是解析的结果
                        type, subTypeList
                    )
                )
            }

        }
        logInfo(list.toJsonString(), "---->来打印结果")
        return list
    }


    // 设置子类型开关  ---  全局开关
    suspend fun setStatus(list: MutableList<VibrateSwitchStatusBean>): Boolean {
        var status = false
        val bytesList = mutableListOf<Byte>()
        for (b in list) {
            // Each switch becomes a type byte followed by a status byte.
            val byts = arrayOf(b.type.toByte(), b.status.toByte())
            bytesList.addAll(byts.asList())
        }
        val byteArray = bytesList.toByteArray()
        val rspByte =
            runOnDefault {
                // Frame is 16 11, then the entry count, then the pairs. For example, two entries
                // give 16 11 02 followed by four bytes.
                BtHelper.requestWithCallback(
                    ByteUtil.concatAll(
                        byteArrayOf(
                            0x16.toByte(), 0x11.toByte(), list.size.toByte()
                        ), byteArray
                    ), byteArrayOf(0x16.toByte(), 0x21.toByte())
                )
            }.await()

        // status stays false when no reply arrives.
        rspByte?.let { status = rspByte[2].toInt() == 1 }

        return status
    }

    // 同步震动状态
    suspend fun syncVibrateStatus(orgList: MutableList<VibrateManagerBean>) {

        //这个是全局获取开关
        val list = getSwitchStatusList(defaultVibrateType)

        if (list.size > 0) {
            list.forEach {
                // Beans are matched by type code. A switch with no matching bean only logs a
                // failure.
                val bean = orgList.find { f -> f.type == it.type }
                bean?.run {
                    when (bean.type) {
                        lowSwitchType -> {
                            // The flag is written back to LocalSave, and the bean's sbvCheck takes
                            // the same value.
                            LocalSave.enableCallReminder = it.status == 1
                            this.sbvCheck = LocalSave.enableCallReminder

                        }
                        highSwitchType -> {
                            LocalSave.enableSysEvent = it.status == 1
                            this.sbvCheck = LocalSave.enableSysEvent
                        }
                    }

                }
                    ?: logFailure("---同步戒指系统事件,来电提醒失败")
            }
            Success(Unit)
        } else OtherWise
    }


    /**
     * Uses the 10 08 command with reply prefix 11 08. The reply is awaited but discarded.
     */
    suspend fun vibratePhone(type: Int) {
        runOnDefault {
            BtHelper.requestWithCallback(
                byteArrayOf(0x10.toByte(), 0x08.toByte(), type.toByte()),
                byteArrayOf(0x11.toByte(), 0x08.toByte())
            )
        }.await()
    }
}
