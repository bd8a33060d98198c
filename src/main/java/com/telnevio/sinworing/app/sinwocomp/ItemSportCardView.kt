/*
 * A card row that shows a title, a right-hand text and a background color on the tvRound element.
 * init reads those three values from XML attributes and pushes each one through its setter. Each
 * setter stores the value in a field and writes it to the view. The binding is lazy, but the
 * setters called from init touch it first, so inflation happens during construction. mBind exposes
 * the binding to callers.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemSportCardViewBinding

class ItemSportCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which is the setTitleStr call in init.
     */
    private val bindLazy by lazy {
        ItemSportCardViewBinding.inflate(context.layoutInflater, this, true)
    }

    /**
     * The empty defaults for title and right text apply when their attributes are absent.
     */
    private var titleStr: CharSequence = ""
    private var rightStr: CharSequence = ""
    private var rvBgColor = Color.parseColor("#A0D911")

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemSportCardView)

        // Falling back to the field keeps the default when the attribute is missing.
        titleStr = array.getString(R.styleable.ItemSportCardView_item_card_title) ?: titleStr
        rightStr = array.getString(R.styleable.ItemSportCardView_item_card_right_text) ?: rightStr
        rvBgColor = array.getColor(R.styleable.ItemSportCardView_rv_backgroundColor, rvBgColor)
        array.recycle()

        setTitleStr(titleStr)
        setRvBg(rvBgColor)
        setRightStr(rightStr)
    }

    val mBind: ItemSportCardViewBinding
        get() = bindLazy

    fun setRightStr(rightStr: CharSequence) {
        this.rightStr = rightStr
        bindLazy.tvRight.text = this.rightStr
    }


    fun setRvBg(color: Int) {
        rvBgColor = color
        // The color is written to tvRound's delegate, not to the view's own background.
        bindLazy.tvRound.delegate.backgroundColor = rvBgColor
    }

    fun setTitleStr(title: CharSequence) {
        titleStr = title
        bindLazy.tvName.text = titleStr
    }


}
