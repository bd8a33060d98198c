/*
 * Points a fragment's view model lookups at its activity's ViewModelStore, so instances are shared
 * with the activity.
 */
package com.telnevio.sinworing.app.sinwoui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * activityViewModels 的默认 storeProducer：
 * 持有 Fragment receiver，返回 requireActivity().viewModelStore。
 */
internal class HealtherFragActivityStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * This fails if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
