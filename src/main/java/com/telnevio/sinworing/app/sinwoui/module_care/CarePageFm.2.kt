package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.awaitAfter
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.runOnDefault
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.care.SinwoMultipleItemsin
import com.telnevio.sinworing.app.bean.care.SinwoVibrationTipViewTypesin

class CarePageFm {

    private val vibrationTipType by lazy { SinwoVibrationTipViewTypesin() }

    fun updateAfterDel() {
        // Each list is loaded off the main thread and awaited before the next starts, so the six
        // loads run one after another.
        launchUI {

            //加载有效数据
            val effectGeneralList = runOnDefault {
                loadEffectGeneralList()
            }.awaitAfter(1).await()

            val effectScheduleList = runOnDefault {
                loadEffectScheduleList()
            }.awaitAfter(1).await()

            val effectMedicineList = runOnDefault {
                loadEffectMedicineList()
            }.awaitAfter(1).await()

            //加载失效数据
            val invalidGeneralList = runOnDefault {
                loadInvalidGeneralList()
            }.awaitAfter(1).await()

            val invalidScheduleList = runOnDefault {
                loadInvalidScheduleList()
            }.awaitAfter(1).await()

            val invalidMedicineList = runOnDefault {
                loadInvalidMedicineList()
            }.awaitAfter(1).await()


            val effectList = ArrayList<SinwoMultipleItemsin?>().let {
                it.addAll(effectGeneralList.orEmpty())
                it.addAll(effectScheduleList.orEmpty())
                it.addAll(effectMedicineList.orEmpty())

                // sortedByDescending is stable, so items with equal keys keep the general,
                // schedule, medicine order they were added in.
                it.sortedByDescending {
                    effectListSortKey(it)
                }
            }

            val invalidList = ArrayList<SinwoMultipleItemsin?>().let {
                it.addAll(invalidGeneralList.orEmpty())
                it.addAll(invalidScheduleList.orEmpty())
                it.addAll(invalidMedicineList.orEmpty())
                it.sortedByDescending {
                    invalidListSortKey(it)
                }
            }

            if (effectList.isNotEmpty() || invalidList.isNotEmpty()) {
                if (effectList.isNotEmpty()) {
                    val first =
                        adapter.data.firstOrNull { it == getEffectiveTitleType() }
                    // The section title carries its item count in mData; if no title is in the
                    // adapter, no count is updated.
                    first?.mData = effectList.size
                } else {
                    // The divider is removed whenever either section is empty, so it stays only
                    // while both sections have items.
                    adapter.remove(getEffectiveTitleType())
                    adapter.remove(getDividerType())
                }

                if (invalidList.isNotEmpty()) {
                    val first = adapter.data.firstOrNull { it == getInvalidTitleType() }
                    first?.mData = invalidList.size
                } else {
                    adapter.remove(getDividerType())
                    adapter.remove(getInvalidTitleType())
                }
            } else {
                logWarn("第一次进来:careId:${getCareId()}")
                refreshTipViewIsVisible()
                // With no items at all, every row, titles included, is dropped and the loading
                // image is shown instead.
                adapter.data.clear()
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY)
                Glide.with(requireContext()).load(R.drawable.sinwo_ring_bell_launch).apply(options)
                    .into(binding.careLoad)
            }
            // One full refresh covers the removals and the changed title counts.
            adapter.notifyDataSetChanged()
        }
    }
}
