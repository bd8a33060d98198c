/*
 * Runs AlarmHelper work on the default dispatcher through runOnDefault. setAlarm suspends its
 * caller until the save finishes. getAllAlarmList launches in viewModelScope and publishes the
 * loaded list to alarmList.
 */
package com.telnevio.sinworing.app.sinwoui.ringalarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.bean.SinwoRingAlarmModelsin
import kotlinx.coroutines.launch

class RingAlarmViewModel: BaseViewModel() {

    val alarmList = MutableLiveData<List<SinwoRingAlarmModelsin>>()

    suspend fun setAlarm(ringAlarmModel: SinwoRingAlarmModelsin) =
        runOnDefault {
            AlarmHelper.setAlarm(ringAlarmModel)
        }.await()

    fun getAllAlarmList() {
        viewModelScope.launch {
            val result = runOnDefault {
                AlarmHelper.getAllAlarm()
            }.await()
            // This resumes on viewModelScope's main dispatcher, so a direct value assignment is
            // allowed here.
            alarmList.value = result
        }
    }
}
