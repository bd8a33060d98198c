/*
 * Builds a title bar as a FrameLayout that inflates AppBarViewBinding into itself, reads its XML
 * attributes once in init and applies them to the inflated title text, left icon and right icon
 * views. The fields hold the current settings, and the public setters update a field and its view
 * together; several of them return the view so calls can be chained. The bar's height and top
 * margin come from the app-wide status bar and action bar heights, so the bar either sits under
 * the status bar or reserves space for it. Title placement is applied once, at construction,
 * through a ConstraintSet cloned from the container.
 */
package com.android.template.app.lib_mvvm.base.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.android.template.app.lib_mvvm.R
import com.android.template.app.lib_mvvm.base.MvvmLib
import com.android.template.app.lib_mvvm.base.ext.dp
import com.android.template.app.lib_mvvm.base.ext.getActionBarHeight
import com.android.template.app.lib_mvvm.base.ext.getStatusBarHeight
import com.android.template.app.lib_mvvm.base.view.setHeight
import com.android.template.app.lib_mvvm.base.view.setMarginTop
import com.android.template.app.lib_mvvm.base.view.setOnClickWithInterval
import com.android.template.app.lib_mvvm.base.view.setWidth
import com.android.template.app.lib_mvvm.base.view.updateVisibility
import com.android.template.app.lib_mvvm.databinding.AppBarViewBinding

@SuppressLint("Recycle")
class TitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned first in init. Every setter goes through it, so inflation must happen before any
     * setter runs.
     */
    private val binding: AppBarViewBinding
    /**
     * When false, the status bar height is added both as the container's top margin and to the
     * bar's height.
     */
    private var titlesInStatusBar = false
    private var textBold = true
    private var titleText: String? = null

    /**
     * -1 means "not set". Init applies a resource only when it is not -1, and a size only when it
     * is positive.
     */
    private var leftIconRes: Int = -1
    private var leftIconWidth = -1
    private var leftIconHeight = -1
    private var leftIconShow = true
    private var leftClickListener: OnClickListener? = null
    private var textColor = Color.BLACK
    private var textSize = -1

    private var rightIconRes = -1
    private var rightIconWidth = -1
    private var rightIconHeight = -1
    private var rightIconShow = false
    private var rightClickListener: OnClickListener? = null

    /**
     * 1 places the title after the left icon. Any other value centres it across the bar.
     */
    private var textGravity = 0

    private var background: Drawable? = null

    init {
        binding = AppBarViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
        )
        // All attributes are copied into fields before the typed array is recycled. After
        // recycling, the array cannot be read again.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        titlesInStatusBar = typedArray.getBoolean(R.styleable.TitleView_titles_in_status_bar, false)
        textBold = typedArray.getBoolean(R.styleable.TitleView_titles_text_bold, true)
        titleText = typedArray.getString(R.styleable.TitleView_titles_text)

        leftIconRes = typedArray.getResourceId(R.styleable.TitleView_titles_left_icon, -1)
        leftIconWidth = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_left_icon_width, -1)
        leftIconHeight = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_left_icon_height, -1)
        leftIconShow = typedArray.getBoolean(R.styleable.TitleView_titles_left_icon_show, true)

        // The TitleView styleable declares no right-icon attributes, so the right icon keeps its
        // defaults here and is set from code (setRightIconRes, setRightIconVisible).

        textColor = typedArray.getColor(R.styleable.TitleView_titles_text_color, Color.BLACK)

        // Held in pixels. It is applied with COMPLEX_UNIT_PX so it is not scaled twice: for
        // example, 18sp at density 3 arrives here as 54 and is set as 54px.
        textSize = typedArray.getDimensionPixelOffset(R.styleable.TitleView_titles_text_size, -1)

        textGravity = typedArray.getInt(R.styleable.TitleView_titles_text_gravity, 0)

        background = typedArray.getDrawable(R.styleable.TitleView_android_background)
        typedArray.recycle()

        // With no XML background, the bar falls back to plain white.
        background?.let {
            setBackground(background)
        } ?: kotlin.run {
            setBackgroundColor(Color.WHITE)
        }

        // Goes through the setter so height and margin are computed the same way at construction
        // as at runtime.
        setTitlesInStatusBar(titlesInStatusBar)

        binding.titleTextView.text = titleText?:""
        // Bold is produced by fake bold on the paint, so it does not depend on the typeface having
        // a bold style.
        binding.titleTextView.paint?.isFakeBoldText = textBold
        binding.titleTextView.setTextColor(textColor)
        if (textSize > 0) binding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        if (leftIconRes != -1) binding.leftView.setImageResource(leftIconRes)
        if (leftIconWidth > 0) binding.leftView.setWidth(leftIconWidth)
        if (leftIconHeight > 0) binding.leftView.setHeight(leftIconHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.leftView.updateVisibility(leftIconShow)
        // With no left listener, a click goes back through the hosting Activity. If the context is
        // not an Activity, the safe cast yields null and the click does nothing.
        binding.leftView.setOnClickWithInterval {
            leftClickListener?.onClick(it)
            if(leftClickListener == null) (context as? Activity)?.onBackPressed()
        }

        if (rightIconWidth > 0) binding.rightView.setWidth(rightIconWidth)
        if (rightIconHeight > 0) binding.rightView.setHeight(rightIconHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.rightView.updateVisibility(rightIconShow)
        binding.rightView.setOnClickWithInterval {
            rightClickListener?.onClick(it)
            if(rightClickListener == null) { (context as? Activity)?.onBackPressed()}
        }

        // Runs last, after padding and views are set up, because it reads this view's top and
        // bottom padding.
        applyConstraints()
    }

    /**
     * Copies the container's current constraints, changes only the title's horizontal anchors and
     * writes them back. It runs only from init, so changing textGravity later has no effect.
     */
    private fun applyConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutContainer)
        // 如果标题居左显示
        if (textGravity == 1) {
            // Left placement: no side padding, a 15dp gap after the left icon, and 12dp from the
            // left edge if the left icon is GONE.
            binding.titleTextView.setPadding(0, paddingTop, 0, paddingBottom)
            constraintSet.apply {
                connect(R.id.tvTitle, ConstraintSet.START, R.id.left_view, ConstraintSet.END)
                setMargin(R.id.tvTitle, ConstraintSet.START, 15.dp.toInt())
                setGoneMargin(R.id.tvTitle, ConstraintSet.LEFT, 12.dp.toInt())
            }
        } else {
            constraintSet.setMargin(R.id.tvTitle, ConstraintSet.LEFT, 0.dp.toInt())
            constraintSet.setGoneMargin(R.id.tvTitle, ConstraintSet.LEFT, 0.dp.toInt())
            // Centred placement: 45dp padding on each side keeps the text clear of the icons,
            // while both ends are anchored to the parent (id 0 is ConstraintSet.PARENT_ID).
            binding.titleTextView.setPadding(
                45.dp.toInt(),
                paddingTop,
                45.dp.toInt(),
                paddingBottom
            )
            //水平居中
            constraintSet.connect(R.id.tvTitle, ConstraintSet.START, 0, ConstraintSet.START)
            constraintSet.connect(R.id.tvTitle, ConstraintSet.END, 0, ConstraintSet.END)
        }
        constraintSet.applyTo(binding.layoutContainer)
    }

    /**
     * 设置右侧图标是否显示
     * @param visible 图标是否可见
     */
    fun setRightIconVisible(visible: Boolean): TitleView {
        rightIconShow = visible
        binding.rightView.updateVisibility(visible)
        return this
    }

    fun setRightText(
        textColor: Int?,
        text: String?,
        rightTextListener: OnClickListener?
    ) {
        // Shows the text view on every call. A null argument leaves the previous text, colour or
        // listener in place.
        binding.rightTextView.updateVisibility(true)
        text?.let {
            binding.rightTextView.text = it
        }
        textColor?.let {
            binding.rightTextView.setTextColor(it)
        }
        rightTextListener?.let {
            binding.rightTextView.setOnClickListener(it)
        }
    }

    /**
     * 设置标题文本
     *
     * @param titleText 标题
     */
    fun setTitleText(titleText: CharSequence?): TitleView {
        // Stored as a String. A null title shows as empty text rather than clearing the view.
        this.titleText = titleText?.toString()
        binding.titleTextView.text = titleText?:""
        return this
    }

    /**
     * 设置右侧图标点击事件
     *
     * @param rightIcon 点击监听
     */
    fun setRightIconClickListener(rightIcon : OnClickListener?): TitleView {
        // The listener is read at each click, so setting it after init takes effect without
        // rebinding.
        rightClickListener = rightIcon
        return this
    }

    /**
     * 设置标题是否在状态栏显示
     *
     * @param showInStatusBar 是否显示
     */
    fun setTitlesInStatusBar(showInStatusBar: Boolean): TitleView {
        titlesInStatusBar = showInStatusBar
        // Both heights come from the application object, not from this view's context.
        val statusBarHeight = MvvmLib.app.getStatusBarHeight()
        val actionBarSize: Int = MvvmLib.app.getActionBarHeight()

        // Example with a 24px status bar and a 56px action bar: when false, the container is
        // pushed down 24px and the bar is 80px tall; when true, the margin is 0 and the bar is
        // 56px tall.
        if (showInStatusBar) {
            binding.layoutContainer.setMarginTop(0)
            setHeight(actionBarSize, -1)
        } else {
            binding.layoutContainer.setMarginTop(statusBarHeight)
            setHeight(actionBarSize + statusBarHeight, -1)
        }
        return this
    }

    /**
     * Applies the resource directly, with no -1 check as in init.
     */
    fun setLeftIconRes(iconRes: Int) {
        leftIconRes = iconRes
        binding.leftView.setImageResource(leftIconRes)
    }

    fun setRightIconRes(iconRes: Int) {
        rightIconRes = iconRes
        binding.rightView.setImageResource(rightIconRes)
    }

    /**
     * Updates only the title text. The colour set by setRightText on the right text is unaffected.
     */
    fun setTextColor(color: Int) {
        textColor = color
        binding.titleTextView.setTextColor(color)
    }
}
