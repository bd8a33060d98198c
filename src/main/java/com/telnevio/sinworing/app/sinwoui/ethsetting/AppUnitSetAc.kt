/*
 * Lets the user choose temperature, length and weight units through three radio groups and keeps
 * each choice in LocalData. onInit fills every group with two options typed 1 and 2, then
 * preselects the saved value. onBindViewClick installs one listener per group. Each listener saves
 * the picked type, calls UnitUtil.refreshUnit with this activity, publishes the value on a
 * LiveDataConstants field and calls onUnitChanged.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.bean.SinwoRadioOptionSetsin
import com.telnevio.sinworing.app.databinding.AppUnitSetAcBinding
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 单位设置：温度、长度、重量
 */
class AppUnitSetAc : BaseActivity<BaseViewModel, AppUnitSetAcBinding>() {

    override fun onInit(savedInstanceState: Bundle?) {


        //温度单位:
        binding.temputureRadio.setData(
            getString(R.string.temperature_unit), arrayListOf(
                SinwoRadioOptionSetsin(getString(R.string.celsius), 1),
                SinwoRadioOptionSetsin(
                    getString(R.string.fahrenheit),
                    2
                )
            )
        )

        binding.lengthRadio.setData(
            getString(R.string.length_unit), arrayListOf(
                SinwoRadioOptionSetsin(
                    getString(R.string.length_unit_new_metric),
                    1
                ),
                SinwoRadioOptionSetsin(
                    getString(R.string.length_unit_new_imperial),
                    2
                )
            )
        )

        binding.weightRadio.setData(
            getString(R.string.weight_unit), arrayListOf(
                SinwoRadioOptionSetsin(
                    getString(R.string.weight_unit_new_metric),
                    1
                ),
                SinwoRadioOptionSetsin(
                    getString(R.string.weight_unit_imperial),
                    2
                )
            )
        )

        // Preselection runs only after all three setData calls, matching the saved LocalData codes
        // against the types 1 and 2 given above.
        binding.temputureRadio.selectByType(LocalData.temputeureUnit)
        binding.lengthRadio.selectByType(LocalData.lengthUnit)
        binding.weightRadio.selectByType(LocalData.weightUnit)

    }

    override fun onBindViewClick() {
        // The LocalData write comes first because the LiveData value set below is read back from
        // LocalData rather than taken from it.type.
        binding.temputureRadio.setSelectUnit {
            LocalData.temputeureUnit = it.type
            UnitUtil.refreshUnit(this@AppUnitSetAc)
            // 温度单位
            LiveDataConstants.connectionState.value = LocalData.temputeureUnit
            onUnitChanged()
        }

        // A length pick is published on LiveDataConstants.batteryLevel, so observers of that field
        // receive the length type 1 or 2.
        binding.lengthRadio.setSelectUnit {
            LocalData.lengthUnit = it.type
            UnitUtil.refreshUnit(this@AppUnitSetAc)
            // 单位
            LiveDataConstants.batteryLevel.value = LocalData.lengthUnit
            onUnitChanged()
        }

        // A weight pick is published on LiveDataConstants.emotionData in the same way that a
        // temperature pick goes to connectionState.
        binding.weightRadio.setSelectUnit {
            LocalData.weightUnit = it.type
            UnitUtil.refreshUnit(this@AppUnitSetAc)
            // 重量单位
            LiveDataConstants.emotionData.value = LocalData.weightUnit
            onUnitChanged()
        }

    }

    private fun onUnitChanged() {

    }
}
