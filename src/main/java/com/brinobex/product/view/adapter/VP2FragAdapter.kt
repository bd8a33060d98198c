/*
 * The adapter keeps its own copy of the fragment list, and updateFragments and its aliases replace
 * that copy wholesale. createFragment hands back the stored fragment instances themselves. Each
 * page's id is its fragment's hash code, which lets FragmentStateAdapter tell after an update
 * which pages still exist. The adapter uses either the activity's fragment manager and lifecycle
 * or the fragment's child manager and lifecycle.
 */
package com.brinobex.product.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 adapter over a replaceable list of fragments, each page keyed by its fragment. */
class VP2FragAdapter private constructor(
    activity: FragmentActivity?, fragment: Fragment?, fragments: List<Fragment>
) : FragmentStateAdapter(activity?.supportFragmentManager ?: fragment!!.childFragmentManager,
    activity?.lifecycle ?: fragment!!.lifecycle) {

    /**
     * Each public constructor passes exactly one of activity and fragment as non-null, which the
     * primary constructor's fallback and !! rely on.
     */
    constructor(activity: FragmentActivity, fragments: List<Fragment> = emptyList()) : this(activity, null, fragments)

    constructor(fragment: Fragment, fragments: List<Fragment> = emptyList()) : this(null, fragment, fragments)

    /**
     * A copy, so later changes to the caller's list show only after an update.
     */
    private val fragments = fragments.toMutableList()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

    /**
     * This must agree with getItemId: an id counts as present only while a fragment with that hash
     * is in the list.
     */
    override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }

    @Suppress("NotifyDataSetChanged")
    fun updateFragments(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        // All pages are rebound. Pages whose fragment has left the list are dropped by id.
        notifyDataSetChanged()
    }

    fun setFragments(list: List<Fragment>) = updateFragments(list)

    fun setData(list: List<Fragment>) = updateFragments(list)

    fun setList(list: List<Fragment>) = updateFragments(list)
}
