/*
 * Shows the recovery screen, driven by the activity-shared HomeFmVM. Each time its tabData list of
 * days changes, one RecoverChildFm is built per day and handed, with the days, to TabFragHelper.
 * The top adapter is then filled with the stored health record for each day. A day with no stored
 * record gets a blank record carrying the device MAC, so the adapter list stays aligned with the
 * tabs. A LiveData query over the first-to-last day range repeats this conversion whenever stored
 * data changes, and the selected tab is saved to homeFragLiveData and restored from it in onStart.
 */
package com.telnevio.sinworing.app.sinwoui.module_recover

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.view.setPaddingTop
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.BarUtils
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.databinding.FmRecoverBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.RecoverTopAda
import com.telnevio.sinworing.app.sinwocomp.healther_card.TabFragHelper
import com.telnevio.sinworing.app.sinwocomp.lis.TabSelectListener
import com.telnevio.sinworing.app.sinwoui.home.HomeFmVM
import com.telnevio.sinworing.app.sinwoui.home.MainPage

class RecoverFm: BaseFragment<BaseViewModel, FmRecoverBinding>() {

    private val homeVm : HomeFmVM by activityViewModels()

    private val fragList by lazy {
        arrayListOf<RecoverChildFm>()
    }

    private val helper by lazy {
        TabFragHelper(this)
    }

    private val topAda by lazy {
        RecoverTopAda()
    }


    /**
     * Kept so the observeForever registration can be detached on the next range load and in
     * onDestroy, since observeForever is not tied to a lifecycle.
     */
    private var rangeLiveData: LiveData<List<HealtherData>>? = null

    private val healtherDataObserver: Observer<List<HealtherData>> = Observer {
        this.onHealtherDataChanged(it)
    }

    /**
     * Returns one entry per tab, in tab order. For example, three days with a stored row only for
     * the middle one give [blank, stored, blank].
     */
    private fun convertToHealtherData(dayTabs: List<SinwoDayTabsin>) : List<HealtherData> {
        val list = arrayListOf<HealtherData>()
        dayTabs.forEach {
            val utilData = HealtherDataUtil.queryTimeInMillis(it.timeInMillis)
            val data = utilData ?: HealtherData(
                address = getDeviceMac()
            )
            list.add(data)
        }
        return list
    }


    // 监听时间范围内的健康数据变化
    private fun loadRange(startTime : Long, endTime : Long) {
        // Detaches the observer from the previous range before a new query is registered.
        rangeLiveData?.removeObserver(healtherDataObserver)
        rangeLiveData = Transformations.distinctUntilChanged(
            HealtherDataUtil.queryAllListLive(startTime, endTime)
        ).also { it.observeForever(healtherDataObserver) }
        Transformations.distinctUntilChanged(
            HealtherDataUtil.queryAllListLive(startTime, endTime)
        ).observe(
            this, healtherDataObserver
        )
    }

    /**
     * 健康数据变化
     * */
    private fun onHealtherDataChanged(list: List<HealtherData>) {
        launchOnFragment {
            // Rebuilds from tabData rather than from the emitted rows, so the result keeps one
            // entry per tab, including days with no stored row.
            val healtherList =  homeVm.tabData.value?.let {
                runOnDefault {
                    convertToHealtherData(it)
                }.await()
            }
            healtherList?.let { setList(it) }
        }
    }

    private suspend fun setList(list: List<HealtherData>) {
        // The second argument is the highest readinessScore in the list. maxOf throws on an empty
        // list, so the list must hold at least one entry.
        topAda.updateList(list, runOnIO {
            list.maxOf { it.readinessScore }
        }.await())
    }

    override fun onDestroy() {
        // The forever observer has to be removed by hand, or it would keep calling into this
        // fragment after it is destroyed.
        rangeLiveData?.removeObserver(healtherDataObserver)
        rangeLiveData = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Falls back to -1 when no tab position has been stored yet.
        val position = homeVm.homeFragLiveData.value ?: -1
        helper.selectTab(position)
    }

    override fun onViewReady() {
        super.onViewReady()
        helper.addTabSelectListener(this, object : TabSelectListener {
            override fun onTabSelected(position: Int) {
                // Only records the position while the recover page is the main page, so tab
                // changes made elsewhere do not overwrite it.
                if (homeVm.mainPage is MainPage.RecoverPage)
                    homeVm.homeFragLiveData.value = position
            }
        })
    }
    override fun initData(savedInstanceState: Bundle?) {
        binding.viewBar.setPaddingTop(
            BarUtils.getStatusBarHeight()
        )
        helper.init(binding.tabRv, binding.vp)
        helper.bindDescRecycler(binding.descRv, topAda)
        homeVm.tabData.observe(viewLifecycleOwner) {
            launchOnFragment {
                // Cleared so fragments built for an earlier tabData list do not pile up.
                fragList.clear()
                for (index in it.indices) {
                    fragList.add(RecoverChildFm.newInstance(it[index]))
                }
                helper.setTabsAndFragments(it, fragList)
                // first() and last() throw on an empty list, so tabData must hold at least one
                // day.
                loadRange(it.first().timeInMillis, it.last().timeInMillis)
                val healtherList =  runOnDefault {
                    convertToHealtherData(it)
                }
                setList(healtherList.await())
                // Selects the last tab once tabs and adapter data are in place.
                helper.selectTab(helper.getTabCount() - 1)
            }
        }
    }
}
