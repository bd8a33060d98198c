/*
 * Ends the refresh indicator and refreshes the step target view.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

/**
 * 结束刷新并重置目标视图
 */
internal suspend fun refreshActiveViews(fm: ActiveNewFm) {
	fm.binding.smart.finishRefresh()
 fm.binding.acTarget.refresh()
}
