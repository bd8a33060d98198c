/*
 * Runs OTA updates for a list of files one after another through a queue. startOta registers the
 * internal listener, fills the queue and starts the file at its head. Each success forwards the
 * event, removes that file and starts the next one. When the queue is empty, allSuccess is
 * reported and the manager is released. An error is passed on, but the failed file stays at the
 * head and no further file starts.
 */
package com.obdevex.aizo.help

import com.obdevex.aizo.ble.ext.alog
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.ext.isJieli
import com.obdevex.aizo.ota.AizoOtaManager
import com.obdevex.aizo.ota.IOtaManager
import com.obdevex.aizo.sdk.bean.OtaFileBean
import com.obdevex.aizo.sdk.listener.OtaListener
import java.util.concurrent.ConcurrentLinkedQueue

class OtaHelp(val aizoBtCommend: AizoBtCommend) : BaseBeHelp(aizoBtCommend) {

    private var otaListener: OtaListener? = null
    private var otaFiles: List<OtaFileBean> = ArrayList()
    private val otaQueue = ConcurrentLinkedQueue<OtaFileBean>()

    private val aizoOtaManager by lazy { AizoOtaManager(aizoBtCommend) }

    private fun doOtaTask() {
        // peek leaves the file in the queue; only the success callback removes it.
        otaQueue.peek()?.let {
            getOtaManager()?.startOta(it)
        } ?: let {
            otaListener?.allSuccess()
            getOtaManager()?.release()
        }

    }

    /**
     * The when has only an else branch, so aizoOtaManager is returned whatever isJieli yields.
     */
    private fun getOtaManager(): IOtaManager = when (aizoBtCommend.watchAbout.isJieli()) {
        else -> aizoOtaManager
    }

    private val aizoOtaListener by lazy {
        object : OtaListener {
            /**
             * Left empty because doOtaTask reports allSuccess to the caller's listener itself.
             */
            override fun allSuccess() {

            }

            override fun success(otaFileBean: OtaFileBean) {
                otaListener?.success(otaFileBean)
                otaQueue.poll()
                doOtaTask()
            }

            /**
             * Neither polls nor starts the next file, so the queue stays stopped at this file
             * until startOta is called again.
             */
            override fun error(otaFileBean: OtaFileBean, errorCode: Int) {
                otaListener?.error(otaFileBean, errorCode)
            }

            override fun otaProgress(otaFileBean: OtaFileBean, progress: Float) {
                otaListener?.otaProgress(otaFileBean, progress)
            }
        }
    }

   override fun destory() {
       super.destory()
    }

    fun otaRelease(){
        runCatching {
            // Detaches the callback before release; any exception from either call is logged and
            // not thrown.
            getOtaManager()?.setOtaCallBack(null)
            getOtaManager()?.release()
        }.onFailure {
           alog(it)
        }
    }

    fun startOta(otaFiles: List<OtaFileBean>, otaListener: OtaListener) {
        this.otaListener = otaListener
        this.otaFiles = otaFiles
        getOtaManager()?.setOtaCallBack(aizoOtaListener)
        // An empty list reports allSuccess at once without starting the manager, though the
        // callback is still registered.
        if (this.otaFiles.isEmpty()) {
            otaListener?.allSuccess()
        } else {
            // Clearing first drops any files left over from an earlier run that stopped on an
            // error.
            otaQueue.clear()
            otaFiles.forEach {
                otaQueue.add(it)
            }
            doOtaTask()
        }
    }
}
