/*
 * A row view that inflates its layout into itself and shows a title, an optional description,
 * right-side text and an optional right icon. Layout attributes are read once at construction into
 * backing fields, and each value is then applied through its public setter, so XML and code values
 * go through the same path. Every setter stores the value and updates the bound view together.
 * applyDefaultSizes and setRightIcon can be called afterwards to adjust sizing and add a trailing
 * drawable.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.view.setPaddingVertical
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemCardViewBinding

class ItemCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation is lazy, but the setter calls in init touch this binding, so the layout is always
     * inflated and attached to this FrameLayout during construction.
     */
    val mBind by lazy { ItemCardViewBinding.inflate(getInflater(context), this, true) }

    private var titleStr: CharSequence = ""
    private var descStr: CharSequence = ""
    private var rightStr: CharSequence = ""
    private var showRightIcon = true
    private var showDesc = false


    init {
        // Missing attributes fall back to the current field values. By default the title,
        // description and right text are empty, the right icon is shown and the description is
        // hidden.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemCardView)
        titleStr = a.getString(R.styleable.ItemCardView_item_card_title) ?: titleStr
        descStr = a.getString(R.styleable.ItemCardView_item_card_desc) ?: descStr
        rightStr = a.getString(R.styleable.ItemCardView_item_card_right_text) ?: rightStr
        showRightIcon =
            a.getBoolean(R.styleable.ItemCardView_item_card_show_right_icon, showRightIcon)
        showDesc = a.getBoolean(R.styleable.ItemCardView_item_card_show_desc, showDesc)
        // 释放资源
        a.recycle()

        setShowRightIcon(showRightIcon)
        setTitleStr(titleStr)
        setDescStr(descStr)
        setRightStr(rightStr)

        setShowDesc(showDesc)

    }

    fun applyDefaultSizes() {
        mBind.root.minHeight = 40.dp2px.toInt()
        mBind.root.setPaddingVertical(40.dp2px.toInt())
        mBind.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13f)
        mBind.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13f)
    }

    fun setRightIcon(d:Drawable?){
        // The padding of 5 is in raw pixels, not dp-converted like the sizes above. The drawable
        // goes in the end slot, so in right-to-left layouts it appears on the left.
        mBind.tvRight.setCompoundDrawablePadding(5)
        mBind.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,d,null)
    }

    fun setShowRightIcon(showRightRes: Boolean) {
        showRightIcon = showRightRes
        mBind.ivRight.setVisibleOrGone(showRightRes)
    }

    fun setShowDesc(showDesc: Boolean) {
        this.showDesc = showDesc
        mBind.tvDesc.setVisibleOrGone(showDesc)
    }

    fun setDescStr(desc: CharSequence) {
        descStr = desc
        mBind.tvDesc.text = descStr
    }

    fun setRightStr(rightStr: CharSequence) {
        this.rightStr = rightStr
        mBind.tvRight.text = rightStr
    }

    fun setTitleStr(title: CharSequence) {
        titleStr = title
        mBind.tvName.text = titleStr
    }

}
