/*
 * Suspending pass-through that hands value straight to fm.loadNotification.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

internal suspend fun initObserverNotification(fm: CarePageFm, value: Int) {
    fm.loadNotification(value)
}
