/*
 * Renders a health dashboard: each card object in the list maps to a numeric view type, each type
 * maps to its own layout, and bindCard fills the inflated views from the card's fields. Cards are
 * bound in full on a normal bind and on a partial bind alike, because setData sends the replacing
 * card itself as the payload and the payload overload of convert rebinds from it. The
 * constructor's time and day state stay fixed for the adapter's life. The time feeds the week
 * strips of the recover and sleep cards, and the state decides whether the blood oxygen measure
 * button shows. Card types with no branch in bindCard keep their layout as inflated.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.healther.SinwoActivityCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoAddHealthCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoBloodOxygenCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoHealthCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoHeartRateCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoRecoverCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoSleepCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoSportCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoTemperatureCardsin
import com.telnevio.sinworing.app.bean.healther.SinwoVitalityCardsin
import com.telnevio.sinworing.app.sinwocomp.VitalityProgressView
import com.telnevio.sinworing.app.sinwocomp.healther_card.BoCardChartView
import com.telnevio.sinworing.app.sinwocomp.healther_card.HrCardChartView
import com.telnevio.sinworing.app.sinwocomp.healther_card.WeekImageView
import com.telnevio.sinworing.app.sinwoext.floatToPercentInt
import com.telnevio.sinworing.app.sinwoext.formatFloatRounded
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick
import com.telnevio.sinworing.app.sinwoui.ethsport.SportInfoAc
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class HealthAdapter(private val timeInMillis: Long, private val dayState: Int) : BaseDelegateMultiAdapter<SinwoHealthCardsin, BaseViewHolder>() {

    /**
     * Shown in place of an average value when a card has no readings.
     */
    private val nullDataText by lazy {
        "-"
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SinwoHealthCardsin>() {
            // Each branch tests a distinct card class, and any unlisted subclass falls to type 0,
            // which uses the bottom layout.
            override fun getItemType(data: List<SinwoHealthCardsin>, position: Int): Int {
                return when (data[position]) {
                    is SinwoAddHealthCardsin -> 1
                    is SinwoVitalityCardsin -> 2
                    is SinwoBloodOxygenCardsin -> 3
                    is SinwoHeartRateCardsin -> 4
                    is SinwoSportCardsin -> 5
                    is SinwoRecoverCardsin -> 6
                    is SinwoSleepCardsin -> 7
                    is SinwoActivityCardsin -> 8
                    is SinwoTemperatureCardsin -> 9
                    else -> 0
                }
            }
        })

        multiTypeDelegate?.apply {
            // Each number registered here pairs with the same number returned by getItemType
            // above, so the two lists must change together.
            addItemType(0, R.layout.healther_card_bottom)?.addItemType(1,R.layout.healther_add_card_lay)
                ?.addItemType(2, R.layout.vitality_card_lay)?.addItemType(3, R.layout.blood_oxygen_card_lay) //血氧
                ?.addItemType(4, R.layout.heart_rate_card_lay) //心率
                ?.addItemType(5, R.layout.sport_card_lay) //运动
                ?.addItemType(6, R.layout.revover_card_lay)
                ?.addItemType(7, R.layout.sleep_card_lay) //睡眠
                ?.addItemType(8, R.layout.activity_card_lay)
                ?.addItemType(9, R.layout.temperature_card_lay) //体温
        }
        // Clicks on the add-device text and the blood oxygen measure button are reported through
        // the adapter's item child click callback.
        addChildClickViewIds(R.id.add_deivec_tv, R.id.measure_bo)
    }

    override fun setData(index: Int, data: SinwoHealthCardsin) {
        // An index past the end is ignored rather than thrown on, so a late update for a card no
        // longer in the list is dropped.
        if (index >= getData().size) {
            return
        }
        getData()[index] = data
        // The position is shifted by the header count because data rows come after any header
        // rows; passing the card as payload routes the rebind through the payload overload of
        // convert.
        notifyItemChanged(index + headerLayoutCount, data)
    }

    override fun convert(holder: BaseViewHolder, item: SinwoHealthCardsin, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only payloads that are cards trigger a rebind, and other payload types are ignored. Each
        // card payload rebinds the whole card from that payload object.
        payloads.forEach {
            if (it is SinwoHealthCardsin) {
                bindCard(holder, it)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SinwoHealthCardsin) {
        bindCard(holder, item)
    }

    private fun bindCard(holder: BaseViewHolder, item: SinwoHealthCardsin) {
        when (item) {
            is SinwoBloodOxygenCardsin -> {
                val list = item.list
                val empty = list.isNullOrEmpty()
                // setGone hides a view when its flag is true. With no readings the no-data view
                // and bottom time show; with readings the top time and chart show instead.
                holder.setGone(R.id.bo_no_data, !empty)
                holder.setGone(R.id.bl_top_time, empty)
                holder.setGone(R.id.bl_bottom_time, !empty)
                holder.setGone(R.id.bo_chart, empty)
                if (!empty) {
                    holder.setText(R.id.avg_bo,"${item.avgBo}%")
                    // The !! cannot fail here, since empty is false only for a non-null, non-empty
                    // list.
                    holder.getViewOrNull<BoCardChartView>(R.id.bo_chart)?.setIntData(item.list!!)
                } else {
                    holder.setText(R.id.avg_bo, nullDataText)
                }
                // The measure button is visible only when dayState equals 1; any other state hides
                // it.
                holder.setGone(R.id.measure_bo, dayState != 1)
            }

            is SinwoHeartRateCardsin -> {
                val list = item.list
                val empty = list.isNullOrEmpty()
                // Same show and hide pattern as the blood oxygen card, without a measure button.
                holder.setGone(R.id.hr_no_data, !empty)
                holder.setGone(R.id.bl_top_time, empty)
                holder.setGone(R.id.bl_bottom_time, !empty)
                holder.setGone(R.id.hr_chart, empty)
                if (!empty) {
                    holder.setText(R.id.avg_hr,"${item.avgHr}${context.getString(R.string.hr_unit)}")
                    holder.getViewOrNull<HrCardChartView>(R.id.hr_chart)?.setData(item.list!!)
                } else {
                    holder.setText(R.id.avg_hr, nullDataText)
                }
            }

            is SinwoSportCardsin -> {
                holder.getViewOrNull<RecyclerView>(R.id.sport_rv)?.apply {
                    linearVertical()
                    // A new SportTotalAdapter is created only when the list has no adapter or
                    // holds one of another class; a recycled holder that already has one keeps it
                    // and only receives the new list.
                    if (adapter.let {
                            when (it) {
                                null -> true
                                is List<*> -> it.isEmpty()
                                else -> false
                            }
                        } || adapter !is SportTotalAdapter) {
                        adapter = SportTotalAdapter().apply {
                            // Tapping a sport row opens the sport detail screen for that row's
                            // sport type and id, with false as the last argument.
                            setDebouncedChildClick {adapter, view, position ->
                                val sportTotalBean = getItem(position)
                                SportInfoAc.start(this@HealthAdapter.context, sportTotalBean.sportType, sportTotalBean.sportId,false)
                            }
                        }
                    }
                    (adapter as SportTotalAdapter).setList(item.list)
                }
            }

            is SinwoRecoverCardsin -> {
                // The week strip is drawn from the adapter-wide time passed to the constructor,
                // not from the card.
                holder.getView<WeekImageView>(R.id.week_iv).setTime(timeInMillis)
                holder.getView<VitalityProgressView>(R.id.pro_vpv).setProgress(item.progress)
                holder.setText(R.id.recover_tv,item.progress.toString())
                holder.setText(R.id.recover_state,AppDataUtil.getProgressState(context, item.progress).stateText)
                // Progress picks the tip text: for example, 78 falls in 70..84 and shows the good
                // tip, while 0..69 gives the notice tip and 85..100 the optimal tip.
                holder.setText(R.id.tip_tv, when(item.progress){
                    in 0..69 -> R.string.active_notice_tip
                    in 70..84 -> R.string.active_good_tip
                    in 85..100 -> R.string.active_optimal_tip
                    else -> -1
                })
            }

            is SinwoSleepCardsin -> {
                // As on the recover card, the week strip uses the adapter-wide time.
                holder.getView<WeekImageView>(R.id.week_iv).setTime(timeInMillis)
                holder.getView<VitalityProgressView>(R.id.pro_vpv).setProgress(item.progress)
                holder.setText(R.id.sleep_tv,item.progress.toString())
                holder.setText(R.id.sleep_state,AppDataUtil.getProgressState(context, item.progress).stateText)
                holder.setText(R.id.sleep_start_time,TimeUtil.formatHourMinute(item.startTime))
                holder.setText(R.id.sleep_end_time,TimeUtil.formatHourMinute(item.endTime))
                holder.setText(R.id.sleep_total,UnitUtil.formatSleepTotal(item.sleepTotal))
                holder.setText(R.id.sleep_bmp,"${item.lowRhr}${context.getString(R.string.hr_unit)}")
            }

            is SinwoActivityCardsin -> {
                // Burn as a percent of goal: 300 burned of a 500 goal gives 60, which sets the
                // ring progress.
                val percent = (item.activityBurn * 100f / item.activityGoal).floatToPercentInt()
                holder.getView<VitalityProgressView>(R.id.pro_vpv).setProgress(percent)
                holder.setText(R.id.activity_tv,item.activityBurn.formatFloatRounded())
                holder.setText(R.id.kcal_max,item.activityGoal.toString())
                holder.setText(R.id.active_point_num,item.stayActiveScore.toString())
                holder.setText(R.id.walking_distance_num, UnitUtil.formatDistance(item.walkingDistance))
                // Reaching or passing the goal shows the achieved text; otherwise the remaining
                // burn is turned into a distance.
                if (item.activityBurn >= item.activityGoal){
                    holder.setText(R.id.activity_target_tip, R.string.goal_achieved)
                } else {
                    // Remaining burn is divided by the stored weight, scaled by 1.11 and by 1000,
                    // then truncated. Goal 500, burn 300 and weight 60 give 200 / 60 * 1.11 * 1000
                    // = 3700, which is passed to formatDistance.
                    holder.setText(R.id.activity_target_tip,String.format(context.getString(R.string.goal_target_distance),UnitUtil.formatDistance(((item.activityGoal-item.activityBurn)/LoginManager.getWeight()*1.11f*1000).toInt())))//目标里程
                }
            }

            is SinwoTemperatureCardsin -> {
                val list = item.list
                val empty = list.isNullOrEmpty()
                // Same show and hide pattern as the other chart cards; the temperature chart
                // reuses the heart rate chart view class.
                holder.setGone(R.id.temp_no_data, !empty)
                holder.setGone(R.id.bl_top_time, empty)
                holder.setGone(R.id.bl_bottom_time, !empty)
                holder.setGone(R.id.temp_chart, empty)
                if (!empty) {
                    holder.setText(R.id.avg_temp,UnitUtil.formatTemperature(item.avgTemp))
                    holder.getViewOrNull<HrCardChartView>(R.id.temp_chart)?.setData(item.list!!)
                } else {
                    holder.setText(R.id.avg_temp, nullDataText)
                }
            }
        }
    }
}
