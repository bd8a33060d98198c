/*
 * Stops the refresh on the fragment's smart layout and returns the layout.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.scwang.smart.refresh.layout.api.RefreshLayout

internal suspend fun ActiveNewFm.startRefreshStepTimeOut(): RefreshLayout = binding.smart.finishRefresh()
