/*
 * Shows the medicine-reminder form for one care user, whose id, title and type come from the
 * launching intent's extras. On init it sets up the reminder-time list and loads the user's name
 * and avatar from the database in the background. Picking a frequency goes through a result
 * contract that updates the interval and start date. Saving reads the form on the main thread,
 * logs the reminder times on a background dispatcher, then raises CareHelper.scheduleEvent and
 * closes the screen.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.SinwoScheduleMedicineTimesin
import com.telnevio.sinworing.app.room.util.CareUserUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.OnItemClick
import com.telnevio.sinworing.app.sinwocomp.adapter.ScheduleMedicineTimeAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.CareDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareDayDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareRelDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareTimeDia
import com.telnevio.sinworing.app.sinwoext.loadDrawable
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.resultContract.CareMedicineFreqContract
import com.telnevio.sinworing.app.databinding.AcCareMedicineRemiderBinding

class CareMedicineReminderAc : BaseActivity<BaseViewModel, AcCareMedicineRemiderBinding>() {
    private var type by bundle(1)

    var title by bundle("")
    /**
     * Read from the intent extras, falling back to -1 when the extra is absent; loadData passes it
     * to CareUserUtil.query.
     */
    var careId by bundle(-1)

    private var interval = 1
    /**
     * Starts as the start of today, and changes only when the frequency screen returns a result;
     * save formats it as a slash date.
     */
    var date = System.currentTimeMillis().toDayStart()

    //服药时间列表
    var medicineTimes = mutableListOf<SinwoScheduleMedicineTimesin>()

    val adapter by lazy {
        ScheduleMedicineTimeAdapter(this, mutableListOf()).apply {
            setOnItemClickListener(object : OnItemClick {
                override fun onClick() {

                }

                // Removing position 2 of five items calls notifyItemRemoved(2), then
                // notifyItemRangeChanged(2, 4), so the shifted rows rebind with their new
                // positions.
                override fun remove(position: Int) {
                    data.removeAt(position)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, data.size)
                    medicineTimes.removeAt(position)
                }
            })
        }
    }


    /**
     * A null result leaves interval and date unchanged; otherwise the label shows the interval,
     * for example 3, through the unit format string.
     */
    private val freqLauncher = registerForActivityResult(CareMedicineFreqContract()) {
        if (it != null) {
            interval = it.interval
            date = it.date
            binding.freq.text = String.format(getString2(R.string.care_freq_day_interval_unit), interval)
        }
    }

    private val careRelDialog: CareRelDia by lazy {
        CareRelDia(this).apply {
            setConfirmListener { _, _, _ ->
            }
        }
    }

    private val careDateDia by lazy {
        CareDateDia(this).apply {
            setDateSelectedListener {

            }
        }
    }

    private val careDaysDia by lazy {
        CareDayDia(this).apply {
            setConfirmAction { day, all ->

            }
        }
    }

    private val careTimeDia by lazy {
        CareTimeDia(this).apply {
            setTimeSelectedListener {

            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.title.text = title + getString2(R.string.ac_care_remider)
        // Must run before setAdapter, because RecyclerView rejects a stable-id change once the
        // adapter has registered observers.
        adapter.setHasStableIds(true)
        // A null item animator turns off add, remove and change animations, so removals update
        // instantly.
        binding.rvMedicineFreq.setItemAnimator(null)
        binding.rvMedicineFreq.setAdapter(adapter)
        loadData()
    }

    override fun hasTitleBar() = false

    override fun onReady() {
        binding.rlUser.setOnThrottledClick { careRelDialog.show() }
        binding.rlReq.setOnThrottledClick {
            freqLauncher.launch(1)
        }
        binding.save.setThrottledClick {
            // These inputs are read on the main thread before the coroutine switches to the
            // default dispatcher.
            val medicineName = binding.etMedicineName.text.toString()
            val medicineDate = TimeUtil.instance.formatSlashDate(date)
            val follow = binding.user.text.toString()
            launchLifecycle {
                runOnDefault {
                    logDebug("服药插入数据库careId:$careId,时间总数：${medicineTimes.size}")
                    for (item in medicineTimes) {
                        // Only entries whose type differs from CareHelper.medicineType are
                        // logged.
                        if (item.type != CareHelper.medicineType) {
                            logDebug("服药插入时间：${item.time}")
                        }
                    }
                }.await()
                // Because of the await above, the logging loop finishes before the schedule event
                // is raised and the activity is closed.
                CareHelper.scheduleEvent.value = true
                finish()
            }
        }
    }


    fun loadData() {
        launchLifecycle {
            val careUser = runOnDefault {
                CareUserUtil.query(careId)
            }.await()
            // If the query finds no user, careUser is null, so the avatar is cleared and the name
            // text is set to null.
            binding.avatar.setImageDrawable(careUser?.pic?.let { it.loadDrawable("sinwo_head${careUser.pic}") })
            binding.user.text = careUser?.name
        }
    }


}
