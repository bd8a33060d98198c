/*
 * Shows one health record in the activity views. With activity, it loads sport totals, the day's
 * last step data and an advice text, then sets the views; otherwise it clears them. Each
 * background block becomes a deferred in this scope and is awaited before the views that need it
 * are set.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.android.template.app.lib_base.ext.toDeferred
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.ext.cancelJob
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SportTotalUtil
import com.telnevio.sinworing.app.room.util.StepUtil
import com.telnevio.sinworing.app.sinwoext.hasActivity
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the given health data in the activity views
 */
internal suspend fun CoroutineScope.observeHealthData(fm: ActiveNewFm, healthData: HealtherData?) {
	// Stops any pending step refresh and ends the refresh indicator before new data is shown.
	fm.refreshStepJob?.cancelJob()
	fm.binding.smart.finishRefresh()

	if (healthData.hasActivity()) {
		fm.binding.tvTime.text = TimeUtil.formatRelativeDayTimeUpdated(healthData!!.timeInMillis)
		val querySportTotal = runOnDefault { SportTotalUtil.queryByStartTime(healthData.timeInMillis) }
			.toDeferred(this)
		val queryStep = runOnDefault { StepUtil.queryDayLastStep(healthData.timeInMillis) }
			.toDeferred(this)

		val sportTotal = querySportTotal.await()
		val stepData = queryStep.await()

		fm.binding.startSport.setData(sportTotal)
		fm.binding.acTarget.setStepInfo(stepData)

		// 计算建议
		val d7Data = runOnDefault {
			// The window runs from eight days to one day before the record; for example, a record
			// at noon on day 10 queries from noon on day 2 to noon on day 9.
			val d7Data = HealtherDataUtil.queryAllList(
				healthData.timeInMillis - 3600000L * 24 * 8,
				healthData.timeInMillis - 3600000L * 24
			)

			logVerbose(d7Data.size, "过去七天数据数量(活动)")

			val titleId =
				if (d7Data.isEmpty()) {
					R.string.sport_state_suggest_difference
				} else {
					// For example, past scores of 70 and 80 average 75, so a score of 75 or more
					// selects the great advice.
					val d7AvgActiveScore = d7Data.sumOf { it.activityScore } / d7Data.size
					if (healthData.activityScore >= d7AvgActiveScore) {
						R.string.sport_state_suggest_great
					} else {
						R.string.sport_state_suggest_generally
					}
				}

			return@runOnDefault fm.getString(titleId)
		}
			.toDeferred(this)
		val advice = d7Data.await()

		fm.binding.activityScore.setScoreData(healthData, advice)

	} else {
		// Sets the score without advice and clears the step, sport and time views.
		fm.binding.activityScore.setScoreData(healthData)
		fm.binding.acTarget.setStepInfo(null)
		fm.binding.startSport.setData(null)
		fm.binding.tvTime.setText(R.string.null_data_time_tip)
	}
}
