/*
 * Keeps a horizontal tab strip (a CenterRecyclerView), a ViewPager2 of fragments and an optional
 * description recycler pointing at the same position. Every path (a tab tap, a centred tab, a page
 * swipe, a description item) funnels into selectTab, which moves each view and then notifies
 * registered TabSelectListeners. init must run first, since every setter and selectTab return
 * early until it has. selectedPosition is the shared state that stops the views' callbacks from
 * echoing a selection back in a loop.
 */
package com.telnevio.sinworing.app.sinwocomp.healther_card

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.logDebug
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brinobex.product.ext.linearHorizontal
import com.brinobex.product.ext.setHorizontalOrientation
import com.brinobex.product.view.adapter.VP2FragAdapter
import com.telnevio.sinworing.app.bean.SinwoDayTabsin
import com.telnevio.sinworing.app.sinwocomp.adapter.HomeTabAdapter
import com.telnevio.sinworing.app.sinwocomp.lis.TabSelectListener
import com.telnevio.sinworing.app.sinwocomp.tabrecycler.TabChartRecyclerView
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class TabFragHelper(val fragment: Fragment) {

    /**
     * Set once by init and never cleared, so a second init call is ignored.
     */
    private var initialized = false
    private lateinit var tab: CenterRecyclerView
    private var descRecycler: TabChartRecyclerView? = null
    private var descAdapter: BaseQuickAdapter<*, *>? = null
    private lateinit var vp: ViewPager2

    /**
     * Runs on the fragment's ON_DESTROY and removes pageChangeCallback from vp, so the pager stops
     * calling into this helper after the fragment is gone.
     */
    private fun registerPageCallback() {
        if (!initialized)
            return
        vp.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 是否初始化，和tab、fragment数量是否同步
     */
    private fun isAdapterSynced(): Boolean {
        // For example, 5 tabs with 0 fragments gives false, so selectTab does nothing until both
        // lists are loaded with equal sizes.
        return initialized && tabAdapter.itemCount > 0 && tabAdapter.itemCount == fragAdapter.itemCount
    }

    private val tabAdapter by lazy {
        HomeTabAdapter().apply {
            setDebouncedItemClick { _, _, position ->
                selectTab(position, true)
            }
        }
    }

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swiping the pager lands here; when the position came from selectTab itself, the
                // selectedPosition check returns at once, so there is no loop.
                selectTab(position, true)
            }
        }
    }

    private val tabSelectListeners = mutableListOf<TabSelectListener>()
    private val snapHelper by lazy { LinearSnapHelper() }
    private val fragAdapter by lazy { VP2FragAdapter(fragment) }
    /**
     * -1 means nothing is selected yet, so the first valid selectTab call, including position 0,
     * always goes through.
     */
    private var selectedPosition = -1

    fun init(centerRecyclerView: CenterRecyclerView, viewPager2: ViewPager2) {

        if (initialized) {
            logDebug("TabFragHelper已初始化")
            return
        }

        selectedPosition = -1
        initialized = true

        tab = centerRecyclerView
        vp = viewPager2

        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (Lifecycle.Event.ON_DESTROY == event) {
                registerPageCallback()
            }
        })

        // When the strip settles with a tab centred, that tab becomes the selection.
        tab.centerPositionChange = { centerPosition -> selectTab(centerPosition, true) }

        tab.linearHorizontal().adapter = tabAdapter

        // Snaps the strip so one tab ends up centred after a fling.
        snapHelper.attachToRecyclerView(tab)

        vp.offscreenPageLimit = 3
        vp.setHorizontalOrientation().adapter = fragAdapter
        // remove first so the callback is never registered twice
        vp.unregisterOnPageChangeCallback(pageChangeCallback)

        // The unregister just above is a no-op on the first run.
        vp.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setFragments(fragList: List<Fragment>) {

        if (!initialized)
            return

        fragAdapter.setList(fragList)
    }

    fun selectTab(position: Int, smoothScroll: Boolean = false) {

        if (!initialized)
            return

        // Covers the gap inside setTabsAndFragments, after tabs are set but before fragments are.
        if (!isAdapterSynced())
            return

        if (position < 0)
            return

        // Repeat calls for the current position stop here, which also absorbs the echo from
        // onPageSelected after setCurrentItem.
        if (selectedPosition == position)
            return

        selectedPosition = position

        // Positions are only checked for being non-negative, not against itemCount.
        descRecycler?.smoothScrollToPosition(position)

        if (smoothScroll) {
            tab.smoothScrollToPosition(position)
        } else {
            tab.scrollToPosition(position)
        }

        // Skipped when the swipe itself triggered this call, because the pager already shows that
        // page.
        if (vp.currentItem != position) {
            vp.setCurrentItem(position, true)
        }

        // If a listener throws, the error is discarded and listeners after it in the list are not
        // called for this position.
        runCatching {
            for (i in 0 until tabSelectListeners.size) {
                tabSelectListeners[i].onTabSelected(position)
            }
        }
    }

    fun setTabsAndFragments(tabList: List<SinwoDayTabsin>, fragList: List<Fragment>) {
        if (!initialized)
            return
        setTabs(tabList)
        setFragments(fragList)
    }

    fun setTabs(tabList: List<SinwoDayTabsin>) {

        if (!initialized)
            return

        tabAdapter.setList(tabList)
    }

    fun removeTabSelectListener(tabSelectListener: TabSelectListener) {
        runCatching {
            if (tabSelectListeners.contains(tabSelectListener)) {
                tabSelectListeners.remove(tabSelectListener)
            }
        }
    }

    fun addTabSelectListener(lifecycleOwner: LifecycleOwner?, tabSelectListener: TabSelectListener) {
        runCatching {
            if (!tabSelectListeners.contains(tabSelectListener)) {
                // With a null owner no observer is added, and the listener stays until
                // removeTabSelectListener is called.
                lifecycleOwner?.lifecycle?.let { lifecycle ->
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (Lifecycle.Event.ON_DESTROY == event) {
                            removeTabSelectListener(tabSelectListener)
                        }
                    })
                }
                tabSelectListeners.add(tabSelectListener)
            }
        }
    }

    fun getTabCount(): Int {
        // Returns 0 when the counts differ, for example 4 tabs and 3 fragments.
        return if (initialized && tabAdapter.itemCount == fragAdapter.itemCount) {
            tabAdapter.itemCount
        } else {
            0
        }
    }

    fun bindDescRecycler(descRv: TabChartRecyclerView, descAdapter: BaseQuickAdapter<*, *>) {
        this.descRecycler = descRv
        this.descAdapter = descAdapter

        this.descRecycler?.setAdapter(descAdapter)

        // Selections coming from the description recycler use the default non-smooth jump, so the
        // tab strip scrolls instantly.
        this.descRecycler?.setTabSelectListener(object : TabSelectListener {
            override fun onTabSelected(position: Int) {
                selectTab(position)
            }
        })

        descAdapter.setDebouncedItemClick { _, _, position ->
            selectTab(position)
        }
    }

}
