/*
 * Hosts a list of reminder categories above one fragment container and swaps the container's form
 * when a category is picked. On start, the class of the passed reminder decides which category is
 * selected and which form opens, pre-filled with that reminder. With no reminder, the first form
 * opens blank. Taps go through onItemClick into showFragment, which shares the inherited fragment
 * and fragmentManager fields, so fragmentManager must be assigned before any showFragment call.
 * The save button forwards to whatever CareBaseFragment currently sits in the container.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.databinding.AcScheduleXBinding
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwocomp.adapter.ScheduleEventAdapter
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.util.FragmentUtil

class CareScheduleAcX : CareBaseActivity<BaseViewModel, AcScheduleXBinding>() {

    /**
     * Built lazily once; it holds the category items and tracks which one is selected.
     */
    private val adapter: ScheduleEventAdapter by lazy { ScheduleEventAdapter() }

    /**
     * careId and type are handed unchanged to every form that FragmentUtil creates; each falls
     * back to -1 when the bundle carries no value.
     */
    var careId by bundle<Int>(-1)
    var type by bundle<Int>(-1)
    /**
     * The reminder being edited, if any. Its runtime class picks the opening category, and it is
     * passed only to the first form created.
     */
    var info by bundle<Parcelable?>(null)

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Position 0 is selected by default; the when below may move the selection to match the
        // passed reminder.
        adapter.setList(CareCacheData.scheduleListX)
        mBinding.rv.adapter = adapter
        adapter.selectPosition(0)
        // This must be set before any showFragment call, because showFragment dereferences it with
        // !!.
        fragmentManager = supportFragmentManager
        // When no reminder is passed, the elvis branch opens form 0 blank.
        info?.let {
            when (it) {
                is ScheduleReminders -> {
                    showFragment(3)
                    adapter.selectPosition(3)
                }
                is HolidayReminders -> {
                    // Holiday reminders split by subtype. For example, subtype 2 selects position
                    // 1 and opens the anniversary form pre-filled with this reminder. Any other
                    // subtype leaves position 0 selected and shows no form.
                    when (it.subtype) {
                        1 -> {
                            adapter.selectPosition(0)
                            showFragment(0)
                        }
                        2 -> {
                            adapter.selectPosition(1)
                            showFragment(1)
                        }
                        else -> {}
                    }
                }
                is MedicineReminders -> {
                    adapter.selectPosition(2)
                    showFragment(2)
                }
                else -> {
                    "--------------->else :$it".logInfo()
                }
            }
        } ?: let { showFragment(0) }
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onReady() {
        adapter.setDebouncedItemClick { ada, view, i -> onItemClick(ada, view, i) }
        mBinding.back.setDebouncedClick { finish() }
        // Looks up the fragment in fm_container and, if it is a CareBaseFragment, tells it to
        // handle the save. The lambda yields Success(Unit) in that case, OtherWise for any other
        // fragment, and null when the container is empty.
        mBinding.save.setThrottledClick {
            val current = fragmentManager?.findFragmentById(R.id.fm_container)
            current?.let {
                if (it is CareBaseFragment<*, *>) {
                    it.onDataChanged()
                    Success(Unit)
                } else OtherWise
            }
        }
    }

    private fun onItemClick(ada: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Tapping the category that is already selected does nothing, so its form is not torn down
        // and recreated.
        if (adapter.getItem(i).select) return
        adapter.selectPosition(i)
        // The adapter position is passed straight in as the fragment index, so the order of
        // CareCacheData.scheduleListX must match the branches in showFragment.
        showFragment(i)

    }

    // The first time a fragment is created with the passed reminder; later the current one is taken out and a blank one is created.
    private fun showFragment(index: Int) {
        // One transaction per call; the remove and replace are both committed together at the end.
        val ft: FragmentTransaction = fragmentManager!!.beginTransaction()
        when (index) {
            0 -> {
                // Only a null field or an empty List counts as no form yet; any existing form
                // takes the OtherWise path.
                val isEmpty = when (val current = fragment) {
                    null -> true
                    is List<*> -> current.isEmpty()
                    else -> false
                }
                val ext = if (isEmpty) {
                    // The first form is built with the passed reminder, which is cast to
                    // HolidayReminders here.
                    fragment = FragmentUtil.createGeneralReminderFm(careId, type, info?.let { it as HolidayReminders })
                    Success(Unit)
                } else OtherWise
                when (ext) {
                    is Success -> ext.data
                    OtherWise -> {
                        // Later switches drop the old form and build a blank one without the
                        // reminder. For example, opening on a HolidayReminders of subtype 2 and
                        // then tapping position 0 gives an empty general form.
                        ft.remove(fragment!!)
                        fragment = FragmentUtil.createGeneralReminderFm(careId, type)
                    }
                }
                // replace swaps whatever is in fm_container for the form now held in the field.
                ft.replace(R.id.fm_container, fragment!!)
            }
            1 -> {
                val isEmpty = when (val current = fragment) {
                    null -> true
                    is List<*> -> current.isEmpty()
                    else -> false
                }
                val ext = if (isEmpty) {
                    // Same pattern as index 0, but it builds the anniversary form, again casting
                    // info to HolidayReminders.
                    fragment = FragmentUtil.createAnniversaryReminderFm(careId, type, info?.let { it as HolidayReminders })
                    Success(Unit)
                } else OtherWise
                when (ext) {
                    is Success -> ext.data
                    OtherWise -> {
                        ft.remove(fragment!!)
                        fragment = FragmentUtil.createAnniversaryReminderFm(careId, type)
                    }
                }
                ft.replace(R.id.fm_container, fragment!!)
            }
            2 -> {
                val isEmpty = when (val current = fragment) {
                    null -> true
                    is List<*> -> current.isEmpty()
                    else -> false
                }
                val ext = if (isEmpty) {
                    // A safe cast is used here, so an info of any other type is passed as null.
                    fragment = FragmentUtil.createMedicineReminderFm(careId, type, info as? MedicineReminders)
                    Success(Unit)
                } else OtherWise
                when (ext) {
                    is Success -> ext.data
                    OtherWise -> {
                        ft.remove(fragment!!)
                        fragment = FragmentUtil.createMedicineReminderFm(careId, type)
                    }
                }
                ft.replace(R.id.fm_container, fragment!!)
            }
            3 -> {
                val isEmpty = when (val current = fragment) {
                    null -> true
                    is List<*> -> current.isEmpty()
                    else -> false
                }
                val ext = if (isEmpty) {
                    // The cycle form gets the reminder only when info is a ScheduleReminders;
                    // otherwise it gets null.
                    fragment = FragmentUtil.createCycleReminderFm(careId, type, info as? ScheduleReminders)
                    Success(Unit)
                } else OtherWise
                when (ext) {
                    is Success -> ext.data
                    OtherWise -> {
                        ft.remove(fragment!!)
                        fragment = FragmentUtil.createCycleReminderFm(careId, type)
                    }
                }
                ft.replace(R.id.fm_container, fragment!!)
            }
        }

        // commit schedules the transaction on the main thread rather than running it at once.
        ft.commit()
    }

}
