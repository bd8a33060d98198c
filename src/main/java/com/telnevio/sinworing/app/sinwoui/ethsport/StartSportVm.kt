/*
 * Maps sport types to display strings and fetches live exercise data from the ring over Bluetooth.
 * getRealSportDetail sends a request packet and checks that the reply belongs to the current
 * session. It then either marks the dialog as stopped by the ring, or cuts the payload into
 * 16-byte records and hands each parsed record to the callback and to the heart-rate check. The
 * check keeps a counter across calls, so the consecutive-count rule depends on records arriving in
 * order.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import androidx.lifecycle.viewModelScope
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.be.BeSportDataUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.room.bean.SportDetail
import com.telnevio.sinworing.app.room.util.WarningRecordUtil
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartSportVm : BaseViewModel() {

    private val logTag = "运动流程tag"

    fun getSportTypeStringRes(type: Int): Int {

        // Any type not listed, including an unknown one, falls back to the outdoor running label.
        val stringResId = when (type) {
            SportTypeConstants.outdoorRunning -> R.string.outdoor_running
            SportTypeConstants.indoorRunning -> R.string.indoor_running
            SportTypeConstants.outdoorWalking -> R.string.outdoor_walking2
            SportTypeConstants.indoorWalking -> R.string.indoor_walking
            SportTypeConstants.outdoorCycling -> R.string.outdoor_cycling
            SportTypeConstants.indoorCycling -> R.string.indoor_cycling
            else -> R.string.outdoor_running
        }

        return stringResId
    }

    /**
     * 获取实时运动数据
     */
    fun getRealSportDetail(
        sportType: Int,
        startSportTime: Long,
        sportStatesDia: SportStatesDia,
        onSportDetail: ((SportDetail) -> Unit)? = null,
    ) {

        // All parsing and the callback run on the IO dispatcher; only the dialog update switches
        // to Main.
        viewModelScope.launch(Dispatchers.IO) {
            BeDataRefreshUtil.refresh()
            //构建指令
            val sendBytes = SportHelp.buildSportPacket(sportType, startSportTime)
            //发送指令
            val sportReport = BtHelper.requestWithCmd(sendBytes, 38470)
            // Replies that are null, empty or two bytes or shorter are dropped without a log.
            if (isNullOrEmpty(sportReport) || sportReport?.size!! <= 2) {
                return@launch
            }
            // Slices the reply into a 2-byte head, a 6-byte session time, one byte not read here,
            // one status byte and the rest as detail records; a 42-byte reply leaves 32 bytes,
            // which is two records.
            val parts = sportReport.split(intArrayOf(2, 6, 1, 1, sportReport.size - 10))

            if (parts.size < 5) {
                logInfo("运动数据异常", logTag)
                return@launch
            }

            val sportId = AizoComUtil.getTimeLong(parts[1])

            // A reply carrying another session's time is ignored, so stale answers never reach the
            // callback.
            if (sportId != startSportTime) {
                logInfo("运动id不一致 报文id=" + sportId + " " + " 本地id =" + startSportTime, logTag)
                return@launch
            }

            val status = parts[3].toIntBig()

            logInfo("当前实时运动状态 = $status", logTag)

            //戒指已经主动停止运动
            if (status == 3) {
                logInfo("戒指已经主动停止运动", logTag)
                // No detail records are parsed once the ring reports status 3.
                withContext(Dispatchers.Main) {
                    sportStatesDia.setRingStopState()
                }
                return@launch
            }

            val details = parts[4]
            // The detail block must hold whole 16-byte records; for example, 40 bytes is rejected
            // outright instead of being parsed as two records.
            if (details.size % 16 != 0) {
                logInfo("运动详情数据异常", logTag)
                return@launch
            }
            val size = details.size / 16

            for (index in 0 until size) {
                val temp = ByteArray(16).apply {
                    System.arraycopy(details, index * 16, this, 0, 16)
                }
                val sportDetail = BeSportDataUtil.parseSportDetail(startSportTime, sportType, temp)
                // Records the parser returns null for are skipped without resetting the heart-rate
                // counter.
                if (sportDetail != null) {
                    logInfo("运动实时数据：time=${sportDetail.useTime}, step=${sportDetail.step}, distance=${sportDetail.dist}, calorie=${sportDetail.calorie}, hr=${sportDetail.heartrate}", logTag)
                    onSportDetail?.invoke(sportDetail)
                    checkHeartrateWarning(sportDetail, startSportTime)
                }
            }

        }

    }

    /**
     * Counts consecutive records at or above the highest-rate threshold; it lives as long as the
     * view model, not one session.
     */
    private var heartrateAlertCount = 0

    // 检查心率警告
    private fun checkHeartrateWarning(realSportDetail: SportDetail, sportStartTime: Long) {

        //实时心率
        val heartrate = realSportDetail.heartrate
        // With a start of 1,000,000 and a useTime of 30, the record time is 1,030,000.
        val time = sportStartTime + realSportDetail.useTime * 1000

        //心率报警
        if (LocalSave.warningHrHighest.value <= 0) return
        //未达到报警阈值
        if (heartrate < LocalSave.warningHrHighest.value) {
            // Any reading below the threshold breaks the run and starts the count over.
            heartrateAlertCount = 0
            return
        }
        heartrateAlertCount++
        //连续12次达到才记录警告
        if (heartrateAlertCount == 12) {
            WarningRecordUtil.addWaringRecord(
                time.toDayStart(),
                time,
                heartrate.toFloat(),
                LocalSave.warningHrHighest.value.toFloat(),
                AppConstants.hrType(),
                1,
            )
            // Resetting after a write means a sustained high rate logs one warning per 12 records
            // instead of one per record.
            heartrateAlertCount = 0
        }

    }

}
