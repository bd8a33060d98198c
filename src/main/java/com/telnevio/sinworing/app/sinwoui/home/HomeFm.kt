/*
 * Home screen fragment with a tab strip and pager of pages, plus a device-status header. Tabs and
 * pages come from the activity-scoped HomeFmVM through homeFragData. The selected tab is written
 * back to homeFragLiveData and restored in onStart. Device presence, Bluetooth connect status and
 * watch status changes all lead to initConnectStatus, which redraws the header on the UI thread.
 * Header taps open device info when a MAC is stored and the search flow otherwise; the menu icon
 * asks MainActivity to open its drawer.
 */
package com.telnevio.sinworing.app.sinwoui.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnUiThread
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.util.Logger
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.be.hasDeviceMac
import com.telnevio.sinworing.app.bean.SinwoHomeFragDatasin
import com.telnevio.sinworing.app.bean.SinwoWatchStatusBean
import com.telnevio.sinworing.app.databinding.FmHomeBinding
import com.telnevio.sinworing.app.sinwoext.EventObserver
import com.telnevio.sinworing.app.sinwoext.runWhenReady
import com.telnevio.sinworing.app.sinwoext.runWhenResumed
import com.telnevio.sinworing.app.sinwoui.device.DeviceInfoAc
import com.telnevio.sinworing.app.sinwoui.ethsearch.SearchBefAc
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.sinwoui.test.ExhibitionTestAc
import com.telnevio.sinworing.app.sinwocomp.lis.TabSelectListener
import com.telnevio.sinworing.app.sinwocomp.healther_card.TabFragHelper
import com.telnevio.sinworing.app.util.cache.HealtherFragDataCache

class HomeFm : BaseFragment<BaseViewModel, FmHomeBinding>() {
    /**
     * Scoped to the activity, so the stored tab position and page data outlive this fragment's
     * view and are shared with the hosting activity.
     */
    private val viewModel2: HomeFmVM by activityViewModels()
    private val fragList: MutableList<Fragment> by lazy { mutableListOf() }
    private val tabHelper: TabFragHelper by lazy {
        TabFragHelper(this)
    }

    override fun onViewReady() {
        super.onViewReady()
        tabHelper.addTabSelectListener(
            this,
            object : TabSelectListener {
                override fun onTabSelected(position: Int) {
                    // A selection is stored only while mainPage is HomePage. Tab changes made
                    // while any other main page is active leave the saved position untouched.
                    if (viewModel2.mainPage is MainPage.HomePage) {
                        viewModel2.homeFragLiveData.value = position
                    }
                }
            }
        )

        binding.deviceStatus.setOnThrottledClick {
            // hasDeviceMac decides the target screen. With a stored MAC the user goes to device
            // details; without one they go to the search flow.
            if (hasDeviceMac()) {
                startActivity(context?.let { Intent(it, DeviceInfoAc::class.java) } ?: Intent())
            } else {
                startActivity(context?.let { Intent(it, SearchBefAc::class.java) } ?: Intent())
            }
        }

        binding.ivMenu.setOnThrottledClick {
            (activity as? MainActivity)?.openDrawer()
        }

        binding.ivTop.setOnThrottledClick(4) {
            startActivity(context?.let { Intent(it, ExhibitionTestAc::class.java) } ?: Intent())
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        runWhenReady {
            initConnectStatus()
        }
        // Binds the tab list and pager that setTabsAndFragments and selectTab later drive.
        tabHelper.init(binding.tabRv, binding.vp)
        Logger.isSpecialDevice
    }

    override fun onDestroyView() {
        HealtherFragDataCache.clear2()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // When no position is saved, -1 is passed and selectTab ignores it.
        tabHelper.selectTab(viewModel2.homeFragLiveData.value ?: -1)
    }

    override fun onInitialized() {
        super.onInitialized()
        // Each source may be null, in which case it is never observed. observeForever is not bound
        // to this lifecycle, so each observer is paired with the ON_DESTROY event, the LiveData
        // and itself for EventObserver.
        DeviceManager.haveDeviceLive?.let { liveData ->
            val observer = Observer<Boolean> {
                logVerbose(getDeviceMac(), "当前mac")
                initConnectStatus()
            }
            liveData.observeForever(observer)
            lifecycle.addObserver(EventObserver(
                state = Lifecycle.Event.ON_DESTROY,
                liveData = liveData,
                observer = observer
            ))
        }
        BtHelper.connectStatus?.let { liveData ->
            val observer = Observer<ConnectStatus> {
                initConnectStatus()
            }
            liveData.observeForever(observer)
            lifecycle.addObserver(EventObserver(
                state = Lifecycle.Event.ON_DESTROY,
                liveData = liveData,
                observer = observer
            ))
        }
        DeviceManager.watchStatusLive?.let { liveData ->
            val observer = Observer<SinwoWatchStatusBean?> {
                initConnectStatus()
            }
            liveData.observeForever(observer)
            lifecycle.addObserver(EventObserver(
                state = Lifecycle.Event.ON_DESTROY,
                liveData = liveData,
                observer = observer
            ))
        }


        // Besides the LiveData sources, the header is refreshed once on reaching resumed and once
        // on ready. This shows the current status even when none of the sources emits.
        runWhenResumed { initConnectStatus() }
        runWhenReady { initConnectStatus() }

        viewModel2.homeFragData.observe(this) {
            // The non-null assertion throws if homeFragData ever emits null.
            updateFragments(it!!)
        }
    }


    private fun updateFragments(data: SinwoHomeFragDatasin) {
        // The same fragList instance is cleared and refilled, not replaced, so every call hands
        // tabHelper one list object.
        fragList.clear()
        fragList.addAll(data.fragList)
        tabHelper.setTabsAndFragments(data.tabList, fragList)
        if (data.isSuccess) {
            // On success the last tab is selected; with three tabs this calls selectTab(2). When
            // isSuccess is false the current selection is left as it was.
            tabHelper.selectTab(tabHelper.getTabCount() - 1)
        }
    }


    private fun initConnectStatus() {
        // Called from several LiveData observers and lifecycle callbacks. Posting through
        // runOnUiThread keeps the view update on the UI thread whichever caller triggers it.
        runOnUiThread {
            binding.deviceStatus.updateStatus()
        }
    }

}
