/*
 * Binds one EcgTotal record in the history list. The ecgResult code is mapped to a localized
 * result label, and codes it does not recognize show an indefinite label in a distinct color. The
 * row also shows the average heart rate and the formatted start time. The title's default colors
 * are cached and restored on every bind, so recycled rows don't keep the highlight color.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.content.res.ColorStateList
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemEcgHisChildDetailBinding
import com.telnevio.sinworing.app.room.bean.EcgTotal
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.EcgAlgorithmUtil

class EcgHisDetailAdapter :
    BaseBindingAdapter<EcgTotal, ItemEcgHisChildDetailBinding>() {
    private var defaultTitleColors: ColorStateList? = null

    override fun bindItem(
        mBind: ItemEcgHisChildDetailBinding, item: EcgTotal, holder: BaseViewHolder
    ) {
        val ecgType = item.ecgResult
        // On the first bind the title's original color list is captured. Each later bind restores
        // it before the when block, because a recycled view may still carry the color set by an
        // indefinite row.
        val titleColors = defaultTitleColors ?: mBind.title.textColors.also { defaultTitleColors = it }
        mBind.title.setTextColor(titleColors)
        // ecgResult is compared against the result codes in EcgAlgorithmUtil. Any code that
        // matches none of them, for example a new code, falls through to else.
        when (ecgType) {
            EcgAlgorithmUtil.normalCode ->
                mBind.title.text = R.string.ecg_type_normal.getString2()

            EcgAlgorithmUtil.aflCode ->
                mBind.title.text = R.string.ecg_type_afl.getString2()

            EcgAlgorithmUtil.afibCode ->
                mBind.title.text = R.string.ecg_type_afib.getString2()

            EcgAlgorithmUtil.vfibVflCode ->
                mBind.title.text = R.string.ecg_type_vfib_vfl.getString2()

            EcgAlgorithmUtil.arrhythmiaCode ->
                mBind.title.text = R.string.ecg_type_arrhythmia.getString2()

            EcgAlgorithmUtil.noiseCode ->
                mBind.title.text = R.string.ecg_type_noise.getString2()

            EcgAlgorithmUtil.svtCode ->
                mBind.title.text = R.string.ecg_type_svt.getString2()

            EcgAlgorithmUtil.pvcCode ->
                mBind.title.text = R.string.ecg_type_pvc.getString2()

            else -> {//未识别的结果显示为不确定，并改变标题颜色
                mBind.title.text = R.string.ecg_result_indefinite.getString2()
                mBind.title.setTextColor(R.color.heart_rate_info_color.getColor())
            }
        }
        // avgHr fills the placeholder in the ecg_avg_heartrate template.
        mBind.desc.text = java.lang.String.format(
            R.string.ecg_avg_heartrate.getString2(), item.avgHr
        )
        mBind.time.text = TimeUtil.formatMonthDaySlashTime(item.startTime)
    }
}
