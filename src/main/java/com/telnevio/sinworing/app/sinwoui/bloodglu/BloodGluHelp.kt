/*
 * Helps the blood glucose screens by building local-midnight day timestamps, reading Room records
 * in day or week windows, and mapping risk levels and assessment flags to drawables, colours,
 * labels and codes. queryRecordForDay and findKeyInDay take a day start, such as the ones
 * getLast7DayTimestamps returns, and add MILLIS_PER_DAY to it to form a window. Only the two
 * suspend functions touch the database, through RoomDb.bloodSugarTotalDao. The object keeps no
 * mutable state, so its functions can be called in any order.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.android.template.app.lib_base.ext.logInfo
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar

object BloodGluHelp {

    private val thresholdRanges = listOf(
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f),
        Pair(4.8f, 6.4f),
        Pair(4.4f, 6.0f),
        Pair(4.6f, 6.2f)
    )

    /**
     * A fixed 24-hour span that the window functions add to a day start.
     */
    private const val MILLIS_PER_DAY = 86400000L

    /**
     * get latest 7 days date, from now
     */
    fun getLast7DayTimestamps(): List<Long> = mutableListOf<Long>().apply {
        val calendar = Calendar.getInstance()
        logInfo(this@BloodGluHelp, "************ 一月血糖风险概览，当前时间：${TimeUtil.formatTime(calendar.timeInMillis)}")
        // Clearing every field below the day keeps the values equal to day starts, so they match
        // the day windows used by the query functions.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        repeat(7) {
            logInfo(this@BloodGluHelp, "************ 一月血糖风险概览，日期：${TimeUtil.formatTime(calendar.timeInMillis)}")
            add(calendar.timeInMillis)
            // Calendar.add on DAY_OF_YEAR carries across month and year boundaries, so 1 January
            // steps back to 31 December.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
    }.toList()

    /**
     * The window ends 1000 ms before the next day start, so for a midnight T it covers T through T
     * + 86399000.
     */
    suspend fun queryRecordForDay(timestamp: Long) = RoomDb.bloodSugarTotalDao
        .getRecordByDate(timestamp, timestamp + MILLIS_PER_DAY - 1000)

    /**
     * Returns the first key that falls inside the inclusive window [timestamp, timestamp +
     * 86399999], or null if there is none; with a HashSet, which matching key comes first is not
     * defined.
     */
    fun findKeyInDay(keys: Set<Long>, timestamp: Long): Long? {
        val dayStart = timestamp
        val dayEnd = timestamp + MILLIS_PER_DAY - 1

        // The lambda parameter shadows the function argument, so here timestamp is each key being
        // tested.
        return keys.find { timestamp -> timestamp in dayStart..dayEnd }
    }


    /**
     * Draws the vector at its intrinsic size onto a new ARGB_8888 bitmap; the !! throws if
     * VectorDrawableCompat.create returns null.
     */
    fun View.loadVectorBitmap(resId: Int): Bitmap =
        VectorDrawableCompat.create(resources, resId, null)!!.let {
            Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            ).also { bm ->
                Canvas(bm).apply {
                    // Inside apply, width and height are the Canvas's, which match the bitmap, not
                    // the View's.
                    it.setBounds(0, 0, width, height)
                    it.draw(this)
                }
            }
        }

    /**
     * Levels 0 to 4 each map to their own drawable; null or any other value falls back to the
     * level 0 drawable.
     */
    @DrawableRes
    fun getRiskSvgRes(riskLevel: Int?): Int {
        return when (riskLevel) {
            0 -> R.drawable.sinwo_svg_risk_null
            1 -> R.drawable.sinwo_svg_risk_low
            2 -> R.drawable.sinwo_svg_risk_marginal
            3 -> R.drawable.sinwo_svg_risk_moderate
            4 -> R.drawable.sinwo_svg_risk_high
            else -> R.drawable.sinwo_svg_risk_null
        }
    }

    @DrawableRes
    fun getBloodGluRiskIcon(riskLevel: Int?): Int {
        return when (riskLevel) {
            0 -> R.drawable.sinwo_icon_blood_glu_risk_null
            1 -> R.drawable.sinwo_icon_blood_glu_risk_low
            2 -> R.drawable.sinwo_icon_blood_glu_risk_marginal
            3 -> R.drawable.sinwo_icon_blood_glu_risk_moderate
            4 -> R.drawable.sinwo_icon_blood_glu_risk_high
            else -> R.drawable.sinwo_icon_blood_glu_risk_null
        }
    }


    /**
     * Level 0 maps to the _none drawable, while null and out-of-range values map to the separate
     * _null drawable.
     */
    @DrawableRes
    fun getDiabetesRiskIcon(riskLevel: Int?): Int {
        return when (riskLevel) {
            0 -> R.drawable.sinwo_icon_diabetes_risk_none
            1 -> R.drawable.sinwo_icon_diabetes_risk_low
            2 -> R.drawable.sinwo_icon_diabetes_risk_marginal
            3 -> R.drawable.sinwo_icon_diabetes_risk_moderate
            4 -> R.drawable.sinwo_icon_diabetes_risk_high
            else -> R.drawable.sinwo_icon_diabetes_risk_null
        }
    }

    /**
     * Null, 0 and out-of-range levels all give the placeholder "- -".
     */
    fun getRiskLabel(riskLevel: Int?): String {
        return when (riskLevel) {
            1 -> getString2(R.string.blood_glu_assessment_low)
            2 -> getString2(R.string.blood_glu_assessment_marginal)
            3 -> getString2(R.string.blood_glu_assessment_moderate)
            4 -> getString2(R.string.blood_glu_assessment_high)
            else -> "- -"
        }
    }

    /**
     * True when the records from seven days before timestamp up to timestamp hold at least two
     * distinct date values; for example, three records on one date give false, and a null result
     * counts as zero.
     */
    suspend fun hasRiskAssessment(timestamp: Long): Boolean {
        val fullWeek = 7 * MILLIS_PER_DAY
        return (RoomDb.bloodSugarTotalDao
            .getRecordByDate(timestamp - fullWeek, timestamp)
            ?.distinctBy { it.date }?.size ?: 0) >= 2
    }

    /**
     * Monday-first order, seven entries.
     */
    fun getWeekdayNames() = listOf(
        getString2(R.string.monday),
        getString2(R.string.tuseday),
        getString2(R.string.wednesday),
        getString2(R.string.thursday),
        getString2(R.string.firday),
        getString2(R.string.saturday),
        getString2(R.string.sunday)
    )

    /**
     * The fasting flag is checked first, so fasting = 1 with than2hMeal = 1 still gives the low
     * colour; any other pair gives the high colour.
     */
    fun getAssessmentColor(fasting: Int, than2hMeal: Int): Int {
        return when {
            fasting == 1 -> getColor(R.color.color_blood_glu_assessment_low)
            than2hMeal == 1 -> getColor(R.color.color_blood_glu_assessment_moderate)
            else -> getColor(R.color.color_blood_glu_assessment_high)
        }
    }

    /**
     * Fasting takes precedence, so (true, true) gives 1; (false, true) gives 2 and (false, false)
     * gives 3.
     */
    fun getAssessmentType(fasting: Boolean, withIn2hMeal: Boolean) = when {
        fasting -> 1   //空腹
        withIn2hMeal -> 2  //2h内进餐
        else -> 3      //随意
    }

    /**
     * Minute values as display strings, in ascending order.
     */
    fun getIntervalOptions() = listOf("1", "5", "10", "15", "20", "25", "30")
}
