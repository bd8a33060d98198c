/*
 * Runs two checks in sequence on the default dispatcher: the third-party MOOD authorization state
 * for the current device MAC, then a wait, limited by a 60000 timeout, for that MAC's bonded
 * Bluetooth device to finish bonding.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.awaitResult
import com.android.template.app.lib_base.ext.awaitWithTimeout
import com.android.template.app.lib_base.ext.onErrorReturn
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.sinwoext.findBondedBluetoothDevice
import com.telnevio.sinworing.app.sinwoext.isPairedAddress
import com.telnevio.sinworing.app.util.The3rdAuthUtil

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindSuccess() {
    val is3RdAuth = runOnDefault {
        The3rdAuthUtil.checkAuthorizeStateByType(getDeviceMac(), The3rdAuthUtil.AuthType.MOOD)
    }

    // Awaited before the bond wait starts, so the authorization check finishes first; its result
    // is not used here.
    is3RdAuth.await()

    val isBondAwait =
        awaitWithTimeout(runOnDefault {
            val device = getDeviceMac().findBondedBluetoothDevice()
            BtUtil.awaitBonded(device)
        }, 60000)
    // If waiting for the bond fails or times out, fall back to the system pairing state
    isBondAwait.onErrorReturn {
        isPairedAddress(getDeviceMac())
    }.awaitResult()
}
