/*
 * Shows one day's health summary as a vertical list of cards, and routes taps on those cards to
 * detail screens or to tabs of the shared home view model. refreshData loads the day on an IO
 * coroutine into healtherData. updateDataUi then rebuilds healthCardList on the main thread and
 * passes it to healtherAda only when its JSON form has changed. The first build registers LiveData
 * observers: for today, device readings patch single cards in place, while changes to the day's
 * stored record trigger a full rebuild. The flags isDataLoaded and isUiUpdated make each rebuild
 * run once per load or change.
 */
package com.telnevio.sinworing.app.sinwoui.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.android.template.app.lib_base.ext.awaitOrNull
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.scope.AndroidScope
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.setVisibleOrGone
import com.brinobex.product.ext.toJsonString
import com.brinobex.product.util.ProductUtil
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.bean.SinwoHealtherFragDatasin
import com.telnevio.sinworing.app.bean.healther.SinwoActivityCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoAddHealthCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoBloodOxygenCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoHealthCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoHeartRateCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoRecoverCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoSleepCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoSportCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoTemperatureCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoVitalityCardsin
import com.telnevio.sinworing.app.databinding.HealtherFragBinding
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SportTotalUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.HealthAdapter
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BloodOxygenAc
import com.telnevio.sinworing.app.sinwoui.bloodoxygen.BoMeasureAc
import com.telnevio.sinworing.app.sinwoui.ethsearch.SearchBefAc
import com.telnevio.sinworing.app.sinwoui.heartRate.HeartRateAc
import com.telnevio.sinworing.app.sinwoui.temp.TemperatureAc
import kotlinx.coroutines.Dispatchers

/**
 * Instances should come from newInstance; without the "dayTab" argument, refreshData returns early
 * and nothing loads.
 */
@Suppress("DeferredResultUnused")
class HealtherFrag : BaseFragment<HealtherFragVM, HealtherFragBinding>() {

    companion object {

        /**
         * Stores the day tab as a Parcelable under the key "dayTab", which is the key initData
         * reads back.
         */
        fun newInstance(dayTab: SinwoDayTabsin): HealtherFrag {
            val args = Bundle()
            args.putParcelable("dayTab", dayTab)
            val fragment = HealtherFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The day being shown, set from the arguments in initData. The lazy adapter reads it on first
     * access, so the adapter must not be touched before initData assigns it.
     */
    internal var dayTab: SinwoDayTabsin? = null

    /**
     * Set once the card list has been built for the current data. refreshData and resetAndUpdateUi
     * clear it so that the next updateDataUi rebuilds.
     */
    private var isUiUpdated = false
    /**
     * Guards initLiveDataOnce so that observers are registered a single time per initData.
     */
    private var isLiveDataInit = false
    /**
     * False while refreshData's load runs. updateDataUi does nothing until it is true, so onStart
     * cannot draw before the first load finishes.
     */
    private var isDataLoaded = false

    /**
     * One scope per kind of job. Each update cancels its previous scope before launching, so only
     * the latest request of that kind completes.
     */
    private var refreshScope: AndroidScope? = null
    private var dataUiScope: AndroidScope? = null
    private var sportScope: AndroidScope? = null
    private var boScope: AndroidScope? = null
    private var hrScope: AndroidScope? = null
    private var tempScope: AndroidScope? = null

    /**
     * Starting value of healtherData, and the fallback when getDayData throws.
     */
    private val defData by lazy {
        SinwoHealtherFragDatasin()
    }
    /**
     * Placeholders for days with no blood oxygen, heart rate or temperature data, so those three
     * cards are still listed.
     */
    internal val defBoData by lazy {
        SinwoBloodOxygenCardsin()
    }
    internal val defHrData by lazy {
        SinwoHeartRateCardsin()
    }
    internal val defTempData by lazy {
        SinwoTemperatureCardsin()
    }
    /**
     * Shared with the host activity. Item clicks post pages to its tabLiveData to switch the home
     * tab.
     */
    private val homeViewModel by activityViewModels<HomeFmVM>()
    /**
     * Shown when a blood oxygen measurement is requested while BtHelper reports no connection.
     */
    private val beDisDia by lazy { requireContext().buildBeDisconnectDialog() }
    internal var healtherData = defData
    /**
     * Backing list for the adapter. updateDataUi rebuilds it in place, and the single-card updates
     * patch it by index.
     */
    internal val healthCardList by lazy {
        arrayListOf<SinwoHealthCardsin>()
    }
    internal val healtherAda by lazy {
        // Captures the day's time (0 when absent) and dayState (-1 when absent) at first access,
        // so later changes to dayTab do not reach the adapter.
        HealthAdapter(dayTab?.timeInMillis ?: 0L, dayTab?.dayState ?: -1).apply {
            setDebouncedChildClick { _, v, _ ->
                if (v.id == R.id.add_deivec_tv) {
                    // Falls back to an empty Intent when the fragment has no context.
                    startActivity(this@HealtherFrag.context?.let { Intent(it, SearchBefAc::class.java) } ?: Intent())
                } else if (v.id == R.id.measure_bo) {
                    // Blood oxygen measurement needs a live connection; without one, the
                    // disconnect dialog is shown instead.
                    if (BtHelper.instance.isConnected()) {
                        startActivity(this@HealtherFrag.context?.let { Intent(it, BoMeasureAc::class.java) } ?: Intent())
                    } else {
                        beDisDia.show()
                    }
                }
            }
            setDebouncedItemClick { _, _, position ->
                val item = getItem(position)
                // Detail cards open their activity for this day's time, while recover, sleep and
                // activity cards switch the home tab. Taps on other card types are ignored.
                when (item) {
                    is SinwoBloodOxygenCardsin -> {
                        BloodOxygenAc.start(requireContext(), dayTab?.timeInMillis ?: 0L)
                    }
                    is SinwoHeartRateCardsin -> {
                        HeartRateAc.start(requireContext(), dayTab?.timeInMillis ?: 0L)
                    }
                    is SinwoTemperatureCardsin -> {
                        TemperatureAc.start(requireContext(), dayTab?.timeInMillis ?: 0L)
                    }
                    is SinwoRecoverCardsin -> {
                        homeViewModel.tabLiveData.postValue(MainPage.RecoverPage())
                    }
                    is SinwoSleepCardsin -> {
                        homeViewModel.tabLiveData.postValue(MainPage.SleepPage())
                    }
                    is SinwoActivityCardsin -> {
                        homeViewModel.tabLiveData.postValue(MainPage.ActivePage())
                    }
                }
            }
        }
    }

    /**
     * Day state 1 marks today. Only today gets the device observers and the add-device card.
     */
    private val isToday: Boolean
        get() = dayTab?.dayState == 1

    /**
     * Linear scan that returns the first card that is an instance of type, or -1. For [AddHealth,
     * Activity, BloodOxygen, HeartRate, Temperature], asking for the heart rate card returns 3.
     */
    private fun indexOfCard(type: Class<*>): Int {
        for (i in healthCardList.indices) {
            val data = healthCardList[i]
            if (type.isInstance(data)) {
                return i
            }
        }
        return -1
    }

    private fun updateSportCards(list: MutableList<SinwoSportCardsin>): Int {
        val addList = arrayListOf<SinwoTemperatureCardsin>()
        val removeList = arrayListOf<SinwoTemperatureCardsin>()

        return if (addList.size == 1 && removeList.size == 1) {//数据长度没变,只是值改变了
            1
        } else if (addList.isNotEmpty() && removeList.isEmpty()) {//集合添加
            1
        } else if (addList.isEmpty() && removeList.isNotEmpty()) {//集合减少
            1
        } else {
            2
        }
    }

    /**
     * Runs when the day's sport totals change; a null or empty list is ignored.
     */
    private fun updateSport(list: List<SportTotal>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        val idx = indexOfCard(SinwoTemperatureCardsin::class.java)
        if (idx < 0) {
            return
        }
        sportScope?.cancel()
        // updateSportCard runs off the main thread. A null result from awaitOrNull leaves the
        // adapter untouched.
        sportScope = launchOnFragment {
            runOnDefault {
                updateSportCard(this@HealtherFrag, list)
            }.awaitOrNull()
                ?.let { fre ->
                    logDebug(healthCardList.size, "healthCardList.size")
                    // Result 1 rebinds only the sport card's row, and result 2 resets the whole
                    // list; any other value changes nothing.
                    if (fre == 1) {
                        val i = indexOfCard(SinwoSportCardsin::class.java)
                        healtherAda.setData(i, healthCardList[i])
                    } else if (fre == 2) {
                        healtherAda.setList(healthCardList)
                    }
                }
        }
    }

    /**
     * Uses the fragment as lifecycle owner. Device presence and the stored record cause full
     * rebuilds through resetAndUpdateUi. Sport, blood oxygen, heart rate and temperature changes
     * patch single cards and are watched only for today.
     */
    private fun initLiveData() {
        if (isToday) {
            DeviceManager.haveDeviceLive
                .distinctUntilChanged()
                .observe(this) {
                    logInfo("haveDeviceLive")
                    resetAndUpdateUi()
                }
            SportTotalUtil
                .queryByStartTimeLive(dayTab!!.timeInMillis)
                .distinctUntilChanged()
                .observe(this) {
                    logInfo("updateSport")
                    updateSport(it!!)
                }
            LiveDataConstants
                .bloodOxygen.observe(this) {
                    logInfo("updateBo")
                    updateBo()
                }
            LiveDataConstants
                .heartRate.observe(this) {
                    logInfo("updateHr")
                    updateHr()
                }
            LiveDataConstants
                .temperature.observe(this) {
                    logInfo("updateTemp")
                    updateTemp()
                }
        }
        // Observed for every day. A new stored record replaces heaData and forces a rebuild even
        // after the list was already built.
        HealtherDataUtil.queryTimeInMillisLive(dayTab!!.timeInMillis)
            .distinctUntilChanged()
            .observe(this) {
                logInfo("queryTimeInMillisLive")
                healtherData.heaData = it
                resetAndUpdateUi()
            }
        // Connection and battery changes only rebind the existing rows; the card list itself is
        // unchanged.
        LiveDataConstants
            .connectionState.observe(this) {
                healtherAda.notifyDataSetChanged()
            }
        LiveDataConstants
            .batteryLevel.observe(this) {
                healtherAda.notifyDataSetChanged()
            }
    }

    /**
     * Clearing the flag lets updateDataUi rebuild even if it already ran for this load.
     */
    private fun resetAndUpdateUi() {
        isUiUpdated = false
        updateDataUi()
    }

    /**
     * Refreshes the blood oxygen card off the main thread, then rebinds its row only if the index
     * still fits the adapter, because a full rebuild can change the list while the work runs.
     */
    private fun updateBo() {
        val i = indexOfCard(SinwoBloodOxygenCardsin::class.java)
        if (i < 0) {
            return
        }
        boScope?.cancel()
        boScope = launchOnFragment {
            runOnDefault {
                updateBoCard(i)
            }.await()
            if (ProductUtil.isIndexValid(healtherAda.itemCount, i)) {
                healtherAda.setData(i, healthCardList[i])
            }
        }
    }

    /**
     * Same flow as updateBo for the temperature card, with the fragment passed to updateTempCard.
     */
    private fun updateTemp() {
        val i = indexOfCard(SinwoTemperatureCardsin::class.java)
        if (i < 0) {
            return
        }
        tempScope?.cancel()
        tempScope = launchOnFragment {
            runOnDefault {
                updateTempCard(this@HealtherFrag, i)
            }.await()
            if (ProductUtil.isIndexValid(healtherAda.itemCount, i)) {
                healtherAda.setData(i, healthCardList[i])
            }
        }
    }

    /**
     * Cancels the previous heart rate job and hands the card index to the updateHr overload that
     * takes an Int.
     */
    private fun updateHr() {
        val i = indexOfCard(SinwoHeartRateCardsin::class.java)
        if (i < 0) {
            return
        }
        hrScope?.cancel()
        hrScope = launchOnFragment {
            updateHr(i)
        }
    }

    /**
     * Called after each UI build. The flag turns every call after the first into a no-op until
     * initData clears it.
     */
    internal fun initLiveDataOnce() {
        if (!isLiveDataInit) {
            isLiveDataInit = true
            initLiveData()
        }
    }

    /**
     * Loads the day on an IO coroutine. force goes to getDayData and defaults to false. Any
     * failure is logged and replaced by defData, so the screen still builds from defaults.
     */
    private fun refreshData(force: Boolean = false) {
        if (dayTab.isNullOrEmpty()) return
        logInfo("refreshData")
        // Clearing isUiUpdated before loading lets the finished load redraw.
        isUiUpdated = false
        refreshScope?.cancel()
        refreshScope = launchOnFragment(dispatcher = Dispatchers.IO) {
            isDataLoaded = false
            healtherData = kotlin.runCatching {
                viewModel.getDayData(dayTab!!, force)
            }.onFailure {
                it.logError()
            }.getOrDefault(defData)
            isDataLoaded = true

            // The rebuild must run on the main thread, after isDataLoaded has been set.
            runOnMain {
                updateDataUi()
            }.await()
        }
    }

    /**
     * Past days with no data at all show the empty layout; today always shows the list. Card
     * order: add-device (today, no paired device); then recover and sleep (sleepScore above 0)
     * plus activity, or vitality when no record exists; then blood oxygen, heart rate,
     * temperature, and sport if it has entries. Example: today, no device, record with sleepScore
     * 0 gives [AddHealth, Activity, BloodOxygen, HeartRate, Temperature].
     */
    internal fun updateDataUi() {
        if (isUiUpdated || !isDataLoaded) {
            return
        }
        isUiUpdated = true
        val isAllDataNull =
            healtherData.isAllNull() && !isToday
        binding.nullDataLay.setVisibleOrGone(isAllDataNull)
        binding.rv.setVisibleOrGone(!isAllDataNull)
        if (!isAllDataNull) {
            dataUiScope?.cancel()
            dataUiScope = launchOnFragment(dispatcher = Dispatchers.Main) {
                var isUpdate = false
                kotlin.runCatching {
                    // Serialized before clearing so that the rebuilt list can be compared against
                    // it.
                    val oldJson = healthCardList.toJsonString()
                    healthCardList.clear()
                    try {
                        if (!hasDeviceMac() && isToday) {
                            healthCardList.add(SinwoAddHealthCardsin())
                        }
                        val heaData = healtherData.heaData
                        if (heaData != null) {
                            if (heaData.sleepScore > 0) {
                                healthCardList.add(SinwoRecoverCardsin(heaData.readinessScore))
                                healthCardList.add(
                                    SinwoSleepCardsin(
                                        heaData.sleepScore,
                                        heaData.sleepStartTime,
                                        heaData.sleepEndTime,
                                        heaData.totalSleep,
                                        heaData.lowRhr
                                    )
                                )
                            }
                            healthCardList.add(
                                SinwoActivityCardsin(
                                    heaData.activityBurn,
                                    heaData.activityGoal,
                                    heaData.activityScore,
                                    heaData.equivalentWalkingDistance
                                )
                            )
                        } else {
                            healthCardList.add(SinwoVitalityCardsin())
                        }

                        healthCardList.add(healtherData.boData ?: defBoData)
                        healthCardList.add(healtherData.hrData ?: defHrData)
                        healthCardList.add(
                            healtherData.tempData ?: defTempData
                        )

                        if (healtherData.spData?.list?.isNotEmpty() == true) {
                            @Suppress("ReplaceNotNullAssertionWithElvisReturn")
                            healthCardList.add(healtherData.spData!!)
                        }
                    } catch (e: Throwable) {
                        e.logError()
                        healthCardList.clear()
                    }
                    val newJson = healthCardList.toJsonString()
                    // An empty serialization on either side counts as a change. Otherwise the
                    // adapter gets the list only when the JSON differs, which avoids a full redraw
                    // for identical data.
                    isUpdate =
                        (newJson.isEmpty() || oldJson.isEmpty())
                                || (newJson != oldJson)
                }
                runOnMain {
                    if (isUpdate) {
                        healtherAda.setList(healthCardList)
                    }
                    // Registered after the first build, so the single-card updates look up indices
                    // in a populated list.
                    initLiveDataOnce()
                }.await()
            }.onCatch {
                // If the coroutine itself fails, the card list is emptied.
                healthCardList.clear()
            }
        } else {
            // Observers start even for the empty layout, so a record stored later can still bring
            // up the list.
            initLiveDataOnce()
        }
    }

    /**
     * Reads dayTab before binding the lazy adapter, which captures dayTab on first access.
     * Resetting both flags lets a later load rebuild and register observers again.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            dayTab = getParcelable("dayTab")
        }
        isUiUpdated = false
        isLiveDataInit = false
        binding.rv
            .linearVertical()
            .adapter = healtherAda
        refreshData()
    }

    /**
     * Retries the rebuild when the fragment starts. It does nothing until data is loaded, or if
     * the list was already built for that data.
     */
    override fun onStart() {
        super.onStart()
        updateDataUi()
    }

}
