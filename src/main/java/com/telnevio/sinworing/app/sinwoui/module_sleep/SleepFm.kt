/*
 * Shows sleep data for a set of day tabs. When the activity-scoped HomeFmVM publishes tab data,
 * the fragment builds one SleepChildFm per day and hands the tabs and pages to TabFragHelper. It
 * fills SleepTopAda with one HealtherData per day, using an empty record tied to the device MAC
 * when a day has none. It also watches stored records between the first and last tab's times, and
 * any change reloads the per-day list. The selected tab is saved to homeFragLiveData only while
 * the sleep page is shown, and onStart selects that tab again.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.view.setLayoutHeight
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.BarUtils
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.databinding.FmSleepBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.SleepTopAda
import com.telnevio.sinworing.app.sinwocomp.healther_card.TabFragHelper
import com.telnevio.sinworing.app.sinwocomp.lis.TabSelectListener
import com.telnevio.sinworing.app.sinwoui.home.HomeFmVM
import com.telnevio.sinworing.app.sinwoui.home.MainPage

class SleepFm : BaseFragment<BaseViewModel, FmSleepBinding>() {
    private val homeVm: HomeFmVM by activityViewModels()
    /**
     * Cleared and rebuilt on each tab-data emission, so its order matches the tab list given to
     * the helper.
     */
    private val fragList = arrayListOf<SleepChildFm>()

    private val helper: TabFragHelper by lazy { TabFragHelper(this) }

    private val topAda:SleepTopAda by lazy { SleepTopAda() }

    /**
     * Kept so the forever observer can be removed before a new query and in onDestroy.
     */
    private var sleepDataLive: LiveData<List<HealtherData>>? = null

    private val healtherDataObs = Observer<List<HealtherData>> { t ->
        onHealtherDataChanged(t!!)
    }

    private fun observeSleepData(startTime: Long, endTime: Long) {
        // Removes the observer from the previous time range, so an old query stops triggering
        // reloads after the tabs change.
        sleepDataLive?.removeObserver(healtherDataObs)
        sleepDataLive = Transformations.distinctUntilChanged(HealtherDataUtil.queryAllListLive(startTime, endTime)).also { it.observeForever(healtherDataObs) }
        Transformations.distinctUntilChanged(HealtherDataUtil.queryAllListLive(startTime, endTime)).observe(this, healtherDataObs)
    }

    private fun onHealtherDataChanged(list: List<HealtherData>){
        // Reloads the day records for the current tabs; the changed list itself is not used
        launchOnFragment {
            val dayTabs = homeVm.tabData.value ?:return@launchOnFragment
            val healtherList = runOnIO { dayTabs.toHealtherDataList() }.await()
            setList(healtherList)
        }
    }

    /**
     * Returns exactly one entry per tab, in tab order, so adapter positions line up with the tabs.
     */
    private fun List<SinwoDayTabsin>.toHealtherDataList():MutableList<HealtherData>{
        val list = mutableListOf<HealtherData>()
        forEach {
            list.add(HealtherDataUtil.queryTimeInMillis(it.timeInMillis) ?: HealtherData(address = getDeviceMac())
            )
        }
        return list
    }

    private suspend fun setList(list: List<HealtherData>) {
        // The second argument is the largest totalSleep + awake over all days, e.g. days of 300+20
        // and 400+50 give 450.
        topAda.setSleepList(list, runOnDefault { list.map { it.totalSleep + it.awake }.max() }.await())
    }

    override fun onViewReady() {
        super.onViewReady()
        helper.addTabSelectListener(this,object :TabSelectListener {
            override fun onTabSelected(position: Int) {
                if (homeVm.mainPage is MainPage.SleepPage) {
                    // Saved so onStart can select the same tab again.
                    homeVm.homeFragLiveData.value = position
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewBar.setLayoutHeight(BarUtils.getStatusBarHeight())
        helper.init(binding.tabRv, binding.vp)
        helper.bindDescRecycler(binding.descRv, topAda)

        homeVm.tabData.observe(viewLifecycleOwner) {
            launchOnFragment {
                fragList.clear()
                it.forEach { data ->
                    fragList.add(SleepChildFm.newInstance(data))
                }
                helper.setTabsAndFragments(it, fragList)

                observeSleepData(it.first().timeInMillis,it.last().timeInMillis)

                setList(runOnIO { it.toHealtherDataList() }.await())

                // After each reload the last tab, the final day in the list, is selected.
                helper.selectTab(helper.getTabCount() -1)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Passes -1 when no position has been saved yet.
        helper.selectTab(homeVm.homeFragLiveData.value ?:-1)
    }

    override fun onDestroy() {
        // observeForever is not bound to a lifecycle, so the observer has to be removed by hand
        // here.
        sleepDataLive?.removeObserver(healtherDataObs)
        sleepDataLive = null
        super.onDestroy()
    }
}
