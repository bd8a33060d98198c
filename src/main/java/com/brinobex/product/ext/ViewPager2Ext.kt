/*
 * Configures a ViewPager2 through chainable calls: it sets horizontal paging, turns off the
 * over-scroll effect, and installs or refreshes a VP2FragAdapter holding the given fragments,
 * hosted by either an activity or a parent fragment.
 */
package com.brinobex.product.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.brinobex.product.view.adapter.VP2FragAdapter

/**
 * ViewPager2的扩展函数
 */

/**
 *  设置为水平方向
 */
fun ViewPager2.setHorizontalOrientation(): ViewPager2 {
    this.orientation = ViewPager2.ORIENTATION_HORIZONTAL;return this
}

/**
 * 关闭过度滚动（关闭越界模式）
 */
fun ViewPager2.disableOverScroll(): ViewPager2 {
    // The effect is drawn by the pager's first child, its inner RecyclerView. The count check
    // keeps getChildAt(0) from returning null.
    if (childCount > 0) {
        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    }
    return this
}

/**
 * 绑定Fragment到Activity中
 *
 */
fun ViewPager2.bindFragmentsToActivity(fragmentActivity: FragmentActivity, fragList: List<Fragment>): ViewPager2 {
    // A new adapter is built when the current one fails either check. Otherwise the existing
    // VP2FragAdapter is kept and given the new list.
    if (this.adapter.isNullOrEmpty() || this.adapter !is VP2FragAdapter) {
        this.adapter = VP2FragAdapter(fragmentActivity, fragList)
    } else {
        (this.adapter as VP2FragAdapter).updateFragments(fragList)
    }
    return this
}

/**
 * 把Fragment绑定到另一个Fragment中
 *
 */
fun ViewPager2.bindFragmentsToFragment(fragment: Fragment, fragList: List<Fragment>): ViewPager2 {
    if (this.adapter.isNullOrEmpty() || this.adapter !is VP2FragAdapter) {
        this.adapter = VP2FragAdapter(fragment, fragList)
    } else {
        (this.adapter as VP2FragAdapter).updateFragments(fragList)
    }
    return this
}

/**
 * JvmName keeps this plain function from clashing on the JVM with the extension of the same name.
 */
@JvmName("bindFragmentsToActivityOf")
fun bindFragmentsToActivity(viewPager: ViewPager2, fragmentActivity: FragmentActivity, fragList: List<Fragment>) =
    viewPager.bindFragmentsToActivity(fragmentActivity, fragList)
