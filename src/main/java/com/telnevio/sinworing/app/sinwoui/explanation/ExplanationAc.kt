/*
 * Shows one of five explanation screens, chosen by an integer "type" intent extra. The companion
 * start methods launch the activity with a fixed type code. onInit maps that code to a layout
 * resource and inflates it into the binding's parentLay container. If the code matches no layout,
 * the activity finishes at once.
 */
package com.telnevio.sinworing.app.sinwoui.explanation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.EntryAcBinding

class ExplanationAc : BaseActivity<BaseViewModel, EntryAcBinding>() {

    companion object {
        val typeHeartRate = 1
        val typeBloodOxygen = 2
        val typeTemperature = 3
        val typeEcg = 4
        val typePressure = 5

        /**
         * Every public starter goes through here, so the extra key stays "type", the same key the
         * bundle delegate reads.
         */
        private fun startActivityWithType(context: Context, type: Int) {
            context.openActivity<ExplanationAc>("type" to type)
        }

        fun startEcg(context: Context) {
            startActivityWithType(context, typeEcg)
        }

        fun startPressure(context: Context) {
            startActivityWithType(context, typePressure)
        }

        fun startBloodOxygen(context: Context) {
            startActivityWithType(context, typeBloodOxygen)
        }

        fun startTemperature(context: Context) {
            startActivityWithType(context, typeTemperature)
        }

        fun startHeartRate(context: Context) {
            startActivityWithType(context, typeHeartRate)
        }
    }

    // Read from the "type" intent extra; -1 when absent
    val type: Int by bundle(-1)

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onInit(savedInstanceState: Bundle?) {

        // -1 stands for "no match". A launch without the extra leaves type at -1, no branch
        // matches, and the check below closes the activity.
        var layoutId = -1

        when (type) {
            typeHeartRate -> {
                layoutId=R.layout.heart_rate_ex_ac
            }
            typeBloodOxygen -> {
                layoutId=R.layout.blood_oxygen_ex_ac
            }
            typeTemperature -> {
                layoutId=R.layout.temperature_ex_ac
            }
            typeEcg -> {
                layoutId=R.layout.ecg_ex_ac
            }
            typePressure -> {
                layoutId=R.layout.pressure_ex_ac
            }
        }

        if(layoutId == -1){
            finish()
            return
        }

        // Passing the parent with attachToRoot false keeps the inflated root's layout params;
        // addView then attaches it explicitly.
        binding.parentLay.addView(LayoutInflater.from(this)
            .inflate(layoutId, binding.parentLay, false))

    }
}
