/*
 * Lets the user pick the weekdays an alarm repeats on, in a full-width dialog at the bottom of the
 * screen, and reports the choice as one integer. The caller passes the current value to setRepeat
 * before show. show decodes that value into the selected flags of seven day rows, which the user
 * toggles in a list. The confirm button encodes the flags back into an integer and hands it to
 * onRepeatListener. 128 means no repeat and 127 means every day; otherwise each of seven bits
 * marks a day, with Monday the highest.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.RepeatDayBean
import com.telnevio.sinworing.app.databinding.AlarmClockRepeatActBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.AlarmClockRepeatKtAdapter
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import kotlin.math.pow

/**
 *
 * 重复 弹窗框
 * */
class AlarmRepeatDialog(context: Context): BaseDia<AlarmClockRepeatActBinding>(context) {


    /**
     * Holds the seven day rows in Monday-to-Sunday order, so a row's index matches its position in
     * the seven-character binary string that show decodes.
     */
    private var repeatDays: MutableList<RepeatDayBean> = mutableListOf()

    // 当 activity 打开这个对话框 告知此时的重复情况。
    // 以 128 (0x80)为 无需重复 127 （0x7F）为 每天
    // 其余情况则以 位 表示
    private var currentRepeat: Int = 0

    private val noneRepeat = 128
    private val allRepeat = 127


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    private val repeatAdapter: AlarmClockRepeatKtAdapter by lazy {
        AlarmClockRepeatKtAdapter().apply {
            // Tapping a row flips its isSelect and redraws only that row; nothing is reported
            // until the confirm button is pressed.
            setDebouncedItemClick { adapter, view, position ->
                val bean = adapter.getItem(position) as RepeatDayBean
                bean.isSelect = !bean.isSelect
                notifyItemChanged(position)
            }
        }
    }


    /**
     * 重复 的 接口
     * */
    var onRepeatListener:(Int)->Unit = {}



    override fun show() {
        super.show()

        if (currentRepeat == noneRepeat) {
            repeatDays.forEach {
                it.isSelect = false
            }
        } else if (currentRepeat == allRepeat) {
            repeatDays.forEach {
                it.isSelect = true
            }
        } else {
            // Left-pads the binary form to seven characters so index 0 lines up with Monday; for
            // 80, "1010000" selects Monday and Wednesday.
            val chars = charArrayOf('0','0','0','0','0','0','0')
            val binary = Integer.toBinaryString(currentRepeat)
            val binChars = binary.toCharArray()
            System.arraycopy(binChars, 0, chars, 7- binChars.size, binChars.size)
            chars.forEachIndexed { index, c ->
                repeatDays[index].isSelect = c == '1'
            }
        }


        refreshRepeatList()

    }


    /**
     * Only stores the value, which is read on the next call to show; returns the dialog so calls
     * can be chained.
     */
    fun setRepeat(repeat: Int): AlarmRepeatDialog {
        currentRepeat = repeat
        return this
    }

    private fun refreshRepeatList() {
        repeatAdapter.setList(repeatDays)
    }


    override fun onInitView() {

        repeatDays.clear()
        repeatDays.add(RepeatDayBean(context.getString(R.string.monday), 0))
        repeatDays.add(RepeatDayBean(context.getString(R.string.tuseday), 1))
        repeatDays.add(RepeatDayBean(context.getString(R.string.wednesday), 2))
        repeatDays.add(RepeatDayBean(context.getString(R.string.thursday), 3))
        repeatDays.add(RepeatDayBean(context.getString(R.string.firday), 4))
        repeatDays.add(RepeatDayBean(context.getString(R.string.saturday), 5))
        repeatDays.add(RepeatDayBean(context.getString(R.string.sunday), 6))


        viewBind.rvRepeat.adapter = repeatAdapter
        viewBind.rvRepeat.layoutManager = LinearLayoutManager(context)

        refreshRepeatList()


        viewBind.alarmClockRepeatDiaDetermine.setDebouncedClick {
            dismiss()


            // Ends up holding a selected row, or null when no row is selected, which is the only
            // case that gives 128.
            var allUnSelect: RepeatDayBean? = null
            repeatAdapter.data.forEach {
                if (it.isSelect) {
                    allUnSelect = it
                    return@forEach
                }
            }

            var repeat = 0
            if (allUnSelect == null) {
                repeat = noneRepeat
            }

            // With every row selected and of type 0, the bits add up to 127, the same value used
            // for every day.
            allUnSelect?.let {

                repeatAdapter.data.forEach {
                    if (it.isSelect && it.type == 0) {
                        if (it.number < 0) return@forEach // 非正常范围的
                        // Adds one bit per selected item, Monday (number 0) the highest of seven, as
                        // show() and AlarmHelper read it, so numbers 0 and 2 give 64 + 16 = 80.
                        repeat += 2.0.pow(6 - it.number).toInt()
                    }
                }


            }


            onRepeatListener(repeat)

        }

        // Marks every row selected and redraws the whole list; confirming afterwards gives 127 if
        // all rows have type 0.
        viewBind.alarmClockRepeatDiaSelectAll.setDebouncedClick {
            repeatAdapter.data.forEach {
                it.isSelect = true
            }

            repeatAdapter.notifyDataSetChanged()
        }

        viewBind.alarmClockRepeatDiaCancle.setDebouncedClick {
            dismiss()
        }

    }

}
