/*
 * Shows an ECG report screen for one recording, which is passed in the launching intent's extras,
 * and can export that report to a PDF. onInit first builds three chart strips, one for each
 * 10-second window of the first 30 seconds. It then starts a collection for each window, and each
 * collection writes its samples into the data set that the strip's setup stored in this activity's
 * fields. The same recording fills the summary text views, and onReady wires the download button
 * to render the report layout into a PDF. Because of the shared fields, a strip's setup must run
 * before its data updates arrive.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import android.graphics.Color
import android.os.Bundle
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.bundle
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcEcgReportBinding
import com.telnevio.sinworing.app.room.bean.EcgTotal
import com.telnevio.sinworing.app.sinwocomp.chart.ECGLineChartX
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.removeDateSeparators
import com.telnevio.sinworing.app.util.PDFCreator
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.EcgAlgorithmUtil

class ECGReportAc : BaseActivity<ECGReportVm, AcEcgReportBinding>() {

    private val defTimeInMillis: Long by bundle(defValue = -1L)

    /**
     * Recording read from the intent extras. When it is null, onInit draws and binds nothing, and
     * the download button writes a PDF named "default" without showing a dialog.
     */
    var ecgData: EcgTotal? by bundle()

    /**
     * Each strip has one LineData and its single data set. They stay null until setupChart runs
     * with that strip's type, and they are then reused for every update.
     */
    private var firstLineData: LineData? = null
    private var secondLineData: LineData? = null
    private var thirdLineData: LineData? = null
    private var firstDataSet: LineDataSet? = null
    private var secondDataSet: LineDataSet? = null
    private var thirdDataSet: LineDataSet? = null

    /**
     * Built only on first access. Its OK button finishes the activity and its cancel action does
     * nothing.
     */
    private val downFilaDialog by lazy {
        CommonDialog(this).apply {
            setTitle(getString(R.string.ecg_report_download_successful_title))
            setContent(getString(R.string.dialog_updata_fail_connext))
            setOkResId(R.string.try_again)
            setCancelAction {
            }
            setOkAction {
                finish()
            }
        }
    }

    /**
     * The whole "label: value unit" string is styled black at size 9, then the unit substring is
     * selected and sized 9 again. For example, a rate of 72 gives the label, ": 72", and the unit
     * text.
     */
    private fun buildAvgHeartRateText(hr: Int): Spanner {
        val unit = getString2(R.string.hr_unit2)
        return Spanner.of(getString2(R.string.avg_heart_rate) + ": " + hr + unit).selectAll()
            .textColor(R.color.black)
            .textSize(9)
            .select(unit)
            .textSize(9)
    }

    //初始化
    private fun initEcgCharts() {
        // Three independent queries cover 0–10000, 10000–20000 and 20000–30000 ms. These match the
        // x-axis minimums set for strips 1, 2 and 3. Each emission maps a sample to x =
        // timeInMillis and y = ecgValue, then replaces that strip's entries.
        ecgData?.let { ecgData ->
            logWarn("----######--->initView :ecgData:${ecgData.ecgId},convert:${TimeUtil.formatDashDate(ecgData.ecgId)}")
            // 初始化第一张图表
            setupChart(binding.ecgLayout.ecgLineChartFirst, 1)
            // 初始化第二张图表
            setupChart(binding.ecgLayout.ecgLineChartSec, 2)
            // 初始化第三张图表
            setupChart(binding.ecgLayout.ecgLineChartThird, 3)
            // 获取第一段数据（0-10s）
            collectMain(
                viewModel.queryDetails(ecgData.ecgId, 0, 10 * 1000L),
                this
            ) { detailEntities ->
                val entries = detailEntities.map { detail ->
                    // 第一个数字为x轴时间值，第二个数字为心电大小
                    Entry(detail.timeInMillis.toFloat(), detail.ecgValue.toFloat())
                }.toMutableList()
                // The data set comes from the field that setupChart filled a few lines above. A
                // later emission from the same flow overwrites the earlier entries instead of
                // appending to them.
                updateChartData(binding.ecgLayout.ecgLineChartFirst, getFirstDataSet(), entries)
            }
            collectMain(
                viewModel.queryDetails(ecgData.ecgId, 10 * 1000L, 20 * 1000L),
                this
            ) { detailEntities ->
                val entries = detailEntities.map { detail ->
                    // 第一个数字为x轴时间值，第二个数字为心电大小
                    Entry(detail.timeInMillis.toFloat(), detail.ecgValue.toFloat())
                }.toMutableList()
                updateChartData(binding.ecgLayout.ecgLineChartSec, getSecondDataSet(), entries)
            }
            collectMain(
                viewModel.queryDetails(ecgData.ecgId, 20 * 1000L, 30 * 1000L),
                this
            ) { detailEntities ->
                val entries = detailEntities.map { detail ->
                    // 第一个数字为x轴时间值，第二个数字为心电大小
                    Entry(detail.timeInMillis.toFloat(), detail.ecgValue.toFloat())
                }.toMutableList()
                updateChartData(binding.ecgLayout.ecgLineChartThird, getThirdDataSet(), entries)
            }
        }


    }

    /**
     * Starts with no entries and an empty label. It draws a thin red straight-segment line with no
     * point circles, value labels or fill, so only the trace is visible.
     */
    private fun createDataSet(): LineDataSet {
        return LineDataSet(mutableListOf(), "").apply {
            setColor(Color.parseColor("#EF184A"))
            setLineWidth(1f)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(false)
            setMode(LineDataSet.Mode.LINEAR) // 设置为直线模式
        }
    }

    /**
     * Type 1, 2 or 3 picks both the x-axis start and which field pair receives the new data set.
     * Any other type leaves the axis start at 0 and attaches no data, so a later update on that
     * chart would find no LineData. Dragging, scaling and pinch zoom are turned off so each strip
     * stays a fixed view.
     */
    private fun setupChart(chartX: ECGLineChartX, type: Int) {
        chartX.apply {

            setDragEnabled(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setPinchZoom(false)
            setExtraOffsets(0f, 0f, 0f, 0f)

            description.setEnabled(false)
            legend.setEnabled(false)

            xAxis.apply {
                setEnabled(true)
                setDrawAxisLine(false)
                var source = 0f
                // The offsets match the query windows: strip 2 starts at 10000 ms and strip 3 at
                // 20000 ms.
                when (type) {
                    1 -> {
                        source = 0f
                    }

                    2 -> {
                        source = 10000f
                    }

                    3 -> {
                        source = 20000f
                    }
                }
                setAxisMinimum(source)

                // Forces 10 evenly spaced label positions, but labels are not drawn, so this only
                // affects axis spacing.
                setLabelCount(10, true)

                setDrawGridLines(false)
                setDrawLabels(false)
                setTextColor(
                    getColor(
                        this@ECGReportAc, R.color.text_6
                    )
                )
                setTextSize(6f)
            }

            val leftAxis = axisLeft
            leftAxis.apply {
                setEnabled(true)
                // The y range is fixed at -3 to 3 rather than fitted to the data. This keeps all
                // three strips on the same vertical scale.
                setAxisMinimum(-3f)
                setAxisMaximum(3f)
                setGranularity(1.0f)
                setDrawLabels(false)
                setTextColor(
                    getColor(
                        this@ECGReportAc, R.color.text_6
                    )
                )

                setDrawAxisLine(false)
                setDrawGridLines(false)
            }
            axisRight.setEnabled(false)

            // Assigning the freshly stored LineData to the chart ties the field and the chart to
            // the same object, which updateChartData later relies on.
            when (type) {
                1 -> {
                    firstDataSet = createDataSet()
                    firstLineData = LineData(firstDataSet)
                    data = firstLineData
                }

                2 -> {
                    secondDataSet = createDataSet()
                    secondLineData = LineData(secondDataSet)
                    data = secondLineData
                }

                3 -> {
                    thirdDataSet = createDataSet()
                    thirdLineData = LineData(thirdDataSet)
                    data = thirdLineData
                }
            }

        }
    }

    /**
     * If dataSet is null, no entries are replaced but the chart is still refreshed. The cast
     * requires that setupChart already attached a LineData to this chart. The three calls then
     * recompute data bounds, recompute the chart from the data, and request a redraw, in that
     * order.
     */
    private fun updateChartData(chart: ECGLineChartX, dataSet: LineDataSet?, entries: List<Entry>) {
        dataSet?.setValues(entries)
        (chart.data as LineData).notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    private fun bindEcgInfo() {
        ecgData?.let { ecgData ->
            // 绑定心电图数据到UI
            binding.ecgLayout.txAvgHeartRate.setText(buildAvgHeartRateText(ecgData.avgHr!!))
            binding.ecgLayout.txDate.setText(
                String.format(
                    getString(R.string.ecg_report_date),
                    TimeUtil.formatEcgDate(ecgData.ecgId)
                )
            )

            binding.ecgLayout.txEcgType.setText(
                EcgAlgorithmUtil.describeEcgResult(ecgData).first
            )

            binding.ecgLayout.tvGain.setText("${getString2(R.string.ecg_gain)}10mm/mv")

            // Paper speed is derived as frequency divided by 10. For example, a frequency of 250
            // Hz yields a speed value of 25.
            binding.ecgLayout.tvSpeed.setText("${getString2(R.string.ecg_speed)}${(ecgData.frequency!! / 10)}mm/s")
            binding.ecgLayout.tvLeads.setText("${getString2(R.string.ecg_leads)}${EcgAlgorithmUtil.getLeadName(ecgData.leads!!)}")
            binding.ecgLayout.tvFrequency.setText("${getString2(R.string.ecg_frequency)}${ecgData.frequency}Hz")
        }

    }

    /**
     * Charts are set up before the text is bound. Both steps do nothing when ecgData is null.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        initEcgCharts()
        bindEcgInfo()
    }

    override fun onReady() {

        binding.btDownload.setOnThrottledClick {
            // 下载心电图报告
            CommonDialog(this@ECGReportAc).apply {
                setTitle(getString(R.string.ecg_report_download_successful_title))
                setOkResId(R.string.confirm)
                hideCancelButton() // 隐藏取消按钮
                setOkAction {
                    finish()
                }
            }.also {
                // The file name is the formatted ECG date with its separators removed. The dialog
                // text shows reportPath plus that name plus ".pdf".
                if (ecgData != null) {
                    val formatTime = (TimeUtil.formatEcgDate(ecgData!!.ecgId)).removeDateSeparators()
                    it.setContent(
                        String.format(
                            getString2(R.string.ecg_report_download_successful_path),
                            "${AppConstants.reportPath}${formatTime}.pdf"
                        )
                    )
                    // Renders the report layout, including the charts and labels, into the PDF
                    // synchronously on the click's thread. The dialog is shown only after this
                    // returns.
                    PDFCreator.createPdf(binding.ecgLayout.root, formatTime)
                    it.show()
                } else {
                    // Without a recording, the PDF is generated on a default-dispatcher coroutine
                    // tied to this lifecycle, and no dialog is shown.
                    launchLifecycle(this) {
                        //创建默认
                        runOnDefault {
                            PDFCreator.createPdf(binding.ecgLayout.root, "default")
                        }.await()
                    }
                }
            }
        }
    }

    /**
     * Returns null until setupChart has run for type 1. The second and third getters behave the
     * same way for types 2 and 3.
     */
    fun getFirstDataSet(): LineDataSet? {
        return firstDataSet
    }

    fun getSecondDataSet(): LineDataSet? {
        return secondDataSet
    }

    fun getThirdDataSet(): LineDataSet? {
        return thirdDataSet
    }


}
