/*
 * Drives a blood glucose detail screen. On init it sets up a horizontal list, asks the view model
 * for the latest summary and trend data, and builds a seven-day preview in a coroutine. Observers
 * registered in initObserver then fill the range, risk icons and tips, and the week and month
 * cards. Null values fall back to a reset risk level or empty lists. The preview work runs on the
 * default dispatcher, and its list reaches the adapter only after that work has finished, back on
 * the main thread.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import android.annotation.SuppressLint
import android.os.Bundle
import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.drake.serialize.intent.startActivity
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.BloodGluWeekPreviewBean
import com.telnevio.sinworing.app.databinding.AcBloodGluDetailBinding
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toHtmlSpanned
import com.telnevio.sinworing.app.sinwoui.bloodglu.adapter.BloodGluWeekPreviewAdapter
import com.telnevio.sinworing.app.util.RegionUtils
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodGluDetailAc : BaseActivity<BloodGluViewModel, AcBloodGluDetailBinding>() {

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000), multiplied by 6 to find the start of the
     * seven-day label range.
     */
    private val oneDayMillis = 86400000

    private val aWeekDetailAdapter by lazy { BloodGluWeekPreviewAdapter() }

    /**
     * Appended to inside setWeekPreview's background block and handed to the adapter afterwards;
     * onInit is the only caller of that method.
     */
    private val weekPreviewList = arrayListOf<BloodGluWeekPreviewBean>()

    override fun onInit(savedInstanceState: Bundle?) {
        binding.rvBloodGlu.apply {
            adapter = aWeekDetailAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@BloodGluDetailAc,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )
        }
        // Results come back through the live data observed in initObserver rather than as return
        // values.
        viewModel.getWeekLast()
        viewModel.getTrendData()
        setWeekPreview()
    }

    override fun hasTitleBar() = false

    @SuppressLint("SetTextI18n")
    private fun showTotal(bloodSugarTotal: BloodGluTotal) {
        // The range reads as "min - max", for example "4.2 - 7.8".
        binding.tvGluRange.setDescText("${bloodSugarTotal.minGlu} - ${bloodSugarTotal.maxGlu}").refresh()
        binding.bsView.setData(bloodSugarTotal)
        binding.tvMeasureTime.text = TimeUtil.formatLocalizedMonthDayTime(bloodSugarTotal.time)
        updateRiskLevel(bloodSugarTotal.diabetesRisk)
        // Picks the Chinese or English tip by device language and shows a string resource when the
        // chosen field is null.
        binding.tvRiskTips.text =
            (if (RegionUtils.isChineseLanguage()) bloodSugarTotal.diabetesRiskTipZh else bloodSugarTotal.diabetesRiskTipEn) ?: getString2(
                R.string.blood_glu_assessment_null
            )
        // The assessment is converted to spanned HTML first; the fallback string is used only when
        // that conversion yields null.
        binding.tvRiskInsights.text =
            (if (RegionUtils.isChineseLanguage()) bloodSugarTotal.diabetesRiskAssessmentZh else bloodSugarTotal.diabetesRiskAssessmentEn).toHtmlSpanned() ?: getString2(
                R.string.blood_glu_no_assessment_tip_1
            )
    }

    /**
     * Risk level 0 is the state shown when no summary exists.
     */
    private fun resetRiskLevel() {
        updateRiskLevel(0)
    }

    private fun setWeekPreview() {
        val timestamps = BloodGluHelp.getLast7DayTimestamps()

        launchOnLifecycle {
            runOnDefault {
                timestamps.forEachIndexed { index, timestamp ->
                    val weekday = if (index == 0) {
                        getString(R.string.today)
                    } else {
                        TimeUtil.getWeekdayOfTimestamp(timestamp)
                    }

                    val hasBloodPressure = BloodGluHelp.hasRiskAssessment(timestamp) // 异步

                    val isToday = timestamp.toDayStart() == System.currentTimeMillis().toDayStart()

                    // Only the first record of the day supplies the risk level; days without
                    // records give null.
                    val firstOfRecords = BloodGluHelp.queryRecordForDay(timestamp)?.firstOrNull()

                    weekPreviewList.add(
                        BloodGluWeekPreviewBean(
                            weekday,
                            hasBloodPressure,
                            isToday,
                            firstOfRecords?.diabetesRisk
                        )
                    )
                }
            }.await()

            // Views are touched only here, after await has suspended until the background loop
            // filled the list.
            withContext(Dispatchers.Main) {
                binding.tvWeekBefore.apply {
                    setVisible()
                    // Spans six days back to now, so the label covers seven calendar days
                    // inclusive.
                    text = "${TimeUtil.formatFullDateLocalized(
                        System.currentTimeMillis() - oneDayMillis * 6
                    )} - ${TimeUtil.formatFullDateLocalized(
                        System.currentTimeMillis()
                    )}"
                }
                binding.rvBloodGlu.setVisible()
                aWeekDetailAdapter.setList(weekPreviewList)
            }
        }
    }

    /**
     * One level drives the icon, the SVG and the label through BloodGluHelp, and null is passed
     * straight to those helpers.
     */
    private fun updateRiskLevel(riskLevel: Int?) {
        binding.ivBloodGluStatus.setBackgroundResource(BloodGluHelp.getBloodGluRiskIcon(riskLevel))
        binding.ivRiskLevel.setBackgroundResource(BloodGluHelp.getRiskSvgRes(riskLevel))
        binding.tvRiskLevel.text = BloodGluHelp.getRiskLabel(riskLevel)
    }

    override fun onBindViewClick() {
        binding.llLearnBloodGlu.setOnThrottledClick { startActivity<AboutBloodGluAc>() }
        binding.back.setOnThrottledClick { finish() }
        binding.ivBloodGluHistory.setOnThrottledClick { startActivity<BloodGluHistoryAc>() }
    }

    override fun initObserver() {
        viewModel.weekLiveData.observe(this) {
            // A null summary resets only the risk views; the range, time and tip texts keep
            // whatever they last showed.
            if (it == null) {
                resetRiskLevel()
            } else {
                showTotal(it)
            }
        }

        viewModel.trendLiveData.observe(this) {
            // Null lists become empty, so each card always receives a non-null list.
            binding.bgtWeekCardView.setData(it ?: emptyList())
        }

        viewModel.measureLiveData.observe(this) {
            binding.bgtMonthCardView.setData(it ?: emptyList())
        }
    }

}
