/*
 * Updates the glucose third-party auth info through The3rdAuthUtil when invoked.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.util.The3rdAuthUtil

class RiskLevelAuthRefreshBlock {
    suspend operator fun invoke() {
        The3rdAuthUtil.updateGluAuthInfo()
    }
}
