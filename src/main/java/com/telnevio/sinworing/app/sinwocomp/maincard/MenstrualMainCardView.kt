/*
 * A home-screen card that draws a menstrual cycle graphic and a tip telling how far away the
 * current or next menstrual or fertile period is. Setting data or calling refreshData shows the
 * graphic, passes it a timestamp now and again on each layout change, then runs updateInterval.
 * updateInterval reads today's record on an IO thread and writes the tip into txMenstrualTips. A
 * click loads all records and opens the calendar screen if any exist, otherwise the entry screen.
 * All coroutines use pLifeScope, which is closed and replaced on detach.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.drake.serialize.intent.openActivity
import com.obdevex.aizo.ble.ext.tryAwait
import com.obdevex.aizo.ble.util.Ktx
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.ViewMenstrualMcBinding
import com.telnevio.sinworing.app.room.bean.MenstrualRecord
import com.telnevio.sinworing.app.room.util.MenstrualUtil
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualAc
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualCalendarAc
import com.telnevio.sinworing.app.util.TimeUtil

class MenstrualMainCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card
     * itself.
     */
    private val binding = ViewMenstrualMcBinding.inflate(context.inflater(), this@MenstrualMainCardView, true)
    /**
     * Written inside the IO block of updateInterval and read after tryAwait returns; the IO work
     * always finishes before these are read.
     */
    var interval = 0
    var cRecord: MenstrualRecord? = null

    /**
     * Every assignment, even of the same value, redraws the card with the current time; the stored
     * flag is not read anywhere in this class.
     */
    var data = false
        set(value) {
            field = value
            refreshData(System.currentTimeMillis())
        }

    var pLifeScope = PLifeScope()

    private var layoutListener: View.OnLayoutChangeListener? = null

    init {
        logInfo("初始化", "---------->")
        setThrottledClick {
            pLifeScope.launchWithIo {
                val list = MenstrualUtil.listAll()
                val count = list!!.size
                // Any stored record sends the user to the calendar with the saved last date,
                // period length and cycle length.
                if (count > 0) {
                    //已经有过记录--->跳周期日历界面
                    context.openActivity<MenstrualCalendarAc>(
                        "lastMenstrual" to LocalSave.menstrualDate,
                        "menstrualDay" to LocalSave.menstrualDay,
                        "menstrualCycleDays" to LocalSave.menstrualCycleDay
                    )
                }else{
                    //没有记录--->跳添加月经信息界面
                    context.openActivity<MenstrualAc>()
                }
            }
        }
    }

    /**
     * 间隔时间
     */
    fun updateInterval() {
        // Both the record query and the interval count use this day-truncated time, so the result
        // stays the same for the whole day.
        val startDay = TimeUtil.truncateToDay(System.currentTimeMillis())
        pLifeScope.launch {
            //根据当前时间去查询经期或者易孕期
            Ktx.runIo {
                cRecord = MenstrualUtil.query(startDay)
                interval = com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil.countInterval(startDay, cRecord!!.menstrual)
            }.tryAwait()

            if (cRecord != null) {
                logInfo("[interval]查询到往后有经期或者易孕期。卡片页文字有显示", "")
                // The code 1 means menstrual and 2 means pregnancy, as in the later lookup; any
                // other code leaves the tip unchanged.
                when(cRecord?.menstrual) {
                    1 -> binding.txMenstrualTips.setDescText(String.format(context.getString(R.string.menstrual_tips),interval)).refresh()
                    2 -> binding.txMenstrualTips.setDescText(String.format(context.getString(R.string.pregnancy_tips),interval)).refresh()
                }

            }else{
                // (-1,-1) remains if the lookup fails, which makes the when below take its logging
                // branch.
                var pair = Pair(-1,-1)
                // This is a nested launch, so the log line after it runs before the lookup result
                // arrives.
                pLifeScope.launch {
                    Ktx.runIo {
                        //没找到，获取下一个日期
                        pair = com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil.findRecordPair(startDay)
                    }.tryAwait()

                    // findRecordPair gives (days until the next record, its type): the type picks
                    // the message (1 is menstrual, 2 is pregnancy), the days go into it.
                    when(pair.second) {
                        1 -> binding.txMenstrualTips.setDescText(String.format(context.getString(R.string.menstrual_day_leaves),pair.first)).refresh()
                        2 -> binding.txMenstrualTips.setDescText(String.format(context.getString(R.string.pregnancy_day_leaves),pair.first)).refresh()
                        else -> logInfo("获取经期/易孕期错误，请检查menstrualInterval","")
                    }
                }
                logInfo("[interval]获取当前时间间隔失败..当前从数据库查出来日期是空的","")
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A new scope is created after close so that later refreshes on reattach still have a
        // scope to launch in.
        pLifeScope.close()
        pLifeScope = PLifeScope()
    }

    fun refreshData(timeMillis: Long) {
        binding.nullData.setGone()
        binding.menstrualView.setVisible()
        binding.startRecord.setVisible()
        // The previous listener is removed first, so repeated refreshes do not stack listeners
        // that each hold an older timestamp.
        layoutListener?.let { binding.menstrualView.removeOnLayoutChangeListener(it) }
        layoutListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                logDebug("--------------->left:$left,top:$top,right:$right,bottom:$bottom")
                // This re-applies the same timestamp whenever the graphic's bounds change, so it
                // redraws at its new size.
                binding.menstrualView.setData(timeMillis)
            }
        }.also { binding.menstrualView.addOnLayoutChangeListener(it) }
        // This also applies the timestamp right away, for when the view is already laid out and no
        // layout change follows.
        binding.menstrualView.setData(timeMillis)
        binding.menstrualView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first global layout, so it runs only once per
                // refresh.
                binding.menstrualView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                logInfo("refreshData", "--->")
            }
        })

        // The tip text is refreshed on every data refresh, after the graphic is set.
        updateInterval()
    }


}
