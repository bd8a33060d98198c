/*
 * A bottom navigation bar with five tab containers. A click highlights the tab's icon and label
 * together and reports the index to an optional listener. selectedIndex stops repeated selection
 * of the current tab, and clearSelection resets it so that any tab can fire again. When drawShape
 * is false, onDraw fills a dark, shadowed background whose top edge rises into a bump over the
 * third of five equal slots.
 */
package com.telnevio.sinworing.app.sinwocomp.tabX

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.otherwise
import com.android.template.app.lib_base.ext.then
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.databinding.BottomNavBarBinding

class NavigationBarX @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = context.inflater().let { inflater ->
        BottomNavBarBinding.inflate(inflater, this, true)
    }
    /**
     * -1 means nothing is selected. This is why the first selectTab(0) in init goes past the
     * equality guard.
     */
    private var selectedIndex = -1
    /**
     * This is never reassigned in this class. onDraw multiplies itemWidth by tabCount - 1 (here
     * 2), which places the bump over slot index 2.
     */
    private var tabCount = 3
    /**
     * This is in pixels and sets the bump height: the middle curve's control point sits at y =
     * -notchRadius, above the view's top edge.
     */
    private val notchRadius = dpToPx(16f)
    /**
     * The logic is inverted: true skips the custom background in onDraw.
     */
    private var drawShape = true
    private var fillPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path: Path? = Path()
    /**
     * This is captured once in init. The path's top edge runs out to this x before dropping to the
     * view's own width at the bottom.
     */
    private var screenWidth = 0f

    init {
        fillPaint?.style = Paint.Style.FILL_AND_STROKE
        // This runs while no listener is set yet, so the initial Home selection is never reported.
        selectTab(0)
        binding.llHomeContainer.setThrottledClick {
            selectTab(0)
        }
        binding.llSleepContainer.setThrottledClick {
            selectTab(1)
        }
        binding.llActiveContainer.setThrottledClick {
            selectTab(2)
        }
        binding.llHealthContainer.setThrottledClick {
            selectTab(3)
        }
        binding.rlCareContainer.setThrottledClick {
            selectTab(4)
        }
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels.toFloat()
    }

    /**
     * Both the icon and the label of all five tabs are cleared, so after selectTab at most one
     * pair stays selected.
     */
    private fun resetSelection() {
        binding.aivHome.isSelected = false
        binding.atHome.isSelected = false
        binding.aivSleep.isSelected = false
        binding.atSleep.isSelected = false
        binding.aivActive.isSelected = false
        binding.atActive.isSelected = false
        binding.aivHealth.isSelected = false
        binding.atHealth.isSelected = false
        binding.aivCare.isSelected = false
        binding.atCare.isSelected = false
    }

    /**
     * The +0.5f stays in float form and is never truncated. For example, 16dp at density 2.0 gives
     * 32.5.
     */
    private fun dpToPx(dpValue: Float): Float {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f)
    }

    fun setCareVisible(gone: Boolean) {
        gone.then {
            binding.rlCareContainer.setGoneOrVisible(true)
        } otherwise {
            binding.rlCareContainer.setGoneOrVisible(false)
        }
    }

    /**
     * If the index equals the current selection, nothing happens and no callback fires. An index
     * outside 0..4 leaves every tab unhighlighted but is still stored and reported.
     */
    fun selectTab(index: Int) {
        if (selectedIndex == index) return
        resetSelection()
        when (index) {
            0 -> {
                binding.aivHome.isSelected = true
                binding.atHome.isSelected = true
            }
            1 -> {
                binding.aivSleep.isSelected = true
                binding.atSleep.isSelected = true
            }
            2 -> {
                binding.aivActive.isSelected = true
                binding.atActive.isSelected = true
            }
            3 -> {
                binding.aivHealth.isSelected = true
                binding.atHealth.isSelected = true
            }
            4 -> {
                binding.aivCare.isSelected = true
                binding.atCare.isSelected = true
            }
        }
        selectedIndex = index
        tabChangeListener?.onTabChanged(index)
    }

    private var tabChangeListener: OnTabChangeListener? = null
    /**
     * invalidate is called so that onDraw runs again with the new flag.
     */
    fun setDrawShape(bul: Boolean) {
        drawShape = bul
        invalidate()
    }

    /**
     * Unlike selectTab, this does not notify the listener.
     */
    fun clearSelection() {
        selectedIndex = -1
        resetSelection()
    }

    override fun onDraw(canvas: Canvas) {
        // 仅在 drawShape 为 false 时绘制背景形状
        (!drawShape).then {
            fillPaint?.color = Color.parseColor("#1C1C1E")
            fillPaint?.setShadowLayer(30f, 0f, 20f, Color.parseColor("#FF666666"))
            // Integer division by five. For example, width 1080 gives 216: the bump starts at x =
            // 432, peaks toward x = 540, and ends at x = 648.
            val itemWidth = width / 5 // 每个 item 的宽度（总共 5 个标签）
            val offset = 0 // 凹陷部分的偏移量
            // Moves the end points of the middle curve inward by notchRadius/10, which narrows the
            // top of the bump.
            val curvatureR = notchRadius / 10// 曲率半径，控制曲线的圆润度

            // Clears the path so that each draw rebuilds the outline instead of adding to the
            // previous one.
            path?.reset()
            path?.moveTo(0f, 0f)
            // 起始点，画到第一个凹陷开始位置
            path?.lineTo(offset + itemWidth.toFloat() * (tabCount - 1), 0f)
            // 第一个凹陷 - 左曲线
            path?.quadTo(
                itemWidth / 2 / 2 / 2 + itemWidth.toFloat() * (tabCount - 1),
                (-notchRadius / 2 / 2 / 2).toFloat(),
                (itemWidth / 2 / 2 + itemWidth * (tabCount - 1)).toFloat() + curvatureR,
                (-notchRadius / 2).toFloat()
            )
            // 第一个凹陷 - 中间曲线
            path?.quadTo(
                (itemWidth / 2 + itemWidth * (tabCount - 1)).toFloat(), (-notchRadius).toFloat(),
                (itemWidth - itemWidth / 2 / 2 + itemWidth * (tabCount - 1)).toFloat() - curvatureR,
                (-notchRadius / 2).toFloat()
            )
            // 第一个凹陷 - 右曲线
            path?.quadTo(
                (itemWidth - itemWidth / 2 / 2 / 2 + itemWidth * (tabCount - 1)).toFloat(),
                (-notchRadius / 2 / 2 / 2).toFloat(), (itemWidth + itemWidth * (tabCount - 1)).toFloat(), 0f
            )
            // 继续画到屏幕右侧
            path?.lineTo(screenWidth, dpToPx(0f))
            // Drops down the right side and across the bottom so that the closed shape fills the
            // whole bar below the top edge.
            path?.lineTo(width.toFloat(), height.toFloat()) // 右下角
            path?.lineTo(0f, height.toFloat()) // 左下角
            path?.close() // 闭合路径

            canvas.drawPath(path!!, fillPaint!!)
        }
        // This is called after the fill so that the default drawing lands on top of the background
        // shape.
        super.onDraw(canvas)

    }

    /**
     * Only one listener is kept. Passing null stops the callbacks.
     */
    fun setOnTabChangeListener(l: OnTabChangeListener?) {
        this.tabChangeListener = l
    }
}
