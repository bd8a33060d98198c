/*
 * Hosts the log and test screens as ViewPager2 pages with a matching TabLayout. Users whose
 * usertype is 2 get three pages (log print, test functions, log export), and everyone else gets
 * only the log export page. initData binds the pages, then attaches a TabLayoutMediator whose
 * title callback repeats the same usertype check, so the page lists and titles must be changed
 * together.
 */
package com.telnevio.sinworing.app.sinwoui.log

import android.os.Bundle
import com.android.template.app.lib_base.ext.viewpager.setRecyclerTouchSlop
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.statusbar.statusPadding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brinobex.product.ext.bindFragmentsToFragment
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.FmTotalLogBinding
import com.telnevio.sinworing.app.util.LoginManager

class TotalTestFm : BaseFragment<BaseViewModel, FmTotalLogBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        binding.tab.statusPadding()
        if (LoginManager.getUserInfo()?.usertype == 2) {
            binding.viewPager2.let {
                it.bindFragmentsToFragment(this, listOf(LogFragment(), TestDataFragment(),LogFileFm()))
                // 预加载布局的个数
                it.offscreenPageLimit = 2
                // 是否可以滑动
                it.isUserInputEnabled = true
            }
        } else {
            binding.viewPager2.let {
                it.bindFragmentsToFragment(this, listOf(LogFileFm()))
                // 预加载布局的个数
                it.offscreenPageLimit = 2
                // 是否可以滑动
                it.isUserInputEnabled = true
            }
        }

        binding.viewPager2.setRecyclerTouchSlop(190)
        // The mediator is built with autoRefresh false and smoothScroll true and asks setTabTitle
        // for each position; attach creates the tabs.
        TabLayoutMediator(
            binding.tab,
            binding.viewPager2,
            false,
            true
        ) { tab, position -> setTabTitle(tab, position) }.attach()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions mirror the page lists in initData, and a position with no branch leaves its
        // tab untitled.
        if (LoginManager.getUserInfo()?.usertype == 2) {
            when (position) {
                0 -> tab.setText(context?.getText(R.string.test_app_log_print_title))

                1 -> tab.setText(context?.getText(R.string.test_function_title))

                2 -> tab.setText(context?.getText(R.string.test_log_export_title))
            }
        } else {
            when (position) {
                0 -> tab.setText(context?.getText(R.string.test_log_export_title))
            }
        }
    }
}
