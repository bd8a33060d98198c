package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnevio.sinworing.app.bean.SinwoRadioOptionSetsin
import com.telnevio.sinworing.app.databinding.RadioSetLayBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.RadioOptionAdapter

/**
 * A titled group of options of which one is selected; tapping another option selects it and reports it.
 */
class RadioSetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = RadioSetLayBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = RadioOptionAdapter()
    private var selectUnit: (SinwoRadioOptionSetsin) -> Unit = {}

    init {
        binding.options.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (position == adapter.getSelectedPosition()) return@setOnItemClickListener
            adapter.setSelectedPosition(position)
            selectUnit(adapter.getItem(position))
        }
    }

    fun setData(title: String, options: List<SinwoRadioOptionSetsin>) {
        binding.radioName.text = title
        adapter.setList(options)
    }

    /** Selects the option of [type] without reporting it; no option is selected when none has it. */
    fun selectByType(type: Int) {
        adapter.setSelectedPosition(adapter.data.indexOfFirst { it.type == type })
    }

    fun setSelectUnit(listener: (SinwoRadioOptionSetsin) -> Unit) {
        selectUnit = listener
    }
}
