package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK

/** Filters care schedule entries by top-level care type match. */
internal class CareTypeMatcher(private val ac: CareReminderAc) : (SinwoCareScheduleBeanVK) -> Boolean {
    /**
     * Reads ac.type on every call, so a later change to type5 affects later filtering.
     */
    override fun invoke(it: SinwoCareScheduleBeanVK): Boolean = it.type == ac.type
}
