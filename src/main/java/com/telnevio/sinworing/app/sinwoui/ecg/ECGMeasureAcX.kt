/*
 * Runs one ECG measurement screen from start to saved result. A tap first checks ECG
 * authorization, then starts a three-second countdown, and then the view model starts measuring.
 * Sample batches from BeEcgDataUtilX's flow are plotted live on a line chart. When
 * LiveDataConstants.measureCount reports true, the samples go through viewModel.diagnose2; the
 * result is saved and the device activation is reported once, then the detail page opens. The
 * integer field state is changed only by setState, and it decides both which panel is shown and
 * what the main button and back actions do.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.runOnDefault
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.launchMain
import com.brinobex.product.ext.setInvisible
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.solbevia.ecgsdk.ECGManager
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BeEcgDataUtilX
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.BtUtil
import com.telnevio.sinworing.app.be.ConnectStatus
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.databinding.AcEcgMeasureXBinding
import com.telnevio.sinworing.app.sinwocomp.chart.ECGXAxisRender
import com.telnevio.sinworing.app.sinwocomp.chart.ECGYAxisRender
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.format2
import com.telnevio.sinworing.app.sinwoext.observeForever
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.telnevio.sinworing.app.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ECGMeasureAcX : BaseActivity<EcgMeasureVm, AcEcgMeasureXBinding>() {
    /**
     * Holds the running countdown so that starting a new one cancels the old one. Without this,
     * two loops could overwrite the digits and both call startMeasure.
     */
    private var countdownJob: Job? = null



    /**
     * Screen state: 0 idle, 1 countdown, 2 measuring, 4 error, 5 finished and analysing.
     * handleMeasureClick, the back button and onBackPressed all branch on it.
     */
    private var state = 0
    /**
     * Shows 3, 2 and 1 one second apart, then calls viewModel.startMeasure, so measuring begins
     * about three seconds after the tap.
     */
    private fun startMeasureNumber() {
        countdownJob?.cancel() // 取消当前倒计时
        countdownJob = launchMain {
            for (i in 3 downTo 1) {
                binding.tvAnimNumber.text = i.toString()
                delay(1000)
            }
            viewModel.startMeasure()
        }
    }
    /**
     * Sets the visible panel, the button label and whether the button is enabled. State 5 keeps
     * the current panel and only disables the button; only state 4 enables it again. Any other
     * value only updates the field.
     */
    private fun setState(state: Int) {

        this.state = state
        logDebug("setState " + this.state)
        when (state) {
            0 -> {
                showOnlyView(binding.clDef)
                binding.measureBut.setText(R.string.measure_now)
                binding.ivTopAnim.setImageResource(R.drawable.sinwo_img_body_comp_anim_def)
            }
            1 -> {//开始测量 显示倒计时动画
                // Clears the ECGManager buffer before the countdown so this attempt's data does
                // not mix with an earlier one.
                resetEcgBuffer()
                showOnlyView(binding.clStartAnim)
                binding.measureBut.setText(R.string.cancel)
                startMeasureNumber()
                (binding.ivStartAnim.drawable as? AnimationDrawable)?.start()
            }
            2 -> {//测量中
                showOnlyView(binding.llMeasureIn)
                binding.measureBut.setText(R.string.cancel)
                binding.tvAvgHr.text = getString2(R.string.measureing)
            }

            4 -> {//测量出错 显示重新测量按钮
                // An error can arrive while the loading dialog from a tap or from analysis is
                // still showing, so it is hidden here.
                hideLoadDialog()
                binding.measureBut.isEnabled = true
                showOnlyView(binding.llMeasureError)
                binding.measureBut.setText(R.string.repet)
                resetEcgBuffer()

            }

            5 -> {//测量完成 正在分析
                binding.measureBut.isEnabled = false
                binding.measureBut.setText(R.string.ecg_result_analysis)
            }
        }


    }


    /**
     * Saves the result and opens the detail page. The save and stopObserver run on the default
     * dispatcher and are awaited before any UI step. Callers pass -1 or a diagnosis index as type,
     * and the truncated featureParameters[1] as lead.
     */
    private fun handleEcgTypeAndSave(type:Int,lead:Int,values:DoubleArray){

        launchLifecycle {
            runOnDefault {
                BeEcgDataUtilX.saveEcgData(type,lead,values)
                logDebug("------------>开始存储数据------")
                BeEcgDataUtilX.stopObserver()
            }.await()


            logDebug("保存到数据库成功。准备跳到详情页")
            BeEcgDataUtilX.reset()
            logDebug("保存到数据库成功。准备跳到详情页--step1..")
            hideLoadDialog()
            logDebug("保存到数据库成功。准备跳到详情页--step2..")
            viewModel.cancelTimeout()
            logDebug("保存到数据库成功。准备跳到详情页--step3..")



            /**
             * 测量过一次就激活
             */
            if (LocalSave.deviceActivate.ecg_activate_state.toInt() == 0) {
                // Runs only while the stored ecg_activate_state parses to 0, so activation is
                // reported at most once per stored flag. toInt throws if the stored string is not
                // numeric.
                logDebug("已经成功测量ECG,开始上报服务器--step4..")
                // The flag and time are written into LocalSave.deviceActivate before
                // activateDevice, so the request carries "1" and the current time. The call is
                // awaited before navigating.
                if(DeviceManager.getWatchAbout() != null){
                    runOnDefault {
                        LocalSave.deviceActivate.ecg_activate_state = "1"
                        LocalSave.deviceActivate.ecg_activate_time = TimeUtil.formatTimestamp(System.currentTimeMillis())
                        HttpRequest.activateDevice(DeviceManager.getWatchAbout()!!, LocalSave.deviceActivate,HttpRequest.ecgActivationPath)
                    }.await()

                }else {
                    logDebug("开始上报服务器失败,设备信息为空!请绑定设备获取! 取消上报--step5..")
                }

            }

            // 跳到详情页
            openActivity<EcgMainAc>("ecgId" to BeEcgDataUtilX.getEcgId(), "fromHis" to true)
            // Finishing after openActivity means back from the detail page does not return to this
            // screen.
            finish()
        }

    }




    /**
     * Called once in onInit to mark the left hand in the UI. viewModel.wearMode is not touched
     * here.
     */
    private fun selectLeftHand() {
        binding.apply {
            measureLeftHand.isActivated = true
            measureRightHand.isActivated = false
        }
    }

    private fun resetHandsActivated() {
        binding.apply {
            measureLeftHand.isActivated = false
            measureRightHand.isActivated = false
        }
    }



    /**
     * Used only when retrying after an error. It blanks the heart rate text, scrolls back to the
     * origin and clears the entries. setupChart then installs a new data set and the SDK buffer is
     * emptied.
     */
    private fun resetChart() {
        binding.tvAvgHr.text = "--"
        val chart = binding.ecgLineChart
        chart.moveViewTo(0f, 0f, YAxis.AxisDependency.LEFT)

        // 清除所有数据点
        lineData?.getDataSetByIndex(0)?.clear()
        lineDataSet?.clear()
        chart.data.dataSets.clear()

        // 重新初始化图表
        setupChart()
        ECGManager.shared().resetBuffer()
    }

    /**
     * State 0 starts the countdown, and states 1 and 2 ask for confirmation to cancel. State 4
     * retries at once with no countdown, and the screen moves to state 2 only when statusLiveData
     * reports 1. State 5 is unreachable here because the button is disabled.
     */
    private fun handleMeasureClick() {
        when (state) {
            0 -> {//未测量
                setState(1)
            }
            1,2 -> {
                cancleDia.show()
            }
            4 -> {//测量错误 重新测量
                resetChart()//重新开始前，重置图表
                viewModel.startMeasure()
            }
        }
    }


    /**
     * Built on first show. OK shows loading, stops the measurement, then hides loading and closes
     * the page in the stop callback. The cancel button leaves the measurement running.
     */
    private val cancleDia: CommonDialog by lazy {
        CommonDialog(this@ECGMeasureAcX).apply {
            setCancelResId(R.string.continiu)
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_cancle)
            setContentResId(R.string.measure_bo_cancle_text)
            setGravity2(Gravity.LEFT)
            setOkAction {
                showLoadDialog()
                viewModel.stopMeasure {
                    hideLoadDialog()
                    finish()
                }
            }
        }
    }

    //没有权限的弹窗
    private val noEcgPermissionDia: CommonDialog by lazy {
        // Has only an OK button, which just dismisses it. Shown when the authorization check
        // fails.
        CommonDialog(this@ECGMeasureAcX).apply {
            setContentResId(R.string.ring_mac_no_ecg_permission_dia_desc)
            setOkResId(R.string.understood)
            hideCancelButton()
            setOkAction {
                dismiss()
            }
        }
    }




    /**
     * The x value is the current entry count, so samples get indices 0, 1, 2 and so on. entryIndex
     * is read before the add, so it equals the new point's x. For example, with 500 points the new
     * point is x=500 and the view moves there. The first point (index 0) does not scroll.
     */
    private fun addChartEntry(yValue: Float) {
        val chart = binding.ecgLineChart
        val data = lineData?.getDataSetByIndex(0)
        val entryIndex = data?.entryCount
        lineDataSet?.addEntry(Entry(lineDataSet!!.entryCount.toFloat(), yValue))
        // One label is added per sample, and the list keeps growing for the life of the page.
        val timeStamp = SimpleDateFormat("HH:mm:ss").format(Date())
        timeLabels.add(timeStamp)
        chart.data.notifyDataChanged()
        chart.notifyDataSetChanged()
        // Limits zoom so at most 1000 and at least 10 x units are visible.
        chart.setVisibleXRange(10f, 1000f)
        entryIndex?.let {
            if (it > 0) {
                chart.moveViewTo(
                    it.toFloat(),
                    yValue,
                    YAxis.AxisDependency.LEFT
                )
            }
        }
    }

    private val values = ArrayList<Any>()
    private val timeLabels = ArrayList<String>()
    /**
     * Replaced on each setupChart call; addChartEntry appends to whichever instance is current.
     */
    private var lineDataSet: LineDataSet? = null
    private var lineData: LineData? = null
    /**
     * Diagnoses below this probability are saved as type -1. For example, a probability of 0.75
     * saves -1, and 0.92 saves the class index.
     */
    private val threshold = 0.88 //置信度阈值



    /**
     * Creates an empty, styled data set with a filled area, no point circles and no value text.
     */
    private fun createLineDataSet(): LineDataSet {
        val lineDataSet = LineDataSet(ArrayList<Entry>(), "")
        lineDataSet.apply {
            color = Color.parseColor("#4285F4")
            lineWidth = 1.4f
            setDrawFilled(true)
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        return lineDataSet
    }

    /**
     * Installs the custom axis renderers, sets up the axes, then assigns a fresh LineDataSet and
     * LineData to the chart. onInit calls this before any samples arrive because addChartEntry
     * uses lineDataSet with !!.
     */
    private fun setupChart() {
        val chart = binding.ecgLineChart
        val mLeftAxis = chart.axisLeft
        val yAxisRenderer = ECGYAxisRender(
            chart.viewPortHandler,
            mLeftAxis,
            chart.getTransformer(YAxis.AxisDependency.LEFT),
            false
        )
        val xAxisView = chart.xAxis
        val xAxisRenderer = ECGXAxisRender(
            chart.viewPortHandler,
            xAxisView,
            chart.getTransformer(YAxis.AxisDependency.LEFT),
            false
        )
        chart.setRendererLeftYAxis(yAxisRenderer)
        chart.setXAxisRenderer(xAxisRenderer)
        chart.apply {
            description.isEnabled = false
            isDragEnabled = true
            setScaleEnabled(true)
            setDrawGridBackground(false)
            setPinchZoom(false)

            legend.isEnabled = false
            setHardwareAccelerationEnabled(true)

            xAxis.apply {
                isEnabled = true
                setDrawGridLines(true)
                setDrawAxisLine(true)
                axisMinimum = 0f
                // Forces 20 evenly spaced vertical grid lines even though their labels are hidden.
                setLabelCount(20, true)
                setDrawLabels(false)
                textColor = getColor(this@ECGMeasureAcX,R.color.text_6)
                position = XAxis.XAxisPosition.BOTTOM
                setAvoidFirstLastClipping(true)
                setGridDashedLine(DashPathEffect(floatArrayOf(5f, 4f), 0f))
            }

            axisLeft.apply {
                isEnabled = true
                // A fixed range from -3 to 3, with grid lines at whole numbers, keeps the axis
                // from rescaling as samples stream in.
                axisMinimum = -3f
                axisMaximum = 3f
                granularity = 1f
                setDrawLabels(false)
                textColor = getColor(this@ECGMeasureAcX,R.color.text_6)
                setDrawGridLines(true)
                setDrawAxisLine(true)
                setGridDashedLine(DashPathEffect(floatArrayOf(5f, 4f), 0f))
            }

            // The data set uses the left axis by default, so this axis only adds its own grid from
            // -2 to 2.
            axisRight.apply {
                isEnabled = true
                axisMinimum = -2f
                axisMaximum = 2f
                setDrawLabels(false)
                granularity = 1f
                // 设置网格虚线
                setGridDashedLine(DashPathEffect(floatArrayOf(5f, 4f), 0f))
            }

            lineDataSet = createLineDataSet()
            this@ECGMeasureAcX.lineData = LineData(lineDataSet as ILineDataSet)
            data = this@ECGMeasureAcX.lineData
        }
    }

    override fun initObserver() {

        // True starts the analysis. False or null is treated as a measuring error and shows state
        // 4.
        LiveDataConstants.measureCount.observe(this) { isFinish ->
            logDebug("ecgRcvFinished---测量结束了？" + isFinish)

            if (isFinish == true) {
                showLoadDialog()
                setState(5)

                // Each sample is rounded to float precision before diagnosis. The result holds
                // three arrays: the signal to save, feature parameters (indices 0 to 12 are read)
                // and the final item as [class index, probability].
                val rst = viewModel.diagnose2(BeEcgDataUtilX.getEcgValues().map { it.toFloat().toDouble() }.toDoubleArray())
                val ecgOriginal=rst[0]
                val featureParameters=rst[1]
                val finalItem=rst[2]

                // Eight labels indexed by finalItem[0]; an index outside 0..7 throws. The chosen
                // label is used only in the log text.
                val msg = listOf(
                    "正常","房扑","房颤","室颤/室扑","其他心律不齐",
                    "噪声","室上性早搏","室性早搏"
                    )
                    .get(finalItem[0].toInt())

                val prob = finalItem[1]
                val missedBeatCount = featureParameters[10]
                val vpbCount = featureParameters[11]
                val spbCount = featureParameters[12]

                val l = ecgOriginal.size
                logInfo( l,"---------diagnose------------->测量后大小")
                // This summary is only written to the debug log and is not saved.
                val res = "minHR:${featureParameters[0].format2()}, meanHR:${featureParameters[1].format2()}, maxHR:${featureParameters[2].format2()}" +
                        "\nminRR:${featureParameters[3].format2()}, meanHR:${featureParameters[4].format2()}, maxHR:${featureParameters[5].format2()}" +
                        "\nPR间期:${featureParameters[6].format2()}ms\nQRS波宽:${featureParameters[7].format2()}ms" +
                        "\nSDNN:${featureParameters[8].format2()}, RMSSD:${featureParameters[9].format2()}" +
                        "\n诊断结果:${msg},  置信度:${prob.format2()}" +
                        "\n漏搏数:${missedBeatCount.toInt()}\n室性早搏数:${vpbCount.toInt()}, 室上性早搏数:${spbCount.toInt()}\n"

                logDebug("----->SIMO测量结果:"+res)
                // featureParameters[1] is truncated by toInt, for example 72.6 becomes 72.
                handleEcgTypeAndSave(
                    if(prob < threshold) -1 else finalItem[0].toInt() ,//置信度不够,就当做噪音处理
                    featureParameters[1].toInt(),
                    ecgOriginal
                )
            } else {
                setState(4)
            }

        }


        // Status 1 means measuring has begun (state 2); 2 and 4 lead to the error state, and only
        // 2 hides loading. Status 3 closes the page.
        viewModel.statusLiveData.observe(this) {
            when (it) {
                1 -> {
                    hideLoadDialog()
                    setState(2)
                }
                2 -> {
                    hideLoadDialog()
                    setState(4)
                }

                3 -> {
                    logWarn("ECG测量成功")
                    finish()
                }
                4 -> {
                    setState(4)
                }
            }
        }

        // Each emitted batch is plotted sample by sample on the main thread, and the pair's second
        // value is ignored.
        BeEcgDataUtilX.getEcgFlow().collectMain(this@ECGMeasureAcX) { (item: DoubleArray, _) ->
            logDebug("ECG界面收到的数据大小:"+item.size)

            for(x in item) addChartEntry( x.toFloat() )
        }

        // 连接失败时：蓝牙关闭则退出，否则重新连接；页面销毁时移除监听
        BtHelper.getConnectStatus()?.observeForever(this, Lifecycle.Event.ON_DESTROY) { state ->
            when (state) {
                is ConnectStatus.Fail -> {
                    // While BtHelper reports the connection as blocked, failures are ignored.
                    if(!BtHelper.isConnectBlocked()) {
                        if (!BtUtil.isBluetoothEnabled()) {
                            finish()
                        } else {
                            BtHelper.checkReconnect()
                        }
                    }

                }
                else -> {}
            }
        }
    }


    /**
     * setupChart runs first so the chart data exists before the flow observer can add entries.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        setupChart() // 初始化图表
        setState(0)
        selectLeftHand()
        viewModel.sendMeasureStatus()
        BtHelper.requestPriority()
    }

    override fun hasTitleBar() = false

    override fun onBindViewClick() {
        binding.apply {

            ivTopAnim.setThrottledClick {}

            // Every tap checks ECG authorization on the default dispatcher first, including cancel
            // taps in states 1 and 2. Loading stays visible during the check. If it fails, the
            // permission dialog is shown and the state is unchanged.
            measureBut.setThrottledClick {
                showLoadDialog()
                // 先查询ECG授权状态
                lifecycleScope.launch {
                    val rst=runOnDefault { The3rdAuthUtil.checkAuthorizeStateByType(getDeviceMac(), The3rdAuthUtil.AuthType.ECG) }.await()
                    hideLoadDialog()
                    if(!rst){
                        noEcgPermissionDia.show()
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        // Before acting on the tap, the failure icon is hidden and the chart is
                        // shown.
                        setInvisible(binding.icEcgFail)
                        setVisible(binding.ecgLineChart)
                        handleMeasureClick()
                    }

                }
            }

            // Behaves like onBackPressed: during countdown or measuring it asks for confirmation
            // instead of leaving.
            back.setThrottledClick {
                if(state == 1 || state == 2) {
                    cancleDia.show()
                }else
                    super.onBackPressed()
            }

            // Left hand sets wearMode 1 and right hand sets 2. Clearing both first keeps exactly
            // one hand activated.
            measureLeftHand.setThrottledClick {
                //重置所有手的选择状态
                resetHandsActivated()
                // 选中当前手
                binding.measureLeftHand.isActivated = true
                viewModel.wearMode = 1
            }

            measureRightHand.setThrottledClick {
                //重置所有手的选择状态
                resetHandsActivated()
                // 选中当前手
                binding.measureRightHand.isActivated = true
                viewModel.wearMode = 2
            }
        }
    }

    private fun resetEcgBuffer() {
        ECGManager.shared().resetBuffer()
        logDebug("------------>initSIMOECG")
    }

    /**
     * The matching panel is shown and the other three are gone. Passing a view that is none of
     * these four hides all of them.
     */
    private fun showOnlyView(view: View) {
        setVisibleOrGone(binding.clDef, view == binding.clDef)
        setVisibleOrGone(binding.clStartAnim, view == binding.clStartAnim)
        setVisibleOrGone(binding.llMeasureIn, view == binding.llMeasureIn)
        setVisibleOrGone(binding.llMeasureError, view == binding.llMeasureError)
    }



    /**
     * Keeps the system back key consistent with the on-screen back button while a measurement is
     * in progress.
     */
    override fun onBackPressed() {
        if(state == 1 || state == 2)
            cancleDia.show()
        else
            super.onBackPressed()
    }



}
