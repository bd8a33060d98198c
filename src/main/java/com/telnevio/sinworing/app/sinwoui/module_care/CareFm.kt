/*
 * Shows care relatives as a horizontal tab row above a ViewPager2 of matching fragments and keeps
 * both selections in step. Tab clicks and page swipes both go through scrollToTab, which moves the
 * pager, marks the tab and scrolls the row. The view model's careFragData supplies the tab and
 * fragment lists together. CareHelper events ask for a reload, update one relative or move the
 * selection, and scrollToLast carries a holiday event's request over to the next list refresh.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.view.setTopMargin
import com.blankj.utilcode.util.BarUtils
import com.brinobex.product.ext.linearHorizontal
import com.brinobex.product.ext.setHorizontalOrientation
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.view.adapter.VP2FragAdapter
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.FmCareBinding
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.sinwocomp.adapter.CareRelativesAdapter
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick

class CareFm : BaseFragment<CareFmVm, FmCareBinding>() {
    private var scrollToLast = false
    private val fragAdapter by lazy { VP2FragAdapter(this) }
    /**
     * The last position handled by scrollToTab; starting at -1 means the first call, even for
     * position 0, is not skipped.
     */
    private var currentPosition = -1
    private val noDeviceDialog2 by lazy { requireContext().buildNoDeviceDialog() }
    private val beDisconnectDialog2 by lazy { requireContext().buildBeDisconnectDialog() }
    private val tabAdapter by lazy {
        CareRelativesAdapter().apply {
            setDebouncedChildClick { _, _, position ->
                setSelectedPosition(position)
                notifyDataSetChanged()
                scrollToTab(position, false)
            }
        }
    }
    private val vpChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollToTab(position, false)
            }
        }
    }

    /**
     * Replaces both adapters' contents, so tab index N lines up with page N as long as the two
     * lists have the same length.
     */
    private fun refreshTabs(tabList: List<CareUser>?, fragList: List<Fragment>) {
        tabAdapter.data.clear()
        tabAdapter.setList(tabList)
        fragAdapter.setFragments(fragList)
        // After a reload requested with true, select the last tab (with 4 relatives, index 3),
        // then clear the flag so later refreshes keep the current selection.
        if (scrollToLast) {
            tabAdapter.setSelectedPosition(tabAdapter.itemCount - 1)
            scrollToTab(tabAdapter.selectedPosition, false)
            scrollToLast = false
        }
        logDebug(
            "------------->setList tabAda.size:" + tabAdapter?.data?.size + ",fragAda.size:" + fragAdapter?.itemCount
                    + ":itemcount:" + tabAdapter.getItemCount()
                    + ",curr:" + tabAdapter.selectedPosition
                    + ",toLast:" + scrollToLast
                    + ",fragList.size:" + fragList.size
        )
    }

    override fun onViewReady() {
        binding.icon.setThrottledClick {
            // The sort screen opens only when checkDeviceConnected returns true.
            if (checkDeviceConnected()) {
                val intent = context?.let { Intent(it, SortCareAc::class.java) } ?: Intent()
                startActivity(intent)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.viewBar.setTopMargin(BarUtils.getStatusBarHeight())
        tabAdapter.setSelectedPosition(0)
        binding.tab.linearHorizontal().adapter = tabAdapter
        // Keeps up to 10 pages on each side of the current one alive instead of recreating them on
        // swipe.
        binding.vp.offscreenPageLimit = 10
        binding.vp.setHorizontalOrientation().adapter = fragAdapter
        //注册页面切竟切换监听用户更新对应的tab
        binding.vp.unregisterOnPageChangeCallback(vpChangeCallback)
        binding.vp.registerOnPageChangeCallback(vpChangeCallback)
    }

    fun scrollToTab(position: Int, smoothScroll: Boolean) {
        if (position < 0) {
            return
        }
        // Guards against a loop: setCurrentItem fires onPageSelected, which calls back here with
        // the same position. currentPosition is set before that call, so the nested call returns
        // at once.
        if (currentPosition == position) {
            return
        }
        currentPosition = position
        // A swipe has already moved the pager, so it is moved only when the call came from a tab
        // click or an event.
        if (binding.vp.currentItem != position) {
            binding.vp.setCurrentItem(position, false)
        }
        tabAdapter.setSelectedPosition(position)
        tabAdapter.notifyDataSetChanged()
        binding.tab.scrollToPosition(position)
    }

    override fun onInitialized() {
        viewModel.careFragData.observe(this) { datasin ->
            refreshTabs(datasin?.tabList?.filterNotNull(), datasin.fragList)
        }
        CareHelper.holidayEvent.observe(this) {
            viewModel.refreshTab()
            scrollToLast = it!!
            logDebug("------------->重新更新界面care tab and fragment:" + tabAdapter.selectedPosition)
        }
        CareHelper.connectEvent.observe(this) {
            // first is the tab index to redraw; second is the relative passed to the view model.
            viewModel.updateCareUser(it.second)
            tabAdapter.notifyItemChanged(it.first)
        }
        CareHelper.removeEvent.observe(this) {
            // -1 means no tab should be selected, so the current selection is kept.
            if (it == -1) {
                return@observe
            }
            tabAdapter.setSelectedPosition(it!!)
            scrollToTab(tabAdapter.selectedPosition, false)
        }
    }
}
