/*
 * Pages through a fixed user guide. UserGuideTypeDelegate makes each position its own item type,
 * and the init block maps each type to a page layout. When the watch config supports touch sleep,
 * a touch-sleep page is added at type 2 and the later pages move up by one. convert does not use
 * the Int items, so each page shows its layout as inflated.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.DeviceManager

class DeviceUserGuideAdapter : BaseDelegateMultiAdapter<Int, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(UserGuideTypeDelegate())
        // A missing watch config or touch-sleep support adds the touch-sleep guide page
        when {
            // This branch runs only when a config exists and its supportTouchSleep is not 0; a
            // null config goes to the else branch. For supportTouchSleep 2, six types are
            // registered and position 2 shows user_guide_tip_3_3.
            DeviceManager.getWatchConfig() != null && DeviceManager.getWatchConfig()?.supportTouchSleep != 0 -> {
                getMultiTypeDelegate()?.apply {
                    // Each nested apply runs on the value the previous addItemType returned, so a
                    // null return stops all later registrations.
                    addItemType(0, R.layout.user_guide_tip_2)?.apply {
                        addItemType(1, R.layout.user_guide_tip_1)?.apply {
                            addItemType(
                                2, when {
                                    DeviceManager.getWatchConfig()?.supportTouchSleep == 1 -> R.layout.user_guide_tip_3_2
                                    DeviceManager.getWatchConfig()?.supportTouchSleep == 2 -> R.layout.user_guide_tip_3_3
                                    else -> R.layout.user_guide_tip_3_2
                                }
                            )?.apply {
                                addItemType(3, R.layout.user_guide_tip_4)?.apply {
                                    addItemType(4, R.layout.user_guide_tip_5)?.apply {
                                        addItemType(5, R.layout.user_guide_tip_6)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                getMultiTypeDelegate()?.apply {
                    // Without touch sleep only types 0 to 4 are registered, so no layout is
                    // registered here for a position past 4.
                    addItemType(0, R.layout.user_guide_tip_2)?.apply {
                        addItemType(1, R.layout.user_guide_tip_1)?.apply {
                            addItemType(2, R.layout.user_guide_tip_4)?.apply {
                                addItemType(3, R.layout.user_guide_tip_5)?.apply {
                                    addItemType(4, R.layout.user_guide_tip_6)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        convertItem(holder, item)
    }

    protected fun convertItem(holder: BaseViewHolder, item: Int) {}
}
