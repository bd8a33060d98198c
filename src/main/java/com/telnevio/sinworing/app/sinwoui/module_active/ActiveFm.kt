/*
 * Builds a tab strip and pager of ActiveChildFm pages from the activity-shared HomeFmVM.tabData
 * and links them through TabFragHelper. Tab choices are stored in homeVm.homeFragLiveData and
 * reapplied on each start, so the choice outlives this fragment's view.
 */
package com.telnevio.sinworing.app.sinwoui.module_active

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.statusbar.statusPadding
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.FmActiveBinding
import com.telnevio.sinworing.app.sinwocomp.healther_card.TabFragHelper
import com.telnevio.sinworing.app.sinwocomp.lis.TabSelectListener
import com.telnevio.sinworing.app.sinwoui.home.HomeFmVM
import com.telnevio.sinworing.app.sinwoui.home.MainPage

class ActiveFm : BaseFragment<BaseViewModel, FmActiveBinding>() {
    /**
     * activityViewModels scopes this view model to the host activity, so mainPage and the stored
     * tab position are shared with sibling fragments.
     */
    private val homeVm: HomeFmVM by activityViewModels()
    private val fragList: MutableList<ActiveChildFm> by lazy { ArrayList() }
    private val helper: TabFragHelper by lazy { TabFragHelper(this) }

    override fun onViewReady() {
        super.onViewReady()
        helper.addTabSelectListener(this, object : TabSelectListener {
            override fun onTabSelected(position: Int) {
                // 仅在活动页时记录选中的tab
                if (homeVm.mainPage !is MainPage.ActivePage) return

                homeVm.homeFragLiveData.value = position
            }
        })
    }

    // 页面显示时 重置选择
    override fun onStart() {
        super.onStart()
        // Reapplies the position that the onViewReady listener saved; with nothing stored, -1 is
        // passed.
        helper.selectTab(homeVm.homeFragLiveData.value ?: -1)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tabRv.statusPadding()
        helper.init(binding.tabRv, binding.vp)

        homeVm.tabData.observe(viewLifecycleOwner, Observer { data ->
            fragList.clear()
            // The list was cleared first, so each emission makes exactly one ActiveChildFm per
            // data item, in the same order as the tabs.
            repeat(data.size) { index ->
                fragList.add(ActiveChildFm.newInstance(data[index]))
            }
            helper.setTabsAndFragments(data, fragList)

            // 选择最后一个tab
            helper.selectTab(helper.getTabCount() - 1)
        })
    }

}
