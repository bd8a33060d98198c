/*
 * Runs the home screen. The fragment observes its view model's LiveData and pushes each value into
 * a matching card view. Device and measurement LiveData from DeviceManager and LiveDataConstants
 * trigger refreshes of just the affected part of the view model. The watch configuration decides
 * which cards are visible: it is read in onStart for the temperature and cycle cards and observed
 * for the rest. refreshData records the time of each full reload, so onStart reloads again only
 * once the calendar day has changed.
 */
package com.telnevio.sinworing.app.sinwoui.home.new_

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.android.template.app.lib_base.ext.awaitWithTimeout
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.view.isGone
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.databinding.FmHomeNewBinding
import com.telnevio.sinworing.app.sinwoext.isDebug
import com.telnevio.sinworing.app.sinwoext.observeForever
import com.telnevio.sinworing.app.sinwoext.toDayNumber
import com.telnevio.sinworing.app.sinwoui.device.DeviceInfoAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.test.ExhibitionTestAc
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.util.LoginManager

class HomeNewFm : BaseFragment<HomeNewVM, FmHomeNewBinding>() {
    /**
     * Set when the fragment is built and reset by refreshData. onStart compares its day number
     * with today's, so a fragment built late one evening and restarted the next morning reloads
     * everything.
     */
    private var lastRefreshMillis: Long = System.currentTimeMillis()

    override fun onBindViewClick() {
        super.onBindViewClick()
        // 设备绑定/详情入口
        mBind.ivTop.mBind.root.setOnThrottledClick {
            // Opens device info only when a MAC is stored. Otherwise the tap does nothing, and the
            // same rule applies to the device status view below.
            if (hasDeviceMac()) {
                startActivity(
                    context?.let { Intent(it, DeviceInfoAc::class.java) } ?: Intent()
                )
            }
        }
        mBind.deviceStatus.setOnThrottledClick {
            if (hasDeviceMac()) {
                startActivity(
                    context?.let { Intent(it, DeviceInfoAc::class.java) } ?: Intent()
                )
            }
        }
        // 打开左侧抽屉
        mBind.ivMenu.setOnThrottledClick {
            (activity as? MainActivity)?.openDrawer()
        }
        // 调试入口
        if (isDebug()) {
            // Registered only when isDebug() returns true.
            mBind.ivTop.setOnThrottledClick(4) {
                startActivity(
                    context?.let { Intent(it, ExhibitionTestAc::class.java) } ?: Intent()
                )
            }
        }
        mBind.arrow.setOnThrottledClick {
            // Shows or hides the cycle card and keeps the arrow in step: the up icon when the card
            // is shown, the down icon when it is hidden.
            if (mBind.menMc.isGone()) {
                mBind.menMc.setVisible()
                mBind.arrow.setImageResource(R.drawable.sinwo_icon_arrow_up)
            } else {
                mBind.menMc.setGone()
                mBind.arrow.setImageResource(R.drawable.sinwo_icon_arrow_down)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //健康概览
        viewModel.heaLv.observe(this) {
            // null: no health data for the day (HomeNewVM)
            it?.let { mBind.viewRecoveredMood.setBodyData(it) }
        }
        viewModel.emotionLv.observe(this) {
            // null: no mood stored yet (HomeNewVM.refreshEmotion)
            it?.let { mBind.viewRecoveredMood.setEmotionData(it) }
        }
        // 心率卡片
        viewModel.hrLv.observe(this) {
            mBind.hrMc.data = it
        }
        // 血氧卡片
        viewModel.boLv.observe(this) {
            mBind.boMc.data = it
        }
        // 体温卡片
        viewModel.tempLv.observe(this) {
            mBind.tempMc.data = it
        }
        // 生理周期卡片
        viewModel.mstLv.observe(this) {
            mBind.menMc.data = it!!
        }
        // 体成分卡片
        viewModel.bodyFatLv.observe(this) {
            mBind.bodyComp.data = it
        }
        viewModel.bmiLv.observe(this) {
            mBind.bodycompMc.data = it
        }
        // 心电卡片
        viewModel.ecgLv.observe(this) {
            mBind.ecgMc.data = it
        }
        // 血糖卡片
        viewModel.bloodGluTrendLiveData.observe(this) {
            // first fills the card's current data and second fills weekLastData.
            mBind.bsMc.data = it.first
            mBind.bsMc.weekLastData = it.second
        }
        // 压力卡片
        viewModel.pressureLv.observe(this) {
            mBind.pressureMc.data = it
        }
        // Pull to refresh asks BeDataRefreshUtil for a resync, then closes the spinner and reloads
        // health data.
        mBind.smart.setOnRefreshListener {
            BeDataRefreshUtil.refresh()
            launchLifecycle {
                // The block is run on the main thread because it touches views, and the wait is
                // capped at AppConstants.awaitTimeout.
                awaitWithTimeout(
                    suspend {
                        mBind.smart.finishRefresh()
                        viewModel.refreshHealth()
                    }.runOnMain(),
                    AppConstants.awaitTimeout
                ).await()
            }
        }
        // The first load also stamps lastRefreshMillis through refreshData.
        refreshData()
    }

    override fun onStart() {
        super.onStart()
        // Day numbers are compared rather than elapsed time, so a restart just after midnight
        // reloads even if only minutes have passed.
        if (lastRefreshMillis.toDayNumber() != System.currentTimeMillis().toDayNumber()) {
            refreshData()
        }
        //可见性控制
        //体温
        if (DeviceManager.getWatchConfig() != null && DeviceManager.getWatchConfig()!!.temperatureMonitoring > 0) {
            mBind.tempMc.setVisibleOrGone(true)
        } else {
            mBind.tempMc.setVisibleOrGone(false)
        }
        //生理周期
        if (DeviceManager.getWatchConfig() != null && DeviceManager.getWatchConfig()!!.menstrualMonitoring > 0) {
            logInfo(LoginManager.getGender(), "----->性别")
            // When cycle monitoring is on, the card still stays hidden if the gender value is 1.
            // requestLayout runs after each visibility change.
            mBind.menMc.setVisibleOrGone(LoginManager.getGender() != 1)
            mBind.menMc.requestLayout()
        } else {
            mBind.menMc.setVisibleOrGone(false)
            mBind.menMc.requestLayout()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // observeForever keeps receiving device changes while the fragment is stopped, until
        // ON_DESTROY removes the observer. Each card then rechecks its measure button or tip.
        DeviceManager.haveDeviceLive.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            onDeviceChanged()
            mBind.bodyComp.refreshMeasureButton()
            mBind.ecgMc.updateMeasureButton()
            mBind.boMc.refreshMeasureButton()
            mBind.hrMc.updateMeasureButton()
            mBind.tempMc.refreshMeasureTip()
            mBind.bsMc.refreshMeasureButton()
            mBind.pressureMc.updateMeasureButton()
            // The device status prompt is shown only when no MAC is stored.
            mBind.deviceStatus.setVisibleOrGone(!hasDeviceMac())
        }
        // Each card is visible only when its monitoring field is positive. A null config or a null
        // field hides it through the elvis branch.
        DeviceManager.watchConfigLive2.observe(this) { config ->
            mBind.bodyComp.refreshMeasureButton()
            mBind.ecgMc.updateMeasureButton()
            mBind.boMc.refreshMeasureButton()
            mBind.hrMc.updateMeasureButton()
            mBind.tempMc.refreshMeasureTip()
            mBind.bsMc.refreshMeasureButton()
            mBind.pressureMc.updateMeasureButton()
            //心电
            config?.ecgMonitoring?.let { ecg -> mBind.ecgMc.setVisibleOrGone(ecg > 0) }
                ?: mBind.ecgMc.setVisibleOrGone(false)

            //体成分
            config?.boayFatMonitoring?.let { bodyFat -> mBind.bodyComp.setVisibleOrGone(bodyFat > 0) }
                ?: mBind.bodyComp.setVisibleOrGone(false)

            //血糖
            config?.bloodSugarMonitoring?.let { bloodSugar -> mBind.bsMc.setVisibleOrGone(bloodSugar > 0) }
                ?: mBind.bsMc.setVisibleOrGone(false)

            //压力
            config?.pressureMonitoring?.let { pressure ->
                mBind.pressureMc.setVisibleOrGone(pressure > 0 && config.moodMonitoring != 1)
            } ?: mBind.pressureMc.setVisibleOrGone(false)
            // Emotion support is set only when moodMonitoring is present, so a missing value
            // leaves the previous setting in place. The pressure card above is also hidden when
            // moodMonitoring is 1.
            config?.moodMonitoring?.let { mood ->
                mBind.viewRecoveredMood.setEmotionSupport(mood == 1)
            }
        }

        // Each of these global signals reloads one part of the view model, not all of it, so a new
        // reading does not refresh every card.
        LiveDataConstants.pressureLv
            .observe(this) {  // 我们只需要接到数据的时候，刷新就行
                viewModel.refreshHealth()
            }
        LiveDataConstants.heartRate
            .observe(this) { // 我们只需要接到数据的时候，刷新就行
                viewModel.refreshHeartRate()
            }
        LiveDataConstants.bloodOxygen
            .observe(this) { // 我们只需要接到数据的时候，刷新就行
                viewModel.refreshBloodOxygen()
            }
        LiveDataConstants.temperature
            .observe(this) { // 我们只需要接到数据的时候，刷新就行
                viewModel.refreshTemperature()
            }
        LiveDataConstants.connectionState.observe(this) {
            mBind.tempMc.refreshView()
        }
        LiveDataConstants.stepCount.observe(this) {
            mBind.menMc.refreshData(it!!)
        }
        LiveDataConstants.bodyfatProcess.observe(this) {
            viewModel.refreshBodyFat()
        }
        LiveDataConstants.emotionData.observe(this) { // 体重单位
            viewModel.refreshBodyFat()
        }
        LiveDataConstants.measureTypes.observe(this) { // ECG
            viewModel.refreshEcg()
        }
        LiveDataConstants.alarmStatus.observe(this) {
            viewModel.refreshBloodGluTrend()
        }
        LiveDataConstants.pressureLv.observe(this) {
            viewModel.refreshPressure()
        }
        LiveDataConstants.emotionLv.observe(this) {
            viewModel.refreshEmotion()
        }
        // The banner is kept in sync by an observer that lives until ON_DESTROY, and it turns on
        // only while no device flag is set.
        DeviceManager.watchStatusLive.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // Between onDestroyView and onDestroy the fragment has no view, so updates are
            // skipped.
            if (view != null) {
                // A missing status counts as 100% battery, so the banner stays hidden unless the
                // threshold is at least 100. With a threshold of 20, for example, a level of 20
                // shows it and a level of 21 does not.
                val needShow = (DeviceManager.getWatchStatus()?.electricity
                    ?: 100) <= AppConstants.lowBatteryThreshold() && !DeviceManager.isFlagTrue()
                mBind.viewLowBattery.root.setVisibleOrGone(needShow)
            }
        }
    }

    private fun onDeviceChanged() {}

    private fun refreshData() {
        // The time is stamped before the reload, so the day check in onStart uses the moment this
        // reload was requested.
        lastRefreshMillis = System.currentTimeMillis()
        viewModel.refreshAll()
    }
}
