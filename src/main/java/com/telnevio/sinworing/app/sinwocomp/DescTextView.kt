/*
 * Shows a main text followed by an optional desc suffix, and styles only the suffix. Both parts
 * live in private fields, and getText returns the stored main text rather than the displayed span.
 * The setters only store their values, so callers chain setDescText and setDesc and then call
 * refresh to rebuild what is shown.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.util.AttributeSet
import android.widget.TextView
import com.android.template.app.lib_base.ext.px2spRounded
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.telnevio.sinworing.app.R

@SuppressLint("AppCompatCustomView")
class DescTextView : TextView {

    private var text: CharSequence? = ""
    private var textColor = -1
    private var desc: String? = ""
    private var textSize = -1
    private var spanStyle = -1

    private fun refreshText() {
        val bidiFormatter = BidiFormatter.getInstance()

        // A null or blank desc shows the main text alone, without any span styling.
        if (desc.isNullOrBlank()) {
            setText(bidiFormatter
                    .unicodeWrap("$text", TextDirectionHeuristics.LTR))

            return
        } else {
            // The joined string is wrapped for left-to-right display before styling, and find then
            // searches for desc inside the wrapped string.
            val originalText: String = bidiFormatter
                    .unicodeWrap("$text$desc", TextDirectionHeuristics.LTR)
            // Styles apply to desc as found by find. A value of -1 means size, style or colour
            // is unset.
            val ssb = Spanner.create(originalText)
            if (textSize != -1) {
                // The pixel offset read from XML is turned into an sp value and rounded to an Int
                // for the span size.
                ssb.find(desc!!).size(textSize.px2spRounded.toInt())
            }
            when (spanStyle) {
                Typeface.BOLD -> {
                    ssb.find(desc!!).bold()
                }
                Typeface.NORMAL -> {
                    ssb.find(desc!!)
                }
                else -> {

                }
            }


            if (textColor != -1) {
                ssb.find(desc!!).setTextColor(textColor)
            }

            setText(ssb)
        }
    }

    fun refresh() {
        refreshText()
    }

    /**
     * Returns the stored main text, not the styled string, so the desc suffix and the direction
     * wrapping are never part of the result.
     */
    override fun getText(): CharSequence? {
        return text
    }

    fun setDescText(text: CharSequence?): DescTextView {
        // Null becomes an empty string, so the string template in refreshText never renders the
        // word null.
        this.text = text ?: ""

        return this
    }

    fun setDesc(desc: String?): DescTextView {
        this.desc = desc ?: ""

        return this
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Captures any text set through the standard android:text attribute as the main text
        // before the desc attributes are applied.
        text = super.getText() ?: ""

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.DescTextView)?.run {
                textColor = getColor(R.styleable.DescTextView_desc_text_color, -1)
                desc = getString(R.styleable.DescTextView_desc_text)
                // A missing attribute leaves -1, which refreshText treats as no size span.
                textSize = getDimensionPixelOffset(R.styleable.DescTextView_desc_text_size, -1)
                spanStyle = getInt(R.styleable.DescTextView_desc_text_style, -1)
                recycle()
            }
        }

        // The two-argument constructor renders once here. The other constructors never call
        // refreshText, so those views show nothing from these fields until refresh is called.
        refreshText()

        postInvalidate()
    }

    constructor(context: Context) : super(context)
}
