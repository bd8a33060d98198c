/*
 * Shows a card with one day's steps, distance and calories, each measured against the goals stored
 * in LocalSave and drawn as a progress bar. setStepInfo stores a Step record and calls refresh.
 * refresh then draws that record with showStep, or draws zeros with showEmptyState when there is
 * no record. Each bar animates only when its reading or its goal differs from the last values
 * drawn. Tapping the adjust control opens SetTargetAc, and tapping the step bar shows a tip
 * dialog.
 */
package com.telnevio.sinworing.app.sinwocomp.module_active.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getInflater
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.throttleClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.ActiveTargetVBinding
import com.telnevio.sinworing.app.room.bean.Step
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.SportInfoTipDia
import com.telnevio.sinworing.app.sinwoext.formatRounded
import com.telnevio.sinworing.app.sinwoext.isToday
import com.telnevio.sinworing.app.sinwoui.activity.SetTargetAc
import com.telnevio.sinworing.app.util.UiUtil
import com.telnevio.sinworing.app.util.UnitUtil

class ActiveTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /** 基于 ViewBinding 的自定义 View 内部布局 */
    private val binding =
        ActiveTargetVBinding.inflate(context.getInflater(), this, true)

    /**
     * The dialog is built on the first tap of the step bar, not when the view is constructed.
     */
    private val tipDia by lazy { SportInfoTipDia(context) }

    private var stepInfo: Step? = null

    /**
     * These cached readings use -1 to mean nothing has been drawn yet, so the next showStep
     * animates all three bars.
     */
    private var lastStep: Long = -1
    private var lastDistanceKm: Float = -1f
    private var lastKcal: Float = -1f

    init {
        binding.adjustTarget.throttleClick {
            context.openActivity<SetTargetAc>()
        }

        binding.stepPro.throttleClick {
            tipDia.show()
        }

        // Before any record arrives, the card shows zeros against the current goals.
        showEmptyState()
    }

    private fun showEmptyState() {
        binding.apply {
            sportStepTitle.setText(R.string.today_step_title)
            stepTv.setDescText("0").setDesc(" /${LocalSave.step_target}").refresh()
            distanceTv.setDescText("0").setDesc(" /${UnitUtil.distanceStr(LocalSave.distance_target / 1000f)}").refresh()
            kcalTv.setDescText("0").setDesc(" /${LocalSave.cal_target}").refresh()
            stepPro.setProgress(0)
            timePro.setProgress(0)
            kcalPro.setProgress(0)
        }
        resetLastValues()
    }

    private fun resetLastValues() {
        lastStep = -1
        lastDistanceKm = -1f
        lastKcal = -1f
    }

    private fun showStep(data: Step) {
        binding.sportStepTitle.setText(if (data.timeInMillis.isToday()) R.string.today_step_title else R.string.sport_step_title)

        // Tens of metres in km, e.g. 218 gives 2.18.
        val km = data.distance / 100f
        // The goal is kept in metres.
        val goalKm = LocalSave.distance_target / 1000f
        // The raw value is in tenths of a kilocalorie: 1234 gives 123.4.
        val kcal = data.hcal / 10f

        binding.stepTv.setDescText(data.step.toString()).setDesc(" /${LocalSave.step_target}").refresh()
        binding.distanceTv.setDescText(UnitUtil.distanceStr(km)).setDesc(" /${UnitUtil.distanceStr(goalKm)}").refresh()
        binding.kcalTv.setDescText(kcal.formatRounded(0, 4)).setDesc(" /${LocalSave.cal_target}").refresh()

        // The bar percentage is step × 100 / goal, capped to 0..100. For example, 4500 steps
        // against a goal of 6000 gives 75.
        if (data.step.toLong() != lastStep || LocalSave.step_target != lastStepGoal) {
            binding.stepPro.animateProgress(((data.step * 100f) / LocalSave.step_target).toInt().coerceIn(0, 100))
            lastStep = data.step.toLong()
            lastStepGoal = LocalSave.step_target
        }

        if (km != lastDistanceKm || LocalSave.distance_target != lastDistanceGoal) {
            // Both values are in km, so 2.18 km against a 5000 m goal (5.0 km) gives 43.
            binding.timePro.animateProgress(((km * 100f) / goalKm).toInt().coerceIn(0, 100))
            lastDistanceKm = km
            lastDistanceGoal = LocalSave.distance_target
        }

        if (kcal != lastKcal || LocalSave.cal_target != lastKcalGoal) {
            binding.kcalPro.animateProgress(((kcal * 100f) / LocalSave.cal_target).toInt().coerceIn(0, 100))
            lastKcal = kcal
            lastKcalGoal = LocalSave.cal_target
        }
    }

    /**
     * The goals are cached too, so a new target redraws a bar even when the reading is unchanged.
     * resetLastValues does not clear these.
     */
    private var lastStepGoal: Int = -1
    private var lastDistanceGoal: Int = -1
    private var lastKcalGoal: Int = -1

    fun getMBind(): ActiveTargetVBinding {
        return binding
    }

    /**
     * The distance title is set again on every refresh, so calling refresh picks up a changed
     * title as well as new goals.
     */
    fun refresh() {
        binding.sportDistanceTitle.setText(UiUtil.getDistanceTitle())
        stepInfo?.let { showStep(it) } ?: showEmptyState()
    }

    /**
     * Passing null switches the card back to the empty zero state.
     */
    fun setStepInfo(step: Step?) {
        stepInfo = step
        refresh()
    }
}
