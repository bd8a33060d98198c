/*
 * Splits a night's sleep into three progress rows from HealtherData. All rows are reset to -1 with
 * time 0 when the record is null or has no total sleep.
 */
package com.telnevio.sinworing.app.sinwocomp.module_active

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getInflater
import com.telnevio.sinworing.app.databinding.ViewActiveHightBinding
import com.telnevio.sinworing.app.room.bean.HealtherData

class ActiveHightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewActiveHightBinding =
        ViewActiveHightBinding.inflate(context.getInflater(), this, true)

    private fun resetItems() {
        binding.item1.setTimeProgress(-1, 0)
        binding.item2.setTimeProgress(-1, 0)
        binding.item3.setTimeProgress(-1, 0)
        return
    }

    fun setHealther(healtherData: HealtherData?) {
        if (healtherData == null) {
            resetItems()
            return
        }

        val totalSleep = healtherData.totalSleep
        // A zero total also guards the percentage divisions below.
        if (totalSleep == 0) { // 0 的时候重置
            resetItems()
            return
        }

        val deepValue = healtherData.deep
        val lightValue = healtherData.light
        val dreamValue = healtherData.rem
        val awakeValue = healtherData.awake

        // Percentages truncate toward zero: with total 480, deep 120 and light 241 they come out
        // as 25 and 50.
        val deepPercent = (deepValue * 100f / totalSleep).toInt()
        val lightPercent = (lightValue * 100f / totalSleep).toInt()

        // 从左开始
        binding.item1.setTimeProgress(deepPercent, deepValue)
        binding.item2.setTimeProgress(lightPercent, lightValue)
        // The third row takes the remainder, so the three percentages sum to 100 and it absorbs
        // any truncation loss: 100 - 25 - 50 = 25, shown with the rem time.
        binding.item3.setTimeProgress(100 - deepPercent - lightPercent, dreamValue)
    }
}
