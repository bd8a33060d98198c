/*
 * Each invocation sets the BeDataRefreshUtil refresh flag to true; this class never clears it.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.telnevio.sinworing.app.util.BeDataRefreshUtil

class RefreshDataAction {

    suspend operator fun invoke() {
        BeDataRefreshUtil.setNeedRefresh(true)
    }

}
