/*
 * Lets the user enter a workout's actual distance and the distance the app showed, and turns their
 * ratio into a calibration percentage sent to the connected device. onInit seeds the app distance
 * from the bundle. Row clicks open picker dialogs whose select actions store a value and refresh
 * the labels. Save checks the connection, both inputs and the 10..250 range. It then loads the
 * workout's total row, sends the command and waits for the reply. Only when the device
 * acknowledges is the actual distance written back to the database, after which the screen closes.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.os.Bundle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.bundle
import com.obdevex.aizo.util.ByteUtil
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.toIntValue
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.databinding.AcSportAdjustBinding
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.SportDistAdjustDia
import com.telnevio.sinworing.app.util.UnitUtil

class SportAdjustAc : BaseActivity<StartSportVm, AcSportAdjustBinding>() {
    val sportId: Long by bundle(0L)
    /**
     * Defaults to the not_input text, which is not numeric, so onInit then leaves appDistance at
     * -1 and save stays blocked until a value is picked.
     */
    val distance: String by bundle(getString2(R.string.not_input))

    private var maxPercent = 100

    private val items = mutableListOf<Any>()
    private var maxValue = 100

    // -1 表示未输入
    private var realDistance = -1.0f
    private var appDistance = -1.0f

    /**
     * Picking a value overwrites realDistance and redraws both labels; the app-distance dialog
     * below works the same way for appDistance.
     */
    val sportRealDia by lazy { //实际距离弹窗
        SportDistAdjustDia(this).apply {
            val realTitle = getString(R.string.actual_distance)
            setTitle(realTitle)
            setSelectAction {
                realDistance = it
                updateDisplayTexts()
            }
        }
    }
    private val sportAppShow by lazy { //APP显示距离弹窗
        SportDistAdjustDia(this).apply {
            val appTitle = getString(R.string.app_shows_the_distance)
            setTitle(appTitle)
            setSelectAction {
                appDistance = it
                updateDisplayTexts()
            }
        }
    }
    /**
     * Shown when the computed percentage falls outside 10..250; it has only an OK button.
     */
    val failDia: CommonDialog by lazy {
        CommonDialog(
            this
        ).apply {
            val failContent = getString(R.string.diff_fail_content)
            setContent(failContent)
            hideCancelButton()
            val allRight = getString(R.string.all_right)
            setOkText(allRight)
        }
    }

    /**
     * Both -1 and 0 count as not entered. The real label then shows the not_input text with no
     * unit. The app label falls back to the bundle distance string and still gets the unit suffix.
     */
    private fun updateDisplayTexts() {
        val unit = UnitUtil.getDistanceUnit()
        val suffix = " " + unit
        binding.tvReal
            .setText(if (realDistance == -1.0f || realDistance == 0.0f) getString(R.string.not_input) else realDistance.toString() + suffix)
        binding.tvAppShow
            .setText((if (appDistance == -1.0f || appDistance == 0.0f) distance else appDistance.toString()) + suffix)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        val unit = UnitUtil.getDistanceUnit()
        binding.tvAppShow.text = "$distance $unit"
        // A numeric bundle value counts as already entered, so the user only has to supply the
        // actual distance.
        appDistance = distance.toFloatOrNull() ?: -1.0f
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        binding.btSave.setOnThrottledClick {
            if (BtHelper.isConnected()) {
                if (realDistance == -1.0f || realDistance == 0.0f) {
                    ToastUtils.showShort(R.string.actual_distance_no_input)
                } else if (appDistance == -1.0f || appDistance == 0.0f) {
                    ToastUtils.showShort(R.string.app_shows_the_distance_no_input)
                } else {
                    // 校准百分比 = 实际距离 / APP显示距离 * 100
                    val calibrationValue = (realDistance / appDistance * 100).toIntValue()
                    // For example, 5.0 actual over 4.0 shown gives 125, which passes; 1.0 over
                    // 20.0 gives 5, which is rejected.
                    if (calibrationValue < 10 || calibrationValue > 250) {
                        if (!failDia.isShowing) failDia.show()
                    } else {
                        launchLifecycle {
                            showLoadDialog()

                            val sportLocalId = sportId

                            // The query runs on the default dispatcher. If no row exists, the code
                            // shows the failure toast, hides the loading dialog and returns before
                            // anything is sent.
                            val dbSportTotal = runOnDefault {
                                RoomDb.sportTotalDao.queryBySportId(sportLocalId)
                            }.await()
                                ?: run {  ToastUtils.showShort(R.string.sport_calibration_fail)
                                    hideLoadDialog()
                                    return@launchLifecycle }

                            // Device sport code: running types map to 1, walking types to 2, and
                            // every other type to 0.
                            val bleSportType = when (dbSportTotal.sportType) {
                                SportTypeConstants.indoorRunning, SportTypeConstants.outdoorRunning -> 1
                                SportTypeConstants.indoorWalking, SportTypeConstants.outdoorWalking -> 2
                                else -> 0
                            }

                            // 指令：头 0x81 0x82 + 运动类型 + 校准百分比（高字节、低字节）
                            val bleResponse = runOnDefault {
                                // Parses the hex text into the two header bytes 0x81 and 0x82.
                                val head = "81 82".trim().split("\\s+".toRegex()).map { it.toInt(16).toByte() }.toByteArray()
                                BtHelper.requestWithCmd(
                                    ByteUtil.concatAll(
                                        head,
                                        byteArrayOf(bleSportType.toByte()),
                                        byteArrayOf((calibrationValue / 256).toByte(), calibrationValue.toByte())
                                    ),
                                    0x8192
                                )
                            }.await()

                            // 应答第 3 字节为 1 表示校准生效
                            val isTakeEffect = if (bleResponse == null || bleResponse.size < 3) false else bleResponse[2].toInt() == 0x01

                            if (!isTakeEffect) {
                                ToastUtils.showShort(R.string.sport_calibration_fail)
                                hideLoadDialog()
                                return@launchLifecycle
                            }

                            // When lengthUnit is 2, the entry is converted with
                            // UnitUtil.convertDistance before storing. It is then scaled by 1000,
                            // so 5.0 is stored as 5000.
                            val actualDistance = if (LocalData.lengthUnit == 2) UnitUtil.convertDistance(realDistance) else realDistance
                            dbSportTotal.dist = (actualDistance * 1000.0f).toLong()

                            runOnDefault {
                                RoomDb.sportTotalDao.save(dbSportTotal)
                            }.await()

                            ToastUtils.showShort(R.string.sport_calibration_success)

                            // The activity is finished first, and the loading dialog is hidden
                            // afterwards.
                            finish()
                            hideLoadDialog()
                        }
                    }
                }
            } else ToastUtils.showShort(R.string.no_connect_device_toast)
        }

        binding.rlReal.setOnThrottledClick {
            // Preselects the current value, -1 when nothing has been entered, so the dialog
            // reopens on the previous choice.
            sportRealDia.setSelectedValue(realDistance)
            if (!sportRealDia.isShowing) sportRealDia.show()
        }

        binding.rlAppShow.setOnThrottledClick {
            sportAppShow.setSelectedValue(appDistance)
            if (!sportAppShow.isShowing) sportAppShow.show()
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

}
