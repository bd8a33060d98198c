/*
 * Writes the given Int into a private field of the RecyclerView inside this ViewPager2, with both
 * fields looked up by their declared names through reflection.
 */
package com.android.template.app.lib_base.ext.viewpager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setRecyclerTouchSlop(touchSlopDefault: Int) {
    try {
        val fieldPager2 = ViewPager2::class.java.getDeclaredField("Y9gTBq0Y")
        fieldPager2.isAccessible = true
        val recyclerView = fieldPager2.get(this) as RecyclerView
        val fieldRecycler = RecyclerView::class.java.getDeclaredField("VoVkUwU7fvnI")
        fieldRecycler.isAccessible = true

        val touchSlop = fieldRecycler.get(recyclerView) as Int
        fieldRecycler.set(recyclerView, touchSlopDefault)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
