/*
 * Builds a list of day tabs, one for each day from the first-start date up to today, then builds
 * one fragment per tab and publishes both through LiveData. refreshTab runs from init and fills
 * tabList off the main thread. It then posts tabList to tabData and hands the same list to
 * refreshHomeFragment, which posts the tabs, the fragments and a success flag to homeFragData.
 */
package com.telnevio.sinworing.app.sinwoui.home

import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import androidx.lifecycle.launch
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.onErrorReturn
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.tryAwait
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.bean.SinwoHomeFragDatasin
import com.telnevio.sinworing.app.sinwoext.toDayNumber
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar

class HomeFmVM :BaseViewModel(){
    val tabData: MutableLiveData<List<SinwoDayTabsin>> by lazy { MutableLiveData() }
    val homeFragData: MutableLiveData<SinwoHomeFragDatasin> by lazy { MutableLiveData() }


    /**
     * 当前数据属于哪个页面.
     */
    var mainPage: MainPage = MainPage.HomePage()
        private set


    val tabLiveData = UnPeekLiveData<MainPage>()
    val homeFragLiveData = UnPeekLiveData<Int>()


    /**
     * Lower bound on the number of tabs refreshTab computes.
     */
    private val dayCount = 1L
    private val tabList = mutableListOf<SinwoDayTabsin>()

    init {
        refreshTab()
    }

    /**
     * Creates one HealtherFrag per tab on the default dispatcher. If that fails, both the fragment
     * list and the passed list (tabList itself) are emptied and the flag is false, so consumers
     * get empty, matching lists. A null from tryAwait also counts as failure.
     */
    private suspend fun refreshHomeFragment(list: MutableList<SinwoDayTabsin>) {
        val itemList: MutableList<Fragment> = mutableListOf()
        val isLoadFragList:Boolean = runOnDefault {
            for (i in list.indices) {
                itemList.add(HealtherFrag.newInstance(list[i]))
            }
            true
        }.onErrorReturn {
            //出错时清空数据
            logException(it)
            list.clear()
            itemList.clear()
            false
        }.tryAwait() ?: false

        val datasin = SinwoHomeFragDatasin(isLoadFragList, list, itemList)

        homeFragData.value = datasin
    }

    fun refreshTab() {
        launch {
            // Cleared first so repeated calls replace the tabs instead of appending to them.
            tabList.clear()
            tabList.addAll(runOnDefault {
                //按天生成 tab 列表, 最早的一天在前
                val list = mutableListOf<SinwoDayTabsin>()
                val mToday = System.currentTimeMillis().toDayStart() //今天的毫秒数.
                val mTomorrow = mToday - 24 * 60 * 60 * 1000L //昨天.
                val calendar = Calendar.getInstance()

                var firstStartDay = com.telnevio.sinworing.app.base.LocalData.firstStartTimeInMillis.toDayStart()
                var count: Long
                // A negative start day falls back to dayCount tabs.
                if (firstStartDay < 0) {
                    count = dayCount
                } else {
                    // Counts days inclusively: a first start three days ago gives 3 + 1 = 4 tabs,
                    // and a first start today gives 1.
                    firstStartDay = mToday.toDayNumber() - firstStartDay.toDayNumber() + 1

                    count = firstStartDay
                    // Clamp so that a first-start day later than today still yields dayCount tabs.
                    if (count < dayCount)
                        count = dayCount
                }
                for (i in 0 until count) {
                    // Walks backward from today, and inserting at index 0 leaves the list oldest
                    // first, e.g. types -1, -1, 2, 1 for four tabs.
                    val mTimeMsec = mToday - i * 24 * 60 * 60 * 1000L
                    val mDayOfWeek = TimeUtil.getIsoWeekday(mTimeMsec, calendar)
                    var type = -1
                    if (mToday == mTimeMsec) { //今天的数据就是当天
                        type = 1
                    } else if (mTomorrow == mTimeMsec) {
                        type = 2
                    }
                    list.add(0, SinwoDayTabsin(mTimeMsec, mDayOfWeek, type))
                }
                list
            }.onErrorReturn {
                logException(it)
                // On failure an empty tab list is published and no fragments are built.
                mutableListOf()
            }.await())
            tabData.value = tabList
            //告诉首页Fragment 真正的数据.
            refreshHomeFragment(tabList)
        }
    }


}
