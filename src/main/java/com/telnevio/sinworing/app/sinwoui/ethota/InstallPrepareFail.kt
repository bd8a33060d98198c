/*
 * Shows the RtlOtaAc fail dialog with the message for a failed install preparation.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.telnevio.sinworing.app.R

internal suspend fun installPrepareFail(ac: RtlOtaAc) {
    ac.showFailDialog(R.string.ring_ota_install_fail_for_prepare_install)

}
