/*
 * Supplies the CreationExtras for a fragment's activity-scoped view models, using the caller's
 * provider when one is given.
 */
package com.telnevio.sinworing.app.sinwoui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * activityViewModels 的默认 extrasProducer：
 * extrasProvider 非空且返回非空时用其结果，否则返回 requireActivity().defaultViewModelCreationExtras。
 */
internal class HealtherFragActivityCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null extrasProvider falls back to the activity's defaults; requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
