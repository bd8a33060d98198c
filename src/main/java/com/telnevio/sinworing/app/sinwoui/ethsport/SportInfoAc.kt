/*
 * Shows the details of one recorded workout: a summary card, a heart-rate chart and, for running
 * and walking, a pace chart. The workout's id and type arrive as launch extras. loadData reads the
 * summary and the per-sample details from Room in parallel, then fills the views. initObserver
 * attaches Room LiveData observers that run again whenever either table changes for this workout.
 * The shared sportTotal field holds the last loaded summary, and the adjust screen reads its id
 * when it opens. testUI can fill the same views with built sample data instead.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.asDeferred
import com.android.template.app.lib_base.ext.launchInScope
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.delegate.bundle
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.databinding.AcSportInfoBinding
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.SportDetail
import com.telnevio.sinworing.app.room.bean.SportHr
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.sinwoext.formatFloatRounded
import com.telnevio.sinworing.app.sinwoext.showToast
import com.telnevio.sinworing.app.util.UnitUtil
import kotlinx.coroutines.delay

class SportInfoAc : BaseActivity<BaseViewModel, AcSportInfoBinding>(), View.OnClickListener {


    companion object {
        fun start(
            context: Context,
            sportType: Int,
            sportId: Long,
            testInfo: Boolean = false
        ) {
            // The keys match the property names read by the bundle delegates below, so renaming
            // one side silently leaves that delegate on its default.
            context.openActivity<SportInfoAc>(
                "sportType" to sportType,
                "sportId" to sportId,
                "testInfo" to testInfo
            )
        }
    }

    /**
     * 运动id
     */
    val sportId by bundle(-1L)

    /**
     * Falls back to -1 when the extra is missing, which matches none of the running or walking
     * types checked below, so the adjust entry points stay inactive.
     */
    val sportType by bundle(-1)

    val testInfo by bundle(false)

    /**
     * 运动概述
     */
    private var sportTotal: SportTotal? = null

    /**
     * Fills the summary card from one SportTotal; for cycling it then overwrites the distance
     * headline. The time line reads as start date, start time and end time, e.g. "yyyy/MM/dd HH:mm
     * - HH:mm", so a workout crossing midnight shows only the start date.
     */
    private fun setSportTotalUI(sportTotal: SportTotal) {
        Log.d("jdoe", "-------->setSportTotalUI total:${sportTotal.dist.toInt()}")
        binding.tvDist.text = UnitUtil.formatDistance(sportTotal.dist.toInt())
        binding.tvTime.text = TimeUtils.millis2String(
            sportTotal.startTime,
            "yyyy/MM/dd"
        ) + " " +TimeUtils.millis2String(
            sportTotal.startTime,
            "HH:mm"
        ) + " - " + TimeUtils.millis2String(
            sportTotal.endTime,
            "HH:mm"
        )
        binding.itemConsume.setRightStr(sportTotal.calorie.formatFloatRounded(true) + UnitUtil.kcalUnit())
        binding.itemUsedTime.setRightStr(UnitUtil.formatDuration(sportTotal.duration))
        binding.itemStepCount.setRightStr(sportTotal.steps.toString() + getString(R.string.step))
        binding.itemAvgPace.setRightStr(UnitUtil.formatPace(sportTotal.avgPace))
        binding.itemAvgSpeed.setRightStr(UnitUtil.formatSpeed(sportTotal.avgSpeed))
        binding.itemAvgCadence.setRightStr(
            sportTotal.avgCadence.toString() + " " +  getString(
                R.string.cadence_unit
            )
        )
        // Read from the record, not the launch extra, so the layout follows the stored type even
        // if the two differ.
        val sportType = sportTotal.sportType

        //骑行类运动显示卡路里
        if (
            sportType == SportTypeConstants.outdoorCycling || sportTotal.sportType == SportTypeConstants.indoorCycling
        ) {
            //remove distance
            binding.tvDist.text = sportTotal.calorie.formatFloatRounded() + UnitUtil.kcalUnit()
            // Overrides the distance caption set in onInit, so this branch has to run after onInit
            // for the calorie headline to keep its label.
            binding.tvDistDesc.text =  getString(R.string.sport_kcal_title)
            binding.itemConsume.setGoneOrVisible(true)
            binding.itemStepCount.setGoneOrVisible(true)
            binding.itemAvgPace.setGoneOrVisible(true)
            binding.itemAvgSpeed.setGoneOrVisible(true)
            binding.itemAvgCadence.setGoneOrVisible(true)
            binding.paceTotal.setGoneOrVisible(true)
        }
    }

    /**
     * Offset for the pace chart's y range: setPace passes 2800 - 2400 = 400 as the lower bound and
     * 2800 - 120 = 2680 as the upper bound.
     */
    internal val paceBase = 2800f

    /**
     * Draws the heart section from SportHr samples; filtering and the min, max and average run on
     * the default dispatcher, and the views are updated after each await. When no sample passes
     * the filter, every heart view is hidden and the method returns before touching the chart.
     */
    private suspend fun setHeartUI(sportHrList: List<SportHr>) {
        val filterList = runOnDefault { sportHrList.filterHeartRange() }.await()
        binding.itemAvgHeart.setVisibleOrGone(filterList.isNotEmpty())
        binding.tvHeartRateTitle.setVisibleOrGone(filterList.isNotEmpty())
        binding.heartRateChartView.setVisibleOrGone(filterList.isNotEmpty())
        binding.lineHeart1.setVisibleOrGone(filterList.isNotEmpty())
        binding.lineheart2.setVisibleOrGone(filterList.isNotEmpty())
        binding.heartTotal.setVisibleOrGone(filterList.isNotEmpty())
        if (filterList.isEmpty()) return
        val min = runOnDefault { filterList.minHeart() }.await()
        val max = runOnDefault { filterList.maxHeart() }.await()
        val avg = runOnDefault { filterList.averageHeart() }.await()
        binding.heartTotal.setValues(
            min,
            avg,
            max,
        )
        binding.itemAvgHeart.setRightStr(avg.toString() + UnitUtil.heartUnit())

        //设置图表数据

        val maxUseTimeSeconds =
            if (filterList.isEmpty()) 2 * 3600f else filterList.maxOf { it.timeInMillis }.toFloat()
        // Keeps five units of headroom under the lowest reading without going below zero: a
        // minimum of 72 gives 67, a minimum of 3 gives 0.
        val minHeartRateLine = if (min < 5f) {
            0f
        } else {
            min - 5f
        }

        val maxHeartRateLine =
            if (max == 0) 170f else maxWithPadding(
                minHeartRateLine, max.toFloat()
            )
        // Zero readings are dropped before plotting, while min, max and avg above were still
        // computed from the whole filtered list.
        val sportHrEntryList = filterList.filter {
            it.hr > 0
        }.map {
            Entry(it.timeInMillis.toFloat(), it.hr.toFloat())
        }
        binding.heartRateChartView.setDataAndRange(
            sportHrEntryList,
            0f,
            maxUseTimeSeconds,
            minHeartRateLine,
            maxHeartRateLine,
        )
    }

    /**
     * 新版本设置心率数据
     * @param sportDetailList List<SportDetail>
     */
    internal suspend fun setHeartUINew(sportDetailList: List<SportDetail>) {
        val filterList = runOnDefault { sportDetailList.filterHeartRangeDetail() }.await()
        binding.itemAvgHeart.setVisibleOrGone(filterList.isNotEmpty())
        binding.tvHeartRateTitle.setVisibleOrGone(filterList.isNotEmpty())
        binding.heartRateChartView.setVisibleOrGone(filterList.isNotEmpty())
        binding.lineHeart1.setVisibleOrGone(filterList.isNotEmpty())
        binding.lineheart2.setVisibleOrGone(filterList.isNotEmpty())
        binding.heartTotal.setVisibleOrGone(filterList.isNotEmpty())
        if (filterList.isEmpty()) return
        val min = runOnDefault { minHeartRate(filterList) }.await()
        val max = runOnDefault { filterList.maxHeartDetail() }.await()
        val avg = runOnDefault { filterList.averageHeartDetail() }.await()
        binding.heartTotal.setValues(
            min,
            avg,
            max,
        )
        binding.itemAvgHeart.setRightStr(avg.toString() + UnitUtil.heartUnit())

        //设置图表数据

        val maxUseTimeSeconds =
            if (filterList.isEmpty()) 2 * 3600f else filterList.maxOf { it.useTime }.toFloat()
        // A minimum of 3 gives a floor of 0 and 80 gives 75, as in setHeartUI.
        val minHeartRateLine = if (min < 5f) {
            0f
        } else {
            min - 5f
        }

        val maxHeartRateLine =
            if (max == 0) 170f else maxWithPadding(
                minHeartRateLine, max.toFloat()
            )
        val sportHrEntryList = filterList.filter {
            it.heartrate > 0
        }.map {
            Entry(it.useTime.toFloat(), it.heartrate.toFloat())
        }
        binding.heartRateChartView.setDataAndRange(
            sportHrEntryList,
            0f,
            maxUseTimeSeconds,
            minHeartRateLine,
            maxHeartRateLine,
        )
    }

    /**
     * Fills the pace section from the detail rows. It hides the pace title, chart and totals when
     * paceDetails yields nothing. The pace and speed rows set here replace the values written from
     * the summary in setSportTotalUI, because setPace runs after it in loadData and testUI.
     */
    private suspend fun setPace(sportDetailList: List<SportDetail>) {
        val filterList = runOnDefault { paceDetails(sportDetailList) }.await()
        binding.tvPaceTitle.setVisibleOrGone(filterList.isNotEmpty())
        binding.paceChartView.setVisibleOrGone(filterList.isNotEmpty())
        binding.paceTotal.setVisibleOrGone(filterList.isNotEmpty())
        if (filterList.isEmpty()) return
        val min = runOnDefault { minPace(filterList) }.await().toFloat()
        val max = runOnDefault { maxPace(filterList) }.await().toFloat()
        val avg = runOnDefault { avgPace(filterList) }.await().toFloat()
        // The average is divided by 60 before conversion, so an average of 360 is passed as 6.
        val speed = SportHelp.paceToSpeed(avg / 60f)
        binding.paceTotal.setPaceRange(min, max)
        binding.itemAvgPace.setRightStr(UnitUtil.formatPace(avg))
        binding.itemAvgSpeed.setRightStr(UnitUtil.formatSpeed(speed))

        val maxUseTimeSeconds =
            if (filterList.isEmpty()) 2 * 3600f else filterList.maxOf { it.useTime }.toFloat()
        // The y labels come from PaceYFormat, built with this activity and used with the offset
        // range below.
        binding.paceChartView.setOnDrawYFormat(PaceYFormat(this))
        val sportHrEntryList = runOnDefault { paceEntries(filterList) }.await()
        binding.paceChartView.setDataAndRange(
            sportHrEntryList.sortedBy { it.x },
            0f,
            maxUseTimeSeconds,
            -2400f + paceBase,
            paceBase + -120f,
        )
    }

    /**
     * Returns five above the larger of the two bounds: (60, 150) gives 155, and (160, 150) gives
     * 165, so the top line stays above the bottom line.
     */
    fun maxWithPadding(min: Float, max: Float): Float {
        return if (min >= max) {
            min + 5f
        } else {
            max + 5f
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun loadData() {
        // Both Room reads start at once on the default dispatcher, and the summary is awaited
        // first because it decides whether the details are needed at all.
        launchInScope {
            showLoadDialog()
            val jobTotal = runOnDefault {
                fetchSportTotal()
            }.asDeferred(this)
            val jobDetails = runOnDefault {
                fetchSportDetails()
            }.asDeferred(this)
            sportTotal = jobTotal.await()
            // With no stored summary the card is hidden, and every sportType comparison below is
            // then true, so the pace section is hidden too.
            binding.totalInfo.setVisibleOrGone(sportTotal != null)
            sportTotal?.let {
                setSportTotalUI(it)
            }
            //只有跑步和步行类运动显示配速
            if (sportTotal?.sportType != SportTypeConstants.indoorRunning
                && sportTotal?.sportType != SportTypeConstants.indoorWalking
                && sportTotal?.sportType != SportTypeConstants.outdoorRunning
                && sportTotal?.sportType != SportTypeConstants.outdoorWalking
            ) {
                // Non-running, non-walking workouts never await the detail query and return right
                // after closing the loading dialog.
                binding.tvPaceTitle.setVisibleOrGone(false)
                binding.paceChartView.setVisibleOrGone(false)
                binding.paceTotal.setVisibleOrGone(false)
                hideLoadDialog()
                return@launchInScope
            }
            val sportDetailList = jobDetails.await()
            setPace(sportDetailList)
            hideLoadDialog()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A null LiveData skips the whole block, so no heart data is drawn through this path.
        RoomDb.sportDetailDao.queryBySportIdLive(sportId)?.apply {
            val observer = Observer<List<SportDetail>> { list ->
                launchInScope {
                    observeHeartData(list)
                }
            }
            // observeForever ignores the activity lifecycle, so the ON_DESTROY observer below must
            // remove it; without that, the observer would keep this activity referenced after it
            // closes.
            observeForever(observer)
            val liveData = this
            //页面销毁时移除观察者
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        liveData.removeObserver(observer)
                    }
                }
            })
        }
        // Each emission, including the first when it is delivered, launches reloadSportData in the
        // activity's scope, so reloads can overlap with the initial loadData.
        RoomDb.sportTotalDao.queryBySportIdLive(sportId)?.apply {
            val observer = Observer<SportTotal?> {
                launchInScope {
                    reloadSportData()
                }
            }
            observeForever(observer)
            val liveData = this
            //页面销毁时移除观察者
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        liveData.removeObserver(observer)
                    }
                }
            })
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Sets the default caption with the current distance unit; setSportTotalUI replaces it for
        // cycling.
        binding.tvDistDesc.text = String.format(
            getString(R.string.sport_info_dist),
            UnitUtil.distanceUnit()
        )
        loadData()
        // Test data is drawn over whatever loadData produces, after testUI's one-second delay.
        if (testInfo) {
            testUI()
        }
    }

    override fun onReady() {
        super.onReady()
        // Only the four running and walking types open the adjust screen; a click for any other
        // type does nothing. The branch uses the launch extra, not the loaded summary.
        binding.sportClContainer.setOnThrottledClick {
            when (sportType) {
                SportTypeConstants.indoorRunning -> {
                    onSportAdjustClick(this@SportInfoAc, it)
                }

                SportTypeConstants.outdoorRunning -> {
                    onSportAdjustClick(this@SportInfoAc, it)
                }

                SportTypeConstants.indoorWalking -> {
                    onSportAdjustClick(this@SportInfoAc, it)
                }

                SportTypeConstants.outdoorWalking -> {
                    onSportAdjustClick(this@SportInfoAc, it)
                }
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        //设置文本
        titleView?.apply {
            // The title and logo come from the launch extra, so they are set before any data
            // loads.
            setTitleText(getString(SportTypeConstants.getSportNameRes2(sportType)))
            if (sportType == SportTypeConstants.indoorRunning
                || sportType == SportTypeConstants.outdoorRunning
                || sportType == SportTypeConstants.indoorWalking
                || sportType == SportTypeConstants.outdoorWalking
            ) {
                // The settings icon is shown only for the same four types that react to clicks on
                // the container.
                setRightIconVisible(true)
                setRightIconRes(R.drawable.sinwo_ic_setting_sport_adjust)
                setRightIconClickListener {
                    onSportAdjustClick(this@SportInfoAc, it)
                }
            }

            //设置运动log
            binding.ivSportLogo.setImageResource(SportTypeConstants.getSportStartRes2(sportType))
        }
    }

    /**
     * Opens the adjust screen only while BtHelper reports a connection, otherwise it shows a
     * toast. It passes the currently displayed distance text and the loaded summary's id, which is
     * null if the summary has not loaded yet.
     */
    private fun onSportAdjustClick(ctx: Context, view: View) {
        if (BtHelper.isConnected()) {
            ctx.openActivity<SportAdjustAc>(
                "distance" to binding.tvDist.text,
                "sportId" to sportTotal?.sportId
            )
        } else {
            ToastUtils.showShort(R.string.no_connect_device_toast)
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Fills the views with made-up data after a one-second delay: a ten-minute workout (600000 ms)
     * starting now, plus heart and detail lists built off the main thread.
     */
    fun testUI() {
        launchInScope {
            showToast("1秒后显示测试UI")
            delay(1000L)
            binding.totalInfo.setVisibleOrGone(true)

            val startTime = System.currentTimeMillis()
            val endTime = startTime + 600000L
            val sportTotal = SportTotal(
                0,
                getDeviceMac(),
                sportId,
                sportType,
                startTime,
                endTime,
                600000L,
                1000L,
                2000f,
                3000,
                5,
                2677f,
                3000f,
                4588f,
                16f,
                20f,
                12f,
                16,
                20,
                14
            )
            setSportTotalUI(sportTotal)
            val hrListJob = runOnDefault {
                heartRateList(this@SportInfoAc)
            }.asDeferred(this)
            val sportDetailJob = runOnDefault {
                buildSportDetails()
            }.asDeferred(this)
            val hrList = hrListJob.await()
            setHeartUI(hrList)
            val sportDetailList = sportDetailJob.await()
            setPace(sportDetailList)
        }.finally {
            hideLoadDialog()
        }
    }
}
