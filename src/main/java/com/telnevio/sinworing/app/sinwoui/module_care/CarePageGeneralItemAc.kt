/*
 * Shows and edits one care reminder, which arrives in the launching bundle as a holiday, schedule
 * or medicine record. onInit sets the title and the switch from that record, then showFragment
 * puts the matching reminder editor into the container or hides it. Toggling the switch writes the
 * new value back into the record, plays a fade animation and calls showFragment again. That makes
 * the record's switch field the state both paths read. The save button passes the work to the
 * current editor fragment through onDataChanged.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import android.view.animation.AnimationUtils
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.view.setOnClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.gone
import com.brinobex.product.ext.setClickAction
import com.brinobex.product.ext.visible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.databinding.AcCareItemBinding
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwoext.animateWithCallback
import com.telnevio.sinworing.app.util.FragmentUtil

class CarePageGeneralItemAc: CareBaseActivity<BaseViewModel, AcCareItemBinding>() {

    /**
     * These three are read from the intent bundle and every block checks all three, so if more
     * than one is present the later blocks in initTitle and showFragment act last.
     */
    var hrInfo by bundle<HolidayReminders>()
    var schedulerInfo by bundle<ScheduleReminders>()
    var medicineInfo by bundle<MedicineReminders>()

    /**
     * The switch is inverted relative to the record: a stored switch of 0 shows as checked, and
     * any other value shows as unchecked.
     */
    private fun initSwitchState(){
        hrInfo?.let {
            // Holiday records with another subtype leave the switch in its default state.
            if (it.subtype==1 || it.subtype==2)
                binding.touchSbv.isChecked= it.switch==0
        }

        schedulerInfo?.let {
            binding.touchSbv.isChecked= it.switch==0
        }

        medicineInfo?.let {
            binding.touchSbv.isChecked= it.switch==0
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        initTitle()
        initSwitchState()
        showFragment()

    }

    /** 根据开关状态显示或隐藏提醒页面*/
    fun showFragment() {
        // One transaction collects the replace calls below and is committed once at the end. If no
        // record is present or every switch is 0, the empty transaction is still committed.
        val manager = fragmentManager!!.beginTransaction()
        logDebug("----------showF")
        hrInfo?.let {
            when (it.subtype) {
                1 -> {
                    // For example, subtype 1 with switch 1 shows the container with the birthday
                    // editor, while switch 0 hides the container and leaves the fragment as it is.
                    if (it.switch != 0) {
                        binding.fmContainer.visible()
                        // The fragment is built only while it is null and is reused on later
                        // calls, so turning the switch back off re-attaches the same editor
                        // instead of creating a new one.
                        if (fragment == null || (fragment as? List<*>)?.isEmpty() == true) {
                            fragment =
                                FragmentUtil.createGeneralReminderFm(
                                    it.careid,
                                    AppConstants.modeEdit,
                                    it
                                )
                        }
                        manager.replace(R.id.fm_container, fragment!!)
                    } else binding.fmContainer.gone()
                }
                2 -> {
                    if (it.switch != 0) {
                        binding.fmContainer.visible()

                        if (fragment == null || (fragment as? List<*>)?.isEmpty() == true) {
                            fragment =
                                FragmentUtil.createAnniversaryReminderFm(
                                    it.careid,
                                    AppConstants.modeEdit,
                                    it
                                )
                        }
                        manager.replace(R.id.fm_container, fragment!!)
                    } else binding.fmContainer.gone()
                }
                else -> {}
            }
        }

        schedulerInfo?.let {
            if (it.switch != 0) {
                binding.fmContainer.visible()
                if (fragment == null || (fragment as? List<*>)?.isEmpty() == true) {
                    fragment =
                        FragmentUtil.createCycleReminderFm(it.careid, AppConstants.modeEdit, it)
                }
                manager.replace(R.id.fm_container, fragment!!)
            } else binding.fmContainer.gone()
        }

        medicineInfo?.let {
            if (it.switch != 0) {
                binding.fmContainer.visible()
                if (fragment == null || (fragment as? List<*>)?.isEmpty() == true) {
                    fragment =
                        FragmentUtil.createMedicineReminderFm(it.careid, AppConstants.modeEdit, it)
                }
                manager.replace(R.id.fm_container, fragment!!)
            } else binding.fmContainer.gone()
        }
        manager.commit()

    }

    override fun onReady() {

        binding.leftView.setOnClick {
            finish()
        }

        // Checked writes 0 and unchecked writes 1 into whichever records are present, matching the
        // mapping in initSwitchState.
        binding.touchSbv.setCheckedChangeAction {
            hrInfo?.switch=if(it) 0 else 1
            schedulerInfo?.switch=if(it) 0 else 1
            medicineInfo?.switch=if(it) 0 else 1

            if (it){
                // showFragment runs only after the animation callback reports state 1, so it reads
                // the switch value set just above. In this checked branch that leads to the
                // container being hidden.
                binding.fmContainer.animateWithCallback(AnimationUtils.loadAnimation(this, R.anim.alpha_out)) { state ->
                    if (state == 1) {
                        showFragment()
                    }
                }
            }else{
                logDebug("---------------->false!")
                binding.fmContainer.animateWithCallback(AnimationUtils.loadAnimation(this, R.anim.alpha_in)) { state ->
                    if (state == 1) {
                        showFragment()
                    }
                }
            }
        }


        // Saving is delegated to the editor fragment. While fragment is still null, for example
        // when the page opened with switch 0 and was never toggled, the tap does nothing.
        binding.save.setClickAction {
            fragment?.onDataChanged()
        }
    }

    /**
     * The title follows the record kind: holiday subtype 1 is birthday and 2 is anniversary, and
     * other holiday subtypes keep the layout's title.
     */
    fun initTitle() {

        hrInfo?.let {
            //根据不同的类型更改标题
            when (it.subtype) {
                1 -> {
                    binding.title.text = getString2(R.string.care_birthday_reminder_title)
                }
                2 -> {
                    binding.title.text = getString2(R.string.care_anniversary_reminder_title)
                }
            }
        }

        schedulerInfo?.let {
            binding.title.text = getString2(R.string.care_cycle_reminder_title)
        }

        medicineInfo?.let {
            binding.title.text = getString2(R.string.care_medicine_reminder_title)
        }
    }
}
