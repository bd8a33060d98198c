/*
 * Keeps two kinds of locally saved authorization data for the GLU, ECG and MOOD features:
 * credential records fetched from the server for each type, and lists of device MACs known to be
 * authorized for each type. The update functions fetch records through HttpRequest, then clear the
 * matching LocalSave list, refill it and stamp update times. refreshAuthInfo limits full refreshes
 * to one per day using the3rdAuthInfoUpdateTime. The getters read index 0 or a model match from
 * those lists, so the order records were saved in decides what they return. For MACs,
 * checkAuthorizeStateByType checks the local list first and falls back to the server; on a
 * positive server answer it records the MAC and pushes all three flags to the ring over Bluetooth.
 */
package com.telnevio.sinworing.app.util

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.authentication.SinwoThe3rdAuthInfosin
import com.telnevio.sinworing.app.bean.result.SinwoDeviceAuthResultsin
import com.telnevio.sinworing.app.sinwonet.HttpRequest

object The3rdAuthUtil {

    /**
     * Used only by the MAC-list functions; the server fetches take the feature name as a string
     * instead.
     */
    enum class AuthType {
        ECG, MOOD, GLU
    }


     suspend fun refreshAuthInfo(
        function: String,//GLU/ECG/MOOD三种鉴权
        updateTime: Long,//当前时间
      ){
         // Throttle example: a last update at 1,000,000 ms and an updateTime of 50,000,000 ms give
         // 49,000,000, below 86,400,000, so nothing is fetched. The timestamp is only written at
         // the end of a fetch that returned records, so a failed or empty fetch leaves it
         // unchanged and the next call tries again.
         if (updateTime - LocalSave.the3rdAuthInfoUpdateTime < ONE_DAY_MILLIS) {
             logInfo(
                 "上次更新时间：${TimeUtil.formatDateTime(LocalSave.the3rdAuthInfoUpdateTime)}，间隔时间过短，暂不更新！",
                 "戒指授权tag"
             )
             return
         } else {
             logInfo(
                 "上次更新时间：${TimeUtil.formatDateTime(LocalSave.the3rdAuthInfoUpdateTime)}，立即更新！",
                 "戒指授权tag"
             )
             // The function string passed here decides which lists get cleared; an empty string
             // refreshes all three.
             updateThe3rdAuthInfo(function)
         }
     }


    /**
     * 根据型号从血糖鉴权信息中获取对应的Info，找不到时取型号为1的
     */
    fun getAuthInfoByModel(modelNo: Int): SinwoThe3rdAuthInfosin? {
        // modelNo is compared as text, so model 3 matches only entries whose modelNo is exactly
        // "3".
        val list = LocalSave.gluAuthInfo.filter { it.modelNo == modelNo.toString() }
        if (list.isEmpty()) {
            // Fallback: if no entry has the requested model, the first entry with model "1" is
            // used; if there is none of that either, the result is null.
            return LocalSave.gluAuthInfo.filter { it.modelNo == "1" }.firstOrNull()
        }
        return list.firstOrNull()
    }


    /**
     * 获取第一个心电authInfo2
     */
    fun getFirstEcgAuthInfo(): SinwoThe3rdAuthInfosin? =
        if (!LocalSave.ecgAuthInfo.isNullOrEmpty()) LocalSave.ecgAuthInfo[0] else null

        /**
     * 获取第一个心情authInfo2
     */
    fun getFirstMoodAuthInfo(): SinwoThe3rdAuthInfosin? =
        if (!LocalSave.moodAuthInfo.isNullOrEmpty()) LocalSave.moodAuthInfo[0] else null

    /**
     * 两次更新之间的最短间隔（一天）
     */
    private const val ONE_DAY_MILLIS = 24 * 3600 * 1000

    /**
     * 更新血糖鉴权信息
     */
    suspend fun updateGluAuthInfo() {
        // A null response or an empty list returns before the clear below, so the saved GLU
        // records survive a failed fetch.
        val result =  HttpRequest.updateThe3rdAuthInfo("glu") ?: return
        if (result.isEmpty()) return
        // Sorting by model_no as text puts null model numbers first and orders "10" before "2";
        // getAuthInfoByModel sees this order when several entries share a model.
        val sortedResult = result.sortedBy { bean ->
            bean.model_no
        }
        // Clearing and then appending replaces the whole list with the server's current set
        // instead of merging into it.
        LocalSave.gluAuthInfo.clear()
        sortedResult.forEach { resultsin ->
            val supplierId = resultsin.supplier_id ?: ""
            val serviceUrl = resultsin.service_url ?: ""
            val servicePort = resultsin.service_port ?: ""
            val authKey = resultsin.auth_key ?: ""
            val authKeySecret = resultsin.auth_key_secret ?: ""
            val expireTime = resultsin.expire_time ?: ""
            val updateTime = resultsin.update_time ?: ""
            val remoteServiceUrl = resultsin.remote_service_url ?: ""
            val applicationId = resultsin.application_id ?: ""
            val modelNo = resultsin.model_no ?: ""
            val modelId = resultsin.model_id ?: ""
            val modelName = resultsin.model_name ?: ""
            val dataBits = resultsin.data_bits?.toInt() ?: 0
            val dataOffset = resultsin.data_offset?.toInt() ?: 0
            SinwoThe3rdAuthInfosin(
                supplierId,
                serviceUrl,
                servicePort,
                authKey,
                authKeySecret,
                expireTime,
                updateTime,
                remoteServiceUrl,
                applicationId,
                modelNo,
                modelId,
                modelName,
                dataBits,
                dataOffset
            ).apply {
                LocalSave.gluAuthInfo.add(this)
                // This is set on every added record, so after the loop it holds the time the last
                // record was added.
                LocalSave.gluAuthInfoUpdateTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * 更新服务器授权信息，function为空时更新全部类型
     */
    suspend fun updateThe3rdAuthInfo(function: String) {
        // Returning here on null or empty keeps all three lists and the3rdAuthInfoUpdateTime as
        // they were.
        val result = HttpRequest.updateThe3rdAuthInfo(function) ?: return
        if (result.isEmpty()) return
        // Ordering by id decides which record sits at index 0, and so which one
        // getFirstEcgAuthInfo and getFirstMoodAuthInfo return.
        val sortedResult = result.sortedBy { bean ->
            bean.id
        }
        // Only the list named by function is cleared, case-insensitively. An unknown name clears
        // nothing, yet rows in the response are still appended to whichever list their own
        // function field names.
        if (!function.isNullOrEmpty()) {
            if (function.equals("ECG", true)) {
                LocalSave.ecgAuthInfo.clear()
            } else if (function.equals("GLU", true)) {
                LocalSave.gluAuthInfo.clear()
            } else if (function.equals("MOOD", true)) {
                LocalSave.moodAuthInfo.clear()
            }
        } else {
            LocalSave.ecgAuthInfo.clear()
            LocalSave.gluAuthInfo.clear()
            LocalSave.moodAuthInfo.clear()
        }
        sortedResult.forEach { resultsin ->
            val supplierId = resultsin.supplier_id ?: ""
            val serviceUrl = resultsin.service_url ?: ""
            val servicePort = resultsin.service_port ?: ""
            val authKey = resultsin.auth_key ?: ""
            val authKeySecret = resultsin.auth_key_secret ?: ""
            val expireTime = resultsin.expire_time ?: ""
            val updateTime = resultsin.update_time ?: ""
            val remoteServiceUrl = resultsin.remote_service_url ?: ""
            val applicationId = resultsin.application_id ?: ""
            val modelNo = resultsin.model_no ?: ""
            val modelId = resultsin.model_id ?: ""
            val modelName = resultsin.model_name ?: ""
            val dataBits = resultsin.data_bits?.toInt() ?: 0
            val dataOffset = resultsin.data_offset?.toInt() ?: 0
            val info = SinwoThe3rdAuthInfosin(
                supplierId,
                serviceUrl,
                servicePort,
                authKey,
                authKeySecret,
                expireTime,
                updateTime,
                remoteServiceUrl,
                applicationId,
                modelNo,
                modelId,
                modelName,
                dataBits,
                dataOffset
            )
            // Each row is routed by its own function field, not by the requested one, so a full
            // refresh fills all three lists from one response; rows naming none of the three are
            // dropped.
            if (resultsin.function.equals("ECG", true)) {
                LocalSave.ecgAuthInfo.add(info)
                LocalSave.ecgAuthInfoUpdateTime = System.currentTimeMillis()
            } else if (resultsin.function.equals("GLU", true)) {
                LocalSave.gluAuthInfo.add(info)
                LocalSave.gluAuthInfoUpdateTime = System.currentTimeMillis()
            } else if (resultsin.function.equals("MOOD", true)) {
                LocalSave.moodAuthInfo.add(info)
                LocalSave.moodAuthInfoUpdateTime = System.currentTimeMillis()
            }
        }
        // This is written only after records arrived, and it is the timestamp that refreshAuthInfo
        // compares against.
        LocalSave.the3rdAuthInfoUpdateTime = System.currentTimeMillis()
    }

    /**
     * 更新精神鉴权信息
     */
    suspend fun updateMoodAuthInfo() {
        val result =  HttpRequest.updateThe3rdAuthInfo("mood") ?: return
        if (result.isEmpty()) return
        // Unlike the GLU and combined updates, these records keep the server's order, so
        // getFirstMoodAuthInfo returns whichever came first in the response.
        LocalSave.moodAuthInfo.clear()
        result.forEach { resultsin ->
            val supplierId = resultsin.supplier_id ?: ""
            val serviceUrl = resultsin.service_url ?: ""
            val servicePort = resultsin.service_port ?: ""
            val authKey = resultsin.auth_key ?: ""
            val authKeySecret = resultsin.auth_key_secret ?: ""
            val expireTime = resultsin.expire_time ?: ""
            val updateTime = resultsin.update_time ?: ""
            val remoteServiceUrl = resultsin.remote_service_url ?: ""
            val applicationId = resultsin.application_id ?: ""
            val modelNo = resultsin.model_no ?: ""
            val modelId = resultsin.model_id ?: ""
            val modelName = resultsin.model_name ?: ""
            val dataBits = resultsin.data_bits?.toInt() ?: 0
            val dataOffset = resultsin.data_offset?.toInt() ?: 0
            SinwoThe3rdAuthInfosin(
                supplierId,
                serviceUrl,
                servicePort,
                authKey,
                authKeySecret,
                expireTime,
                updateTime,
                remoteServiceUrl,
                applicationId,
                modelNo,
                modelId,
                modelName,
                dataBits,
                dataOffset
            ).apply {
                LocalSave.moodAuthInfo.add(this)
                LocalSave.moodAuthInfoUpdateTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * 判断指定mac是否在本地保存的授权列表中
     * @return true 在 false 不在
     */
    fun isAuthorizedLocally(mac: String, type: AuthType): Boolean {
        // Membership is an exact string match, so the MAC must have the same form as the one saved
        // by authorizeMac.
        val result = when (type) {
            AuthType.GLU -> {
                logInfo("LocalSave.gluMacList : ${LocalSave.gluMacList}", "戒指授权tag")
                LocalSave.gluMacList.contains(mac)
            }

            AuthType.ECG -> {
                logInfo("LocalSave.ecgMacList : ${LocalSave.ecgMacList}", "戒指授权tag")
                LocalSave.ecgMacList.contains(mac)
            }

            AuthType.MOOD -> {
                logInfo("LocalSave.moodMacList : ${LocalSave.moodMacList}", "戒指授权tag")
                LocalSave.moodMacList.contains(mac)
            }
        }
        return result
    }

    /**
     * 将指定mac加入到对应授权列表中
     */
    suspend fun authorizeMac(mac: String, type: AuthType) {
        when (type) {
            AuthType.GLU -> {
                // This check keeps each MAC at most once in a list.
                if (mac !in LocalSave.gluMacList) {
                    // The mutated list is assigned back, so the change goes through LocalSave's
                    // property setter and not only through the list object.
                    LocalSave.gluMacList = LocalSave.gluMacList.apply { add(mac) }
                }
            }

            AuthType.ECG -> {
                if (mac !in LocalSave.ecgMacList) {
                    LocalSave.ecgMacList = LocalSave.ecgMacList.apply { add(mac) }
                }
            }

            AuthType.MOOD -> {
                if (mac !in LocalSave.moodMacList) {
                    LocalSave.moodMacList = LocalSave.moodMacList.apply { add(mac) }
                }
            }
        }
        // This runs even when the MAC was already listed, so the ring is sent the current state
        // again each time.
        syncAuthStateToRing(mac)
    }

    /**
     * 把本地授权状态同步到戒指上
     */
    suspend fun syncAuthStateToRing(mac: String) {
        logInfo("LocalSave.gluMacList : ${LocalSave.gluMacList}", "戒指授权tag")
        logInfo("LocalSave.ecgMacList : ${LocalSave.ecgMacList}", "戒指授权tag")
        logInfo("LocalSave.moodMacList : ${LocalSave.moodMacList}", "戒指授权tag")
        // All three lists are read, not only the type just changed, so the ring always gets the
        // full set of flags, each 1 or 0.
        val isGluAuthed = if (mac in LocalSave.gluMacList) 1 else 0
        val isEcgAuthed = if (mac in LocalSave.ecgMacList) 1 else 0
        val isMoodAuthed = if (mac in LocalSave.moodMacList) 1 else 0
        logInfo("isGluAuthed =: $isGluAuthed  isEcgAuthed=: $isEcgAuthed  isMoodAuthed=: $isMoodAuthed", "戒指授权tag")
        // The Bluetooth request runs through runOnDefault and is awaited. The first array starts
        // with fixed command bytes followed by the flags in the order mood, glu, ecg; the second
        // fixed byte array is passed to requestWithCallback along with it.
        val response = runOnDefault {
            BtHelper.requestWithCallback(
                byteArrayOf(0x81.toByte(), 0x09, isMoodAuthed.toByte(), isGluAuthed.toByte(), isEcgAuthed.toByte()),
                byteArrayOf(0x82.toByte(), 0x09),
            )
        }.await()
        // A null reply or a zero third byte counts as failure. Either way the only result is a log
        // line, with no retry and no error returned to the caller.
        if (response == null || response[2] == 0.toByte()) {
            logInfo("同步授权状态到戒指失败", "戒指授权tag")
        } else {
            logInfo("同步授权状态到戒指成功", "戒指授权tag")
        }
    }

    /**
     * 检查指定类型设备的授权状态
     * 先查本地，本地查不到查服务器，若服务器查到了就加本地
     * 返回true是有授权，否则是无授权
     */
    suspend fun checkAuthorizeStateByType(mac: String, type: AuthType): Boolean {
        when {
            // A local hit returns true at once, without contacting the server or syncing the ring.
            isAuthorizedLocally(mac, type) -> {
                logInfo("本地有授权信息", "戒指授权tag")
                return true
            }

            else -> {
                //本地没有授权信息，就去服务器查
                val result = runOnDefault {
                    // The server is queried with DeviceManager.watchAbout, not with the mac
                    // argument.
                    HttpRequest.checkDeviceAuthority(DeviceManager.watchAbout!!)
                }.await()
                // A null result is treated the same as an explicit negative answer.
                if (result == null || isNotAuthorized(result, type)) {
                    logInfo("服务器查询到没有授权", "戒指授权tag")
                    return false
                }
                logInfo("服务器查询到有授权,add 本地", "戒指授权tag")
                // Saves the positive answer locally so later checks of this device stay local, and
                // authorizeMac also syncs the ring. The MAC recorded here comes from
                // getDeviceMac(), not from the mac argument.
                authorizeMac(getDeviceMac(), type)
                return true
            }
        }
    }

    /**
     * 授权信息判定是否是未授权
     */
    private fun isNotAuthorized(resultsin: SinwoDeviceAuthResultsin, type: AuthType): Boolean {
        // Only the state field for the given type is read, and any non-zero value means
        // authorized. For example, glu_state 2 with type GLU returns false, while glu_state 0
        // falls through to true.
        with(resultsin) {
            when (type) {
                AuthType.GLU -> {
                    if (glu_state != 0) {
                        return false
                    }
                }

                AuthType.ECG -> {
                    if (ecg_state != 0) {
                        return false
                    }
                }

                AuthType.MOOD -> {
                    if (mood_state != 0) {
                        return false
                    }
                }
            }
        }
        return true
    }
}
