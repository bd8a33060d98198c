/*
 * Shows one body-composition measurement: either the record whose id arrives in the intent, or the
 * newest record together with chart data. Records come from the view model's flows and are handled
 * either by bindBodyFat, which fills the header views and the eight shared cards, or by
 * resetViews, which shows placeholders when no record exists. Both write into the same cardList
 * objects the adapter displays and then call notifyDataSetChanged. The recordId field is read by
 * the click handlers, so the explain screen opens for whichever record was bound last.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.BodyCompInfoAcBinding
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.sinwoext.formatAuto
import com.telnevio.sinworing.app.sinwoext.formatFloat
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class BodyCompAc : BaseActivity<BodyCompInfoVm, BodyCompInfoAcBinding>() {

    /**
     * 当intent不携带数据库id时，recordId始终保持跟踪最新一条记录，显示跟更新
     * 当intent携带id=？时，只显示该条记录的详情，不更新
     */
    private var recordId: Long = -1
    /**
     * Eight cards with types 1 to 8 in order, so the card at index i has type i+1. bindBodyFat
     * writes by index, so reordering this list changes which value each card shows. The lazy block
     * runs once, so unit strings are read only on first access.
     */
    private val cardList: List<BodyCompCard> by lazy {
        mutableListOf<BodyCompCard>().apply {
            add(BodyCompCard(1, dataUnit = "%"))
            add(BodyCompCard(2, dataUnit = UnitUtil.weightUnit()))
            add(BodyCompCard(3, dataUnit = ""))
            add(BodyCompCard(4, dataUnit = getString(R.string.kcal_unit)))
            add(BodyCompCard(5, dataUnit = "%"))
            add(BodyCompCard(6, dataUnit = UnitUtil.weightUnit()))
            add(BodyCompCard(7, dataUnit = "%"))
            add(BodyCompCard(8, dataUnit = UnitUtil.weightUnit()))
        }
    }

    /**
     * The adapter holds the same card instances as cardList, so changing card fields and then
     * calling notifyDataSetChanged is enough to refresh it. A tap passes the current recordId and
     * the card's type. recordId can still be -1 if nothing has been bound.
     */
    private val cardAdapter by lazy {
        BodyCompCardAda().apply {
            setList(cardList)
            setDebouncedChildClick { _, _, position ->
                BodyCompExplainAc.start(this@BodyCompAc, recordId, getItem(position).type)
            }
        }
    }


    /**
     * Clears only dataValue on the cards. Each card's explain and the recordId field keep the
     * values from the last bound record.
     */
    private fun resetViews() {
        binding.tvBodyFat.setDescText("--").setDesc(" %").refresh()
        binding.tvWeight.text = ""
        binding.tvTimeTop.text = ""
        binding.tvMoistureRate.setDescText("--").setDesc("").refresh()
        binding.tvBodyFatPercentage.setDescText("--").setDesc("").refresh()
        binding.tvBoneSaltContent.setDescText("--").setDesc("").refresh()
        binding.tvProtein.setDescText("--").setDesc("").refresh()
        for (card in cardList) {
            card.dataValue = null
        }
        cardAdapter.notifyDataSetChanged()
    }

    private fun bindBodyFat(data: BodyFat) {
        // In latest mode every emission can replace the id, so later taps follow the newest
        // record.
        recordId = data.id
        binding.tvBodyFat.setDescText(data.bodyfatRate.formatFloat()).setDesc(" %").refresh()
        binding.tvWeight.text = "${getString(R.string.weight)}: ${
            UnitUtil.formatWeight(
                data.weight
            )
        }${UnitUtil.weightUnit()}"
        binding.tvTimeTop.text = TimeUtil.formatDateTimeDash(data.measureTime)
        binding.tvMoistureRate.setDescText(data.moistureRatio.formatFloat()).setDesc("%").refresh()
        binding.tvBodyFatPercentage.setDescText(data.bodyfatRate.formatFloat()).setDesc("%")
            .refresh()
        binding.tvBoneSaltContent.setDescText(data.bmcPercent.formatFloat()).setDesc("%").refresh()
        binding.tvProtein.setDescText(data.proteinPercent.formatFloat()).setDesc("%").refresh()
        // Each card gets a formatted value plus an explanation computed from the raw value. Index
        // 0 is type 1, the same type the banner tap at onInit opens.
        cardList[0].dataValue = data.bodyfatRate.formatFloat()
        cardList[0].explain = BodyCompExplainUtil.getFatMassExplain(data.bodyfatRate)
        cardList[1].dataValue = UnitUtil.formatMass(data.fatFreeMass)
        cardList[1].explain = BodyCompExplainUtil.getMuscleExplain(data.fatFreeMass)
        cardList[2].dataValue = data.bmi.formatFloat()
        cardList[2].explain = BodyCompExplainUtil.getBmiExplain(data.bmi)
        cardList[3].dataValue = data.bmr.formatAuto()
        cardList[3].explain = BodyCompExplainUtil.getBmrExplain(data.bmr)
        cardList[4].dataValue = data.moistureRatio.formatFloat()
        cardList[4].explain = BodyCompExplainUtil.getSkeletalMuscleExplain(data.moistureRatio)
        cardList[5].dataValue = UnitUtil.formatMass(data.bmc)
        cardList[5].explain = BodyCompExplainUtil.getBoneMassExplain(data.bmc)
        cardList[6].dataValue = data.proteinPercent.formatFloat()
        cardList[6].explain = BodyCompExplainUtil.getProteinExplain(data.proteinPercent)

        cardList[7].dataValue = UnitUtil.formatWeight(data.smm)

        cardList[7].explain = BodyCompExplainUtil.getBodyFatExplain(data.smm)
        cardAdapter.notifyDataSetChanged()
    }


    override fun onInit(savedInstanceState: Bundle?) {
        // A missing extra gives -1, the same default start() uses, and selects latest-record mode.
        recordId = intent.getLongExtra("ID", -1)
        binding.tvTitle.setText(R.string.body_composition)
        binding.leftView.setThrottledClick {
            onBackPressed()
        }
        binding.ivCalendar.setThrottledClick {
            startActivity(Intent(this@BodyCompAc, BodyCompHistoryAc::class.java))
        }
        binding.sllInformation.setThrottledClick {
            startActivity(Intent(this@BodyCompAc, BodyCompInformationAc::class.java))
        }
        binding.ivProBg.setThrottledClick {
            // Opens the explanation for type 1, the same as tapping the first card.
            BodyCompExplainAc.start(this, recordId, 1)
        }
        binding.rvCard.adapter = cardAdapter
        // In single-record mode the calendar and chart are hidden and no chart data is requested.
        if (recordId != -1L) {
            binding.ivCalendar.setGone()
            binding.sclChartLay.setGone()
            // A null result, meaning no record with this id, shows placeholders instead of stale
            // values.
            viewModel.queryById(recordId).collectMain(this) {data ->
                if (data != null){
                    bindBodyFat(data)
                }else{
                    resetViews()
                }
            }

        } else {
            // Each emission pairs the newest record, which may be null, with the chart list. The
            // chart is updated even when no record exists.
            viewModel.getLastAndChartData().collectMain(this) {(data, list) ->
                if (data != null) {
                    bindBodyFat(data)
                } else {
                    resetViews()
                }
                binding.bccv.setData(list)
            }
        }
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Leaving id at -1 opens latest mode. Any other value shows that single record and does
         * not follow new ones.
         */
        fun start(context: Context, id: Long = -1) {
            context.startActivity(Intent(context, BodyCompAc::class.java).apply {
                putExtra("ID", id)
            })
        }
    }
}
