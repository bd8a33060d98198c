package com.android.template.app.lib_base.ext.spanner

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.template.app.lib_base.base.appContext

/**
 * Styled text built by selecting parts of it and styling the selection: a new Spanner selects all
 * of its text; find/select/format pick the next occurrence of a text (after the last selection,
 * else from the start), append does so too and first adds at the end a text it does not hold;
 * colours are colour resources, sizes are in dp.
 */
class Spanner private constructor(text: CharSequence) : SpannableStringBuilder(text) {

    private var selection: List<Range> = listOf(Range(0, length))

    companion object {
        fun text(text: CharSequence?) = Spanner(text ?: "")
        fun from(text: CharSequence?) = text(text)
        fun of(text: CharSequence?) = text(text)
        fun create(text: CharSequence?) = text(text)
    }

    fun build() = this
    fun toSpan() = this
    fun toSpanner() = this

    fun all() = apply { selection = listOf(Range(0, length)) }
    fun selectAll() = all()

    /** Selects the next occurrence of each of [texts]. */
    fun find(vararg texts: CharSequence) = apply {
        var from = selection.maxOfOrNull { it.end } ?: 0
        selection = texts.mapNotNull { t ->
            var start = if (t.isEmpty()) -1 else indexOf(t.toString(), from)
            if (start < 0 && t.isNotEmpty()) start = indexOf(t.toString())
            if (start < 0) null else Range(start, start + t.length).also { from = it.end }
        }
    }
    fun select(vararg texts: CharSequence) = find(*texts)
    fun format(vararg texts: CharSequence) = find(*texts)
    fun append(vararg texts: CharSequence) = apply {
        texts.filter { it.isNotEmpty() && indexOf(it.toString()) < 0 }.forEach { super.append(it) }
    }.find(*texts)
    override fun append(text: CharSequence?) = append(*arrayOf(text ?: ""))
    fun text(vararg texts: CharSequence) = find(*texts)

    /** Selects every occurrence of each of [texts]. */
    fun appendAll(vararg texts: CharSequence) = apply {
        selection = texts.filter { it.isNotEmpty() }.flatMap { t ->
            generateSequence(indexOf(t.toString())) { indexOf(t.toString(), it + t.length).takeIf { i -> i >= 0 } }
                .takeWhile { it >= 0 }.map { Range(it, it + t.length) }.toList()
        }
    }

    private fun span(what: () -> Any) = apply {
        selection.forEach { setSpan(what(), it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /** Colours the selection with the colour int [color]. */
    fun setTextColor(color: Int) = span { ForegroundColorSpan(color) }

    fun color(colorRes: Int) = setTextColor(ContextCompat.getColor(appContext, colorRes))
    fun setColor(colorRes: Int) = color(colorRes)
    fun colored(colorRes: Int) = color(colorRes)
    fun colorize(colorRes: Int) = color(colorRes)
    fun foregroundColor(colorRes: Int) = color(colorRes)
    fun textColor(colorRes: Int) = color(colorRes)

    fun size(dp: Int) = span { AbsoluteSizeSpan(dp, true) }
    fun setSize(dp: Int) = size(dp)
    fun textSize(dp: Int) = size(dp)

    fun bold() = span { StyleSpan(Typeface.BOLD) }

    /** Makes the selection clickable in [view]; [listener] gets the clicked text and its range. */
    fun click(view: TextView, listener: OnTextClickListener, tag: Any? = null) = apply {
        selection.forEach { range ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val text = subSequence(range.start, range.end)
                    listener.onTextClick(text, range, tag)
                    listener.onClick(text, range, tag)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = 0
    }
    fun applyTo(view: TextView, listener: OnTextClickListener, tag: Any? = null) = click(view, listener, tag)
    fun setOnTextClickListener(view: TextView, listener: OnTextClickListener, tag: Any? = null) = click(view, listener, tag)
}
