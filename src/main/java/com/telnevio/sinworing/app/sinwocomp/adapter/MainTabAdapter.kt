package com.telnevio.sinworing.app.sinwocomp.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telnevio.sinworing.app.sinwoui.home.new_.HomeNewFm
import com.telnevio.sinworing.app.sinwoui.module_active.new_.ActiveNewFm
import com.telnevio.sinworing.app.sinwoui.module_device.DeviceFm
import com.telnevio.sinworing.app.sinwoui.module_sleep.SleepNewFm

class MainTabAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    companion object

    /**
     * Keys 0 to 3 are page positions, and the count of entries is the page count. The pager gets a
     * new fragment from createFragment each time it asks.
     */
    private val fragments = SparseArray<Fragment>()

    init {
        fragments.put(0, HomeNewFm())
        fragments.put(1, SleepNewFm())
        fragments.put(2, ActiveNewFm())
        fragments.put(3, DeviceFm())

    }

    override fun createFragment(position: Int): Fragment {
        // A new instance is built for a position on every call.
        return when (position) {
            0 -> HomeNewFm()
            1 -> SleepNewFm()
            2 -> ActiveNewFm()
            else -> DeviceFm()
        }
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }


}
