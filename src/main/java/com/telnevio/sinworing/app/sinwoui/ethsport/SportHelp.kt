/*
 * Turns a series of SportDetail samples into per-sample speed, pace and cadence, then rolls them
 * up into a SportTotal. It also builds the sport control commands and sends them through BtHelper.
 * Per-sample figures come from the difference between the current sample and an earlier one, which
 * fillDetailMetrics picks using a ten-entry window. updateTotals reads those per-sample fields, so
 * when bleSend is true it first fills them for every sample in order, each from only the samples
 * before it. Each command packet is a two-byte header, the time bytes of startTime and one byte
 * made from sportType.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.room.bean.SportDetail
import com.telnevio.sinworing.app.room.bean.SportTotal
import kotlin.math.ceil

object SportHelp {
    /**
     * Pace is the useTime difference divided by the distance difference over 1000; e.g. 300 time
     * units over 1000 dist units gives 300. A zero distance change returns 0 instead of dividing
     * by zero.
     */
    fun computePace(currentDetail: SportDetail, preDetail: SportDetail): Float {
        var time = (currentDetail.useTime - preDetail.useTime)
        val dist = ((currentDetail.dist.toFloat() - preDetail.dist) / 1000)
        val pace = if (dist != 0.0f) {
            time / dist
        } else {
            0.0f
        }
        return pace
    }

    /**
     * Both conversions compute 60 divided by the input, so each undoes the other: speed 12 gives
     * 5, and pace 5 gives 12. Zero maps to zero.
     */
    fun speedToPace(speed: Float): Float {
        return if (speed != 0.0f) 60 / speed else 0.0f
    }

    fun paceToSpeed(pace: Float): Float {
        return if (pace != 0.0f) 60 / pace else 0.0f
    }

    /**
     * Distance is divided by 1000 and time by 3600, so 500 dist units over 180 time units gives
     * 0.5 / 0.05 = 10.
     */
    fun computeSpeed(currentDetail: SportDetail, preDetail: SportDetail): Float {
        val dist = ((currentDetail.dist.toFloat() - preDetail.dist) / 1000)
        val time = (currentDetail.useTime - preDetail.useTime).toFloat() / 3600
        return if (time != 0.0f) dist / time else 0.0f
    }

    /**
     * Multiplies the step difference by 60, divides by the time difference and rounds up: 25 steps
     * over 10 time units gives 150. Zero elapsed time yields 0.
     */
    fun computeCadence(currentDetail: SportDetail, preDetail: SportDetail): Long {
        val step = (currentDetail.step.toFloat() - preDetail.step) * 60
        val time = (currentDetail.useTime - preDetail.useTime).toFloat()
        return if (time != 0.0f) {
            (ceil(step / time)).toLong()
        } else 0L
    }

    /**
     * 计算单次详情里的状态
     * @param sportInfoDetails 所有样本明细
     */
    fun fillDetailMetrics(
        currentDetail: SportDetail,
        sportInfoDetails: List<SportDetail>?,
        size: Int
    ): SportDetail {
        // With no earlier samples there is nothing to take a difference against, so all three
        // metrics are zeroed; the first sample in updateTotals lands here.
        if (sportInfoDetails.isNullOrEmpty()) {
            currentDetail.speed = 0.0f
            currentDetail.pace = 0.0f
            currentDetail.cadence = 0L
            return currentDetail
        }
        // size is the count of earlier samples. Below WINDOW_SIZE the baseline is the first
        // sample; after that it slides, e.g. size 12 compares with index 3. size must not exceed
        // the list length, or the indexing throws.
        if (size < WINDOW_SIZE) {
            currentDetail.speed = computeSpeed(currentDetail, sportInfoDetails[0])
            currentDetail.pace = computePace(currentDetail, sportInfoDetails[0])
            currentDetail.cadence = computeCadence(currentDetail, sportInfoDetails[0])
        } else {
            // Compare against the sample WINDOW_SIZE - 1 entries back
            val preDetail = sportInfoDetails[size - (WINDOW_SIZE - 1)]
            currentDetail.speed = computeSpeed(currentDetail, preDetail)
            currentDetail.pace = computePace(currentDetail, preDetail)
            currentDetail.cadence = computeCadence(currentDetail, preDetail)
        }
        return currentDetail
    }

    /**
     * Width of the sliding baseline used by fillDetailMetrics.
     */
    private const val WINDOW_SIZE = 10

    /**
     * 合并复用--一次获取&计算运动状态信息
     */
    fun updateTotals(sportTotal: SportTotal, sportDetails: List<SportDetail>, bleSend: Boolean = false) {
        // An empty list leaves sportTotal untouched and keeps the maxOf and minOf calls below from
        // throwing.
        if (sportDetails.isEmpty()) return
        // Averages come from the stored duration, dist and steps totals; e.g. duration 1800 and
        // dist 5000 give avgPace 360 and avgSpeed 10.
        if (!bleSend) {
            val totalTimeSec = sportTotal.duration
            val distKm = sportTotal.dist / 1000.0f
            val timeMin = totalTimeSec / 60.0f
            val timeHour = totalTimeSec / 3600.0f
            //平均-平均
            sportTotal.avgPace = if (distKm != 0.0f) totalTimeSec / distKm else 0.0f
            sportTotal.avgCadence = if (timeMin != 0.0f) (sportTotal.steps / timeMin).toLong() else 0L
            sportTotal.avgSpeed = if (timeHour != 0.0f) distKm / timeHour else 0.0f
            //最大，最小
            sportTotal.maxSpeed = sportDetails.maxOf { it.speed }
            sportTotal.minSpeed = sportDetails.minOf { it.speed }
        }
        if (bleSend) {
            sportDetails.forEachIndexed { index, detail ->
                val preList = sportDetails.subList(0, index)
                fillDetailMetrics(detail, preList, preList.size)
            }
        }
        // A zero pace marks a sample with no distance change, so those are left out when picking
        // the lowest pace. That lowest value is stored as maxPace because less time per distance
        // is faster. If every pace is zero, both fields fall back to 0.
        if (sportDetails.any { it.pace != 0.0f }) {
            val filterItems = sportDetails.filter { it.pace != 0.0f }
            sportTotal.maxPace = filterItems.minOf { it.pace }
            sportTotal.minPace = sportDetails.maxOf { it.pace }
        } else {
            sportTotal.maxPace = 0.0f
            sportTotal.minPace = 0.0f
        }
        // Cadence extremes include zero-valued samples.
        sportTotal.maxCadence = sportDetails.maxOf { it.cadence }
        sportTotal.minCadence = sportDetails.minOf { it.cadence }
    }

    /**
     * Uses the same scaling as computeSpeed but on running totals; 3000 over 900 gives 12.
     */
    fun computeAverageSpeed(dist: Long, time: Long): Float {
        val distKm = dist.toFloat() / 1000
        val timeHour = time.toFloat() / 3600
        return if (timeHour != 0.0f) {
            distKm / timeHour
        } else 0.0f
    }

    /**
     * 150 steps over 90 time units is 1.5 minutes, giving 100; ceil rounds any fraction up.
     */
    fun computeAverageCadence(steps: Long, time: Long): Long {
        val stepCount = steps.toFloat()
        val timeMinute = time.toFloat() / 60
        return if (timeMinute != 0.0f) {
            ceil(stepCount / timeMinute).toLong()
        } else 0
    }

    /**
     * Sends the packet and waits up to BtHelper.timeout for a reply matching the second header;
     * the bytes or null come straight from requestWithTimeout. The other send methods follow the
     * same pattern.
     */
    fun finishSport(sportType: Int, startTime: Long): ByteArray? {
        return BtHelper.requestWithTimeout(
            buildFinishPacket(sportType, startTime),
            byteArrayOf(-106, 33),
            BtHelper.timeout
        )
    }

    /**
     * Every build method here uses this layout: header, time bytes of startTime, then sportType
     * encoded by toByteBig to one byte.
     */
    fun buildFinishPacket(sportType: Int, startTime: Long): ByteArray {
        return ByteUtil.concatAll(
            byteArrayOf(-106, 17),
            AizoComUtil.getTimeByte(startTime),
            sportType.toByteBig(1)
        )
    }

    fun startSport(sportType: Int, startTime: Long): ByteArray? {
        return BtHelper.requestWithTimeout(
            buildStartPacket(sportType, startTime),
            byteArrayOf(-106, 34),
            BtHelper.timeout
        )
    }

    fun buildStartPacket(sportType: Int, startTime: Long): ByteArray {
        return ByteUtil.concatAll(
            byteArrayOf(-106, 18),
            AizoComUtil.getTimeByte(startTime),
            sportType.toByteBig(1)
        )
    }

    fun pauseSport(sportType: Int, startTime: Long): ByteArray? {
        return BtHelper.requestWithTimeout(
            buildPausePacket(sportType, startTime),
            byteArrayOf(-106, 35),
            BtHelper.timeout
        )
    }

    fun buildPausePacket(sportType: Int, startTime: Long): ByteArray {
        return ByteUtil.concatAll(
            byteArrayOf(-106, 19),
            AizoComUtil.getTimeByte(startTime),
            sportType.toByteBig(1)
        )
    }

    fun resumeSport(sportType: Int, startTime: Long): ByteArray? {
        return BtHelper.requestWithTimeout(
            buildResumePacket(sportType, startTime),
            byteArrayOf(-106, 36),
            BtHelper.timeout
        )
    }

    fun buildResumePacket(sportType: Int, startTime: Long): ByteArray {
        return ByteUtil.concatAll(
            byteArrayOf(-106, 20),
            AizoComUtil.getTimeByte(startTime),
            sportType.toByteBig(1)
        )
    }

    fun stopSport(sportType: Int, startTime: Long): ByteArray? {
        return BtHelper.requestWithTimeout(
            buildStopPacket(sportType, startTime),
            byteArrayOf(-106, 37),
            BtHelper.timeout
        )
    }

    fun buildStopPacket(sportType: Int, startTime: Long): ByteArray {
        return ByteUtil.concatAll(
            byteArrayOf(-106, 21),
            AizoComUtil.getTimeByte(startTime),
            sportType.toByteBig(1)
        )
    }

    /**
     * Unlike the build methods, this sends a bare two-byte request with no payload and returns the
     * device reply.
     */
    fun buildQueryCommand(): ByteArray? {
        return BtHelper.requestWithTimeout(
            byteArrayOf(-106, 16),
            byteArrayOf(-106, 32),
            BtHelper.timeout
        )
    }

    /**
     * Uses the same layout with its own header and returns the packet without sending it.
     */
    fun buildSportPacket(sportType: Int, startTime: Long): ByteArray {
        return ByteUtil.concatAll(
            byteArrayOf(-106, 54),
            AizoComUtil.getTimeByte(startTime),
            sportType.toByteBig(1)
        )
    }
}
