/*
 * Feeds ViewPager2 from a fixed list: each position returns the fragment at that index in the
 * list, and the page count is the list size.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 恢复与心情页面适配器
 */
class RecoveredAndEmotionAdapter(fragmentActivity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
