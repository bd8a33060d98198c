/*
 * Shows each picker item as its toString text and styles it in three ways. bindItem applies the
 * normal size and color, bindSelectedItem applies the selected ones, and bindItemWithProgress
 * blends between them by scroll progress. Sizes are in pixels and default to 0, and both colors
 * default to black, so the setters need to run before rows are bound.
 */
package com.brinobex.product.view.picker

import android.graphics.Color
import android.view.ViewGroup
import com.brinobex.product.databinding.PickerStringBinding
import com.brinobex.product.ext.setTextSizePx
import com.brinobex.product.util.ProductUtil
import com.brinobex.product.util.ViewBindingUtil

open class PickerStringAdapter<T> : PickerBaseAdapter<T, PickerStringAdapter.ViewHolder>() {

    private var selectedTextSize = 0
    private var normalTextSize = 0

    private var normalTextColor: Int = Color.BLACK
    private var selectedTextColor: Int = Color.BLACK

    fun setNormalTextColor(normalTextColor: Int) {
        this.normalTextColor = normalTextColor
    }

    override fun bindItemWithProgress(
        holder: ViewHolder, data: T?, position: Int, scrollYProgress: Float
    ) {
        // Both colors and the progress are handed to ProductUtil.evaluateColor, normal first and
        // selected second.
        holder.vb.textView.setTextColor(
            ProductUtil.evaluateColor(
                normalTextColor, selectedTextColor, scrollYProgress
            )
        )

        // Linear size blend: with normal 40, selected 60 and progress 0.5, the size is 50 px, and
        // progress 0 keeps the normal size.
        holder.vb.textView.setTextSizePx(
            normalTextSize + (selectedTextSize - normalTextSize) * scrollYProgress
        )
    }

    override fun bindItem(holder: ViewHolder, data: T?, position: Int) {
        // Size and color are also reset here, so a recycled row that last had the selected style
        // starts out normal.
        holder.vb.textView.text = data.toString()
        holder.vb.textView.setTextSizePx(normalTextSize)
        holder.vb.textView.setTextColor(normalTextColor)
    }

    fun setNormalTextSize(normalTextSize: Int) {
        this.normalTextSize = normalTextSize
    }

    fun setSelectedTextSize(selectedTextSize: Int) {
        this.selectedTextSize = selectedTextSize
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding: PickerStringBinding =
            ViewBindingUtil.inflate(PickerStringBinding::class.java, parent.context)
        return ViewHolder(viewBinding)
    }


    override fun bindSelectedItem(holder: ViewHolder, data: T?, position: Int) {
        // Leaves the text set by bindItem untouched and only switches size and color.
        holder.vb.textView.setTextSizePx(selectedTextSize)
        holder.vb.textView.setTextColor(selectedTextColor)
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        this.selectedTextColor = selectedTextColor
    }


    class ViewHolder(
        val vb: PickerStringBinding
    ) : PickerBaseAdapter.ViewHolder(vb.root)
}
