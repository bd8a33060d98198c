/*
 * Gives a fragment's activity-scoped view models the host activity's default factory, so they are
 * built as the activity would build them.
 */
package com.telnevio.sinworing.app.sinwoui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * activityViewModels 的默认 factoryProducer：
 * 持有 Fragment receiver，返回 requireActivity().defaultViewModelProviderFactory。
 */
internal class HealtherFragActivityFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * This is looked up on each call, so the fragment must be attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
