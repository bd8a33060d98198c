/*
 * A ShapeTextView that draws fake bold, underline and strikethrough through its paint. Each setter
 * ignores unchanged values and then reapplies paint state. Flags are rebuilt from the flags
 * captured at construction, so switching a property off removes its flag.
 */
package com.brinobex.product.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.brinobex.product.R
import com.brinobex.product.view.shape.ShapeTextView

open class ProductTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeTextView(
    context, attrs, defStyleAttr
) {

    var strikethrough: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            applyFlags()
        }

    var underline: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            applyFlags()
        }

    var bold: Float = -1f
        set(value) {
            if (value == field) return
            field = value
            applyBold()
        }

    /**
     * Captured after anti-aliasing is enabled; applyFlags ORs onto this base.
     */
    private var paintFlags: Int = 0

    init {
        paint.isAntiAlias = true
        paintFlags = paint.flags
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.ProductTextView)?.also { attr ->
                bold = attr.getFloat(R.styleable.ProductTextView_ptv_text_bold, 0f)
                underline = attr.getBoolean(
                    R.styleable.ProductTextView_ptv_text_underline,
                    underline
                )
                strikethrough = attr.getBoolean(
                    R.styleable.ProductTextView_ptv_text_strikethrough,
                    strikethrough
                )
                attr.recycle()
            }

        }
    }

    /**
     * Clamps bold to 0..1; e.g. 0.5 gives stroke width 0.75 and textScaleX 1.0125, while 2 is
     * treated as 1, giving 1.5 and 1.025.
     */
    private fun applyBold() {
        paint.style = Paint.Style.FILL_AND_STROKE
        val boldValue = when {
            bold < 0f -> 0f
            bold > 1f -> 1f
            else -> bold
        }
        paint.strokeWidth = boldValue * 1.5f
        textScaleX = 1f + boldValue * 0.025f
        invalidate()
    }

    private fun applyFlags() {
        var flag = paintFlags
        if (underline) {
            flag = flag or Paint.UNDERLINE_TEXT_FLAG
        }
        if (strikethrough) {
            flag = flag or Paint.STRIKE_THRU_TEXT_FLAG
        }
        paint.flags = flag
        invalidate()
    }

}
