/*
 * Shows the report for one stored loving session and lets the user upload its record file. onInit
 * calls setData, which reads the record and then its detail rows off the main thread through
 * runOnDefault. It fills the text views and the two chart views, or "--" placeholders when no
 * record is found. The upload button opens a confirmation dialog whose OK action calls
 * UploadRecordFile. That method hands a listener to LovingFileUploadOssUtil, and each listener
 * callback updates one shared MsgLoadDialog on the UI thread.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.launchOnLifecycleScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcLovingReportBinding
import com.telnevio.sinworing.app.room.util.LovingDetailUtil
import com.telnevio.sinworing.app.room.util.LovingRecordUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.MsgLoadDialog
import com.telnevio.sinworing.app.sinwoext.formatFloatRounded
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.sinwoui.module_device.OssStatusListener
import com.telnevio.sinworing.app.util.UnitUtil
import kotlinx.coroutines.launch

class LovingReportAc : BaseActivity<BaseViewModel, AcLovingReportBinding>() {

    /**
     * Provided through the bundle delegate; the record query, the detail query and the upload are
     * all keyed on this id.
     */
    var lovingId by bundle<Long>()

    /**
     * Built lazily on the first click and reused for later clicks. UploadRecordFile returns as
     * soon as its coroutine is launched, so hideLoadDialog runs straight after showLoadDialog.
     * Progress during the upload is shown by ossDia instead.
     */
    private val uploadRecordDialog by lazy {
        CommonDialog(this).apply {
            setTitleResId(R.string.loving_record_upload_title)
            setContentResId(R.string.loving_record_upload_content)
            setOkResId(R.string.determine)
            setCancelResId(R.string.cancel)
            setOkAction {
                showLoadDialog()
                UploadRecordFile()
                hideLoadDialog()
            }
        }
    }

    /**
     * The single dialog that all upload callbacks write to; only onStart shows it, and only the
     * success and error callbacks hide it.
     */
    private val ossDia by lazy { MsgLoadDialog(this) }



    override fun onInit(savedInstanceState: Bundle?) {
        logInfo(lovingId, "当前lovingId为")
        setData()
    }

    fun setData() {
        logInfo(this, "setData() 显示Loving数据")
        // Work runs in a coroutine tied to the activity lifecycle; an exception from either query
        // or from binding is passed to onCatch and only logged.
        launchOnLifecycleScope(this) {
            val lovingRecord = runOnDefault {
                LovingRecordUtil.queryByLovingId(lovingId)
            }.await()
            // When no record is found, every field gets a placeholder and both charts get empty
            // lists. The early return then skips the detail query entirely.
            if (lovingRecord.isNullOrEmpty()) {
                //数据为空
                binding.tvHappyDuration.setText(
                    getString(
                        R.string.loving_happy_duration, "--:--:--"
                    )
                )
                binding.tvClimaxTimes.setText(
                    getString(
                        R.string.loving_orgasm_times, "--"
                    )
                )
                binding.itemReport.tvMaxHr.setDescText("--").refresh()
                binding.itemReport.tvLoveTimes.setText(getString(R.string.loving_frequency, "--"))

                binding.itemReport.tvClimaxTimes.setText(getString(R.string.loving_frequency, "--"))


                binding.itemReport.tvConsumeKcal.setText(getString(R.string.loving_frequency, "--"))



                binding.viewLoveClimax.setDetails(arrayListOf())
                binding.viewLoveTemperature.setDetails(arrayListOf())
                return@launchOnLifecycleScope
            }
            //查询到数据
            logInfo(lovingRecord.toJson2(), "查到Loving数据")

            // The duration is treated as seconds and rendered by formatDuration, for example 3725
            // becomes "01:02:05".
            binding.tvHappyDuration.setText(
                getString(
                    R.string.loving_happy_duration, formatDuration(lovingRecord?.duration!!)
                )
            )

            binding.tvClimaxTimes.setText(
                getString(
                    R.string.loving_orgasm_times, "${lovingRecord?.orgasmNum}"
                )
            )
            binding.itemReport.tvLoveTimes.setText(getString(R.string.loving_frequency, "${lovingRecord?.papaTimes}"))

            binding.itemReport.tvClimaxTimes.setText(getString(R.string.loving_frequency, "${lovingRecord?.orgasmNum}"))


            // Unlike the other counters, calories skip the loving_frequency string. The value is
            // rounded half-up and the unit text from UnitUtil is appended directly.
            binding.itemReport.tvConsumeKcal.setText(
                "${
                    lovingRecord?.let {
                        it.calories.formatFloatRounded(isHalfUp = true)
                    }
                }"
                        + UnitUtil.calorieUnit()
            )
            // Details are only queried once a record exists, and the same list feeds both the
            // climax chart and the temperature chart.
            val details = runOnDefault {
                LovingDetailUtil.queryByLovingId(lovingId)
            }.await()
            binding.viewLoveClimax.setDetails(details)
            binding.viewLoveTemperature.setDetails(details)
            // maxByOrNull gives null for a null or empty list, which takes the "--" branch below.
            val maxData = details?.maxByOrNull { it.heartrate }
            if (maxData != null) {
                binding.itemReport.tvMaxHr.setDescText("${maxData.heartrate}").refresh()
            } else {
                binding.itemReport.tvMaxHr.setDescText("--").refresh()
            }
        }.onCatch {
            logException(it)
        }
    }



    override fun onBindViewClick() {
        binding.uploadRecord.setThrottledClick {
            uploadRecordDialog.show()
        }
    }

    /**
     * The coroutine runs in lifecycleScope. Every callback wraps its dialog update in
     * runOnUiThread, which runs at once on the main thread or posts otherwise, so the thread the
     * util calls back on does not matter to the dialog.
     */
    fun UploadRecordFile() {
        lifecycleScope.launch {
            LovingFileUploadOssUtil.upload(
                lovingId,
                this@LovingReportAc,
                object : OssStatusListener {
                    override fun onStart() {
                        logDebug("onLoading")
                        runOnUiThread {
                            showUploading()
                        }

                    }

                    override fun onProgress(progress: Int) {
                        logDebug("onOssProgress ${progress}%")
                        runOnUiThread {
                            showProgress( progress)
                        }

                    }

                    override fun onSuccess() {
                        logDebug("onSuccess")
                        runOnUiThread {
                            showUploadSuccess()
                        }

                    }

                    // onFinish only changes the message text and leaves ossDia visible; onCancel
                    // below likewise only sets the packing text.
                    override fun onFinish() {
                        logDebug("onOssStart")
                        runOnUiThread {
                            showUploadStart()
                        }

                    }


                    override fun onError(errorMsg: String) {
                        logDebug("onError")
                        runOnUiThread {
                            showUploadFailed(errorMsg)
                        }

                    }


                    override fun onCancel() {
                        logDebug("onZip")
                        runOnUiThread {
                            showPacking()
                        }

                    }

                    // On failure the error text is both written to the dialog and shown as a long
                    // toast, then the dialog is hidden, so the toast is what stays visible.
                    private fun showUploadFailed(s: String) {
                        ossDia.setMsgText("上传失败" + s)
                        Toast.makeText(this@LovingReportAc, "上传失败" + s, Toast.LENGTH_LONG).show()
                        ossDia.hide()
                    }

                    private fun showUploadSuccess() {
                        ossDia.setMsgText("上传成功")
                        ossDia.hide()
                    }

                    private fun showUploading() {
                        ossDia.setMsgText("正在上传文件")
                        ossDia.show()
                    }

                    private fun showProgress( it: Int) {
                        ossDia.setMsgText("进度" + it + "%")
                    }

                    private fun showPacking() {
                        ossDia.setMsgText("正在打包")
                    }

                    private fun showUploadStart() {
                        ossDia.setMsgText("开始上传")
                    }
                })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Formats a duration in seconds as HH:mm:ss.
     */
    fun formatDuration(duration: Long): String {
        // Integer division splits the seconds into parts. For example, 3725 gives minute 62, hours
        // 1, minuteOfHour 2 and seconds 5. Hours are not wrapped at 24, so 90000 prints
        // "25:00:00". %02d pads each part to at least two digits.
        val minute = duration / 60
        val hours = minute / 60
        val minuteOfHour = minute % 60
        val seconds = duration % 60
        return "${String.format("%02d", hours)}:${
            String.format(
                "%02d",
                minuteOfHour
            )
        }:${String.format("%02d", seconds)}"
    }

}
