package com.telnevio.sinworing.app.util

import android.content.Context
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.base.LocalData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Units and their display: temperature in °C or °F (LocalData.temputeureUnit 1 or 2), length in
 * km/cm or mi/ft (lengthUnit 1 or 2), weight in kg or lb (weightUnit 1 or 2). Values are stored in
 * °C, metres or km, cm and kg; the functions here convert them for display and back.
 */
object UnitUtil {
    private const val KG_TO_LB = 2.2046226218487757
    private const val KM_TO_MILE = 0.621371192
    private const val CM_PER_INCH = 2.54

    val instance: UnitUtil get() = this

    private val context: Context get() = App.appContext

    private val isFahrenheit get() = LocalData.temputeureUnit == 2
    private val isImperialLength get() = LocalData.lengthUnit == 2
    private val isImperialWeight get() = LocalData.weightUnit == 2

    /** One decimal, dot separator, no trailing zero: 36.50 gives "36.5", 37.0 gives "37". */
    private fun decimal(value: Double, scale: Int = 1): String =
        DecimalFormat("0." + "#".repeat(scale), DecimalFormatSymbols(Locale.ROOT))
            .apply { roundingMode = RoundingMode.HALF_UP }.format(value)

    // region refresh: unit texts are read from the resources on each call, so a unit or language
    // change shows at once; these keep the callers' hooks.
    fun init(context: Context) = refreshUnit(context)
    fun refreshUnit(context: Context) = Unit
    fun refreshUnits(context: Context) = refreshUnit(context)
    fun updateUnit(context: Context) = refreshUnit(context)
    fun notifyUnitChanged(context: Context) = refreshUnit(context)
    fun setLength(context: Context) = refreshUnit(context)
    // endregion

    // region temperature
    /** °C to the display unit, one decimal. */
    fun convertTemperature(celsius: Float): Float {
        val value = if (isFahrenheit) celsius * 1.8f + 32 else celsius
        return (value * 10).roundToInt() / 10f
    }

    fun toDisplayTemperature(celsius: Float): Float = convertTemperature(celsius)

    fun formatTemperature(celsius: Float): String = decimal(convertTemperature(celsius).toDouble())

    fun formatTempValue(celsius: Float): String = formatTemperature(celsius)

    fun formatNowTemp(celsius: Float): String = formatTemperature(celsius)

    fun formatTemperatureWithUnit(celsius: Float): String = formatTemperature(celsius) + getTemperatureUnit()

    /** A temperature difference: °F differences are 1.8 times °C ones, with no offset. */
    fun formatTemperatureChange(deltaCelsius: Float): String =
        decimal(if (isFahrenheit) deltaCelsius * 1.8 else deltaCelsius.toDouble())

    /** A signed temperature difference with its unit, e.g. "+0.3°C". */
    fun getTempFormat(deltaCelsius: Double): String {
        val delta = if (isFahrenheit) deltaCelsius * 1.8 else deltaCelsius
        return (if (delta > 0) "+" else "") + decimal(delta) + getTemperatureUnit()
    }

    fun getTemperatureUnit(): String = context.getString(if (isFahrenheit) R.string.fahrenheit else R.string.celsius)

    val temperatureUnit: String
        @JvmName("temperatureUnitText") get() = getTemperatureUnit()

    fun temperatureUnit(): String = getTemperatureUnit()
    fun tempUnitText(): String = getTemperatureUnit()
    fun getTempUnit(): String = getTemperatureUnit()

    /** The last high-temperature warning the user picked, in °C; -1 until one is picked. */
    var warningTemp = -1f
        private set

    fun saveWarningTemp(celsius: Float) {
        warningTemp = celsius
    }
    // endregion

    // region heart rate and HRV
    fun getUnit(): String = context.getString(R.string.hr_unit)
    val unit: String
        @JvmName("unitText") get() = getUnit()
    fun getUnitSuffix(): String = getUnit()
    fun heartRateUnit(): String = getUnit()
    fun heartUnit(): String = getUnit()
    fun bpmUnit(): String = getUnit()
    fun getHeartRateUnit(): String = getUnit()
    fun getRhrUnit(): String = getUnit()
    fun getRhrUnitEnglish(): String = getUnit()
    fun msUnit(): String = context.getString(R.string.ms_unit)
    fun hrvUnit(): String = msUnit()
    fun getHrvUnit(): String = msUnit()
    fun getHrvUnitEnEnglish(): String = msUnit()

    /** The heart-rate measuring interval picker shows interval + 0 minutes: values are stored as shown. */
    fun getBaseOffset(): Int = 0
    // endregion

    // region weight
    /** kg to the display unit, one decimal. */
    fun convertWeight(kg: Float): String = decimal(if (isImperialWeight) kg * KG_TO_LB else kg.toDouble())

    fun formatWeight(kg: Float): String = convertWeight(kg)

    fun formatMass(kg: Float): String = convertWeight(kg)

    fun formatUnit(kg: Float): String = convertWeight(kg)

    fun formatValue(kg: Float): String = convertWeight(kg)

    /** kg in the unit [unitType] (1 kg, 2 lb), one decimal, without unit. */
    fun formatWeight(kg: Float, unitType: Int): String = decimal(if (unitType == 2) kg * KG_TO_LB else kg.toDouble())

    fun formatWeight(context: Context, kg: Float, unitType: Int): String =
        formatWeight(kg, unitType) + getWeightUnitText(context, unitType)

    fun getWeightText(context: Context, kg: Float, unitType: Int): String = formatWeight(context, kg, unitType)

    fun getWeightUnitText(context: Context, unitType: Int): String = if (unitType == 2) "lb" else "kg"

    fun weightUnit(): String = getWeightUnitText(context, LocalData.weightUnit)
    fun getWeightUnit(): String = weightUnit()

    /** The lowest value of the pound wheel of the weight picker, 15 kg in lb. */
    fun imperialOffset(): Int = 33

    /** The pound wheel of the weight picker: 33 to 551 lb, as its kg wheel runs 15 to 250 kg. */
    fun imperialWeights(): MutableList<String> = (imperialOffset()..551).mapTo(mutableListOf()) { it.toString() }
    // endregion

    // region height
    /** Height in cm shown in the unit [unitType] (1 cm, 2 feet and inches), with its unit. */
    fun formatHeight(cm: Float, unitType: Int): String {
        if (unitType != 2) return "${cm.roundToInt()}cm"
        val inches = (cm / CM_PER_INCH).roundToInt()
        return "${inches / 12}'${inches % 12}\""
    }

    fun formatHeight(cm: Int, unitType: Int): String = formatHeight(cm.toFloat(), unitType)
    fun formatHeight(cm: Float): String = formatHeight(cm, LocalData.lengthUnit)
    fun formatHeight(cm: Int): String = formatHeight(cm.toFloat(), LocalData.lengthUnit)
    fun getHeightText(cm: Float, unitType: Int): String = formatHeight(cm, unitType)
    fun getHeightText(cm: Int, unitType: Int): String = formatHeight(cm.toFloat(), unitType)
    // endregion

    // region distance and speed
    fun getDistanceUnit(): String = if (isImperialLength) "mi" else "km"
    fun distanceUnit(): String = getDistanceUnit()
    fun diskUnit(): String = getDistanceUnit()

    /** Metres to km. */
    fun toDistanceKm(meters: Int): Float = meters / 1000f

    /** Metres to the display unit (km or mi). */
    fun convertDistance(meters: Int): Float = toDistanceKm(meters).let { if (isImperialLength) (it * KM_TO_MILE).toFloat() else it }

    /** km to the display unit (km or mi). */
    fun convertDistance(km: Float): Float = if (isImperialLength) (km * KM_TO_MILE).toFloat() else km

    /** Metres in the display unit, two decimals, e.g. 1234 gives "1.23". */
    fun formatDistance(meters: Int): String = decimal(convertDistance(meters).toDouble(), 2)

    /** km in the display unit, two decimals. */
    fun distanceStr(km: Float): String = decimal(convertDistance(km).toDouble(), 2)
    fun distanceStr(km: Int): String = distanceStr(km.toFloat())

    fun paceUnit(): String = "/" + getDistanceUnit()

    /** A pace in seconds per km, in the display unit, as m'ss"; 0 or less gives --'--". */
    fun formatPace(secondsPerKm: Float): String {
        if (secondsPerKm <= 0f) return "--'--\""
        val seconds = (if (isImperialLength) secondsPerKm / KM_TO_MILE else secondsPerKm.toDouble()).roundToInt()
        return String.format(Locale.ROOT, "%d'%02d\"", seconds / 60, seconds % 60)
    }

    fun formatPace(secondsPerKm: Int): String = formatPace(secondsPerKm.toFloat())

    /** A speed in km/h in the display unit, with its unit. */
    fun formatSpeed(kmPerHour: Float): String = decimal(convertDistance(kmPerHour).toDouble(), 2) + getDistanceUnit() + "/h"
    // endregion

    // region calories
    fun getCalorieUnit(): String = context.getString(R.string.kcal_unit)
    fun kcalUnit(): String = getCalorieUnit()
    fun calorieUnit(): String = getCalorieUnit()
    fun getCalUnit(): String = getCalorieUnit()
    fun getKcalUnit(): String = getCalorieUnit()
    // endregion

    // region time
    fun minuteUnit(): String = context.getString(R.string.minute_unit)
    fun hourUnit(): String = "h"
    fun secondUnit(): String = "s"
    fun timeUnit(): String = minuteUnit()
    fun daySuffix(): String = ""
    fun emptyValue(): String = "--"
    fun getTodayLabel(): String = context.getString(R.string.today)
    fun getYesterdayLabel(): String = context.getString(R.string.yesterday)

    /** [count] followed by " times". */
    fun countText(count: Int): String = count.toString() + context.getString(R.string.sport_number_unit_time)

    /** Minutes as "7h 30min", or "45min" under an hour. */
    fun formatDuration(minutes: Int): String {
        val h = minutes / 60
        val m = minutes % 60
        return if (h > 0) "$h${hourUnit()} $m${minuteUnit()}" else "$m${minuteUnit()}"
    }

    /** Seconds shown as [formatDuration] of whole minutes. */
    fun formatDuration(seconds: Long): String = formatDuration((seconds / 60).toInt())

    fun formatDurationText(minutes: Int): String = formatDuration(minutes)
    fun formatDurationText(seconds: Long): String = formatDuration(seconds)
    fun durationText(minutes: Int): String = formatDuration(minutes)
    fun formatSleepTotal(minutes: Int): String = formatDuration(minutes)
    fun formatSleepTime(minutes: Int): String = formatDuration(minutes)
    fun formatTime(minutes: Int): String = formatDuration(minutes)

    /** Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05". */
    fun formatSportTime(seconds: Long): String =
        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** Minutes as hours and minutes, e.g. 435 gives "7h15min". */
    fun minutesToText(minutes: Int): String = "${minutes / 60}${hourUnit()}${minutes % 60}${minuteUnit()}"
    // endregion
}
