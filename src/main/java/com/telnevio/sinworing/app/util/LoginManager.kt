/*
 * Keeps the signed-in user record and locally entered body data, and answers profile queries from
 * them. Values read from the user record in userInfoLive take precedence over localInfo, and zero
 * or blank results fall back to AppConstants defaults. Each of the four device types keeps its own
 * JSON snapshot of localInfo, which is taken on first read and is changed afterwards only through
 * updateInfoByType. Login state is derived from whether the stored record carries a non-blank
 * token.
 */
package com.telnevio.sinworing.app.util

import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logMessage
import com.blankj.utilcode.util.TimeUtils
import com.drake.serialize.serialize.serial
import com.drake.serialize.serialize.serialLazy
import com.drake.serialize.serialize.serialLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.result.SinwoLocalInfosin
import com.telnevio.sinworing.app.bean.result.SinwoUserInfosin
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toJson2
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.text.isNullOrEmpty

object LoginManager {

    /**
     * Held through serialLiveData, so observers and the stored value change together. Every getter
     * reads the user record from here through getUserInfo.
     */
    val userInfoLive: MutableLiveData<SinwoUserInfosin> by serialLiveData()

    var localInfo: SinwoLocalInfosin? by serial()

    var gluUserInfoStr: String? by serialLazy()

    var bodyCompositionUserInfoStr: String? by serialLazy()

    var ecgUserInfoStr: String? by serialLazy()

    var lovingUserInfoStr: String? by serialLazy()

    var lovingUserRhr: Int? by serialLazy()

    /**
     * Starts as true when nothing has been stored yet.
     */
    val changeLoginInfo: MutableLiveData<Boolean> by serialLiveData(true)

    /**
     * A plain in-memory field, unlike the delegated properties. It starts at -1 in each process
     * and changes only through setLoginStatus.
     */
    private var loginStatus = -1

    /**
     * Starts a new sign-in: the old session's token is dropped before the login request.
     */
    fun login() {
        // Clearing the record makes isLoggedIn false and getToken return "" until saveUserInfo
        // stores a new one. loginLive is left unchanged here.
        userInfoLive.value = null
    }

    @JvmStatic
    fun logout() {
        // Only loginLive and the user record are reset. localInfo and the four per-type snapshots
        // remain after logout.
        loginLive.value = false
        userInfoLive.value = null
    }

    /**
     * Not delegated, so it has no value until updateLoginState, saveUserInfo or logout sets one.
     */
    val loginLive = MutableLiveData<Boolean>()

    fun isLoggedIn(): Boolean = getUserInfo()?.token?.isNotBlank() == true

    fun getDefaultType() = 1

    private fun getOrCreateLocalInfo(): SinwoLocalInfosin {
        if (localInfo.isNullOrEmpty()) {
            localInfo = SinwoLocalInfosin()
        }
        // The check above ensures a value was assigned when the stored one failed the lib_base
        // isNullOrEmpty test.
        return localInfo!!
    }

    fun updateLoginState() {
        loginLive.value = getUserInfo()?.token?.isNotBlank() == true
    }

    @JvmStatic
    fun saveUserInfo(userInfo: SinwoUserInfosin?) {
        // A record with a blank token is treated like null and routed to logout, so loginLive
        // never turns true without a token.
        if (userInfo == null || userInfo.token.isBlank()) {
            logout()
        } else {
            userInfoLive.value = userInfo
            loginLive.value = true
        }

    }

    fun hasSavedCredentials(): Boolean {
        // Reads LocalSave only and ignores userInfoLive, so it can disagree with isLoggedIn.
        return LocalSave.jwtToken != null && LocalSave.actxaUserid != null
    }

    fun getToken(): String =
        if (!getUserInfo()?.token.isNullOrBlank()) getUserInfo()?.token!! else ""

    /**
     * Lazy, so it is computed once per process: the current time passed through toDayStart, moved
     * back AppConstants.defaultAge years.
     */
    private val defBirthdayTimeInMillis: Long by lazy {
        Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis().toDayStart()
            set(Calendar.YEAR, this[Calendar.YEAR] - AppConstants.defaultAge)
        }.timeInMillis
    }

    fun setHeight(cmHeight: Int) {
        val info = getOrCreateLocalInfo()
        info.height = cmHeight
        // The changed object is assigned back so that it goes through the serial delegate's
        // setter. The same pattern appears in every setter below.
        localInfo = info
    }

    fun setWeight(kgWeight: Float) {
        val info = getOrCreateLocalInfo()
        info.weight = kgWeight
        localInfo = info
    }

    fun setGender(gender: Int) {
        val info = getOrCreateLocalInfo()
        info.gender = gender
        localInfo = info
    }

    fun setBirthday(birthday: String) {
        val info = getOrCreateLocalInfo()
        info.birthday = birthday
        localInfo = info
    }

    fun setLoginStatus(t: Int) {
        loginStatus = t
    }

    fun getLoginStatus() = loginStatus

    fun getUserInfo(): SinwoUserInfosin? = userInfoLive.value

    fun getGender(): Int {
        var userGender = 0
        if (!localInfo.isNullOrEmpty()) {
            userGender = localInfo!!.gender
        }
        // A present user record overrides localInfo even when its gender is 0, and that 0 then
        // falls to defaultGender. getAge, getBirthday, getHeight and getWeight follow the same
        // order.
        if (!getUserInfo().isNullOrEmpty()) {
            userGender = getUserInfo()!!.gender
        }
        return if (userGender <= 0) AppConstants.defaultGender() else userGender
    }

    fun getAge(): Int {
        var age: String? = ""
        if (!localInfo.isNullOrEmpty()) {
            age = localInfo!!.birthday
        }
        if (!getUserInfo().isNullOrEmpty()) {
            age = getUserInfo()!!.birthday
        }
        return if (age.isNullOrBlank()) AppConstants.defaultAge else calculateAge(age)
    }

    fun calculateAge(birthday: String): Int {
        return try {
            val nowCalendar = Calendar.getInstance()
            // Converts the date to a count of months so that whole years can be measured while the
            // day of the month is ignored.
            val nowData = nowCalendar[Calendar.YEAR] * 12 + nowCalendar[Calendar.MONTH] + 1
            val birthCalendar = Calendar.getInstance().apply {
                timeInMillis =
                    TimeUtils.string2Millis(birthday, SimpleDateFormat("yyyy-MM-dd"))
            }
            val birData =
                birthCalendar[Calendar.YEAR] * 12 + birthCalendar[Calendar.MONTH] + 1
            // Example: birth month index 4 and current month index 2, with a year gap of 34, gives
            // 34*12 - 2 = 406 months, so 33.83 is truncated to 33. A future birthday gives 0.
            val value = (nowData - birData) * 1.0f / 12
            return (if (value < 0) 0f else value).toInt()
        } catch (e: Throwable) {
            // Any exception, including one from parsing the date pattern, yields an age of 0, not
            // the default.
            0
        }
    }


    fun getBirthday(): String {
        var birthday: String? = ""
        if (!localInfo.isNullOrEmpty()) {
            birthday = localInfo!!.birthday
        }
        if (!getUserInfo().isNullOrEmpty()) {
            birthday = getUserInfo()!!.birthday
        }
        return if (birthday.isNullOrBlank()) {
            TimeUtil.formatDashDate(defBirthdayTimeInMillis)
        } else {
            birthday
        }
    }

    fun getHeight(): Int {
        var height = 0
        if (!localInfo.isNullOrEmpty()) {
            height = localInfo!!.height
        }
        if (!getUserInfo().isNullOrEmpty()) {
            height = getUserInfo()!!.height
        }
        return if (height <= 0) AppConstants.defaultHeight else height
    }

    fun getWeight(): Float {
        var userWeight = 0f
        if (!localInfo.isNullOrEmpty()) {
            userWeight = localInfo!!.weight
        }
        if (!getUserInfo().isNullOrEmpty()) {
            userWeight = getUserInfo()!!.weight
        }
        // The negated comparison also sends NaN to defaultWeight, not only zero and negative
        // values.
        return if (!(userWeight > 0f)) AppConstants.defaultWeight else userWeight
    }

    fun getGluUserInfo(): SinwoLocalInfosin {
        if (gluUserInfoStr.isNullOrEmpty()) {
            // The snapshot copies localInfo the first time it is read, so later setter calls do
            // not reach it. The four get*UserInfo methods share this pattern.
            gluUserInfoStr = localInfo?.toJson2() ?: SinwoLocalInfosin().toJson2()
        }
        logMessage("血糖用户信息${gluUserInfoStr}")
        // Each call parses a new object, so editing the result has no lasting effect unless it is
        // passed to updateInfoByType.
        return Gson().fromJson<SinwoLocalInfosin>(gluUserInfoStr!!, object : TypeToken<SinwoLocalInfosin>() {}.type)
    }

    fun getBodyCompositionUserInfo(): SinwoLocalInfosin {
        if (bodyCompositionUserInfoStr.isNullOrEmpty()) {
            bodyCompositionUserInfoStr = localInfo?.toJson2() ?: SinwoLocalInfosin().toJson2()
        }
        logMessage("身体成分用户信息${bodyCompositionUserInfoStr}")
        return Gson().fromJson<SinwoLocalInfosin>(bodyCompositionUserInfoStr!!,
            object : TypeToken<SinwoLocalInfosin>() {}.type)
    }

    fun getEcgUserInfo(): SinwoLocalInfosin {
        if (ecgUserInfoStr.isNullOrEmpty()) {
            ecgUserInfoStr = localInfo?.toJson2() ?: SinwoLocalInfosin().toJson2()
        }
        logMessage("心电用户信息${ecgUserInfoStr}")
        return Gson().fromJson<SinwoLocalInfosin>(ecgUserInfoStr!!,
            object : TypeToken<SinwoLocalInfosin>() {}.type)
    }

    fun getLovingUserInfo(): SinwoLocalInfosin {
        if (lovingUserInfoStr.isNullOrEmpty()) {
            lovingUserInfoStr = localInfo?.toJson2() ?: SinwoLocalInfosin().toJson2()
        }
        logMessage("Loving用户信息${lovingUserInfoStr}")
        return Gson().fromJson<SinwoLocalInfosin>(lovingUserInfoStr!!,
            object : TypeToken<SinwoLocalInfosin>() {}.type)
    }

    // type: 0 body composition, 1 glucose, 2 ECG, 3 Loving
    fun updateInfoByType(type: Int, localInfo: SinwoLocalInfosin) {
        // An unknown type is silently ignored.
        when (type) {
            1 -> gluUserInfoStr = localInfo.toJson2()
            3 -> lovingUserInfoStr = localInfo.toJson2()
            2 -> ecgUserInfoStr = localInfo.toJson2()
            0 -> bodyCompositionUserInfoStr = localInfo.toJson2()
            else -> {
            }
        }
    }

    fun getInfoByType(type: Int) = when (type) {
        1 -> getGluUserInfo()
        3 -> getLovingUserInfo()
        2 -> getEcgUserInfo()
        0 -> getBodyCompositionUserInfo()
        else -> localInfo ?: SinwoLocalInfosin()
    }


}
