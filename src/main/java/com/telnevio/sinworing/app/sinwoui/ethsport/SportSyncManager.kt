/*
 * Runs the sport-record sync flow and drives a SportStatesDia through its states.
 * querySportOngoing asks the device for its current sport and shows it as ongoing or not yet
 * synced. startSyncing then shows the syncing state, arms a 10-second timeout, installs a callback
 * and sends either an end-sport command or a records request. Outside code reports progress
 * through notifyCallbackSyncing and notifyCallbackSyncFinish. Each start notice restarts the
 * timeout, and the finish notice dismisses the dialog and clears the shared callback and
 * syncScope, so only one sync is tracked at a time.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.delay
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_base.ext.tryAwait
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.telnevio.sinworing.app.base.resumed
import com.telnevio.sinworing.app.be.BeDataSend
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.util.timer.AndroidScope
import com.telnevio.sinworing.app.util.timer.launchInLifecycleOwner
import kotlinx.coroutines.launch

object SportSyncManager {
    private val TAG = "运动流程tag"

    /**
     * Set only by startSyncing and cleared on finish or timeout; while it is null, the notify
     * calls do nothing.
     */
    private var callback: SportSyncingCallback? = null
    private var syncScope: AndroidScope? = null

    interface SportSyncingCallback {
        fun onSyncStart()
        fun onSyncFinish()
    }

    /** 重新开始同步计时超时调度 */
    fun resetSyncScope(context: AppCompatActivity, sportStatesDia: SportStatesDia) {
        logInfo("正在同步运动数据  =>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>", TAG)

        // Cancelling the old timer makes each start notice push the deadline out by a fresh 10 s
        // instead of stacking timers.
        syncScope?.cancel()
        syncScope = null
        // If 10000 ms pass with no reset or finish, the dialog shows failure and the callback is
        // dropped, so a late finish notice no longer dismisses it.
        syncScope = context.launchInLifecycleOwner {
            //超时提醒启动
            runOnMain {
                sportStatesDia.setSyncFailState()
                callback = null
            }.delay(10000L).tryAwait()
        }
    }

    /** 完成本次运动同步所收尾去除状态监听 */
    fun finishSyncing(context: AppCompatActivity, dia: SportStatesDia) {
        // Clearing the callback first makes any repeated finish notice a no-op.
        callback = null
        context.runOnUiThread { dia.dismiss() }

        syncScope?.cancel()
        syncScope = null

        logInfo("运动记录同步完成  =>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>", TAG)
    }

    /**
     * The callbacks run on the main thread because they touch the dialog and the timeout scope.
     */
    suspend fun notifyCallbackSyncing() = runOnMain { callback?.onSyncStart() }.await()

    suspend fun notifyCallbackSyncFinish() = runOnMain { callback?.onSyncFinish() }.await()

    /** 询问运动继续，否则询问同步数据 */
    suspend fun querySportOngoing(sportStatesDia: SportStatesDia) {
        logInfo("询问戒指是否有运动正在进行 ${resumed}", TAG)
        if (!resumed) {
            return
        }
        // Asked once each time the app comes to the foreground: the flag is taken before the
        // query is awaited, so a second call made meanwhile returns early.
        resumed = false

        val resultBytes = runOnDefault { SportHelp.buildQueryCommand() }.await()
        //正在进行的运动信息
        if (resultBytes != null && resultBytes.size >= 10) {
            // The minimum of 10 bytes matches the split of 2+1+1+6: a skipped 2-byte head, a state
            // byte, a type byte and a 6-byte time that serves as the sport id.
            val body = resultBytes.split(2, 1, 1, 6)
            val state = body[1].toIntBig()
            val type = body[2].toIntBig()
            val id = AizoComUtil.getTimeLong(body[3])
            logInfo("正在进行运动的信息 sportState:${state}, sportType:${type}, sportId:${id}", TAG)
            sportStatesDia.setSportInfo(id, state, type, id)
            // States 1 and 2 count as in progress and 3 as stopped but unsynced; any other state
            // leaves the dialog's substate unchanged.
            if (state == 1 || state == 2) {//运动进行中
                logInfo("有运动正在进行，当前运动 SportId=${id}, SportType=${type}", TAG)
                sportStatesDia.setOngoingState()
            } else if(state == 3) {//有运动未停止，没结算
                logInfo("有未同步记录的运动，当前运动 SportId=${id}, SportType=${type}", TAG)
                sportStatesDia.setNotSyncedState()
            }
        } else {
            logInfo("没有正在进行的运动", TAG)
        }
    }

    fun startSyncing(
        context: AppCompatActivity,
        sportStatesDia: SportStatesDia,
        /** 需要停止本次运动 */
        needStop: Boolean = true,
        onSyncFinish: (() -> Unit)? = null
    ) {
        logInfo("同步运动数据，添加同步监听器", TAG)
        //子状态切换为正在同步中
        sportStatesDia.setSyncingState()
        //开始同步计时
        resetSyncScope(context, sportStatesDia)
        // This replaces any earlier listener, so only the latest startSyncing call receives
        // notifications.
        callback = object : SportSyncingCallback {
            override fun onSyncStart() {
                resetSyncScope(context, sportStatesDia)
            }

            override fun onSyncFinish() {
                finishSyncing(context, sportStatesDia)
                onSyncFinish?.invoke()
            }
        }
        //需要停止本次运动时发送结束运动指令
        if (needStop) {
            // The command is sent off the main thread and reads the sport id and type the dialog
            // currently holds.
            context.lifecycleScope.launch {
                runOnDefault {
                    BeDataSend.sendSportEnd(sportStatesDia.sportId, sportStatesDia.sportType)
                }.await()
            }
        } else {//发送同步记录指令
            context.lifecycleScope.launch {
                runOnDefault {
                    BeDataSend.requestSportRecords()
                }.await()
            }
        }
    }
}
