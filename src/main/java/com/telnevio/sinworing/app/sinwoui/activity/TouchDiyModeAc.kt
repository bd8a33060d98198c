/*
 * Shows the touch modes from CacheData.touchDiyModeList and lets the user change each entry's
 * type. Tapping a row stores its position and opens a dialog preset to that row's type. When the
 * user picks a type, the dialog writes it back into that row and redraws the list. The adapter and
 * dialog are created on first use, and both are then reused.
 */
package com.telnevio.sinworing.app.sinwoui.activity

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.isValidIndex
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.databinding.TouchDiyModeAcBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.TouchDiyModeAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.TouchDiyEventDia
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class TouchDiyModeAc: BaseActivity<BaseViewModel, TouchDiyModeAcBinding>() {

    /**
     * Holds -1 until a row is tapped, so a dialog selection made before then fails the index check
     * and changes nothing.
     */
    private var selectedPosition = -1

    private val eventDiaLazy = lazy {
        TouchDiyEventDia(this).apply {
            // 设置回调，更新列表
            setOnItemSelectedListener { type ->
                if (getModeAdapter().data.isValidIndex(selectedPosition)) {
                    getModeAdapter().data[selectedPosition].type = type as Int
                    getModeAdapter().notifyDataSetChanged()
                }
            }
        }
    }

    private val adapterLazy = lazy {
        TouchDiyModeAdapter().apply {
            setDebouncedItemClick { _, _, position ->
                showEventDialog(position)
            }
        }
    }

    private fun showEventDialog(position: Int) {
        // The position must be stored before the dialog opens, because the selection callback runs
        // later and reads this field to find the row to update.
        selectedPosition = position
        // 设置当前数据，显示弹窗
        getEventDia().setMode(getModeAdapter().getItem(position).type)
        getEventDia().show()
    }

    override fun onInit(savedInstanceState: Bundle?) {

        binding.touchRv.adapter = getModeAdapter()
        getModeAdapter().setList(CacheData.touchDiyModeList)

    }

    override fun enableDefaultFeature(): Boolean = false

    private fun getEventDia(): TouchDiyEventDia = eventDiaLazy.value
    private fun getModeAdapter(): TouchDiyModeAdapter = adapterLazy.value
}
