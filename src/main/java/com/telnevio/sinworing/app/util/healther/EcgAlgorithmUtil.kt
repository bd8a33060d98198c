/*
 * Maps the numeric result code stored on an EcgTotal record to a pair of localized strings (a
 * result title and its description), and turns a lead number into a Roman-numeral lead name. Both
 * functions are stateless lookups on a singleton object. The when expression matches only the
 * eight code constants 0 to 7, and any other value falls through to an "indefinite" pair.
 */
package com.telnevio.sinworing.app.util.healther

import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.EcgTotal

object EcgAlgorithmUtil {

    // 正常心电
    val normalCode = 0

    // 心房扑动
    val aflCode = 1

    // 房颤
    val afibCode = 2

    // 室颤
    val vfibVflCode = 3

    // 心律失常
    val arrhythmiaCode = 4

    // 噪声
    val noiseCode = 5

    // 阵发性心动过速
    val svtCode = 6

    // 室性早搏
    val pvcCode = 7

    /**
     * 根据算法，返回这段心电的 结果
     * @param: ecgTotal 心电的 header
     * @return 心电 结果文本、结果描述
     */
    fun describeEcgResult(ecgTotal: EcgTotal?): Pair<String, String> {
        // A null record returns the empty-string resource as the title and the no-data resource as
        // the description, so callers still get a non-null pair to display.
        if (null == ecgTotal) return Pair(R.string.empty_str.getString2(), R.string.no_data.getString2())

        // ecgResult is compared against the code vals above. For example, 2 matches afibCode and
        // yields the afib title and description, while a value such as 9 or -1 reaches the else
        // branch.
        return when (ecgTotal.ecgResult) {
            normalCode -> Pair(
                R.string.ecg_type_normal.getString2(),
                R.string.ecg_type_normal_desc.getString2()
            )

            aflCode -> Pair(
                R.string.ecg_type_afl.getString2(),
                R.string.ecg_type_afl_desc.getString2()
            )

            afibCode -> Pair(
                R.string.ecg_type_afib.getString2(),
                R.string.ecg_type_afib_desc.getString2()
            )

            vfibVflCode -> Pair(
                R.string.ecg_type_vfib_vfl.getString2(),
                R.string.ecg_type_vfib_vfl_desc.getString2()
            )

            arrhythmiaCode -> Pair(
                R.string.ecg_type_arrhythmia.getString2(),
                R.string.ecg_type_arrhythmia_desc.getString2()
            )

            noiseCode -> Pair(
                R.string.ecg_type_noise.getString2(),
                R.string.ecg_type_noise_desc.getString2()
            )

            svtCode -> Pair(
                R.string.ecg_type_svt.getString2(),
                R.string.ecg_type_svt_desc.getString2()
            )

            pvcCode -> Pair(
                R.string.ecg_type_pvc.getString2(),
                R.string.ecg_type_pvc_desc.getString2()
            )

            else -> Pair(
                R.string.ecg_result_indefinite.getString2(),
                R.string.ecg_result_explain_indefinite.getString2()
            )
        }
    }

    /**
     * 根据导联换取导联名称
     * @param: leads 导联 1/2/3
     * @return 导联名称 I/II/III
     */
    fun getLeadName(leads: Int): String {
        // Only 2 and 3 are matched, so 1 and every out-of-range value (0, 4, negatives) yield "I".
        return when (leads) {
            2 -> "II"
            3 -> "III"
            else -> "I"
        }
    }

}
