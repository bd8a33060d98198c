/*
 * Lets the user pick an alarm value for one warning type, read from the launching bundle, and
 * returns the choice to the caller. onInit fills the description text and the list, and
 * pre-selects the row matching the value stored in LocalSave. onReady wires the behaviour: tapping
 * the last row opens a dialog whose confirmed value is written into that last row and selected.
 * Both the back button and system back finish with RESULT_OK, carrying the adapter's selected
 * item.
 */
package com.telnevio.sinworing.app.sinwoui.vibrate

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.databinding.AcScheduleTimeSelectBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.WarningTimeAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.VibrateHealtherCustomDia
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class VibrateTimeSelectAc : BaseActivity<BaseViewModel, AcScheduleTimeSelectBinding>() {

    private val adapterLazy = lazy { WarningTimeAdapter() }

    private val adapter: WarningTimeAdapter by adapterLazy


    /**
     * Built by CacheData in setupList; the confirm handler and the item-click handler both treat
     * its last element as the custom row.
     */
    var items = mutableListOf<eszVibrateTimeBean>()
        private set

    // 警告类型，取值为 AppConstants 中的各类型
    var type by bundle<Int>(-1)

    var title by bundle<String>("")

    /**
     * The dialog gets type on first access of dialog, which happens in onReady, after the bundle
     * is readable.
     */
    private val dialogLazy = lazy {
        VibrateHealtherCustomDia(this, type)
    }

    val dialog by dialogLazy

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onInit(savedInstanceState: Bundle?) {
        setupTitleAndDesc()
        setupList()
    }

    private fun setupTitleAndDesc() {
        binding.title.text = title

        // Only the two heart-rate types append the shared illustrate text after a blank line; an
        // unlisted type gets an empty description.
        val desc = when (type) {
            AppConstants.hrHighestType() -> {
                getString2(R.string.hr_warning_highest_desc) + "\n\n" + getString2(R.string.hr_warning_illustrate)
            }

            AppConstants.hrLowestType() -> {
                getString2(R.string.hr_warning_lowest_desc) + "\n\n" + getString2(R.string.hr_warning_illustrate)
            }

            AppConstants.boLowestType() -> {
                getString2(R.string.bo_warning_lowest_desc)
            }

            AppConstants.tempHighestType() -> {
                    getString2(R.string.temp_warning_highest_desc)
            }

            AppConstants.prHighestType() -> {
                getString2(R.string.pr_warning_highest_desc)
            }

            else -> {
                ""
            }
        }
        // The description goes through Spanner with the warning_vibrate_title string and the
        // button_blue colour.
        binding.txWarningTypeDesc.text = Spanner.from(desc).format(getString2(R.string.warning_vibrate_title)).color(R.color.button_blue)
    }

    private fun setupList() {
        //设置最初始的值
        items = CacheData.buildWarningList(type)
        // Runs on the freshly built list before the adapter receives it.
        CacheData.replaceWarningValue(items, type)

        adapter.setList(items)
        binding.rv.linearVertical().adapter = adapter

        @Suppress("IfThenToElse")
        when {
            type == AppConstants.hrHighestType() -> {
                // Selection matches the stored value; if no row matches, find returns null and
                // indexOf(null) passes -1 to selectItem.
                this.adapter.selectItem(this.items.indexOf(this.items.find { it.value == LocalSave.warningHrHighest.value }))
            }
            type == AppConstants.hrLowestType() -> {
                this.adapter.selectItem(this.items.indexOf(this.items.find { it.value == LocalSave.warningHrLowest.value }))
            }
            type == AppConstants.boLowestType() -> {
                this.adapter.selectItem(this.items.indexOf(this.items.find { it.value == LocalSave.warningBoLowest.value }))
            }
            type == AppConstants.tempHighestType() -> {
                // Temperature is the only type matched on the float field value2 instead of value.
                this.adapter.selectItem(this.items.indexOf(this.items.find { it.value2 == LocalSave.warningTempHighest.value2 }))
            }
            type == AppConstants.prHighestType() -> {
                this.adapter.selectItem(this.items.indexOf(this.items.find { it.value == LocalSave.warningPrHighest.value }))
            }
        }
    }

    override fun onReady() {
        // The lambda's own type parameter shadows the activity field, so the branches below follow
        // the type reported by the dialog. The confirmed name becomes the last row's title, and
        // index is stored as an Int in value, or as a Float in value2 for temperature.
        dialog.setConfirmListener { name, index, type->
            logDebug("-------------->str$name,days:$index,days isFloat:true")
            //更改自定义的值
            adapter.getItem(items.size - 1).apply {
                title = name
                // This refresh runs before value or value2 is assigned in the branches below.
                adapter.notifyItemChanged(items.size - 1)

                if (type == AppConstants.hrHighestType()) {
                    value = index.toInt()
                } else if (type == AppConstants.hrLowestType()) {
                    value = index.toInt()
                } else if (type == AppConstants.boLowestType()) {
                    value = index.toInt()
                } else if (type == AppConstants.tempHighestType()) {
                    this.value2 = index.toFloat()
                } else if (type == AppConstants.prHighestType()) {
                    value = index.toInt()
                }
            }

            //选中此项
            adapter.selectItem(items.size - 1)
        }

        // Any row except the last is selected directly; the last opens the dialog preset to the
        // currently stored value, with temperature using the float setter.
        adapter.setDebouncedItemClick{ _, view, position ->
            if (position == adapter.data.size - 1) {
                //最后一项为自定义，弹出自定义对话框
                if (type == AppConstants.hrHighestType()) {
                    dialog.setSelectedValue(LocalSave.warningHrHighest.value)
                } else if (type == AppConstants.hrLowestType()) {
                    dialog.setSelectedValue(LocalSave.warningHrLowest.value)
                } else if (type == AppConstants.boLowestType()) {
                    dialog.setSelectedValue(LocalSave.warningBoLowest.value)
                } else if (type == AppConstants.tempHighestType()) {
                    dialog.setSelectedFloatValue(LocalSave.warningTempHighest.value2)
                } else if (type == AppConstants.prHighestType()) {
                    dialog.setSelectedValue(LocalSave.warningPrHighest.value)
                }
                dialog.show()
            } else {
                adapter.selectItem(position)
            }
        }

        binding.back.setDebouncedClick {
            // The result always carries the adapter's selected item under the "event" key, the
            // same as the system back path below.
            setResult(RESULT_OK, Intent().putExtra("event", adapter.getSelectedItem()))
            finish()
        }
    }

    /**
     * Overridden so system back also reports the selection with RESULT_OK instead of cancelling.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().putExtra("event", adapter.getSelectedItem()))
        finish()
    }
}
