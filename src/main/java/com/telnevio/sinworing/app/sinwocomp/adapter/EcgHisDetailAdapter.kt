package com.telnevio.sinworing.app.sinwocomp.adapter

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
    override fun bindItem(
        mBind: ItemEcgHisChildDetailBinding, item: EcgTotal, holder: BaseViewHolder
    ) {
        val ecgType = item.ecgResult
        // Each known ecgResult code from EcgAlgorithmUtil gets its own label string.
        when (ecgType) {
            EcgAlgorithmUtil.normalCode ->
                mBind.title.text = getString2(R.string.ecg_type_normal)

            EcgAlgorithmUtil.aflCode ->
                mBind.title.text = getString2(R.string.ecg_type_afl)

            EcgAlgorithmUtil.afibCode ->
                mBind.title.text = getString2(R.string.ecg_type_afib)

            EcgAlgorithmUtil.vfibVflCode ->
                mBind.title.text = getString2(R.string.ecg_type_vfib_vfl)

            EcgAlgorithmUtil.arrhythmiaCode ->
                mBind.title.text = getString2(R.string.ecg_type_arrhythmia)

            EcgAlgorithmUtil.noiseCode ->
                mBind.title.text = getString2(R.string.ecg_type_noise)

            EcgAlgorithmUtil.svtCode ->
                mBind.title.text = getString2(R.string.ecg_type_svt)

            EcgAlgorithmUtil.pvcCode ->
                mBind.title.text = getString2(R.string.ecg_type_pvc)

            else -> {//未识别的结果显示为不确定，并改变标题颜色
                mBind.title.text = getString2(R.string.ecg_result_indefinite)
                mBind.title.setTextColor(getColor(R.color.heart_rate_info_color))
            }
        }
        // The ecg_avg_heartrate resource is a format pattern filled with avgHr, formatted in the
        // default locale.
        mBind.desc.text = java.lang.String.format(
            getString2(R.string.ecg_avg_heartrate), item.avgHr
        )
        // Each record shows month/day and time, while the parent row shows only the date.
        mBind.time.text = TimeUtil.formatMonthDaySlashTime(item.startTime)
    }
}
