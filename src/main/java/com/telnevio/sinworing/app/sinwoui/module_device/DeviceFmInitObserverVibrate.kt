package com.telnevio.sinworing.app.sinwoui.module_device

import com.brinobex.product.ext.launchLifecycle
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.be.BeVibrateHelper

/**
 * Launched so the sync and the redraw stay in order; the tile is refreshed only after the sync
 * call returns.
 */
internal fun DeviceFm.initObserverVibrate() {
    launchLifecycle {
        // sync the vibration status with the cached list, then redraw the tile
        BeVibrateHelper.syncVibrateStatus(CacheData.vibrateManagerList)
        binding.vibrateTile.refresh()
    }
}
