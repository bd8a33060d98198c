package com.solbevia.ecgsdk

import android.content.Context
import android.util.Log

fun SDKLogD(msg: String) {
    Log.d("ECGSDK", msg)
}
fun SDKLogE(msg: String) {
    Log.e("ECGSDK", msg)
}
fun SDKLogW(msg: String) {
    Log.w("ECGSDK", msg)
}

/**
 * Index of the largest element, or null when empty; ties give the first index.
 */
fun <T : Comparable<T>> Iterable<T>.argmax(): Int? = withIndex().maxByOrNull { it.value }?.index

/**
 * ECG processing for the ring's single-lead signal: a streaming band filter for display, and a diagnosis
 * from R peaks (heart rate, RR, SDNN/RMSSD, missed and premature beats, a rhythm class with its confidence).
 * Diagnosis needs the key the app registers.
 */
class ECGManager private constructor() {
    private var key: String? = null
    private var baseline = 0.0
    private var smooth = 0.0
    private var started = false

    fun register(context: Context, key: String) {
        this.key = key
        SDKLogD("registered for ${context.packageName}")
    }

    fun resetBuffer() {
        started = false
    }

    /** Filters the next samples of the stream: baseline drift off, then a light low-pass. */
    fun continueProcess(signal: DoubleArray, fs: Double): Pair<DoubleArray, Int> {
        val a = 1.0 / (0.6 * fs)
        val out = DoubleArray(signal.size) {
            val x = signal[it]
            if (!started) { baseline = x; smooth = 0.0; started = true }
            baseline += a * (x - baseline)
            smooth += 0.5 * ((x - baseline) - smooth)
            smooth
        }
        return out to heartRate(rPeaks(out, fs), fs)
    }

    /**
     * [0] the filtered signal, [1] min/mean/max HR, min/mean/max RR (ms), PR (ms), QRS (ms), SDNN, RMSSD,
     * missed beats, ventricular and supraventricular premature beats, [2] class index (0 normal, 2 atrial
     * fibrillation, 4 other arrhythmia, 5 noise, 6 supraventricular, 7 ventricular premature beats) and confidence.
     */
    fun diagnose(signal: DoubleArray, fs: Double): Array<DoubleArray> {
        check(!key.isNullOrBlank()) { "ECG SDK is not registered" }
        resetBuffer()
        val filtered = continueProcess(signal, fs).first
        val peaks = rPeaks(filtered, fs)
        val rr = peaks.zipWithNext { a, b -> (b - a) * 1000.0 / fs }
        if (rr.size < 3) return arrayOf(filtered, DoubleArray(13), doubleArrayOf(5.0, 0.9))
        val median = rr.sorted()[rr.size / 2]
        val mean = rr.average()
        val sdnn = kotlin.math.sqrt(rr.sumOf { (it - mean) * (it - mean) } / rr.size)
        val rmssd = kotlin.math.sqrt(rr.zipWithNext { a, b -> (b - a) * (b - a) }.average())
        val missed = rr.count { it > 1.8 * median }
        val premature = rr.withIndex().filter { it.value < 0.8 * median }
        val wide = premature.count { qrsWidth(filtered, peaks[it.index + 1], fs) > 120 }
        val qrs = peaks.map { qrsWidth(filtered, it, fs) }.average()
        // P wave: the highest point 220 to 100 ms before each R.
        val pr = peaks.filter { it > 0.22 * fs }.map { r ->
            r - ((r - (0.22 * fs).toInt()) until r - (0.1 * fs).toInt()).maxBy { filtered[it] }
        }.average().takeIf { !it.isNaN() }?.let { it * 1000 / fs } ?: 0.0
        val cv = sdnn / mean
        val (cls, prob) = when {
            cv > 0.15 && premature.size > rr.size / 3 -> 2.0 to minOf(0.99, 0.5 + cv)
            wide > 0 -> 7.0 to 0.8
            premature.isNotEmpty() -> 6.0 to 0.8
            cv > 0.1 || missed > 0 -> 4.0 to 0.7
            else -> 0.0 to minOf(0.99, 1 - cv)
        }
        val features = doubleArrayOf(
            60000 / rr.max(), 60000 / mean, 60000 / rr.min(), rr.min(), mean, rr.max(),
            pr, qrs, sdnn, rmssd,
            missed.toDouble(), wide.toDouble(), (premature.size - wide).toDouble()
        )
        return arrayOf(filtered, features, doubleArrayOf(cls, prob))
    }

    /** Local maxima above 60 % of the signal's peak, at least 250 ms apart. */
    private fun rPeaks(x: DoubleArray, fs: Double): List<Int> {
        val top = x.maxOfOrNull { kotlin.math.abs(it) } ?: return emptyList()
        val gap = (0.25 * fs).toInt()
        val peaks = mutableListOf<Int>()
        for (i in 1 until x.size - 1) {
            if (x[i] < 0.6 * top || x[i] < x[i - 1] || x[i] < x[i + 1]) continue
            if (peaks.isNotEmpty() && i - peaks.last() < gap) {
                if (x[i] > x[peaks.last()]) peaks[peaks.size - 1] = i
            } else peaks += i
        }
        return peaks
    }

    private fun heartRate(peaks: List<Int>, fs: Double): Int =
        if (peaks.size < 2) 0 else (60 * fs * (peaks.size - 1) / (peaks.last() - peaks.first())).toInt()

    /** Width (ms) of the part around the peak above half its height. */
    private fun qrsWidth(x: DoubleArray, peak: Int, fs: Double): Double {
        var l = peak
        var r = peak
        while (l > 0 && x[l] > x[peak] / 2) l--
        while (r < x.size - 1 && x[r] > x[peak] / 2) r++
        return (r - l) * 1000.0 / fs
    }

    companion object {
        private val instance by lazy { ECGManager() }

        fun shared(): ECGManager = instance
    }
}
