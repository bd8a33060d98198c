/*
 * Shows one month of sport records. The screen keeps a Calendar set to the first day of the chosen
 * month, and getData reads it to set the header, load that month's list from the view model, and
 * fill the adapter and the totals. start passes the year and a 1-based month as extras, and onInit
 * copies them into the calendar before the first load. The arrow buttons move the calendar by a
 * month and call getData again, while pull-to-refresh calls it again for the same month.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.createAwait
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.setupLayoutManager
import com.android.template.app.lib_base.ext.startAsync
import com.android.template.app.lib_base.ext.view.setOnDebouncedClick
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcSportRecoedBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.SportRecordAda
import com.telnevio.sinworing.app.sinwoext.formatTwoDecimals
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.util.UiUtil
import com.telnevio.sinworing.app.util.UnitUtil
import java.util.Calendar

class SportRecordAc : BaseActivity<SportRecordVm, AcSportRecoedBinding>() {

    companion object {
        fun start(context: Context, year: Int, month: Int) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "year" to year,
                "month" to month
            )
            val intent = Intent(context, SportRecordAc::class.java)
            if (pairs.isNotEmpty()) {
                intent.putExtras(*pairs)
            }
            // Starting an activity from a context that is not an Activity needs the new-task flag.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }

    /**
     * Without an extra, the current year and a 1-based current month are used, because
     * Calendar.MONTH counts January as 0.
     */
    var year by bundle(defValue = Calendar.getInstance().get(Calendar.YEAR))
    var month by bundle(defValue = Calendar.getInstance().get(Calendar.MONTH) + 1)
    private val calendar by lazy { Calendar.getInstance() }
    private val sportHisNewAda by lazy { SportRecordAda() }

    override fun onInit(savedInstanceState: Bundle?) {
        // The 1-based month goes back to Calendar's 0-based index, so month 3 becomes index 2. The
        // day is set to 1, so month steps start from the first of the month.
        calendar[year, month - 1] = 1
        binding.rvHis.setupLayoutManager().adapter = sportHisNewAda
        getData()
    }

    fun getData() {
        logDebug("getData()查询当前运动记录数")
        // The "next month" arrow is only shown while not on the current month
        binding.ivRight.setVisibleOrGone(calendar[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR]
                || calendar[Calendar.MONTH] != Calendar.getInstance()[Calendar.MONTH])
        binding.tvTime.text = "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}"
        binding.tvDiskDesc.text = UiUtil.monthName(calendar[Calendar.MONTH] + 1) + " " + getString(
            R.string.sport_all_disk
        ) + "(" + UnitUtil.diskUnit() + ")"
        // Year and 1-based month come from the calendar. Each getData call observes a newly
        // returned result with this activity as its lifecycle owner.
        viewModel.getTotalList({ logException(it) }, calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1).observe(this) { list ->
            logDebug("当前运动记录数: ${list?.size}")
            sportHisNewAda.setList(list)
            // Ends the spinner that pull-to-refresh started, since refresh calls getData again.
            binding.smart.finishRefresh()
            launchOnLifecycle {
                // For an empty month, the totals are reset to zero and the empty-history view
                // replaces the list.
                if (list.isEmpty()) {
                    binding.tvDisk.text = "0"
                    binding.totalView.setTotals(0, 0, 0)
                    binding.rvHis.setGone()
                    binding.nullHistory.setVisible()
                    return@launchOnLifecycle
                }
                binding.rvHis.setVisible()
                binding.nullHistory.setGone()
                // Distances are summed as Long, then cut back to Int for toDistanceKm before
                // formatting to two decimals.
                val allDist = createAwait { list.sumOf { it.dist.toLong() } }.startAsync(this)
                val allDuration = createAwait { list.sumOf { it.duration } }.startAsync(this)
                val allUse = createAwait { list.sumOf { it.calorie.toInt() } }.startAsync(this)
                binding.tvDisk.text = (UnitUtil.toDistanceKm(allDist.await().toInt())).formatTwoDecimals()
                // The duration sum is divided by 60 and truncated, so 150 becomes 2.
                binding.totalView.setTotals(list.size, (allDuration.await()/60).toInt(), allUse.await())
            }
        }
    }

    override fun onReady() {
        super.onReady()
        binding.smart.setOnRefreshListener { getData() }

        binding.ivRight.setOnDebouncedClick {
            // Moves forward one month. getData then hides this arrow again once the calendar
            // reaches the current month.
            calendar.add(Calendar.MONTH, 1)
            getData()
        }
        binding.ivLeft.setOnDebouncedClick {
            calendar.add(Calendar.MONTH, -1)
            getData()
        }
        sportHisNewAda.setDebouncedItemClick { _, _, position ->
            sportHisNewAda.getItem(position).apply {
                // Opens the detail screen with the tapped record's sportType and sportId.
                SportInfoAc.start(this@SportRecordAc, this.sportType, this.sportId)
            }
        }
    }
}
