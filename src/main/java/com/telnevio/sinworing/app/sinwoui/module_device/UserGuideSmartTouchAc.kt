/*
 * Shows a paged device guide in a ViewPager2 and keeps a row of indicator dots and an "n/total"
 * label in step with the visible page. The page count is six when DeviceManager.watchConfigLive2
 * holds a config whose supportTouchSleep is not zero, and five otherwise. onInit and
 * updateIndicators each make that check on their own, so the two must stay matched. onInit fills
 * the adapter and registers the page callback, which calls updateIndicators on every selection,
 * and onDestroy unregisters that same callback.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.databinding.DeviceUserGuideDetailBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.DeviceUserGuideAdapter

class UserGuideSmartTouchAc : BaseActivity<BaseViewModel, DeviceUserGuideDetailBinding>() {
    /**
     * The adapter receives a plain list of page indexes from onInit, either 0 through 4 or 0
     * through 5.
     */
    private val devAda by lazy {
        DeviceUserGuideAdapter()
    }
    /**
     * Held in a lazy field so register and unregister get the same instance; ViewPager2 removes a
     * callback by identity, so a fresh object in onDestroy would leave this one attached.
     */
    private val vpCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicators(position)
            }
        }
    }

    /**
     * Colours the dot at the given zero-based position as selected and the rest as unselected,
     * then writes the one-based page number over the total; for example, position 2 in the
     * six-page case highlights point3 and shows "3/6".
     */
    private fun updateIndicators(position: Int) {
        // Same condition as in onInit; if the two disagreed, the label total and dot count would
        // not fit the pages shown.
        if (DeviceManager.watchConfigLive2.value != null && DeviceManager.watchConfigLive2.value!!.supportTouchSleep != 0) {
            binding.point1.setShapeBackgroundColor(
                getColor(
                    this, if (position == 0) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point2.setShapeBackgroundColor(
                getColor(
                    this, if (position == 1) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point3.setShapeBackgroundColor(
                getColor(
                    this, if (position == 2) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point4.setShapeBackgroundColor(
                getColor(
                    this, if (position == 3) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point5.setShapeBackgroundColor(
                getColor(
                    this, if (position == 4) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point6.setShapeBackgroundColor(
                getColor(
                    this, if (position == 5) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.txCurrent.text = "${position + 1}/6"
        } else {
            binding.point1.setShapeBackgroundColor(
                getColor(
                    this, if (position == 0) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point2.setShapeBackgroundColor(
                getColor(
                    this, if (position == 1) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point3.setShapeBackgroundColor(
                getColor(
                    this, if (position == 2) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point4.setShapeBackgroundColor(
                getColor(
                    this, if (position == 3) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.point5.setShapeBackgroundColor(
                getColor(
                    this, if (position == 4) {
                        R.color.slide_selected_color
                    } else {
                        R.color.slide_unselected_color
                    }
                )
            )
            binding.txCurrent.text = "${position + 1}/5"
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = devAda
        // Each entry is just the page index, six entries when touch sleep is supported and five
        // otherwise.
        devAda.setList(arrayListOf<Int>().apply {
        if (DeviceManager.watchConfigLive2.value != null && DeviceManager.watchConfigLive2.value!!.supportTouchSleep != 0) {
            add(0)
            add(1)
            add(2)
            add(3)
            add(4)
            add(5)
        }
        else {
            add(0)
            add(1)
            add(2)
            add(3)
            add(4)
        }
        })
        // Registered before setCurrentItem so a selection event from that call can reach
        // updateIndicators.
        binding.viewPager.registerOnPageChangeCallback(vpCallback)
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    override fun onDestroy() {
        // Removes the page callback so the pager no longer calls back into this finishing
        // activity.
        binding.viewPager.unregisterOnPageChangeCallback(vpCallback)
        super.onDestroy()
    }
}
