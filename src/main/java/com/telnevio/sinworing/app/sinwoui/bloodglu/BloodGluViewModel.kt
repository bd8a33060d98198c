/*
 * Drives one blood glucose measurement from start to stored result. It puts the device into a
 * measuring state over Bluetooth with type 8 and later reads the PPG samples recorded since the
 * start time. It uploads those samples to the remote service to get a measurement id, then polls
 * until a risk level for that id is ready and saves a valid result to Room. The expected call
 * order is startMeasure, then bloodGluProcess for the same start time, then saveBloodGlu with its
 * result. The remote user profile is created or updated with retries, and week and trend views are
 * fed through LiveData from stored records.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchIoViewModel
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.deviceMac
import com.telnevio.sinworing.app.bean.GetActxaJWTToken
import com.telnevio.sinworing.app.bean.LastDayRiskLevel
import com.telnevio.sinworing.app.bean.SinwoBloodGluTrendBarEntrysin
import com.telnevio.sinworing.app.bean.UploadPPG
import com.telnevio.sinworing.app.bean.UserUpdate
import com.telnevio.sinworing.app.bean.request.PPGdata
import com.telnevio.sinworing.app.bean.request.SinwoBSRiskAnalysisRequestsin
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.room.util.BloodGluTotalUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BloodGluViewModel : BaseViewModel() {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. getWeekLast subtracts six of these from today's start,
     * so its window covers seven calendar days including today.
     */
    val dayMillis = 24 * 60 * 60 * 1000L
    /**
     * Sent as a byte in both the state-one and the state-two request, so starting and stopping
     * address the same measurement.
     */
    private val measureType = 8
    /**
     * Holds the record returned by queryWeekLast for the last seven days, or null. It is posted by
     * getWeekLast.
     */
    val weekLiveData = MutableLiveData<BloodGluTotal?>()
    /**
     * One bar per timestamp from getLastSevenDayTimestamps, posted by getTrendData.
     */
    val trendLiveData = MutableLiveData<List<SinwoBloodGluTrendBarEntrysin>?>()
    /**
     * One bar per date from getMonthTrendDates, posted by getTrendData.
     */
    val measureLiveData = MutableLiveData<List<SinwoBloodGluTrendBarEntrysin>?>()
    // 少于该样本数不上传
    private val minSampleCount = 240
    /**
     * The server uses this value as a bound when there is no result. saveBloodGlu rejects a result
     * if either bound equals it.
     */
    private val invalidValue = -1f
    /**
     * Sends the state-two request with an empty payload on the default dispatcher. It returns the
     * reply bytes, or null through awaitOrNull.
     */
    suspend fun stopMeasure(): ByteArray? {
        return runOnDefault {
            BtHelper.request(BleRequestUtil.buildStateTwoRequest(measureType.toByte()), byteArrayOf(), "")
        }.awaitOrNull()
    }

    /**
     * Sends the state-one request for the same type and returns the reply bytes.
     */
    suspend fun startMeasure(): ByteArray? {
        BleBloodGluDataUtil.clearOffsets() //清空上次偏移量
        return runOnDefault {
            BtHelper.request(BleRequestUtil.buildStateOneRequest(measureType.toByte()), byteArrayOf(), "")
        }.await()
    }

    /**
     * Builds the upload command from the authInfo credentials, the stored JWT token and user id,
     * the device id and MAC, and the fasting flag as 1 or 0. It also carries the time window, the
     * bit depth and the samples. It returns the measurement_id from the response, or null when
     * there is no response.
     */
    private suspend fun uploadPPGGetId(bean: SinwoBSRiskAnalysisRequestsin): String? {
        val pararms = mutableMapOf<String, Any?>(
            "cmd" to "actxuploadUserPPG",
            "url" to BleBloodGluDataUtil.authInfo.remoteServiceUrl,
            "applicationid" to BleBloodGluDataUtil.authInfo.applicationId,
            "key" to BleBloodGluDataUtil.authInfo.authKey,
            "secret" to BleBloodGluDataUtil.authInfo.authKeySecret,
            "jwtusertoken" to LocalSave.jwtToken,
            "userID" to LocalSave.actxaUserid,
            "deviceid" to bean.deviceId,
            "macaddress" to deviceMac,
            "fasting" to if (bean.fasting) 1 else 0,
            "" to if (bean.within2HrsMeal) 1 else 0,
            "starttime" to bean.start,
            "endtime" to bean.end,
            "nBit" to bean.nBit,
            "" to bean.ppgData
        )
        val response = runOnDefault { UploadPpgRequest(pararms).invoke() }.await()
        return response?.measurement_id
    }


    /**
     * Gives the server 25 s, then requests up to three times with 5 s between tries. A wait also
     * follows the last failed try, so a miss returns null after about 25 + 3 × 5 = 40 s plus
     * request time.
     */
    private suspend fun getCurrentDayRiskLevel(measurementId: String?): LastDayRiskLevel? {
        val pararms = mapOf<String, Any?>(
            "cmd" to "actxugetCurrentDayRiskLevel",
            "url" to BleBloodGluDataUtil.authInfo.remoteServiceUrl,
            "applicationid" to BleBloodGluDataUtil.authInfo.applicationId,
            "key" to BleBloodGluDataUtil.authInfo.authKey,
            "secret" to BleBloodGluDataUtil.authInfo.authKeySecret,
            "jwtusertoken" to LocalSave.jwtToken,
            "userID" to  LocalSave.actxaUserid,
            "deviceid" to BleBloodGluDataUtil.authInfo.modelId,
            "macaddress" to deviceMac
        )
        var response: LastDayRiskLevel?
        //循环请求，直到measurement_id对应
        delay(25 * 1000L)//首先等待25s
        // This local value shadows the function name. delay(delay) below still calls the suspend
        // function, with 5000 ms.
        val delay = (5 * 1000).toLong()
        val maxRetries = 3
        var retriesCount = 0
        do {
            response = runOnDefault { requestCurrentDayRiskLevel(pararms) }.await()
            // A response for an earlier measurement has a different id and is skipped, as is one
            // whose completed_progress is still false.
            if (response != null && response.measurement_data.measurement_id == measurementId && response.measurement_data.completed_progress) {
                logDebug("" + response)
                return response
            }
            delay(delay)
            retriesCount++
        } while (retriesCount < maxRetries)

        return null
    }

    /**
     * Creates the remote user from the local profile. Age is computed from the birthday, family
     * history becomes 1 or 0, and high cholesterol is always sent as 0. The request gets up to
     * three tries. The response is returned as is, or null if every try failed.
     */
    suspend fun createGluUser(userInfo: SinwoLocalInfosin): GetActxaJWTToken? {
        val params = mapOf<String, Any?>(
            "cmd" to "actxcreateActxaUser",
            "url" to BleBloodGluDataUtil.authInfo.remoteServiceUrl,
            "applicationid" to BleBloodGluDataUtil.authInfo.applicationId,
            "key" to BleBloodGluDataUtil.authInfo.authKey,
            "secret" to BleBloodGluDataUtil.authInfo.authKeySecret,
            "age" to TimeUtil.calculateAge(userInfo.birthday),
            "gender" to if (userInfo.gender == 2) "" else "",
            "weight" to userInfo.weight,
            "height" to userInfo.height,
            "family_history" to if (userInfo.familyDiabetesHis == 1) 1 else 0,
            "high_cholesterol" to 0,
        )
        val response = runOnDefault {
            val jsonParams = params.toJson2()
            retryQuest(3) { CreateGluUserRetryQuest(jsonParams)() }
        }.awaitOrNull()
        // This activation report runs whether or not the creation above succeeded, and its result
        // is not kept.
        if (LocalSave.deviceActivate.glu_activate_state.toInt() == 0) {
            if (DeviceManager.watchAbout != null) {
                // The fully qualified name calls the package-level createGluUser, not this member,
                // so there is no recursion.
                runOnDefault { retryQuest(3) { com.telnevio.sinworing.app.sinwoui.bloodglu.createGluUser() } }.await()
            } else {
                logDebug("开始上报服务器失败,设备信息为空!请绑定设备获取!..")
            }

        } else {
            logDebug("血糖本地保存变量已激活，不再上报服务器")
        }
        logDebug("createGluUser result $response")
        return response
    }

    /**
     * Sends the same profile fields plus the JWT token and user id, with up to three tries. It
     * returns true only when the response status reports success; a null response or three
     * failures give false.
     */
    suspend fun updateUser(localInfo: SinwoLocalInfosin): Boolean {
        val params = mapOf<String, Any?>(
            "cmd" to "actxupdateActxaUser",
            "url" to BleBloodGluDataUtil.authInfo.remoteServiceUrl,
            "applicationid" to BleBloodGluDataUtil.authInfo.applicationId,
            "key" to BleBloodGluDataUtil.authInfo.authKey,
            "secret" to BleBloodGluDataUtil.authInfo.authKeySecret,
            "jwtusertoken" to LocalSave.jwtToken,
            "userID" to  LocalSave.actxaUserid,
            "age" to TimeUtil.calculateAge(localInfo.birthday),
            "gender" to if (localInfo.gender == 2) "" else "",
            "weight" to localInfo.weight,
            "height" to localInfo.height,
            "family_history" to if (localInfo.familyDiabetesHis == 1) 1 else 0,
            "high_cholesterol" to 0,
        )
        val response = runOnDefault {
            val jsonParams = params.toJson2()
            retryQuest(3) { sendUpdateUserRequest(jsonParams) }
        }.awaitOrNull()

        return response?.status?.success == true
    }

    /**
     * Example: if today starts at T, the query covers T − 518,400,000 ms up to now. postValue is
     * used because the work runs on the Default dispatcher.
     */
    fun getWeekLast() {
        viewModelScope.launch(Dispatchers.Default) {
            weekLiveData.postValue(
                RoomDb.bloodSugarTotalDao.queryWeekLast(
                    System.currentTimeMillis().toDayStart() - 6 * dayMillis,
                    System.currentTimeMillis()
                )
            )
        }
    }


    /**
     * Stores one measurement with a snapshot of the user's profile, keyed by the measurement id.
     * The date is normalized to the start of the day and the duration is fixed at 5. Only the
     * first zh and en tip captions are kept, and each is null when its list is missing or empty.
     * After the insert, the record is posted to alarmStatus.
     */
    suspend fun saveBloodGlu(
        riskLevelResult: LastDayRiskLevel,
        isFasting: Boolean,
        within2HrsMeal: Boolean,
        startTime: Long
    ): Boolean {
        val userInfo = LoginManager.getGluUserInfo()
        if ( riskLevelResult.measurement_data.lower_bound == invalidValue
            || riskLevelResult.measurement_data.upper_bound == invalidValue) {
            logError("返回区间都为-1是无效值 $userInfo")
            return false
        }
        val total = BloodGluTotal(
            gluId = riskLevelResult.measurement_data.measurement_id,
            date = startTime.toDayStart(),
            address = deviceMac,
            time = startTime,
            duration = 5,
            minGlu = riskLevelResult.measurement_data.lower_bound,
            maxGlu = riskLevelResult.measurement_data.upper_bound,
            diabetesRisk = riskLevelResult.risk_data.current_level,
            diabetesRiskTipZh = riskLevelResult.risk_data.locale_tips.zh?.getOrNull(0)?.caption,
            diabetesRiskTipEn = riskLevelResult.risk_data.locale_tips.en?.getOrNull(0)?.caption,
            diabetesRiskAssessmentZh = riskLevelResult.risk_data.locale_insights.zh,
            diabetesRiskAssessmentEn = riskLevelResult.risk_data.locale_insights.en,
            gender = userInfo.gender,
            age = TimeUtil.calculateAge(userInfo.birthday),
            height = userInfo.height,
            weight = userInfo.weight,
            familyDiabetes = userInfo.familyDiabetesHis,
            fasting = if (isFasting) 1 else 0,
            than2hMeal = if (!within2HrsMeal) 1 else 0
        )
        RoomDb.bloodSugarTotalDao.insert(total)
        LiveDataConstants.alarmStatus.postValue(total)
        return true
    }

    /**
     * Collects on the IO dispatcher the samples recorded from startTime. With fewer than 240
     * samples it returns null without any network call. A null or empty measurement id also ends
     * with null; otherwise it returns the polled risk level, or null if none matched in time.
     */
    suspend fun bloodGluProcess(
        isFasting: Boolean,
        within2HrsMeal: Boolean,
        startTime: Long
    ): LastDayRiskLevel? {
        logDebug("${LocalSave.actxaUserid}")
        val ppgList = ArrayList<PPGdata>()
        runOnIO { addPpgChunks(startTime, ppgList) }.await()
        if (ppgList.size < minSampleCount) {
            return null
        }
        val uploadPPGSource = SinwoBSRiskAnalysisRequestsin(
            fasting = isFasting,
            within2HrsMeal = within2HrsMeal,
            start = TimeUtil.formatTime(startTime),
            end = TimeUtil.formatTime(startTime + 5 * 60 * 1000L),
            deviceId = BleBloodGluDataUtil.authInfo.modelId,
            nBit = BleBloodGluDataUtil.authInfo.dataBits,
            ppgData = ppgList
        )
        val measurement_id = uploadPPGGetId(uploadPPGSource)
        if (measurement_id.isNullOrEmpty()) {
            return null
        }
        return getCurrentDayRiskLevel(measurement_id)
    }

    /**
     * Loads the stored records for the seven-day stamps and the month trend dates and groups each
     * set by its day-start date. For every stamp, findKeyInDay picks the group key, and the first
     * record of that group supplies the bar. Days with no record get 0f bounds and a null time, so
     * each list has exactly one bar per stamp. A list is posted only when its query result is not
     * null.
     */
    fun getTrendData() {
        launchIoViewModel {
            val lastSevenDayTimeStamps = TimeUtil.getLastSevenDayTimestamps()
            val listBar = ArrayList<SinwoBloodGluTrendBarEntrysin>()
            val measureBars = ArrayList<SinwoBloodGluTrendBarEntrysin>()
            val monthTrendDateStamps = TimeUtil.getMonthTrendDates()
            val sevenDatas = BloodGluTotalUtil.getRecordByDates(lastSevenDayTimeStamps)?.groupBy { it.date }
            val monthDatas = BloodGluTotalUtil.getRecordByDates(monthTrendDateStamps)?.groupBy { it.date }
            logInfo(this, "" + sevenDatas?.size)
            logInfo(this, "" + monthDatas?.size)
            sevenDatas?.let {
                lastSevenDayTimeStamps.forEachIndexed { index, date ->
                    val key = BloodGluHelp.findKeyInDay(sevenDatas.keys, date)
                    val data = sevenDatas[key]
                    // groupBy never makes an empty group, so get(0) always finds a record when the
                    // key exists; a missing key gives null here.
                    val bloodSugarTotal = data?.get(0)
                    val sinwoBloodGluTrendBarEntrysin = SinwoBloodGluTrendBarEntrysin(
                        bloodSugarTotal?.minGlu ?: 0f,
                        bloodSugarTotal?.maxGlu ?: 0f,
                        lastSevenDayTimeStamps[index],
                        bloodSugarTotal?.time,
                        null,
                    )
                    listBar.add(sinwoBloodGluTrendBarEntrysin)
                }
                trendLiveData.postValue(listBar)
            }
            monthDatas?.let {
                monthTrendDateStamps.forEachIndexed { index, date ->
                    val key = BloodGluHelp.findKeyInDay(monthDatas.keys, date)
                    val data = monthDatas[key]
                    // As above, a matched group always has a first record and a missing key yields
                    // null, which becomes a zero bar.
                    val bloodSugarTotal = data?.get(0)
                    val sinwoBloodGluTrendBarEntrysin = SinwoBloodGluTrendBarEntrysin(
                        bloodSugarTotal?.minGlu ?: 0f,
                        bloodSugarTotal?.maxGlu ?: 0f,
                        monthTrendDateStamps[index],
                        bloodSugarTotal?.time,
                        null,
                    )
                    measureBars.add(sinwoBloodGluTrendBarEntrysin)
                }

                measureLiveData.postValue(measureBars)
            }
        }
    }
}

/** Runs request up to maxRetries times; null when every try failed. */
private suspend fun <T> retryQuest(maxRetries: Int, request: suspend () -> T): T? {
    // A thrown failure is logged and the next try starts. The return inside runCatching leaves
    // retryQuest with the first value that did not throw, even when that value is null.
    repeat(maxRetries) {
        runCatching { return request() }.onFailure { it.logError() }
    }
    // This is reached only when all maxRetries tries threw.
    return null
}
